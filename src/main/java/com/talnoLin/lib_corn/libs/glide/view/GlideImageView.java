/*
 * Image view that paints its own loading feedback over the image. While a load is pending it draws
 * a placeholder bitmap or, when none is configured, a progress ring and percentage text; after a
 * failure it draws the error bitmap; after success only the image is shown. load() clears the old
 * image, resets progress and status, and returns one shared GlideImageLoader that has this view
 * registered as its progress listener. Progress arrives through onLoadProgress and status from the
 * Glide targets through onLoadStatus; each stores the new state and invalidates, and onDraw
 * chooses what to paint from glideLoadStatus.
 */
package com.talnoLin.lib_corn.libs.glide.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.glide.GlideImageLoader;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.listener.OnLoadProgressListener;
import com.talnoLin.lib_corn.tools.BitmapUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;

public class GlideImageView extends AppCompatImageView implements OnLoadProgressListener {

    //下载进度
    private int mProgress = 0;
    //绘制进度画笔
    private Paint mPaintProgress = new Paint();
    //绘制字体画笔
    private Paint mPaintText = new Paint();
    //绘制失败
    private Paint mPaintError = new Paint();
    //绘制占位图
    private Paint mPaintPlaceholder = new Paint();
    /**
     * The center and the smaller half-size are recomputed in every onDraw from mWidth and mHeight.
     */
    private float centerY;
    private float centerX;
    private float mMedian;
    /**
     * Size chosen in onMeasure; drawing uses these values rather than getWidth() and getHeight().
     */
    private int mWidth, mHeight;

    /**
     * 进度条相关
     */
    //是否显示
    private boolean progressShow = false;
    //进度条颜色
    private int progressColor;
    //进度条透明度
    private int progressAlpha;
    //进度条信号半径
    private float progressRadius;
    //进度条宽度
    private float progressStrokeWidth;
    /**
     * 文字相关
     */
    //文字字体大小
    private float textSize;
    //文字颜色
    private int textColor;
    //文字透明度
    private int textAlpha;
    //是否加粗
    private boolean textFakeBold = false;
    //是否显示
    private boolean textShow = false;
    //是否显示单位
    private boolean textShowUnit = false;

    /**
     * 背景相关
     */
    //背景色
    private int backgroundColor = 0;
    //背景圆角
    private float backgroundRadius = 0f;
    /**
     * 占位图
     */
    private int placeholderLoad = -1;
    //加载错误占位图
    private int placeholderError = -1;
    //占位图缩放比例
    private float placeholderScaleRatio = -1f;
    /**
     * Created on the first load() and reused for later loads; the view asks it to clear when
     * detached.
     */
    private GlideImageLoader loader;
    /**
     * Outside listener that receives forwarded progress and status changes; dropped in
     * onDetachedFromWindow.
     */
    private OnLoadProgressListener onLoadProgressListener;
    //加载状态
    private GlideLoadStatus glideLoadStatus = GlideLoadStatus.LOADING;

    /**
     * Without attributes init is not run: numeric settings keep their field defaults
     * (progressColor, progressAlpha and textSize are 0), and no rounded background is installed
     * until setBackgroundColor or init() is called.
     */
    public GlideImageView(Context context) {
        super(context);
    }

    public GlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public GlideImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Placeholder ids and the scale ratio default to -1, the value that onDraw and scaleBitmap
        // treat as not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView);
        progressColor = typedArray.getColor(R.styleable.GlideImageView_pogress_color, Color.TRANSPARENT);
        // Alpha is on the 0 to 255 scale, so 204 is about 80 percent opacity.
        progressAlpha = typedArray.getInteger(R.styleable.GlideImageView_pogress_alpha, 204);
        // The radius is a fraction of the smaller half-size; 0.3 draws the ring at 30 percent of
        // it.
        progressRadius = typedArray.getFloat(R.styleable.GlideImageView_pogress_radius, 0.3f);
        // getDimension uses its default as raw pixels, so the stroke is 3 px when the attribute is
        // unset.
        progressStrokeWidth = typedArray.getDimension(R.styleable.GlideImageView_pogress_stroke_width,3);
        progressShow = typedArray.getBoolean(R.styleable.GlideImageView_pogress_show, false);

        textColor = typedArray.getColor(R.styleable.GlideImageView_text_color, Color.TRANSPARENT);
        textAlpha = typedArray.getInteger(R.styleable.GlideImageView_text_alpha, 204);
        textSize = typedArray.getDimension(R.styleable.GlideImageView_text_size, 1);
        textShowUnit = typedArray.getBoolean(R.styleable.GlideImageView_text_show_unit, false);
        textShow = typedArray.getBoolean(R.styleable.GlideImageView_text_show, false);
        textFakeBold = typedArray.getBoolean(R.styleable.GlideImageView_text_fake_bold, false);

        backgroundColor = typedArray.getColor(R.styleable.GlideImageView_background_color, Color.TRANSPARENT);
        backgroundRadius = typedArray.getDimension(R.styleable.GlideImageView_background_radius, 0);
        placeholderLoad = typedArray.getResourceId(R.styleable.GlideImageView_placeholder_load, -1);
        placeholderError = typedArray.getResourceId(R.styleable.GlideImageView_placeholder_error, -1);
        placeholderScaleRatio = typedArray.getFloat(R.styleable.GlideImageView_placeholder_scale_ratio, -1f);
        // The TypedArray is recycled before init(), which builds the background from the values
        // just read.
        typedArray.recycle();
        init();
    }


    /**
     * These setters only store the value; nothing is redrawn until the next invalidate, such as
     * from load() or a progress update.
     */
    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressAlpha(int progressAlpha) {
        this.progressAlpha = progressAlpha;
    }

    public void setProgressRadius(float progressRadius) {
        this.progressRadius = progressRadius;
    }

    public void setProgressStrokeWidth(float progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
    }

    public void setProgressShow(boolean progressShow) {
        this.progressShow = progressShow;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextShow(boolean textShow) {
        this.textShow = textShow;
    }

    public void setTextShowUnit(boolean textShowUnit) {
        this.textShowUnit = textShowUnit;
    }

    /**
     * Overrides View's version: the color is stored and drawn through a new rounded
     * GradientDrawable, so the corner radius is kept.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        initBackgroundColor();
    }

    /**
     * Takes effect only on the next background rebuild, through setBackgroundColor or init().
     */
    public void setBackgroundRadius(float backgroundRadius) {
        this.backgroundRadius = backgroundRadius;
    }

    public float getBackgroundRadius() {
        return backgroundRadius;
    }

    public int getPlaceholderLoad() {
        return placeholderLoad;
    }

    public int getPlaceholderError() {
        return placeholderError;
    }

    public GlideLoadStatus getGlideLoadStatus() {
        return glideLoadStatus;
    }

    public void setPlaceholderLoad(int placeholderLoad) {
        this.placeholderLoad = placeholderLoad;
    }

    public void setPlaceholderError(int placeholderError) {
        this.placeholderError = placeholderError;
    }

    public void setPlaceholderScaleRatio(float placeholderScaleRatio) {
        this.placeholderScaleRatio = placeholderScaleRatio;
    }

    public void setOnLoadProgressListener(OnLoadProgressListener onLoadProgressListener) {
        this.onLoadProgressListener = onLoadProgressListener;
    }

    /**
     * Rebuilds the background, returns to LOADING and redraws; progress is not reset here.
     */
    public void init() {
        initBackgroundColor();
        glideLoadStatus = GlideLoadStatus.LOADING;
        invalidate();
    }

    /**
     * Builds a fresh drawable on each call; setBackground replaces any background set earlier,
     * including one from XML.
     */
    private void initBackgroundColor() {
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(backgroundColor);
        bg.setCornerRadius(backgroundRadius);
        setBackground(bg);
    }

    /**
     * Lazily creates the loader once and registers this view as its progress listener, so the same
     * loader and listener are reused on every call.
     */
    public GlideImageLoader load() {
        if (loader == null) {
            loader = new GlideImageLoader(this);
            loader.setOnLoadProgressListener(this);
        }
        // Clears the previous image and progress so the placeholder or ring is drawn from 0 again;
        // without resetting mProgress, onLoadProgress would drop every value not above the last
        // load's final percentage.
        setImageDrawable(null);
        reset();
        mProgress = 0;
        glideLoadStatus = GlideLoadStatus.LOADING;
        invalidate();
        return loader;
    }

    public GlideImageLoader getLoader() {
        return loader;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取宽 - 测量规则的模式和大小
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高 - 测量规则的模式和大小
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // The locals shadow the fields and are copied into them below. A wrap_content height
        // measures as 0 and an UNSPECIFIED width stays 0, because only the parent's spec is used
        // and the drawable's size is never consulted.
        int mWidth = 0;
        int mHeight = 0;
        // 宽度在EXACTLY或AT_MOST模式下取测量值
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSpecSize;
        }
        // 高度只在EXACTLY模式下取测量值
        if (heightSpecMode != MeasureSpec.AT_MOST && heightSpecMode != MeasureSpec.UNSPECIFIED) {
            mHeight = heightSpecSize;
        }
        //保存View的宽 / 高值
        this.mWidth = mWidth;
        this.mHeight = mHeight;
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200 x 100 view gives a center of (100, 50) and mMedian 50, the largest radius
        // that fits.
        centerX = (float) (mWidth * 0.5);
        centerY = (float) (mHeight * 0.5);
        if (centerY > centerX) mMedian = centerX;
        else mMedian = centerY;
        // The paints are cleared every frame, so each draw method sets its own style, color and
        // alpha from scratch.
        reset();
        // SUCCES falls through both branches, leaving only the image drawn by super.onDraw.
        if (glideLoadStatus == GlideLoadStatus.FAIL) {
            drawError(canvas);
        } else if (glideLoadStatus == GlideLoadStatus.LOADING) {
            // A load placeholder replaces the ring and text; progress is not drawn while it is
            // set.
            if (placeholderLoad != -1) {
                drawPlaceholder(canvas);
            } else {
                drawProgress(canvas);
                drawText(canvas);
            }
        }
    }

    private void drawProgress(Canvas canvas) {
        if (!progressShow) return;
        mPaintProgress.setStyle(Paint.Style.STROKE);
        mPaintProgress.setAntiAlias(true);
        mPaintProgress.setStrokeWidth(progressStrokeWidth);
        mPaintProgress.setColor(progressColor);
        mPaintProgress.setAlpha(progressAlpha);
        //中心x<中心y取中心x
        //中心x>中心y取中心y
        RectF oval = new RectF(centerX - mMedian * progressRadius, centerY - mMedian * progressRadius, centerX + mMedian * progressRadius, centerY + mMedian * progressRadius);
        // Start angle 270 is the top, and the sweep grows clockwise with progress; for example, 25
        // percent sweeps 90 degrees.
        canvas.drawArc(oval, 270, (mProgress / 100f) * 360, false, mPaintProgress);
    }

    private void drawError(Canvas canvas) {
        mPaintError.setAntiAlias(true);
        // The bitmap is decoded from resources on every draw and recycled right after it, so
        // nothing is cached between frames.
        Bitmap error = BitmapFactory.decodeResource(getResources(), placeholderError);
        if (error != null) {
            error = scaleBitmap(error);
            if (error == null) {
                return;
            }
            float width;
            // FIT_END puts the bitmap flush against the right edge, and any other scale type
            // centers it horizontally; it is always centered vertically.
            if (getScaleType() == ScaleType.FIT_END) {
                width = mWidth - error.getWidth();
            } else {
                // Half the width uses integer division, so a 51 px bitmap is offset by 25.
                width = centerX - error.getWidth() / 2;
            }
            float height = centerY - error.getHeight() / 2;
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(error, width, height, mPaintError);
            error.recycle();
        }
    }

    private void drawPlaceholder(Canvas canvas) {
        mPaintPlaceholder.setAntiAlias(true);
        Bitmap placeholder = BitmapFactory.decodeResource(getResources(), placeholderLoad);
        if (placeholder != null) {
            placeholder = scaleBitmap(placeholder);
            if (placeholder == null) {
                return;
            }
            float width;
            // The layout matches drawError; the else branch puts the left edge at centerX instead.
            if (EmptyUtils.isNotEmpty(placeholder.getWidth())) {
                if (getScaleType() == ScaleType.FIT_END) {
                    width = mWidth - placeholder.getWidth();
                } else {
                    width = centerX - placeholder.getWidth() / 2;
                }
            } else {
                width = centerX;
            }
            float height = centerY - placeholder.getHeight() / 2;
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(placeholder, width, height, mPaintPlaceholder);
            placeholder.recycle();
        }
    }

    private Bitmap scaleBitmap(Bitmap bmp) {
        // -1 means no ratio was set: only FIT_END is scaled, to the view's full height, and other
        // scale types draw the bitmap at its decoded size.
        if (placeholderScaleRatio == -1) {
            if (getScaleType() == ScaleType.FIT_END) {
                // Example: mHeight 300 and a bitmap 100 px tall give a factor of 3.
                float sh = (float) mHeight / (float) bmp.getHeight();
                bmp = BitmapUtils.scaleBitmap(bmp, sh);
            }
        } else {
            // With a ratio set, the bitmap is fitted inside a box of that fraction of the view,
            // keeping its aspect ratio by taking the smaller factor. Example: a 400 x 200 view
            // with ratio 0.5 gives a 200 x 100 box; a 100 x 100 bitmap gets factors 2 and 1, so it
            // is scaled by 1.
            float sw = (mWidth * placeholderScaleRatio);
            float sh = (mHeight * placeholderScaleRatio);
            float w = sw / (float) bmp.getWidth();
            float h = sh / (float) bmp.getHeight();
            bmp = BitmapUtils.scaleBitmap(bmp, Math.min(w, h));
        }
        return bmp;
    }

    private void drawText(Canvas canvas) {
        if (!textShow) return;
        mPaintText.setColor(textColor);
        mPaintText.setTextSize(textSize);
        mPaintText.setFakeBoldText(textFakeBold);
        mPaintText.setAlpha(textAlpha);
        String progressStr = "";
        // With the unit, 42 is shown as 42%; without it, as 42.
        if (textShowUnit)
            progressStr = mProgress + "%";
        else progressStr = mProgress + "";
        float textWidth = mPaintText.measureText(progressStr);
        Paint.FontMetrics metrics = mPaintText.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline down and centers the glyphs. Example: ascent -30 and descent 8 give -22, so the
        // baseline is at centerY + 11, while the measured width centers the text horizontally.
        float textHeight = metrics.ascent + metrics.descent;
        canvas.drawText(progressStr, centerX - textWidth / 2, centerY - textHeight / 2, mPaintText);
    }

    /**
     * Paint.reset restores the default flags and settings, so anti-aliasing and style must be set
     * again after this.
     */
    private void reset() {
        if (mPaintProgress != null) mPaintProgress.reset();
        if (mPaintText != null) mPaintText.reset();
        if (mPaintError != null) mPaintError.reset();
        if (mPaintPlaceholder != null) mPaintPlaceholder.reset();
    }

    @Override
    public void onLoadProgress(int progress) {
        // Updates are taken only while the value grows; smaller or repeated
        // values are dropped, so mProgress never goes down.
        if (progress > mProgress) {
            // A rising value also puts the status back to LOADING, so the ring and text are drawn
            // again even after another status.
            glideLoadStatus = GlideLoadStatus.LOADING;
            this.mProgress = progress;
            if (onLoadProgressListener != null) {
                onLoadProgressListener.onLoadProgress(progress);
            }
            invalidate();
        }
    }

    @Override
    public void onLoadStatus(GlideLoadStatus status) {
        // Repeated statuses are ignored, so the outside listener hears each change only once.
        if (glideLoadStatus != status) {
            glideLoadStatus = status;
            invalidate();
            if (status == GlideLoadStatus.SUCCES) {
                // Success replaces the stored background color with transparent, and later loads
                // keep that until setBackgroundColor is called again, because load() does not
                // rebuild the background.
                setBackgroundColor(Color.TRANSPARENT);
            }
            if (onLoadProgressListener != null) {
                onLoadProgressListener.onLoadStatus(status);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Asks the loader to clear when the view leaves the window.
        if (loader != null) {
            loader.clear();
        }
        // The outside listener is dropped, so it must be set again if the view is reattached and
        // reused.
        onLoadProgressListener = null;
    }
}
