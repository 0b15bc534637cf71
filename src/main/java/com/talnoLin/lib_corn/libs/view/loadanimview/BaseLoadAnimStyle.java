/*
 * Base class for loading-animation styles that stores the measured width and height, which
 * subclasses use to centre their drawing. Reading attributes does nothing at this level.
 */
package com.talnoLin.lib_corn.libs.view.loadanimview;

import android.content.res.TypedArray;

public abstract class BaseLoadAnimStyle implements ILoadStyle {

    protected int mWidth;

    protected int mHeight;

    protected float centerX, centerY;

    @Override
    public void setTypedArray(TypedArray ta) {
    }

    @Override
    public void setMeasuredDimension(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }
}
