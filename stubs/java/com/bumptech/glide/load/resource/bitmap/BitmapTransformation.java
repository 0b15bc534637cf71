// Stand-in for Glide's BitmapTransformation
// (com.bumptech.glide.load.resource.bitmap.BitmapTransformation): the base of the bitmap
// transformations, the project's own ones too. Subclasses implement
// transform(BitmapPool, Bitmap, int, int), called off the main thread. The stand-in caches decoded
// sources only, so a transformation's key is its class name unless a subclass writes its own.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public abstract class BitmapTransformation implements Transformation<Bitmap>, Key {

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }

    @Override
    public final Bitmap transform(Context context, Bitmap resource, int outWidth, int outHeight) {
        return transform(Glide.get(context).getBitmapPool(), resource, outWidth, outHeight);
    }

    /**
     * Returns toTransform itself when nothing changes, else a new bitmap (from the pool); never
     * changes or recycles toTransform, which the memory cache may still hold.
     */
    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);
}
