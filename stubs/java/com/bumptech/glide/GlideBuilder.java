// Stand-in for Glide's GlideBuilder (com.bumptech.glide.GlideBuilder): the caches a GlideModule
// sets in applyOptions.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

public final class GlideBuilder {

    private InternalCacheDiskCacheFactory diskCache;
    private LruResourceCache memoryCache;
    private LruBitmapPool bitmapPool;

    public GlideBuilder setDiskCache(InternalCacheDiskCacheFactory diskCache) {
        this.diskCache = diskCache;
        return this;
    }

    public GlideBuilder setMemoryCache(LruResourceCache memoryCache) {
        this.memoryCache = memoryCache;
        return this;
    }

    public GlideBuilder setBitmapPool(LruBitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
        return this;
    }

    /**
     * Without a module: an eighth of the heap for decoded images, no disk cache.
     */
    Glide build(Context context) {
        long defaultSize = Runtime.getRuntime().maxMemory() / 8;
        return new Glide(context,
                memoryCache != null ? memoryCache : new LruResourceCache(defaultSize),
                bitmapPool != null ? bitmapPool : new LruBitmapPool(defaultSize),
                diskCache);
    }
}
