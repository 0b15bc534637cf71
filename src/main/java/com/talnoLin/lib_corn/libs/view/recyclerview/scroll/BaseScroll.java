/*
 * A RecyclerView scroll listener that handles no events itself and gives subclasses three helpers,
 * each picking its answer by the attached layout manager's type: last visible position, item count
 * and span count. GridLayoutManager is a LinearLayoutManager, so the linear branch covers it for
 * positions, while spans have their own grid branch.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.scroll;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 滚动监听基类（不触发加载），提供按布局管理器取最后可见位置、总数和列数
 */
public class BaseScroll extends RecyclerView.OnScrollListener {

    /**
     * 最后一个可见项的位置；布局管理器不支持时为 RecyclerView.NO_POSITION
     */
    protected int getLastVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts give one last position per span and the largest wins: spans ending
            // at 17 and 19 give 19, and a span reporting NO_POSITION (-1) does not lower it.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = RecyclerView.NO_POSITION;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 适配器中的总项数（含底部加载布局）
     */
    protected int getItemCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Uses the layout manager's count, and 0 when none is set.
        return layoutManager == null ? 0 : layoutManager.getItemCount();
    }

    /**
     * 列数（网格布局的 span 数，其他为 1）
     */
    protected int getSpanCount(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Linear lists, and a missing layout manager, count as one column.
        return 1;
    }
}
