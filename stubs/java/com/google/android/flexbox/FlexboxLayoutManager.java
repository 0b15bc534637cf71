// Stand-in for flexbox's FlexboxLayoutManager (com.google.android.flexbox.FlexboxLayoutManager):
// a RecyclerView LayoutManager that puts items of their own size side by side and wraps them into
// a new row when the next one no longer fits the list's width; the rows scroll vertically.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private final int flexDirection;
    private final int flexWrap;

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        this.flexDirection = flexDirection;
        this.flexWrap = flexWrap;
    }

    /**
     * The library's default params are its own LayoutParams subclass, which carries flex grow,
     * shrink and basis; the plain RecyclerView params here carry none, so items keep their
     * measured size.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return flexDirection == FlexDirection.ROW;
    }

    @Override
    protected void measureItems(int widthSpec, int heightSpec) {
        RecyclerView rv = getRecyclerView();
        int padH = rv.getPaddingLeft() + rv.getPaddingRight();
        int available = View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : View.MeasureSpec.getSize(widthSpec) - padH;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int width = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                placeItem(child, x, y);
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect insets = getItemDecorInsets(child);
            int usedH = padH + lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            child.measure(ViewGroup.getChildMeasureSpec(widthSpec, usedH, lp.width),
                    ViewGroup.getChildMeasureSpec(
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), usedV, lp.height));
            int w = child.getMeasuredWidth() + usedH - padH;
            int h = child.getMeasuredHeight() + usedV;
            if (flexWrap == FlexWrap.WRAP && x > 0 && x + w > available) {
                y += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            placeItem(child, x, y);
            x += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, x);
        }
        setContentSize(width, y + rowHeight);
    }
}
