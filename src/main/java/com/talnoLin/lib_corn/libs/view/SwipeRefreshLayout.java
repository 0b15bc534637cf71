/*
 * A FrameLayout that wraps one content child and shows a pull-down refresh header above it.
 * onInterceptTouchEvent takes the gesture once the finger moves down while the child cannot scroll
 * further up, and onTouchEvent then grows the header and shifts the child as the finger moves. On
 * release, refresh() runs if the pull went far enough; otherwise the header closes. The header's
 * state (normal, ready, enabled height, refreshing, fail) decides whether touches are handled at
 * all, and restore() or fail() end a refresh from outside. While refreshing, the listener is
 * called through a Handler one second after the refresh starts.
 */
package com.talnoLin.lib_corn.libs.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.swiperefreshlayout.header.DefaultRefreshHeaderLayout;
import com.talnoLin.lib_corn.libs.view.swiperefreshlayout.header.IRefreshHeaderLayout;

import java.lang.ref.WeakReference;

public class SwipeRefreshLayout extends FrameLayout {
    //可容忍的拉动范围
    private int faultToleranceRange = 50;

    /**
     * Created lazily by getRefreshHeaderLayout(), so any call that reads the state also creates
     * and attaches the default header if none is set.
     */
    private IRefreshHeaderLayout refreshHeaderLayout;
    /**
     * The content view, taken as child 0 in onFinishInflate; every touch and animation path
     * returns early while this is null or cleared.
     */
    private WeakReference<View> mChildView;
    private Handler mHandler = new Handler();
    private Runnable runnable;
    /**
     * Y of ACTION_DOWN, recorded in onInterceptTouchEvent; every pull distance is measured from
     * it.
     */
    private float mTouchY;
    private float mCurrentY;
    /**
     * When true, the header grows over the content and the child is not translated or animated.
     */
    private boolean refreshLayoutOverlap;
    // 是否允许下拉显示刷新
    private boolean canDropDown = true;
    // 是否使用自定义布局
    private boolean customRefreshView = false;
    /**
     * Called by MyRunnable on the main thread, not directly from refresh().
     */
    private OnViewRefreshListener onRefreshListener;

    public int getFaultToleranceRange() {
        return faultToleranceRange;
    }

    /**
     * 设置可容忍的拉动范围
     */
    public void setFaultToleranceRange(int faultToleranceRange) {
        this.faultToleranceRange = faultToleranceRange;
    }

    /**
     * 是否使用自定义下拉布局
     */
    public void setCustomRefreshView(boolean customRefreshView) {
        this.customRefreshView = customRefreshView;
    }

    /**
     * 是否允许下拉显示刷新
     */
    public boolean isCanDropDown() {
        return canDropDown;
    }

    public void setCanDropDown(boolean canDropDown) {
        this.canDropDown = canDropDown;
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public SwipeRefreshLayout(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Layout preview mode skips setup, so runnable stays null there.
     */
    private void init() {
        if (isInEditMode()) {
            return;
        }
        if (getChildCount() > 1) {
            throw new RuntimeException("can only have one child widget");
        }
        // MyRunnable holds this layout weakly, so a pending post does not keep it alive.
        runnable = new MyRunnable(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is taken as the content; headers are added later with addView, so they come
        // after it.
        mChildView = new WeakReference<View>(getChildAt(0));
    }

    /**
     * 是否处于刷新中
     */
    public boolean isRefresh() {
        return IRefreshHeaderLayout.STATE_REFRESHING == getRefreshHeaderLayout().getState();
    }

    /**
     * 是否处于刷新错误
     */
    public boolean isFail() {
        return IRefreshHeaderLayout.STATE_FAIL == getRefreshHeaderLayout().getState();
    }

    public void setOnViewRefreshListener(OnViewRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void initDefaultHeaderLayout() {
        // Forces the default header to be created and attached now, not at the first touch or
        // state query.
        getRefreshHeaderLayout();
    }

    public IRefreshHeaderLayout getRefreshHeaderLayout() {
        if (refreshHeaderLayout == null) {
            refreshHeaderLayout = new DefaultRefreshHeaderLayout(getContext());
            setRefreshHeaderLayout(refreshHeaderLayout);
        }
        return refreshHeaderLayout;
    }

    public void setRefreshHeaderLayout(IRefreshHeaderLayout headerLayout) {
        this.refreshHeaderLayout = headerLayout;
        if (refreshHeaderLayout != null) {
            // Implementations must be ViewGroup subclasses, or this cast throws
            // ClassCastException.
            ViewGroup view = (ViewGroup) refreshHeaderLayout;
            // Full width and zero height at the top: the header starts closed, and setHeight later
            // grows it.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
            layoutParams.gravity = Gravity.TOP;
            view.setVisibility(VISIBLE);
            view.setLayoutParams(layoutParams);
            // Each call adds the given header as another child; an earlier header is not removed.
            addView(view);
        }
    }

    public boolean isRefreshLayoutOverlap() {
        return refreshLayoutOverlap;
    }

    public void setRefreshLayoutOverlap(boolean refreshLayoutOverlap) {
        this.refreshLayoutOverlap = refreshLayoutOverlap;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulling is ignored while disabled, refreshing or failed, so restore() must be called
        // before a new pull can begin.
        if (!canDropDown) {
            return super.onInterceptTouchEvent(ev);
        }
        if (isRefresh()) {
            return super.onInterceptTouchEvent(ev);
        }
        if (isFail()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录下按下的Y坐标
                mTouchY = mCurrentY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 记录接下来的移动位置的Y坐标
                float currentY = ev.getY();
                // 向下拉动且子控件已到顶部时拦截事件
                if ((currentY - mTouchY) > 0 && !canChildScrollUp()) {
                    // Resets the header to closed and normal before the gesture is taken; the
                    // following moves reach onTouchEvent.
                    setHeight(0.0f, IRefreshHeaderLayout.STATE_NORMAL);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDropDown) {
            return super.onTouchEvent(event);
        }

        if (mChildView == null) {
            return super.onTouchEvent(event);
        }
        if (mChildView.get() == null) {
            return super.onTouchEvent(event);
        }

        if (isRefresh()) {
            return super.onTouchEvent(event);
        }
        if (isFail()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mCurrentY = event.getY();
                // Only 60% of finger travel counts, and the first faultToleranceRange pixels of
                // that are ignored. Example: 200px of travel gives 120, minus 50 leaves a header
                // height of 70.
                float translationY = (mCurrentY - mTouchY) * 0.6f;
                if (mChildView != null && translationY > faultToleranceRange) {
                    // 根据用户的下拉高度改变头部的高度
                    if (translationY - faultToleranceRange < getRefreshHeaderLayout().getEnabledHeight()) {
                        // 当滑动不足最大允许刷新距离
                        setHeight(translationY - faultToleranceRange, IRefreshHeaderLayout.STATE_READY);
                    } else if ((translationY - faultToleranceRange) <= getRefreshHeaderLayout().getMaxDropDownHeight()) {
                        // Past getMaxDropDownHeight nothing is updated, so the header stays at the
                        // last height it was given.
                        setHeight(translationY - faultToleranceRange, IRefreshHeaderLayout.STATE_ENABLED_HEIGHT);
                    }
                } else {
                    // 未超过容忍范围，收起头部
                    setHeight(0.0f, IRefreshHeaderLayout.STATE_NORMAL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentY = event.getY();
                float dy = (mCurrentY - mTouchY) * 0.6f;
                // Compares the damped distance minus the tolerance. With an enabled height of
                // 100, about 250px of finger travel is needed.
                if (dy - faultToleranceRange >= getRefreshHeaderLayout().getEnabledHeight()) {
                    // 释放刷新
                    refresh();
                } else {
                    // 取消刷新
                    setState(IRefreshHeaderLayout.STATE_NORMAL);
                    // Animates the child back to 0; its update listener shrinks the header to
                    // match.
                    createAnimatorTranslationY(0.0f);
                }
                break;
            default:
                break;
        }
        // The gesture is always consumed here, so the child gets no further events from it.
        return true;
    }

    /**
     * If the child is gone, the state is not changed either.
     */
    private void setHeight(float translationY, int state) {
        if (mChildView == null) {
            return;
        }
        if (mChildView.get() == null) {
            return;
        }
        setState(state);
        // 下拉回弹
        getRefreshHeaderLayout().setHeight(translationY);
        // In non-overlap mode the child moves by the same amount as the header height, so the
        // child stays just below the header.
        if (!refreshLayoutOverlap) {
            // 如果不是覆盖状态，同时设置子控件的Y轴偏移量
            ViewCompat.setTranslationY(mChildView.get(), translationY);
        }
    }

    /**
     * Direction -1 asks whether the content can scroll toward its top, meaning it is not yet at
     * the top.
     */
    public boolean canChildScrollUp() {
        if (mChildView == null) {
            return false;
        }
        if (mChildView.get() == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // 适配android4.0以前版本  AbsListView ListView GridView
            if (mChildView.get() instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) mChildView.get();
                // A list counts as scrolled when its first visible item is not item 0, or when
                // item 0's top sits above the top padding.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView
                        .getChildAt(0).getTop() < absListView.getPaddingTop());
            } else {
                // ScrollView,recyclerView,WebView
                return ViewCompat.canScrollVertically(mChildView.get(), -1) || mChildView.get().getScrollY() > 0;
            }
        } else {
            return ViewCompat.canScrollVertically(mChildView.get(), -1);
        }
    }

    /**
     * 以动画将子控件平移到指定位置，并同步更新头部高度
     */
    private void createAnimatorTranslationY(float translationY) {
        if (mChildView == null) {
            return;
        }
        if (mChildView.get() == null) {
            return;
        }

        // In overlap mode nothing is animated, so the header height is not changed here.
        if (!refreshLayoutOverlap) {
            ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(mChildView.get());
            animatorCompat.setDuration(250);
            animatorCompat.setInterpolator(new DecelerateInterpolator());
            animatorCompat.translationY(translationY);
            animatorCompat.start();
            animatorCompat.setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(View view) {
                    // Follows the child's translation on every frame, so the header opens or
                    // closes in step with the content.
                    getRefreshHeaderLayout().setHeight(ViewCompat.getTranslationY(view));
                }
            });
        }
    }

    public void restore() {
        // Only a refreshing or failed layout is reset; in any other state this does nothing.
        if (this.isRefresh() || this.isFail()) {
            setState(IRefreshHeaderLayout.STATE_NORMAL);
            createAnimatorTranslationY(0.0f);
        }
    }

    public void fail() {
        // Only a running refresh can become failed; the header then stays open until restore().
        if (this.isRefresh()) {
            setState(IRefreshHeaderLayout.STATE_FAIL);
        }
    }

    /**
     * 手动刷新
     */
    public void refresh() {
        // A second call during a refresh does nothing, so the listener is posted at most once per
        // refresh.
        if (!this.isRefresh()) {
            setState(IRefreshHeaderLayout.STATE_REFRESHING);
            if (customRefreshView) {
                // 回弹的位置
                createAnimatorTranslationY(0.0f);
            } else {
                // 回弹的位置
                createAnimatorTranslationY(getRefreshHeaderLayout().getViewHeight());
            }
            if (this.onRefreshListener != null) {
                // The listener is checked here and again in run(), so a listener removed during
                // the one-second delay is not called.
                mHandler.postDelayed(runnable, 1000);
            }
        }
    }

    protected void setState(int state) {
        getRefreshHeaderLayout().setState(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending listener call when the view leaves the window.
        mHandler.removeCallbacks(runnable);
    }

    static class MyRunnable implements Runnable {
        private WeakReference<SwipeRefreshLayout> mSwipeRefreshLayout;

        public MyRunnable(SwipeRefreshLayout swipeRefreshLayout) {
            mSwipeRefreshLayout = new WeakReference<>(swipeRefreshLayout);
        }

        @Override
        public void run() {
            if (mSwipeRefreshLayout != null) {
                if (mSwipeRefreshLayout.get() != null) {
                    if (mSwipeRefreshLayout.get().onRefreshListener != null) {
                        mSwipeRefreshLayout.get().onRefreshListener.onRefresh(mSwipeRefreshLayout.get());
                    }
                }
            }
        }
    }
}
