/*
 * Contract for a loading animation style: it takes attributes and a measured size, draws one frame
 * per onDraw, and reports a refresh rate.
 */
package com.talnoLin.lib_corn.libs.view.loadanimview;

import android.content.res.TypedArray;
import android.graphics.Canvas;

public interface ILoadStyle {

    float getAnimRefreshRate();

    void onDraw(Canvas canvas);

    void setMeasuredDimension(int w, int h);

    void setTypedArray(TypedArray ta);

}
