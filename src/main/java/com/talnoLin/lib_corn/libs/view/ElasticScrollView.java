/*
 * The vertical version of the rubber-band effect, built on NestedScrollView: it shifts the first
 * child by 40 percent of the finger's vertical travel and animates it back on release. The shift
 * applies only while the content is at the top or its bottom edge is in view. The down position
 * comes from onInterceptTouchEvent, and the optional listener receives each offset, both while
 * dragging and during the return animation. The child is taken when the view is attached.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.talnoLin.lib_corn.libs.view.listener.OnViewScrollDistanceListener;

/**
 * 形成弹框
 */
public class ElasticScrollView extends NestedScrollView {

    /**
     * 跟踪手指触摸y坐标
     */
    private float mCurrentY;
    /**
     * 触摸y按下时坐标
     */
    private float mTouchY;

    /**
     * 子View 即是包含内容的 ViewGroup
     */
    private View mChildView;

    private OnViewScrollDistanceListener onViewScrollDistanceListener;

    public ElasticScrollView(Context context)
    {
        super(context);
    }

    public ElasticScrollView(Context context, AttributeSet attrs)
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
        //只有ScrollView下的第一个子View才会有回弹效果，想给其他子View有动画效果可以修改此处
        mChildView = getChildAt(0);
        viewPropertyAnimatorCompat = ViewCompat.animate(mChildView);
    }


    /**
     * 重写拦截事件，加上自己的一些处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {

        switch (ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // The down is recorded here because onInterceptTouchEvent sees it even when a
                // child handles the gesture.
                mTouchY = ev.getY();
                mCurrentY = mTouchY;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mCurrentY = event.getY();
                // A drag from y 200 to 450 gives an offset of 100 pixels downward.
                float scrollY = (mCurrentY - mTouchY)*0.4f;
                // With a child 3000 tall, a height of 1000 and a scroll of 2000, the bottom is
                // reached and the child moves; with a scroll of 500 it does not move, though
                // scrolling still happens. The drag direction is not checked.
                if (mChildView != null && (mChildView.getMeasuredHeight() <= getScrollY() + getHeight()
                        || getScrollY() == 0)) {
                    ViewCompat.setTranslationY(mChildView, scrollY);
                    if (onViewScrollDistanceListener != null) {
                        onViewScrollDistanceListener.onScrollDistance(scrollY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel animates the child back to its resting position.
                createAnimatorTranslationY(mChildView, 0);
                break;
        }
        return super.onTouchEvent(event);
    }


    /**
     * Animates back over 250 ms with deceleration and reports the current translation to the
     * listener on each frame.
     */
    private void createAnimatorTranslationY(final View childView, int translation) {
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(childView);
        viewPropertyAnimatorCompat.setDuration(250);
        viewPropertyAnimatorCompat.setInterpolator(new DecelerateInterpolator());
        viewPropertyAnimatorCompat.translationY(translation);
        viewPropertyAnimatorCompat.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(View view) {
                if (onViewScrollDistanceListener != null) {
                    onViewScrollDistanceListener.onScrollDistance(ViewCompat.getTranslationY(childView));
                }
            }
        });
        viewPropertyAnimatorCompat.start();
    }
}
