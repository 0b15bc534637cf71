/*
 * Abstract base for live containers. It keeps the presenter and reads the presenter's LiveBody
 * once in the constructor, so subclasses share both through protected fields.
 */
package com.talnoLin.live.logic.container;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

public abstract class BaseLiveContainer implements ILiveContainer {
    protected BaseLivePresenterImpl<LiveContract.ILiveView> presenter;
    protected LiveBody liveBody;

    public BaseLiveContainer(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        liveBody = presenter.getLiveBody();
    }
}
