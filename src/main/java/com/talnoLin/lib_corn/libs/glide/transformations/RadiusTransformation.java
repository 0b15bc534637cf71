/*
 * Rounds bitmap corners with Glide's TransformationUtils.roundedCorners, using a radius fixed in
 * pixels when the object is built.
 */
package com.talnoLin.lib_corn.libs.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 圆角：radius 以 dp 计，按屏幕密度换算为像素
 */
public class RadiusTransformation extends BitmapTransformation {

    private final int radiusPx;

    public RadiusTransformation(Context context, int radius) {
        // The radius is converted once here, so the same dp value gives a different pixel radius
        // on screens of different density.
        this.radiusPx = DensityUtils.dip2px(context, radius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(RadiusTransformation.class.getName().getBytes(CHARSET));
        // The pixel radius is written as four big-endian bytes after the class name.
        // Transformations with different radii therefore get different disk cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
