/*
 * Loading style that draws three circles in a row and gives one of them the selected colour on
 * each frame, moving the highlight from left to middle to right and back to left. setTypedArray
 * must run before onDraw, because it creates the three paints and reads the radius, margin,
 * colours and refresh rate. Each onDraw clears the canvas, resets the paints to the base colour,
 * draws the frame, and moves position on by one.
 */
package com.talnoLin.lib_corn.libs.view.loadanimview;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.example.lib_corn.R;

public class LoadStyle1 extends BaseLoadAnimStyle {

    private float roundRadius;
    private float roundMargin;
    private int roundColor;
    private int roundSelectedColor;
    private float animRefreshRate;
    private Paint round1, round2, round3;
    /**
     * Which circle (1, 2 or 3) gets the selected colour on the next onDraw.
     */
    private int position = 1;

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setRoundMargin(float roundMargin) {
        this.roundMargin = roundMargin;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public void setRoundSelectedColor(int roundSelectedColor) {
        this.roundSelectedColor = roundSelectedColor;
    }

    public void setAnimRefreshRate(float animRefreshRate) {
        this.animRefreshRate = animRefreshRate;
    }

    @Override
    public float getAnimRefreshRate() {
        return animRefreshRate;
    }

    @Override
    public void setTypedArray(TypedArray ta) {
        super.setTypedArray(ta);
        // The fallback values are raw pixel floats, used when the attribute is not set: radius 10
        // and margin 8.
        roundRadius = ta.getDimension(R.styleable.LoadAnimView_style_1_round_radius, 10);
        roundMargin = ta.getDimension(R.styleable.LoadAnimView_style_1_round_margin, 8);
        roundColor = ta.getColor(R.styleable.LoadAnimView_style_1_round_color, Color.GRAY);
        roundSelectedColor = ta.getColor(R.styleable.LoadAnimView_style_1_round_selected_color, Color.BLACK);
        animRefreshRate = ta.getFloat(R.styleable.LoadAnimView_style_1_anim_refresh_rate, 0.25f);
        round1 = new Paint();
        round2 = new Paint();
        round3 = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //计算视图中心坐标
        centerX = (float) (mWidth * 0.5);
        centerY = (float) (mHeight * 0.5);

        // Drawing the whole canvas with CLEAR mode erases the previous frame before the circles
        // are drawn.
        round1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(round1);
        round1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        // reset also clears the xfermode, so the circles are drawn with default blending.
        round1.reset();
        round1.setAntiAlias(true);
        round1.setDither(true);
        round1.setColor(roundColor);

        round2.reset();
        round2.setAntiAlias(true);
        round2.setDither(true);
        round2.setColor(roundColor);

        round3.reset();
        round3.setAntiAlias(true);
        round3.setDither(true);
        round3.setColor(roundColor);

        // Each call both chooses this frame's highlighted circle and moves position forward, so
        // one draw equals one step of the cycle.
        if (position == 1) {
            round1.setColor(roundSelectedColor);
            position = 2;
        } else if (position == 2) {
            round2.setColor(roundSelectedColor);
            position = 3;
        } else if (position == 3) {
            round3.setColor(roundSelectedColor);
            position = 1;
        }

        //画3个圆
        canvas.drawCircle(centerX - (roundRadius * 2 + roundMargin), centerY, roundRadius, round1);
        // Neighbouring centres are 2*radius+margin apart. With the defaults of 10 and 8 that is 28
        // px, leaving an 8 px gap between circle edges.
        canvas.drawCircle(centerX, centerY, roundRadius, round2);
        canvas.drawCircle(centerX + (roundRadius * 2 + roundMargin), centerY, roundRadius, round3);
    }
}
