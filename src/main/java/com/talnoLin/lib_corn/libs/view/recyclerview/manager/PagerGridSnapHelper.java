/*
 * Adds a scroll listener to the attached RecyclerView that sums the scroll distance along the
 * paging axis and, when scrolling settles, moves the list onto the nearest whole page. A page is
 * the list's inner width or height. The page nearest the offset when a drag begins is kept, so
 * that with continuous scrolling off the settle stays within one page of it. The chosen page then
 * goes to the layout manager, which forwards changes to its listener.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.manager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 PagerGridLayoutManager 的列表停在整页上：滑动停止时滚到最近的一页并通知选中页
 */
public class PagerGridSnapHelper {

    private RecyclerView recyclerView;
    //-- 累计滚动距离（列表不提供偏移量，按 onScrolled 累加）
    private int offset;
    /**
     * Page nearest the offset when the latest drag began.
     */
    private int startPage;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView rv, int newState) {
            if (!(rv.getLayoutManager() instanceof PagerGridLayoutManager)) {
                return;
            }
            PagerGridLayoutManager manager = (PagerGridLayoutManager) rv.getLayoutManager();
            int pageSize = pageSize(rv, manager);
            if (pageSize <= 0) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Rounded so a drag that begins mid-snap counts from the nearest page.
                startPage = Math.round(offset / (float) pageSize);
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Nearest page to the offset: page size 1000 and offset 2400 give 2.4, rounded to
                // page 2.
                int target = Math.round(offset / (float) pageSize);
                if (!manager.isAllowContinuousScroll()) {
                    // Keeps the target within one page of startPage: a drag from page 1 flung to
                    // page 4 settles on page 2.
                    target = Math.max(startPage - 1, Math.min(startPage + 1, target));
                }
                // Clamped to existing pages; with no items getPageCount is 0 and the target
                // becomes 0.
                target = Math.max(0, Math.min(Math.max(0, manager.getPageCount() - 1), target));
                // Page 2 at size 1000 with offset 2400 gives -400, a scroll back; that scrollBy
                // also reaches onScrolled, keeping offset in step.
                int distance = target * pageSize - offset;
                if (distance != 0) {
                    if (manager.isHorizontalPager()) {
                        rv.scrollBy(distance, 0);
                    } else {
                        rv.scrollBy(0, distance);
                    }
                }
                // Called even when no scroll was needed; the manager ignores repeats.
                manager.onPageSelected(target);
            }
        }

        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (rv.getLayoutManager() instanceof PagerGridLayoutManager) {
                // Only the paging axis is summed, and the total is right only if every scroll of
                // the list is seen here.
                offset += ((PagerGridLayoutManager) rv.getLayoutManager()).isHorizontalPager() ? dx : dy;
            }
        }
    };

    /**
     * 绑定到列表（列表须使用 PagerGridLayoutManager）
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // Attaching the same list again changes nothing, so the listener is not added twice and
        // offset is kept.
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        offset = 0;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(scrollListener);
        }
    }

    private static int pageSize(RecyclerView rv, PagerGridLayoutManager manager) {
        // Padding is left out: a list 1080 wide with 20 on each side has pages 1040 wide; before
        // layout this is 0, which the listener treats as nothing to snap.
        return manager.isHorizontalPager()
                ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
    }
}
