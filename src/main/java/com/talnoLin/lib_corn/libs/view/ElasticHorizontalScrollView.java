/*
 * A HorizontalScrollView that shifts its first child sideways by 40 percent of the finger's travel
 * and animates it back to zero on release, a rubber-band effect. The down position is recorded in
 * onInterceptTouchEvent, onTouchEvent applies the offset on each move, and the optional listener
 * receives every offset, both while dragging and on each frame of the return animation. The child
 * is taken when the view is attached, so it must exist by then.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.talnoLin.lib_corn.libs.view.listener.OnViewScrollDistanceListener;

/**
 * 水平方向上拉弹框
 */
public class ElasticHorizontalScrollView extends HorizontalScrollView {
    /**
     * 跟踪手指触摸x坐标
     */
    private float mCurrentX;
    /**
     * 触摸x按下时坐标
     */
    private float mTouchX;

    /**
     * 子View 即是包含内容的 ViewGroup
     */
    private View mChildView;

    private OnViewScrollDistanceListener onViewScrollDistanceListener;

    public ElasticHorizontalScrollView(Context context)
    {
        super(context);
    }

    public ElasticHorizontalScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OnViewScrollDistanceListener getOnViewScrollDistanceListener() {
        return onViewScrollDistanceListener;
    }

    public void setOnViewScrollDistanceListener(OnViewScrollDistanceListener onViewScrollDistanceListener) {
        this.onViewScrollDistanceListener = onViewScrollDistanceListener;
    }

    ViewPropertyAnimatorCompat viewPropertyAnimatorCompat;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        //只有HorizontalScrollView下的第一个子View才会有回弹效果，想给其他子View有动画效果可以修改此处
        mChildView = getChildAt(0);
        viewPropertyAnimatorCompat = ViewCompat.animate(mChildView);
    }

    /**
     * 重写拦截事件，加上自己的一些处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {

        // The down is recorded here because onInterceptTouchEvent also sees it when a child goes
        // on to handle the gesture.
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                mTouchX = ev.getX();
                mCurrentX = mTouchX;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mCurrentX = event.getX();
                // A drag from x 100 to 350 gives an offset of 100 pixels to the right; the offset
                // applies at any scroll position.
                float scrollX = (mCurrentX - mTouchX)*0.4f;
                if (mChildView != null) {
                    ViewCompat.setTranslationX(mChildView, scrollX);
                    if (onViewScrollDistanceListener != null) {
                        onViewScrollDistanceListener.onScrollDistance(scrollX);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel animates the child back to its resting position.
                createAnimatorTranslationX(mChildView, 0);
                break;
        }
        // Normal horizontal scrolling is still handled by the superclass.
        return super.onTouchEvent(event);
    }

    /**
     * The update listener reports the current translation on each frame, so the listener sees the
     * value shrink to 0 over 250 ms.
     */
    private void createAnimatorTranslationX(final View childView, int translation) {
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(childView);
        viewPropertyAnimatorCompat.setDuration(250);
        viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimatorCompat.translationX(translation);
        viewPropertyAnimatorCompat.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(View view) {
                if (onViewScrollDistanceListener != null) {
                    onViewScrollDistanceListener.onScrollDistance(ViewCompat.getTranslationX(childView));
                }
            }
        });
        viewPropertyAnimatorCompat.start();
    }


}
