// Stand-in for Glide's BitmapPool (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool): where
// a BitmapTransformation gets the bitmap it draws into.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {

    /**
     * A bitmap of the given size and config, all transparent.
     */
    Bitmap get(int width, int height, Bitmap.Config config);
}
