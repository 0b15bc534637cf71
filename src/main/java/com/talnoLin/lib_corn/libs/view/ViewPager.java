/*
 * Wraps the AndroidX ViewPager with a banSlide flag; while it is set, interception and touch
 * handling both return false, so swipes never change pages.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的 ViewPager（setBanSlide(true) 后只能通过代码切换页面）
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    private boolean banSlide;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否禁止左右滑动
     */
    public void setBanSlide(boolean banSlide) {
        this.banSlide = banSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: while banned the superclass is not called, so it sees none of these
        // events.
        return !banSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !banSlide && super.onTouchEvent(ev);
    }
}
