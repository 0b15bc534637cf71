/*
 * Abstract fragment base that keeps a live presenter, which is either passed to the constructor or
 * left null by the no-argument one, and makes subclasses implement data refresh and reload.
 */
package com.talnoLin.live.base;

import com.talnoLin.lib_corn.view.BaseFragment;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

public abstract class BaseLiveLinkFragment extends BaseFragment {

    protected BaseLivePresenterImpl presenter;

    public BaseLiveLinkFragment() {
    }

    public BaseLiveLinkFragment(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
    }

    public abstract void notifyData();

    public abstract void reload();

}
