/*
 * Extends GridLayoutManager to hold page geometry (rows, columns, paging direction), a
 * continuous-scroll switch and the selected page index, which PagerGridSnapHelper reads and
 * updates through package-private methods. The grid scrolls horizontally with rows spans when the
 * direction is HORIZONTAL, and vertically with columns spans otherwise. onPageSelected passes only
 * actual page changes on to the PageListener.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.manager;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 分页网格：每页 rows 行 columns 列；HORIZONTAL 时按页左右翻（配合 PagerGridSnapHelper 对齐到整页）
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    /**
     * 上下翻页
     */
    public static final int VERTICAL = 0;
    /**
     * 左右翻页
     */
    public static final int HORIZONTAL = 1;

    private final int rows;
    private final int columns;
    private final int pagerOrientation;
    private PageListener pageListener;
    private boolean allowContinuousScroll = true;
    private int pageIndex;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        // Span count is the cross-axis size: 3 rows by 4 columns gives 3 spans when horizontal and
        // 4 otherwise, never below 1.
        super(null, orientation == HORIZONTAL ? Math.max(1, rows) : Math.max(1, columns),
                orientation == HORIZONTAL ? androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL
                        : androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.pagerOrientation = orientation;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * 是否允许一次滑动连续翻过多页
     */
    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.allowContinuousScroll = allowContinuousScroll;
    }

    boolean isAllowContinuousScroll() {
        return allowContinuousScroll;
    }

    boolean isHorizontalPager() {
        return pagerOrientation == HORIZONTAL;
    }

    /**
     * 总页数
     */
    int getPageCount() {
        int onePage = rows * columns;
        // Ceiling division: 3×4 pages with 25 items give (25 + 11) / 12 = 3 pages; no items gives
        // 0.
        return (getItemCount() + onePage - 1) / onePage;
    }

    /**
     * 翻到某页后由 PagerGridSnapHelper 通知
     */
    void onPageSelected(int index) {
        // Repeats of the current page are dropped; since pageIndex starts at 0, an initial
        // selection of page 0 is not reported.
        if (index != pageIndex) {
            pageIndex = index;
            if (pageListener != null) {
                pageListener.onPageSelect(index);
            }
        }
    }

    /**
     * 页数与翻页监听
     */
    public interface PageListener {
        /**
         * 页数变化
         */
        void onPageSizeChanged(int pageSize);

        /**
         * 选中页变化
         */
        void onPageSelect(int pageIndex);
    }
}
