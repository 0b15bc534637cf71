/*
 * Shows a single live item: it inflates the centre layout and places the first item's view, with
 * its bottom area hidden, into llytItem.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentreBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_0Adapter extends BaseLiveVideoAdapter<LmViewCentreBinding> {

    public Live1_0Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentreBinding getViewBinding(ViewGroup viewGroup) {
        return LmViewCentreBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Only index 0 is used, so any further items are ignored, and an empty list throws
        // IndexOutOfBoundsException.
        liveItems.get(0).setBottomVisibility(View.GONE);
        viewBinding.llytItem.addView(liveItems.get(0).getView());
    }
}
