/*
 * Fills a three-slot layout with live item views, placing items 0 to 2 in llytItem, llytItem1 and
 * llytItem2 in order.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentre1To2Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_2Adapter extends BaseLiveVideoAdapter<LmViewCentre1To2Binding> {

    public Live1_2Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentre1To2Binding getViewBinding(ViewGroup viewGroup) {
        // Inflated with no parent view, so the root is not attached to any container here.
        return LmViewCentre1To2Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The list needs at least three items, or get(2) throws IndexOutOfBoundsException, and
        // each view must have no parent yet.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
        viewBinding.llytItem2.addView(liveItems.get(2).getView());
    }
}
