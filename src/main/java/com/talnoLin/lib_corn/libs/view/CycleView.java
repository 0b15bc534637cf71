/*
 * Shows paged content in a CycleViewPager that advances on its own, with an optional row of
 * indicator dots, inside a RelativeLayout. initViewPage must run before setAdapter, setCurrentItem
 * and the other pager methods, because it creates the pager and the timer task they use.
 * refreshIndicator builds one dot per page and registers a page listener that highlights the dot
 * at the selected position modulo the dot count. start posts a TimeRunnable on the Handler, which
 * moves to the next item and reposts itself every switchTime milliseconds, and stop removes it;
 * each touch stops or restarts that cycle. When square is set, onMeasure makes the height equal
 * the width.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.cycleview.params.CycleLayoutParams;
import com.talnoLin.lib_corn.libs.view.cycleview.params.DefaultLayoutParams;
import com.talnoLin.lib_corn.libs.view.listener.OnViewCycleStatusListener;

import java.lang.ref.WeakReference;

/**
 * 圆点导航ViewPast
 */
public class CycleView extends RelativeLayout {


    /**
     * Created in initViewPage and null until then, so the pager methods below need that call to
     * have happened first.
     */
    private CycleViewPager viewPager;

    private PagerAdapter pagerAdapter;

    private CycleLayoutParams cycleLayoutParams;

    /**
     * Background drawable of the highlighted dot; setIndicatorStyles replaces it, and existing
     * dots pick up a new value at the next page change.
     */
    private int vIndicatorStylesPre = R.drawable.indicator_point_focus;

    private int vIndicatorStylesNor = R.drawable.indicator_point_blur;

    /**
     * Delay in milliseconds between automatic advances, 3000 by default; it is also the wait
     * before the first advance after start.
     */
    private long switchTime = 3 * 1000;

    private OnViewCycleStatusListener onCycleStatusListener;

    /**
     * Created with no Looper argument, so it posts to the thread that constructed this view.
     */
    private Handler mHandler = new Handler();

    /**
     * start and stop post and remove this one instance, which is what lets removeCallbacks find
     * the pending post.
     */
    private TimeRunnable mTimerTask;

    private ImageView[] mImageViews;

    private LinearLayout indicatorLayout;
    /**
     * 是否显示原点
     */
    private boolean indicator;

    /**
     * 自适应 宽高正方形
     */
    private boolean square;

    public CycleView(Context context) {
        super(context);
    }

    public CycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewCycleStatusListener(OnViewCycleStatusListener onCycleStatusListener) {
        this.onCycleStatusListener = onCycleStatusListener;
    }

    /**
     * Creates the timer task and the pager, adds the pager as a child and applies the pager
     * params, so any custom CycleLayoutParams must be set before this call to affect the pager.
     */
    public void initViewPage() {
        mTimerTask = new TimeRunnable(this);
        viewPager = new CycleViewPager(getContext());
        addView(viewPager);
        viewPager.setLayoutParams(getCycleLayoutParams().getViewPageParams());
    }

    public androidx.viewpager.widget.ViewPager getViewPager() {
        return viewPager;
    }

    public boolean isSquare() {
        return square;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    /**
     * Falls back to DefaultLayoutParams on first use; a later setCycleLayoutParams affects only
     * later calls.
     */
    public CycleLayoutParams getCycleLayoutParams() {
        if (cycleLayoutParams == null) {
            cycleLayoutParams = new DefaultLayoutParams(getContext());
        }
        return cycleLayoutParams;
    }

    public void setCycleLayoutParams(CycleLayoutParams cycleLayoutParams) {
        this.cycleLayoutParams = cycleLayoutParams;
    }

    /**
     * 设置指示点样式
     *
     * @param vIndicatorStylesPre 聚焦
     * @param vIndicatorStylesNor 非聚焦
     */
    public void setIndicatorStyles(int vIndicatorStylesPre, int vIndicatorStylesNor) {
        this.vIndicatorStylesPre = vIndicatorStylesPre;
        this.vIndicatorStylesNor = vIndicatorStylesNor;
    }

    /**
     * 设置适配器
     *
     * @param adapter 适配器
     */
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter is ignored and the previous adapter stays in place.
        if (adapter == null) return;
        this.pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
    }


    public PagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Unlike setAdapter this only stores the reference; the pager keeps the adapter it already
     * has.
     */
    public void setPagerAdapter(PagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    /**
     * 设置选择
     *
     * @param item 选择项
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * 设置预加载数量
     *
     * @param limit 预加载数量
     */
    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }


    /**
     * 设置动画
     *
     * @param reverseDrawingOrder true 反向
     * @param transformer         动画效果
     */
    public void setPageTransformer(boolean reverseDrawingOrder, androidx.viewpager.widget.ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }
    /**
     * 刷新指示点
     */
    public void refreshIndicator(int number) {
        // The dot container is created once and reused; removeAllViews clears the old dots so
        // repeated calls do not stack them.
        if (indicatorLayout == null) {
            indicatorLayout = new LinearLayout(getContext());
            addView(indicatorLayout);
        }
        indicatorLayout.removeAllViews();
        // With exactly one page the container stays empty and the method returns before the dot
        // array, the indicator flag or the page listener are touched.
        if (number == 1) {
            return;
        }
        indicatorLayout.setLayoutParams(getCycleLayoutParams().getIndicatorLayoutParams());

        // For example, number 3 creates three dots, and only dot 0 starts with the highlighted
        // drawable.
        mImageViews = new ImageView[number];
        for (int i = 0; i < number; i++) {
            ImageView imageView = new ImageView(getContext());
            mImageViews[i] = imageView;
            if (i == 0) {
                mImageViews[i].setBackgroundResource(vIndicatorStylesPre);
            } else {
                mImageViews[i].setBackgroundResource(vIndicatorStylesNor);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(getCycleLayoutParams().getIndicatorViewParams());
            indicatorLayout.addView(mImageViews[i]);
        }
        indicator = true;
        // Keeps the highlighted dot in step with the pager's selection.
        viewPager.addOnPageChangeListener(new OnPageChangeListener());
    }

    /**
     * ViewPage 的页面切换适配程序
     */
    public class OnPageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {


            if (mImageViews == null && !indicator) {
                return;
            }
            // Wraps the pager position into the dot range, so position 7 with 3 dots highlights
            // dot 1.
            index %= mImageViews.length;
            mImageViews[index].setBackgroundResource(vIndicatorStylesPre);
            // All other dots are reset, so exactly one stays highlighted.
            for (int i = 0; i < mImageViews.length; i++) {
                if (index != i) {
                    mImageViews[i].setBackgroundResource(vIndicatorStylesNor);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // A lift or cancel restarts auto-advance and reports true; any other action, such as down
        // or move, stops it and reports false, so the page does not change under the finger.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            start();
            if (onCycleStatusListener != null) {
                onCycleStatusListener.onCycleStatus(true);
            }
        } else {
            stop();
            if (onCycleStatusListener != null) {
                onCycleStatusListener.onCycleStatus(false);
            }
        }


        // The event still reaches the pager and other children as usual.
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Holds the view weakly so a pending post does not keep it alive; once the view is gone or has
     * no pager, the task stops reposting and the cycle ends.
     */
    static class TimeRunnable implements Runnable {

        private WeakReference<CycleView> mCycleView;

        public TimeRunnable(CycleView cycleView) {
            this.mCycleView = new WeakReference<>(cycleView);
        }

        @Override
        public void run() {
            if (mCycleView != null && mCycleView.get() != null) {
                // 下一条
                if (mCycleView.get().viewPager != null) {
                    // Moves one index forward from the current item, then schedules the next run
                    // after switchTime.
                    mCycleView.get().viewPager.setCurrentItem(mCycleView.get().viewPager.getCurrentItem() + 1);
                    mCycleView.get().mHandler.postDelayed(this, mCycleView.get().switchTime);
                }
            }
        }
    }

    /**
     * 开始切换
     */
    public void start() {
        // The first advance happens switchTime milliseconds after this call.
        mHandler.postDelayed(mTimerTask, switchTime);
    }

    /**
     * 暂停切换
     */
    public void stop() {
        mHandler.removeCallbacks(mTimerTask);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // getDefaultSize with 0 yields the spec size for EXACTLY and AT_MOST; both specs are then
        // rebuilt as EXACTLY at the measured width, so a width of 1080 gives 1080 by 1080.
        if (square) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                    getDefaultSize(0, heightMeasureSpec));
            // 获取宽高
            int childWidthSize = getMeasuredWidth();
            // 强制将高度与宽度一样
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                    MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
