/*
 * Single-video layout: inflates the centre view and puts the first live item's view into its one
 * container, with that item's bottom area hidden.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentreBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_0Adapter extends BaseLiveVideoAdapter<LrViewCentreBinding> {
    public Live1_0Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LrViewCentreBinding getViewBinding(ViewGroup viewGroup) {
        return LrViewCentreBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Expects a non-empty list, and later items are not shown. The view must have no parent
        // yet, or addView throws.
        liveItems.get(0).setBottomVisibility(View.GONE);
        viewBinding.llytItem.addView(liveItems.get(0).getView());
    }


}
