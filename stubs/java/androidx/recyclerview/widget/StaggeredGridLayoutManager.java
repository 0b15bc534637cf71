// Stands in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AndroidX recyclerview):
// spanCount columns (or rows); each item goes to the shortest one, full-span items across all.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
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
        int padH = rv.getPaddingLeft() + rv.getPaddingRight();
        int padV = rv.getPaddingTop() + rv.getPaddingBottom();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int total = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED
                ? 0 : Math.max(0, View.MeasureSpec.getSize(crossSpec) - (vertical ? padH : padV));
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
            Rect insets = lp.mDecorInsets;
            int usedH = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int cellSpec = total > 0
                    ? View.MeasureSpec.makeMeasureSpec(cellEnd - cellStart, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int childWidthSpec = vertical
                    ? ViewGroup.getChildMeasureSpec(cellSpec, usedH, lp.width)
                    : scrollingChildSpec(widthSpec, padH + usedH, lp.width, true);
            int childHeightSpec = vertical
                    ? scrollingChildSpec(heightSpec, padV + usedV, lp.height, true)
                    : ViewGroup.getChildMeasureSpec(cellSpec, usedV, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int along = vertical ? child.getMeasuredHeight() + usedV : child.getMeasuredWidth() + usedH;
            widest = Math.max(widest, vertical ? child.getMeasuredWidth() + usedH : child.getMeasuredHeight() + usedV);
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

    public int[] findLastVisibleItemPositions(int[] into) {
        return copy(mRecyclerView.findLastVisiblePositionsBySpan(mSpanCount), into);
    }

    private int[] copy(int[] positions, int[] into) {
        if (into == null) {
            return positions;
        }
        if (into.length < mSpanCount) {
            throw new IllegalArgumentException("Provided int[]'s size must be more than or equal to span count. Expected:"
                    + mSpanCount + ", array size:" + into.length);
        }
        System.arraycopy(positions, 0, into, 0, mSpanCount);
        return into;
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
