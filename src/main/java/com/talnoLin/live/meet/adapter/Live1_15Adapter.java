/*
 * Lays live items out in a paged grid with up to three page-indicator dots. The constructor builds
 * one PagerGridLayoutManager and registers this class as its page listener. getView wires the
 * dots, updates them and the page hint through onPageSizeChanged, and on its first call attaches
 * the manager, a snap helper and a Live1_15ItemAdapter; later calls only refresh that adapter.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.manager.PagerGridLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.PagerGridSnapHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentre1To15Binding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_15Adapter extends BaseLiveVideoAdapter<LmViewCentre1To15Binding> implements PagerGridLayoutManager.PageListener {
    private PagerGridLayoutManager mLayoutManager;
    private Live1_15ItemAdapter adapter;
    /**
     * Filled from the binding in getView, so onPageSizeChanged and onPageSelect depend on getView
     * having run first.
     */
    private View[] indicator = new View[3];

    public Live1_15Adapter(LiveBody liveBody) {
        super(liveBody);
        // Built once here and reused on every getView call, so the page listener stays registered
        // for this object's lifetime.
        mLayoutManager = new PagerGridLayoutManager(2, 3, 1);
        mLayoutManager.setPageListener(this);
        mLayoutManager.setAllowContinuousScroll(false);
    }

    @Override
    public LmViewCentre1To15Binding getViewBinding(ViewGroup viewGroup) {
        return LmViewCentre1To15Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        indicator[0] = viewBinding.indicator1;
        indicator[1] = viewBinding.indicator2;
        indicator[2] = viewBinding.indicator3;
        onPageSizeChanged(liveItems.size());

        // Only the first call sets up the RecyclerView; later calls keep the same adapter and
        // notify it.
        if (adapter == null) {
            viewBinding.recyclerView.setLayoutManager(mLayoutManager);
            PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
            pageSnapHelper.attachToRecyclerView(viewBinding.recyclerView);
            adapter = new Live1_15ItemAdapter(liveItems);
            // RecyclerView rejects changes to stable ids once an adapter has observers; the new,
            // unattached adapter has none, so the flag gets set.
            if (!adapter.hasObservers()) {
                adapter.setHasStableIds(true);
            }
            viewBinding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyData();
        }
        // The first finger-down on the hint hides it and records that in liveBody, so
        // onPageSizeChanged keeps it hidden afterwards. Returning false leaves the touch
        // unconsumed.
        viewBinding.llytLivePageHint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {//判断如果是手指按下
                    liveBody.setShowPageHint(false);
                    viewBinding.llytLivePageHint.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }


    @Override
    public void onPageSizeChanged(int allPageSize) {
        int pageSize = 1;
        if (liveItems.size() <= 6) {
            pageSize = 1;
        } else if (liveItems.size() <= 12) {
            pageSize = 2;
        } else if (liveItems.size() <= 18) {
            pageSize = 3;
        }
        for (int i = 0; i < 3; i++) {
            if (i < pageSize) {
                indicator[i].setVisibility(View.VISIBLE);
            } else {
                indicator[i].setVisibility(View.GONE);
            }
        }
        if (liveBody.isShowPageHint()) {
            viewBinding.llytLivePageHint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytLivePageHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelect(int pageIndex) {
        for (int i = 0; i < 3; i++) {
            if (i == pageIndex) {
                indicator[i].setBackgroundResource(R.drawable.public_ffffff_round_90dp_bg);
            } else {
                indicator[i].setBackgroundResource(R.drawable.public_33ffffff_round_90dp_bg);
            }
        }
    }
}
