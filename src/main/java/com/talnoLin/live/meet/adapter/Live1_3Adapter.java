/*
 * Fills a four-slot layout with live item views, placing items 0 to 3 in llytItem through
 * llytItem3 in order.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentre1To3Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_3Adapter extends BaseLiveVideoAdapter<LmViewCentre1To3Binding> {

    public Live1_3Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentre1To3Binding getViewBinding(ViewGroup viewGroup) {
        // Inflated with no parent view, so the root is not attached to any container here.
        return LmViewCentre1To3Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The list needs at least four items, or get(3) throws IndexOutOfBoundsException, and each
        // view must have no parent yet.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
        viewBinding.llytItem2.addView(liveItems.get(2).getView());
        viewBinding.llytItem3.addView(liveItems.get(3).getView());
    }
}
