/*
 * A LinearLayout measured with its width spec in place of its height spec.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 正方形 LinearLayout：高度与宽度相同
 */
public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is measured under the same constraint as the width, so an exact width of 300
        // yields a height of 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
