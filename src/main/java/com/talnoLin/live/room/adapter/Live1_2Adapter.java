/*
 * Three-video layout: places the first three live items' views, in list order, into llytItem,
 * llytItem1 and llytItem2 of the inflated view.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentre1To2Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_2Adapter extends BaseLiveVideoAdapter<LrViewCentre1To2Binding> {
    public Live1_2Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LrViewCentre1To2Binding getViewBinding(ViewGroup viewGroup) {
        return LrViewCentre1To2Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Requires a list of at least three items, or get(2) throws. No added view may already
        // have a parent.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
        viewBinding.llytItem2.addView(liveItems.get(2).getView());
    }
}
