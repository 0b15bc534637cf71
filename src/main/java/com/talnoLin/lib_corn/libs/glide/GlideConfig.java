/*
 * Shared Glide defaults: disk cache folder name, memory cache and bitmap pool sizes of one eighth
 * of the maximum heap each, thumbnail multiplier and disk strategy.
 */
package com.talnoLin.lib_corn.libs.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideConfig {
    protected static String diskCacheName = "glide_cache";
    protected static long memoryCacheSize = Runtime.getRuntime().maxMemory() / 8;
    protected static long bitmapPool = Runtime.getRuntime().maxMemory() / 8;
    public static float thumbnail = 1.0f;
    public static DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
}
