/*
 * Five-video layout: fills the five containers of the inflated layout with the views of the first
 * five live items, in the same order as the list.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentre1To4Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_4Adapter extends BaseLiveVideoAdapter<LrViewCentre1To4Binding> {
    public Live1_4Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LrViewCentre1To4Binding getViewBinding(ViewGroup viewGroup) {
        return LrViewCentre1To4Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Relies on the list holding at least five items, since get(4) throws on fewer. Each view
        // must be detached from any earlier parent first.
        viewBinding.llytItem.addView(liveItems.get(0).getView());
        viewBinding.llytItem1.addView(liveItems.get(1).getView());
        viewBinding.llytItem2.addView(liveItems.get(2).getView());
        viewBinding.llytItem3.addView(liveItems.get(3).getView());
        viewBinding.llytItem4.addView(liveItems.get(4).getView());
    }
}
