/*
 * Wraps an already decoded bitmap as a SubsamplingScaleImageView source; the private constructor
 * and the null-rejecting factory mean getBitmap never returns null.
 */
package com.talnoLin.lib_corn.libs.glide.view.longimage;

import android.graphics.Bitmap;

/**
 * SubsamplingScaleImageView 的图片来源（已解码的位图）
 */
public final class ImageSource {

    private final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        return new ImageSource(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
