/*
 * Immutable, serializable snapshot of a view's scale and center point in image coordinates, used
 * to restore a position later.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * SubsamplingScaleImageView 的显示状态：缩放比例和中心点（图片坐标），旋转角度不保留；
 * 比例不大于 0 时使用最小缩放比例
 */
public class ImageViewState implements Serializable {

    private final float scale;
    private final float centerX;
    private final float centerY;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        // Copying x and y into final floats means later changes to the passed PointF do not reach
        // this state; center must not be null.
        this.centerX = center.x;
        this.centerY = center.y;
    }

    public float getScale() {
        return scale;
    }

    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }
}
