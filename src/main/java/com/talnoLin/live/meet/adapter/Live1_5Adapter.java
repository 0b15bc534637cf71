/*
 * Fills a six-slot layout with live item views, placing items 0 to 5 in llytItem through llytItem5
 * in order.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentre1To5Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_5Adapter extends BaseLiveVideoAdapter<LmViewCentre1To5Binding> {

    public Live1_5Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentre1To5Binding getViewBinding(ViewGroup viewGroup) {
        // Inflated with no parent view, so the root is not attached to any container here.
        return LmViewCentre1To5Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The list needs at least six items, or get(5) throws IndexOutOfBoundsException, and each
        // view must have no parent yet.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
        viewBinding.llytItem2.addView(liveItems.get(2).getView());
        viewBinding.llytItem3.addView(liveItems.get(3).getView());
        viewBinding.llytItem4.addView(liveItems.get(4).getView());
        viewBinding.llytItem5.addView(liveItems.get(5).getView());
    }
}
