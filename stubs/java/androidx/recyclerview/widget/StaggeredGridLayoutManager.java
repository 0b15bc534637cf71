// Stands in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview):
// spanCount columns (or rows); each item goes to the shortest one, full-span items across all.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int mSpanCount;
    private final int mOrientation;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        mSpanCount = spanCount;
        mOrientation = orientation;
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return mOrientation == VERTICAL
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    protected void measureItems(int widthSpec, int heightSpec) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int total = crossSpace(widthSpec, heightSpec, vertical);
        int[] ends = new int[mSpanCount];
        int widest = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int first;
            int count;
            int start;
            if (lp.mFullSpan) {
                first = 0;
                count = mSpanCount;
                start = max(ends);
            } else {
                // Each item's span is fixed in this single pass by whichever column is shortest;
                // the library instead remembers span assignments across layouts and, with its
                // default gap handling, can move items between spans to close gaps.
                first = shortest(ends);
                count = 1;
                start = ends[first];
            }
            int cellStart = total * first / mSpanCount;
            int cellEnd = total * (first + count) / mSpanCount;
            lp.mSpanIndex = first;
            lp.mSpanCount = count;
            lp.mLeft = vertical ? cellStart : start;
            lp.mTop = vertical ? start : cellStart;
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int cellSpec = total > 0
                    ? View.MeasureSpec.makeMeasureSpec(cellEnd - cellStart, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int[] size = measureItem(child, cellSpec, widthSpec, heightSpec, vertical);
            int along = vertical ? size[1] : size[0];
            widest = Math.max(widest, vertical ? size[0] : size[1]);
            for (int span = first; span < first + count; span++) {
                ends[span] = start + along;
            }
        }
        int cross = total > 0 ? total : widest * mSpanCount;
        rv.mContentWidth = vertical ? cross : max(ends);
        rv.mContentHeight = vertical ? max(ends) : cross;
    }

    private static int max(int[] values) {
        int result = 0;
        for (int value : values) {
            result = Math.max(result, value);
        }
        return result;
    }

    private static int shortest(int[] values) {
        int index = 0;
        for (int i = 1; i < values.length; i++) {
            if (values[i] < values[index]) {
                index = i;
            }
        }
        return index;
    }

    /** Always a new array: the callers pass null. */
    public int[] findLastVisibleItemPositions(int[] into) {
        // The into argument is ignored here, whereas the library fills and returns into when it is
        // not null and throws IllegalArgumentException when it is shorter than the span count.
        return mRecyclerView.findLastVisiblePositionsBySpan(mSpanCount);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {
        boolean mFullSpan;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setFullSpan(boolean fullSpan) {
            mFullSpan = fullSpan;
        }
    }
}
