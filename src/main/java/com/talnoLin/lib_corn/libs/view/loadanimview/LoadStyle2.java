/*
 * Loading style that draws one arc, roundDegree degrees long, on a circle of roundRadius around
 * the view centre, turning its start angle each frame. setTypedArray must run before onDraw,
 * because it creates the paint. When roundGravity is true, the arc moves more slowly through part
 * of each turn.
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

public class LoadStyle2 extends BaseLoadAnimStyle {

    private float roundRadius;
    private int roundColor;
    private Paint round;
    private RectF oval;
    private float position;
    private float animRefreshRate;
    private float roundStrokeWidth;
    private float roundDegree;
    private boolean roundGravity;

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }

    public void setAnimRefreshRate(float animRefreshRate) {
        this.animRefreshRate = animRefreshRate;
    }

    public void setRoundStrokeWidth(float roundStrokeWidth) {
        this.roundStrokeWidth = roundStrokeWidth;
    }

    public void setRoundDegree(float roundDegree) {
        this.roundDegree = roundDegree;
    }

    public void setRoundGravity(boolean roundGravity) {
        this.roundGravity = roundGravity;
    }

    @Override
    public float getAnimRefreshRate() {
        return animRefreshRate;
    }

    @Override
    public void setTypedArray(TypedArray ta) {
        super.setTypedArray(ta);
        // The radius defaults to 0 when the attribute is missing, which makes the arc's oval
        // zero-sized.
        roundRadius = ta.getDimension(R.styleable.LoadAnimView_style_2_round_radius, 0);
        roundColor = ta.getColor(R.styleable.LoadAnimView_style_2_round_color, Color.GRAY);
        animRefreshRate = ta.getFloat(R.styleable.LoadAnimView_style_2_anim_refresh_rate, 0.01f);
        roundStrokeWidth = ta.getDimension(R.styleable.LoadAnimView_style_2_round_stroke_width, 10);
        // The sweep angle is read as whole degrees (default 90) and stored as a float.
        roundDegree = ta.getInteger(R.styleable.LoadAnimView_style_2_round_degree, 90);
        roundGravity = ta.getBoolean(R.styleable.LoadAnimView_style_2_round_gravity, false);
        round = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //计算视图中心坐标
        centerX = (float) (mWidth * 0.5);
        centerY = (float) (mHeight * 0.5);

        round.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(round);
        round.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        round.reset();
        round.setStyle(Paint.Style.STROKE);
        round.setAntiAlias(true);
        round.setStrokeWidth(roundStrokeWidth);
        round.setColor(roundColor);

        // The start angle moves 10 degrees per frame, or 3 degrees while strictly between 180 and
        // 300 when roundGravity is set, and goes back to 0 once it passes 360. Example with
        // gravity on: starting from 0, the angle reaches 190 in 19 frames, then moves in steps of
        // 3 up to 301.
        if (position > 360)
            position = 0;
        else if (position > 180 && position < 300 && roundGravity) {
            position = position + 3;
        } else {
            position = position + 10;
        }

        // The oval is built only on the first draw and then reused, so it keeps the centre and
        // radius from that first frame.
        if (oval == null) {
            oval = new RectF(centerX - roundRadius, centerY - roundRadius, centerX + roundRadius, centerY + roundRadius);
        }

        // The arc is drawn as a stroke and not joined to the centre, because useCenter is false.
        canvas.drawArc(oval, position, roundDegree, false, round); // 小圆弧
    }
}
