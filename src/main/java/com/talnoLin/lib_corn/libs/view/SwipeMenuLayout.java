/*
 * Lays out the first visible child at the full width and puts the other visible children in a row
 * to its right. It reveals them by scrolling this view horizontally, with scrollX between 0 and
 * their total width. Each measure pass adds the menu children's widths into menuWidth, which
 * bounds dragging, the half-way snap and the open animation. Interception takes over a gesture
 * once the finger moves past the touch slop. onTouchEvent then scrolls with the finger and, on
 * release, starts an open or close animation on the shared Scroller, whose frames computeScroll
 * applies.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单：第一个子 View 为内容（占满宽度），其余子 View 依次排在右侧作为菜单，左滑露出
 */
public class SwipeMenuLayout extends ViewGroup {

    private final Scroller scroller;
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * Sum of the measured widths of the visible children after the first, recomputed each measure
     * pass and used as the largest scrollX.
     */
    private int menuWidth;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The first child is measured against an exact spec of the full width, so its
                // layout params decide its width within that bound, and its measured height
                // becomes the container's height.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                // Menu children get an unspecified width so each takes its natural size; their
                // widths add up to menuWidth.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
        }
        // An exact height from the parent overrides the content's measured height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        //-- 菜单与内容同高
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Second pass gives each menu child its own width and exactly the final height: a
                // 60-wide button beside 120-tall content ends up 60×120.
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children sit edge to edge from x 0, ignoring padding and margins: content 300 wide
            // and menus 80 and 60 land at 0–300, 300–380 and 380–440, off screen until scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel from the down point counts; past the slop the parent is
                // told not to intercept and the gesture is taken over, so later moves reach
                // onTouchEvent.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                //-- 菜单打开时点击内容区域先关闭菜单
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // The tap falls left of the menu's visible edge: with width 300 and scrollX
                    // 140, any x below 160 closes the menu instead of reaching the content.
                    smoothClose();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down keeps the rest of the gesture here even when no child handles
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive for a leftward move, which raises scrollX and reveals more menu.
                int dx = (int) (lastX - ev.getX());
                lastX = ev.getX();
                // Clamped to 0..menuWidth: with menuWidth 140 and scrollX 130, a 30px leftward
                // move stops at 140.
                int target = Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                scrollTo(target, 0);
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps by half the menu using integer division: with menuWidth 140, scrollX
                    // 71 opens and 70 closes.
                    if (getScrollX() > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 平滑展开菜单
     */
    public void smoothOpen() {
        // Animates by the remaining distance to menuWidth; invalidate starts the redraws that call
        // computeScroll.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0);
        invalidate();
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothClose() {
        // Animates by minus the current offset, ending at scrollX 0.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
    }

    /**
     * 可横向滚动的范围：内容宽度加菜单宽度（canScrollHorizontally 据此判断能否再滑出菜单）
     */
    @Override
    protected int computeHorizontalScrollRange() {
        return getWidth() + menuWidth;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the Scroller, applies its position and invalidates again until the
        // animation reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }
}
