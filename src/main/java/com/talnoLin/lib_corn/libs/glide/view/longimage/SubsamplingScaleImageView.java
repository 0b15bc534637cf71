/*
 * Draws one bitmap at a single scale around a center point given in image coordinates, and lets
 * the user drag, pinch and double-tap to zoom. Scale and center are the shared state: gesture
 * callbacks and the zoom animator change them, fitBounds clamps the center after each change, and
 * onDraw turns them into a matrix. setImage and onSizeChanged both go through applyState, which
 * waits for both a bitmap and a nonzero size.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * 长图查看：按最小缩放方式铺满后可拖动、双指缩放和双击放大
 */
public class SubsamplingScaleImageView extends View {

    /**
     * 最小缩放：整图居中显示在控件内
     */
    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    /**
     * 最小缩放：图片铺满控件（多出部分可拖动查看）
     */
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    private Bitmap bitmap;
    private ImageViewState pendingState;

    private boolean quickScaleEnabled = true;
    private boolean zoomEnabled = true;
    private boolean panEnabled = true;
    private int doubleTapZoomDuration = 500;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;
    private int doubleTapZoomDpi = 160;

    private float scale;
    //-- 控件中心对应的图片坐标
    private final PointF center = new PointF();

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!panEnabled || bitmap == null) {
                    return false;
                }
                // Scroll distances are screen pixels, so dividing by scale gives image pixels: at
                // scale 2 a 100 px drag moves the center 50 image px.
                center.offset(distanceX / scale, distanceY / scale);
                fitBounds();
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!zoomEnabled || !quickScaleEnabled || bitmap == null) {
                    return false;
                }
                // Toggles between the double-tap scale and the minimum; the zoom keeps the current
                // center rather than the tap point.
                float target = scale < doubleTapScale() ? doubleTapScale() : minScale();
                animateScale(target);
                return true;
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!zoomEnabled || bitmap == null) {
                    return false;
                }
                // Multiplies by the pinch factor and clamps to [minScale, maxScale]; the focus
                // point is not used, so the center stays put.
                scale = Math.max(minScale(), Math.min(maxScale(), scale * detector.getScaleFactor()));
                fitBounds();
                invalidate();
                return true;
            }
        });
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
        this.quickScaleEnabled = quickScaleEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public void setPanEnabled(boolean panEnabled) {
        this.panEnabled = panEnabled;
    }

    public void setDoubleTapZoomDuration(int durationMs) {
        this.doubleTapZoomDuration = Math.max(0, durationMs);
    }

    public void setMinimumScaleType(int scaleType) {
        this.minimumScaleType = scaleType;
    }

    /**
     * 双击放大到的密度（dpi），数值越小放得越大
     */
    public void setDoubleTapZoomDpi(int dpi) {
        this.doubleTapZoomDpi = Math.max(1, dpi);
    }

    /**
     * 设置图片和初始状态（state 为 null 或比例不大于 0 时从顶部按最小比例显示）
     */
    public void setImage(ImageSource imageSource, ImageViewState state) {
        // imageSource must not be null. The state waits in pendingState in case the view has no
        // size yet; applyState consumes it.
        bitmap = imageSource.getBitmap();
        pendingState = state;
        applyState();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After pendingState has been used once, a later size change resets to minimum scale at
        // the top of the image.
        applyState();
    }

    private void applyState() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        ImageViewState state = pendingState;
        pendingState = null;
        scale = state != null && state.getScale() > 0 ? state.getScale() : minScale();
        if (state != null && state.getScale() > 0) {
            center.set(state.getCenter());
        } else {
            // fitBounds then raises y 0 to half the view height in image units, which shows the
            // top edge. Example: CENTER_CROP, view 1080x1920, bitmap 1080x6000 gives scale 1 and y
            // 960.
            center.set(bitmap.getWidth() / 2f, 0);
        }
        fitBounds();
    }

    private float minScale() {
        // sx and sy fit width and height; CENTER_CROP takes the larger so the image covers the
        // view, any other type the smaller so it all fits. Example: view 1080x1920, bitmap
        // 1080x6000 gives sx 1, sy 0.32.
        float sx = getWidth() / (float) bitmap.getWidth();
        float sy = getHeight() / (float) bitmap.getHeight();
        return minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
    }

    private float doubleTapScale() {
        float densityDpi = getResources().getDisplayMetrics().densityDpi;
        // With the default 160 on a 480 dpi screen the density ratio is 3; the result is at least
        // twice minScale, then capped at maxScale.
        return Math.min(maxScale(), Math.max(minScale() * 2, densityDpi / doubleTapZoomDpi));
    }

    private float maxScale() {
        return Math.max(minScale(), 2f * getResources().getDisplayMetrics().density);
    }

    /**
     * 让图片不离开控件：超出控件的方向限制中心点范围，未铺满的方向居中
     */
    private void fitBounds() {
        float halfW = getWidth() / 2f / scale;
        float halfH = getHeight() / 2f / scale;
        // If the scaled image is narrower than the view, min exceeds max and clamp returns the
        // middle. Example: bitmap width 1080 at scale 0.32 gives halfW 1687, so x becomes 540.
        center.x = clamp(center.x, halfW, bitmap.getWidth() - halfW, bitmap.getWidth() / 2f);
        center.y = clamp(center.y, halfH, bitmap.getHeight() - halfH, bitmap.getHeight() / 2f);
    }

    private static float clamp(float value, float min, float max, float middle) {
        if (min > max) {
            return middle;
        }
        return Math.max(min, Math.min(max, value));
    }

    private void animateScale(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
        animator.setDuration(doubleTapZoomDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                fitBounds();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        // Because onDown returns true, this fires on every ACTION_DOWN, so the parent cannot
        // intercept a gesture that starts here while a bitmap is set.
        if (handled && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || scale <= 0) {
            return;
        }
        matrix.reset();
        matrix.postTranslate(-center.x, -center.y);
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
