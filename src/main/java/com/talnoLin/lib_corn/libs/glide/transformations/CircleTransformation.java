/*
 * Crops bitmaps to a circle with Glide's TransformationUtils.circleCrop, sized to the requested
 * output. The transformation takes no parameters, so its disk cache key is just the fixed
 * class-name bytes.
 */
package com.talnoLin.lib_corn.libs.glide.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆形裁剪（头像）
 */
public class CircleTransformation extends BitmapTransformation {

    private static final String ID = "com.talnoLin.lib_corn.libs.glide.transformations.CircleTransformation";
    /**
     * Encoded once with Glide's key charset so that every cache key update reuses the same bytes.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
