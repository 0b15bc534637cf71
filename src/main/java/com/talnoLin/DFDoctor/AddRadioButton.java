/*
 * Draws a red rounded badge with a white count beside the label of a RadioButton; setBadge stores
 * the count and invalidates, and onDraw paints the badge after the normal button drawing.
 */
package com.talnoLin.DFDoctor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A bottom-bar button that can show a red badge with a count (the unread messages) at the top
 * right of its label. A count of 0 or less shows no badge; more than 99 shows "99+".
 */
public class AddRadioButton extends RadioButton {
    private int badge;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint numberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AddRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.parseColor("#EB5757"));
        numberPaint.setColor(Color.WHITE);
        numberPaint.setTextAlign(Paint.Align.CENTER);
        numberPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setBadge(int count) {
        badge = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badge <= 0) {
            return;
        }
        String number = badge > 99 ? "99+" : String.valueOf(badge);
        float radius = 8 * getResources().getDisplayMetrics().density;
        // Assumes a centered label: a width of 200 px and text of 40 px give 120. With radius 16
        // px (density 2) the centre is min(128, 184) = 128, kept inside the right edge.
        float labelRight = (getWidth() + getPaint().measureText(getText().toString())) / 2;
        float cx = Math.min(labelRight + radius / 2, getWidth() - radius);
        float cy = Math.max(radius, getHeight() / 2f - getTextSize() / 2 - radius / 2);
        // A narrow number leaves a circle (half width equals the radius); wider text such as "99+"
        // stretches it into a pill.
        float halfWidth = Math.max(radius, numberPaint.measureText(number) / 2 + radius / 2);
        canvas.drawRoundRect(cx - halfWidth, cy - radius, cx + halfWidth, cy + radius, radius, radius, dotPaint);
        Paint.FontMetrics metrics = numberPaint.getFontMetrics();
        // ascent is negative, so subtracting the mean of ascent and descent centres the digits
        // vertically on cy.
        canvas.drawText(number, cx, cy - (metrics.ascent + metrics.descent) / 2, numberPaint);
    }
}
