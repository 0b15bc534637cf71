/*
 * Paged grid for many videos: a RecyclerView with a horizontal two-row, three-column paging layout
 * manager and a snap helper shows the inherited live-item list six per page. The first getView
 * call wires up the RecyclerView and the item adapter, and later calls only ask that adapter to
 * refresh. The page count, recomputed when the item adapter reports a change, and page selection
 * from the layout manager both pass through this class's PageListener methods to the
 * VideoGridListener given at construction.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.PagerGridLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.PagerGridSnapHelper;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentre1To15Binding;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.logic.listener.VideoGridListener;

import java.util.List;

public class Live1_15Adapter extends BaseLiveVideoAdapter<LrViewCentre1To15Binding> implements PagerGridLayoutManager.PageListener {
    public Live1_15Adapter(LiveBody liveBody, VideoGridListener videoGridListener) {
        super(liveBody);
        this.videoGridListener = videoGridListener;
        // Two rows by three columns gives six cells per page, the divisor used in the page count
        // below.
        mLayoutManager = new PagerGridLayoutManager(2, 3, PagerGridLayoutManager.HORIZONTAL);
        mLayoutManager.setPageListener(this);
        mLayoutManager.setAllowContinuousScroll(false);
    }

    private VideoGridListener videoGridListener;
    private PagerGridLayoutManager mLayoutManager;
    private Live1_15ItemAdapter adapter;

    @Override
    public LrViewCentre1To15Binding getViewBinding(ViewGroup viewGroup) {
        return LrViewCentre1To15Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Setup runs only once. The item adapter is built over the inherited liveItems field, so
        // later calls just call notifyData on that same adapter.
        if (adapter == null) {
            viewBinding.recyclerView.setLayoutManager(mLayoutManager);
            PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
            pageSnapHelper.attachToRecyclerView(viewBinding.recyclerView);
            adapter = new Live1_15ItemAdapter(this.liveItems);
            // RecyclerView.Adapter rejects setHasStableIds once it has observers, so this runs
            // before the observer below is registered and before setAdapter.
            if (!adapter.hasObservers()) {
                adapter.setHasStableIds(true);
            }
            // Only onChanged is overridden, so the page count is recomputed on whole-data change
            // notifications, not on item range inserts or removals.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    // Rounds up so a partial last page counts: 13 items give 3, and 5 items
                    // give 1.
                    int pageSize = (adapter.getItemCount() + 5) / 6;
                    onPageSizeChanged(pageSize);
                }
            });
            // Keeps up to 20 off-screen item views cached, more than three pages of six.
            viewBinding.recyclerView.setItemViewCacheSize(20);
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyData();
        }
    }

    @Override
    public void onPageSizeChanged(int pageSize) {
        videoGridListener.onPageSizeChanged(pageSize);
    }

    @Override
    public void onPageSelect(int pageIndex) {
        videoGridListener.onPageSelect(pageIndex);
    }
}
