// Stands in for androidx.recyclerview.widget.GridLayoutManager (AndroidX recyclerview): items in
// rows of spanCount equal cells (an item may take several, by its SpanSizeLookup).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class GridLayoutManager extends LinearLayoutManager {
    private final int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // A span count below 1 is accepted here and leads to division by zero in measureItems.
        // AndroidX throws IllegalArgumentException for it.
        mSpanCount = spanCount;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void measureItems(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int total = crossSpace(widthSpec, heightSpec, vertical);
        int line = 0;
        int lineSize = 0;
        int span = 0;
        int widest = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A size above the span count is cut down to it, and one below 1 is raised to 1.
            // AndroidX throws IllegalArgumentException for an item that needs more spans than the
            // grid has.
            int spanSize = mSpanSizeLookup == null ? 1
                    : Math.min(mSpanCount, Math.max(1, mSpanSizeLookup.getSpanSize(lp.mViewHolder.getLayoutPosition())));
            if (span + spanSize > mSpanCount) {
                line += lineSize;
                lineSize = 0;
                span = 0;
            }
            int cellStart = total * span / mSpanCount;
            int cellEnd = total * (span + spanSize) / mSpanCount;
            lp.mSpanIndex = span;
            lp.mSpanCount = spanSize;
            if (child.getVisibility() == View.GONE) {
                lp.mLeft = vertical ? cellStart : line;
                lp.mTop = vertical ? line : cellStart;
                span += spanSize;
                continue;
            }
            int cellSpec = total > 0
                    ? View.MeasureSpec.makeMeasureSpec(cellEnd - cellStart, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int[] size = measureItem(child, cellSpec, widthSpec, heightSpec, vertical);
            int w = size[0];
            int h = size[1];
            if (vertical) {
                lp.mLeft = cellStart;
                lp.mTop = line;
                lineSize = Math.max(lineSize, h);
                widest = Math.max(widest, w);
            } else {
                lp.mLeft = line;
                lp.mTop = cellStart;
                lineSize = Math.max(lineSize, w);
                widest = Math.max(widest, h);
            }
            span += spanSize;
        }
        line += lineSize;
        int cross = total > 0 ? total : widest * mSpanCount;
        rv.mContentWidth = vertical ? cross : line;
        rv.mContentHeight = vertical ? line : cross;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
