/*
 * Shows the local shared-screen layout with a list of participant items that leaves out the
 * sharer's own item. getViewBinding inflates once and wires the list adapter over liveItems;
 * getView then removes the sharer's item and refreshes the rows.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentreShareScreenPushBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class LiveShareScreenPushAdapter extends BaseLiveVideoAdapter<LmViewCentreShareScreenPushBinding> {
    /**
     * Null until getViewBinding runs, and getView needs it.
     */
    private LiveShareSreccnItemAdapter adapter;

    public LiveShareScreenPushAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public LmViewCentreShareScreenPushBinding getViewBinding(ViewGroup viewGroup) {
        // Inflated only once; later calls return the same binding and adapter.
        if (viewBinding == null) {
            viewBinding = LmViewCentreShareScreenPushBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            adapter = new LiveShareSreccnItemAdapter(liveItems);
            // Stable ids must be set before setAdapter registers an observer, or
            // RecyclerView.Adapter throws IllegalStateException.
            if (!adapter.hasObservers()) {
                adapter.setHasStableIds(true);
            }
            viewBinding.recyclerView.setAdapter(adapter);
        }

        return viewBinding;
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Removing the item mapped to the share uid keeps the sharer out of the rows.
        ILiveItem share = liveMap.get(liveBody.getLiveShareUid());
        liveItems.remove(share);
        adapter.notifyData();
    }

}
