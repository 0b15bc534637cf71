/*
 * Square image view: it measures with the width constraint in both directions, then sets the
 * measured height equal to the measured width.
 */
package com.talnoLin.lib_corn.libs.glide.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 正方形图片：高度与宽度相同
 */
public class GlideSquareImageView extends GlideImageView {

    public GlideSquareImageView(Context context) {
        super(context);
    }

    public GlideSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is dropped here, so a fixed or wrap_content height from the layout has
        // no effect.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int size = getMeasuredWidth();
        setMeasuredDimension(size, size);
    }
}
