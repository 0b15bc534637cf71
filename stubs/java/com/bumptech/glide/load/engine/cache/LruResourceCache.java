// Stand-in for Glide's LruResourceCache (com.bumptech.glide.load.engine.cache.LruResourceCache):
// the memory cache of decoded images, by model, least recently used first out, sized in bytes.
package com.bumptech.glide.load.engine.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class LruResourceCache extends LruCache<String, Bitmap> {

    public LruResourceCache(long size) {
        super((int) Math.max(1, Math.min(size, Integer.MAX_VALUE)));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }

    public void clearMemory() {
        evictAll();
    }
}
