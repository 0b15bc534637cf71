/*
 * Adapter for the sharing side of a screen share: it only inflates its layout, and its getView
 * leaves the given items untouched, so it adds no video or speaker views.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentreShareScreenPushBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class LiveShareScreenPushAdapter extends BaseLiveVideoAdapter<LrViewCentreShareScreenPushBinding> {

    public LiveShareScreenPushAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
    }

    @Override
    public LrViewCentreShareScreenPushBinding getViewBinding(ViewGroup parent) {
        return LrViewCentreShareScreenPushBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

}
