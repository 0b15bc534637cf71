/*
 * Fills a two-slot layout with live item views, placing item 0 in llytItem and item 1 in
 * llytItem1.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentre1To1Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_1Adapter extends BaseLiveVideoAdapter<LmViewCentre1To1Binding> {

    public Live1_1Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentre1To1Binding getViewBinding(ViewGroup viewGroup) {
        // Inflated with no parent view, so the root is not attached to any container here.
        return LmViewCentre1To1Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The list needs at least two items, or get(1) throws IndexOutOfBoundsException, and each
        // view must have no parent yet.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
    }
}
