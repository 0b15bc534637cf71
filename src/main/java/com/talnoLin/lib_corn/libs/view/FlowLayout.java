/*
 * Lays children out left to right and starts a new row when the next child, margins included,
 * would pass the available width. onMeasure and onLayout repeat the same row-breaking walk over
 * visible children, so their rules must stay in step: onMeasure sums row heights into the total,
 * and onLayout places each finished row through layoutLine, which shifts it by half the spare
 * width when centered. setAdapter rebuilds all children from a list.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子 View 从左到右排列，放不下时换行；setAlignByCenter(1) 时每行居中
 */
public class FlowLayout extends ViewGroup {

    /**
     * 0 左对齐，1 居中
     */
    private int alignByCenter;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAlignByCenter(int alignByCenter) {
        this.alignByCenter = alignByCenter;
        requestLayout();
    }

    /**
     * 用 layoutId 为每条数据生成一个子 View，由 itemView 填充内容
     */
    public <T> void setAdapter(List<T> list, int layoutId, ItemView<T> itemView) {
        // Children are removed before the null check, so a null list leaves the layout empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < list.size(); i++) {
            // Inflating against this parent without attaching gives the child MarginLayoutParams,
            // so its XML margins are kept.
            View inflate = inflater.inflate(layoutId, this, false);
            itemView.getCover(list.get(i), new ViewHolder(inflate), inflate, i);
            addView(inflate);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width there is no limit, so every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 puts a child wider than the row on a row of its own instead of leaving
            // an empty one. Example: maxWidth 300 and children 120, 120, 120: 240 + 120 > 300, so
            // the third starts a second row.
            if (!unbounded && lineWidth + cw > maxWidth && lineWidth > 0) {
                widest = Math.max(widest, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last row is never closed inside the loop, so it is counted here.
        widest = Math.max(widest, lineWidth);
        totalHeight += lineHeight;
        // EXACTLY keeps the given width; other modes use the widest row plus padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The finished row is placed at the current top, which then moves down by that row's
            // tallest child.
            if (lineWidth + cw > maxWidth && lineWidth > 0) {
                layoutLine(line, lineWidth, maxWidth, top);
                top += lineHeight;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Places the last row; with no visible children the list is empty and nothing is laid out.
        layoutLine(line, lineWidth, maxWidth, top);
    }

    private void layoutLine(List<View> line, int lineWidth, int maxWidth, int top) {
        // Centering adds half the spare width, never negative. Example: maxWidth 300 and a row of
        // 240 start 30 px after the left padding.
        int left = getPaddingLeft() + (alignByCenter == 1 ? Math.max(0, (maxWidth - lineWidth) / 2) : 0);
        for (View child : line) {
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            // Children are aligned to the row's top; shorter ones are not centered vertically.
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    /**
     * These four overrides give every child MarginLayoutParams, which the casts in measuring and
     * layout rely on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * 子 View 的内容填充
     */
    public interface ItemView<T> {
        /**
         * Called once per item with its index, before the view is added to the layout.
         */
        void getCover(T item, ViewHolder holder, View inflate, int position);
    }

    /**
     * 子 View 持有者
     */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
