// Stand-in for Glide's LruBitmapPool (com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool):
// hands out new bitmaps; the stand-in keeps none for reuse, so it has no use for the size.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class LruBitmapPool implements BitmapPool {

    public LruBitmapPool(long maxSize) {
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
    }
}
