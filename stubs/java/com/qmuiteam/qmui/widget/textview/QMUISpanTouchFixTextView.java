// Stand-in for QMUI's QMUISpanTouchFixTextView
// (com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView): a TextView whose links take their
// touches while other touches go on to the parent.
package com.qmuiteam.qmui.widget.textview;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class QMUISpanTouchFixTextView extends TextView {

    public QMUISpanTouchFixTextView(Context context) {
        super(context);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the movement method (it still handles the touches on links) but keeps the view itself
     * from taking focus and clicks, so a touch beside the links reaches the parent.
     */
    public void setMovementMethodCompat(MovementMethod movement) {
        setMovementMethod(movement);
        setFocusable(false);
        setClickable(false);
        setLongClickable(false);
    }
}
