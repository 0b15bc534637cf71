/*
 * Loading style that draws five vertical rounded bars, each lineStrokeWidth wide, whose heights
 * rise and fall together. Bars 1, 3 and 5 have half-height lineRadius*position. Bars 2 and 4 use
 * lineRadius*(1-position), so they shrink while the odd bars grow. position moves by 0.1 each
 * frame, and zoom sets the direction. setTypedArray must run first, because it creates the paint
 * and reads the radius, colours, width and rate.
 */
package com.talnoLin.lib_corn.libs.view.loadanimview;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.example.lib_corn.R;

public class LoadStyle3 extends BaseLoadAnimStyle {

    private float lineRadius;
    private int lineColor1, lineColor2, lineColor3, lineColor4, lineColor5;
    private Paint paint;
    /**
     * Height factor shared by all bars. It starts at 1, which gives the odd bars full height.
     */
    private float position = 1;
    private boolean zoom = true;
    private float animRefreshRate;
    private RectF rectF1 = new RectF(), rectF2 = new RectF(), rectF3 = new RectF(), rectF4 = new RectF(), rectF5 = new RectF();
    private float lineStrokeWidth;

    public void setLineRadius(float lineRadius) {
        this.lineRadius = lineRadius;
    }

    public void setLineColor1(int lineColor1) {
        this.lineColor1 = lineColor1;
    }

    public void setLineColor2(int lineColor2) {
        this.lineColor2 = lineColor2;
    }

    public void setLineColor3(int lineColor3) {
        this.lineColor3 = lineColor3;
    }

    public void setLineColor5(int lineColor5) {
        this.lineColor5 = lineColor5;
    }

    public void setAnimRefreshRate(float animRefreshRate) {
        this.animRefreshRate = animRefreshRate;
    }

    public void setLineStrokeWidth(float lineStrokeWidth) {
        this.lineStrokeWidth = lineStrokeWidth;
    }

    @Override
    public float getAnimRefreshRate() {
        return animRefreshRate;
    }

    @Override
    public void setTypedArray(TypedArray ta) {
        super.setTypedArray(ta);
        lineRadius = ta.getDimension(R.styleable.LoadAnimView_style_3_line_radius, 0);
        lineColor1 = ta.getColor(R.styleable.LoadAnimView_style_3_1_line_color, Color.GRAY);
        lineColor2 = ta.getColor(R.styleable.LoadAnimView_style_3_2_line_color, Color.GRAY);
        lineColor3 = ta.getColor(R.styleable.LoadAnimView_style_3_3_line_color, Color.GRAY);
        lineColor4 = ta.getColor(R.styleable.LoadAnimView_style_3_4_line_color, Color.GRAY);
        lineColor5 = ta.getColor(R.styleable.LoadAnimView_style_3_5_line_color, Color.GRAY);
        animRefreshRate = ta.getFloat(R.styleable.LoadAnimView_style_3_anim_refresh_rate, 0.01f);
        lineStrokeWidth = ta.getDimension(R.styleable.LoadAnimView_style_3_line_stroke_width, 10);
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //计算视图中心坐标
        centerX = (float) (mWidth * 0.5);
        centerY = (float) (mHeight * 0.5);

        // Filling with CLEAR mode erases the previous frame. The paint.reset before each bar
        // removes this xfermode again.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // The direction reverses at the ends: at or below 0 the bars grow, and at or above 1 they
        // shrink. Because position starts at 1, the first frame turns zoom off and draws at 0.9.
        if (position <= 0)
            zoom = true;
        else if (position >= 1)
            zoom = false;

        if (zoom) {
            // The cast is needed because 0.1 is a double literal and the sum would otherwise be a
            // double.
            position = (float) (position + 0.1);
        } else {
            position = (float) (position - 0.1);
        }

        //画第1根线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(lineColor1);
        // Bar 1 lies between 4.5 and 3.5 widths left of centre. With the default width of 10 that
        // is x = centerX-45 to centerX-35, so neighbouring bars are one width apart.
        rectF1.left = centerX - lineStrokeWidth * 4.5f;
        // Example: at position 0.5 with a radius of 20, the bar reaches 10 above and 10 below
        // centre.
        rectF1.top = centerY - lineRadius * (position);
        rectF1.right = centerX - lineStrokeWidth * 3.5f;
        rectF1.bottom = centerY + lineRadius * (position);
        canvas.drawRoundRect(rectF1, 90, 90, paint);
        //画第2根线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(lineColor2);
        rectF2.left = centerX - lineStrokeWidth * 2.5f;
        // Example: at position 0.3 with a radius of 20, this even bar's half-height is 20-6 = 14,
        // while the odd bars get 6.
        rectF2.top = centerY - (lineRadius - lineRadius * (position));
        rectF2.right = centerX - lineStrokeWidth * 1.5f;
        rectF2.bottom = centerY + (lineRadius - lineRadius * (position));
        canvas.drawRoundRect(rectF2, 90, 90, paint);
        //画第3根线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(lineColor3);
        // Bar 3 is centred on centerX, extending half a width to each side.
        rectF3.left = centerX - lineStrokeWidth * 0.5f;
        rectF3.top = centerY - lineRadius * (position);
        rectF3.right = centerX + lineStrokeWidth * 0.5f;
        rectF3.bottom = centerY + lineRadius * (position);
        canvas.drawRoundRect(rectF3, 90, 90, paint);
        //画第4根线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(lineColor4);
        rectF4.left = centerX + lineStrokeWidth * 2.5f;
        rectF4.top = centerY - (lineRadius - lineRadius * (position));
        rectF4.right = centerX + lineStrokeWidth * 1.5f;
        rectF4.bottom = centerY + (lineRadius - lineRadius * (position));
        canvas.drawRoundRect(rectF4, 90, 90, paint);
        //画第5根线
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(lineColor5);
        // Bar 5 lies between 3.5 and 4.5 widths right of centre and uses the same height as bars 1
        // and 3.
        rectF5.left = centerX + lineStrokeWidth * 4.5f;
        rectF5.top = centerY - lineRadius * (position);
        rectF5.right = centerX + lineStrokeWidth * 3.5f;
        rectF5.bottom = centerY + lineRadius * (position);
        // The corner radii are fixed at 90 and do not depend on bar width or height.
        canvas.drawRoundRect(rectF5, 90, 90, paint);
    }
}
