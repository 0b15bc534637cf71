/*
 * Fills its whole area with one rectangle painted through a vertical gradient shader.
 * onSizeChanged rebuilds the shader for each new height so the gradient spans top to bottom, and
 * onDraw only draws with it.
 */
package com.talnoLin.resources;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 遮罩：自上而下由透明渐变为半透明黑色的阴影
 */
public class ShadeView extends View {

    /**
     * Shared state: onSizeChanged sets its shader and onDraw paints with it.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadeView(Context context) {
        super(context);
    }

    public ShadeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // CLAMP keeps the end colours beyond the ends; alpha 0x33 is 51 of 255, about 20% black at
        // the bottom.
        paint.setShader(new LinearGradient(0, 0, 0, h, 0x00000000, 0x33000000, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
