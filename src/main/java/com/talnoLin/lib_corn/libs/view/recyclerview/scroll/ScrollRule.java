/*
 * Scroll handler for rule mode. It asks a BaseLoadAdapter to start loading only when the list has
 * reached its bottom. Unlike the preload handler, it checks only isLoading before deciding, not
 * isLoadEnd or the content count.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.tools.EmptyUtils;

/**
 * 到达底部开启加载数据
 *
 */
public class ScrollRule extends BaseScroll {
    public static final String TAG = "RecyclerView|ScrollRule";

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (EmptyUtils.isEmpty(recyclerView.getAdapter())) {
            Logger.d(TAG, "onScrolled loadcallback or adapter is null.");
            return;
        }
        if (!(recyclerView.getAdapter() instanceof BaseLoadAdapter)) {
            Logger.d(TAG, "adapter must extends BaseLoadAdapter");
            return;
        }


        // Returning while a load is in progress keeps repeated scroll callbacks from starting more
        // loads.
        BaseLoadAdapter adapter = (BaseLoadAdapter) recyclerView.getAdapter();
        if (adapter.isLoading()) {
            return;
        }

        int position = getLastVisibleItemPosition(recyclerView);
        /*
         * reyclerView滑动到底部的判断：
         * （1）最后一个可见item的位置position大于等于getItemCount()-底部布局view的数量-spanCount；
         * （2）recyclerView无法在垂直方向上滚动：到达底部；
         */
        if (position >= adapter.getItemCount() - adapter.getFooterCount() - getSpanCount(recyclerView)
                || !recyclerView.canScrollVertically(1)) {
            // Either test alone starts a load. For example, 30 items with 1 footer and a span
            // count of 2 trigger at position 27 or later. A list too short to scroll down triggers
            // on any scroll.
            adapter.loadStart();
        }
    }
}
