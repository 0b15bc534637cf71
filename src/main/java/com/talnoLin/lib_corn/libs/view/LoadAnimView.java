/*
 * Draws a loading animation through one of three ILoadStyle implementations, chosen by the
 * anim_style attribute, and redraws it from a background loop. TimerRunnable runs on the
 * ThreadPool, posts an invalidate to the main thread, then sleeps for the style's refresh interval
 * in seconds. Attach, detach and setVisibility start and stop that loop. Drawing uses a software
 * layer.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;
import com.talnoLin.lib_corn.libs.view.loadanimview.ILoadStyle;
import com.talnoLin.lib_corn.libs.view.loadanimview.LoadStyle1;
import com.talnoLin.lib_corn.libs.view.loadanimview.LoadStyle2;
import com.talnoLin.lib_corn.libs.view.loadanimview.LoadStyle3;
import com.talnoLin.lib_corn.tools.ContextUtils;

import java.lang.ref.WeakReference;

/**
 * 加载动画
 */
public class LoadAnimView extends View {


    private ILoadStyle loadStyle;

    private int mWidth;

    private int mHeight;

    private TimerRunnable runnable;


    public LoadAnimView(Context context) {
        // Passes null attributes, so anim_style falls back to its default of 1.
        this(context, null);
    }

    public LoadAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadAnimView);
        // Only the values 1, 2 and 3 are mapped; the chosen style reads its own settings from the
        // same TypedArray before it is recycled.
        if (typedArray.getInt(R.styleable.LoadAnimView_anim_style, 1) == 1) {
            loadStyle = new LoadStyle1();
        }
        if (typedArray.getInt(R.styleable.LoadAnimView_anim_style, 1) == 2) {
            loadStyle = new LoadStyle2();
        }
        if (typedArray.getInt(R.styleable.LoadAnimView_anim_style, 1) == 3) {
            loadStyle = new LoadStyle3();
        }
        loadStyle.setTypedArray(typedArray);
        typedArray.recycle();
        init();
    }


    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        runnable = new TimerRunnable(this);
    }

    public ILoadStyle getLoadStyle() {
        return loadStyle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // If a hardware-accelerated canvas is seen, the view switches back to a software layer for
        // later frames.
        if (canvas.isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        loadStyle.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop starts on attach only when the view is visible.
        if (getVisibility() == VISIBLE) {
           start();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the spec size for EXACTLY or AT_MOST and 0 when UNSPECIFIED; height takes it
        // only for EXACTLY. So AT_MOST 500 by EXACTLY 200 gives 500 by 200, and the style receives
        // that size before the view reports it.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode ==  MeasureSpec.EXACTLY || widthMode ==  MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }
        if (heightMode ==  MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            mHeight = 0;
        } else {
            mHeight = heightSize;
        }
        loadStyle.setMeasuredDimension(mWidth, mHeight);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void setVisibility(int visibility) {
        // Starts or stops the loop before the visibility change is passed to the superclass.
        if (visibility == VISIBLE) {
            start();
        } else {
            stop();
        }
        super.setVisibility(visibility);
    }
    /**
     * 开始动画
     */
    private void start() {
        // Clears the cancel flag before queuing, so a runnable that was cancelled can loop again.
        runnable.setCancel(false);
        ThreadPool.getInstance().add(runnable);
    }
    /**
     * 停止动画
     */
    private void stop () {
        ThreadPool.getInstance().remove(runnable);
    }

    /**
     * Holds the view weakly so the running loop does not keep it alive; the loop ends when
     * cancelled, when the view is collected, or when the thread is interrupted.
     */
    private static class TimerRunnable extends com.talnoLin.lib_corn.libs.threadpool.Runnable {
        private WeakReference<LoadAnimView> mLoadAnimView;

        public TimerRunnable(LoadAnimView loadAnimView) {
            this.mLoadAnimView = new WeakReference<>(loadAnimView);
        }

        @Override
        public void runing() throws RunnableException {
            while (true) {
                if (isCancel() || mLoadAnimView.get() == null) {
                    break;
                }
                // 在主线程更新
                try {
                    // The redraw is posted to the main thread; the view is read again inside,
                    // because it may be collected after the loop's check.
                    ContextUtils.runOnMainThread(new java.lang.Runnable() {
                        @Override
                        public void run() {
                            // the view may have been collected since the loop's check
                            LoadAnimView view = mLoadAnimView.get();
                            if (view != null) {
                                view.postInvalidate();
                            }
                        }
                    });
                    // The reference is read again after posting, so the sleep uses a live view's
                    // style.
                    LoadAnimView animView = mLoadAnimView.get();
                    if (animView == null) {
                        break;
                    }
                    // The refresh interval is in seconds, so 0.05 gives a 50 ms sleep, about 20
                    // redraws per second.
                    Thread.sleep((long) (animView.getLoadStyle().getAnimRefreshRate() *1000));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag before leaving the loop, so the pool thread can
                    // still see the interruption.
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }

    }
    
}
