/*
 * Configures Glide when this module is picked up. It sizes the disk cache, memory cache and bitmap
 * pool from GlideConfig, and routes GlideUrl fetching through an OkHttpClient carrying
 * ResponseInterceptor.
 */
package com.talnoLin.lib_corn.libs.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.talnoLin.lib_corn.libs.glide.okhttp.OkHttpUrlLoader;
import com.talnoLin.lib_corn.libs.glide.okhttp.ResponseInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide车略(配置)
 */
public class GlideModule implements com.bumptech.glide.module.GlideModule {

    /**
     * Disk cache lives in the app's internal cache directory under GlideConfig.diskCacheName,
     * capped at 100 MiB (104857600 bytes). The memory cache and bitmap pool each get the size
     * computed in GlideConfig.
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 内部储存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, GlideConfig.diskCacheName, 100 * 1024 * 1024));
        // 缓存大小(LRU算法)
        builder.setMemoryCache(new LruResourceCache(GlideConfig.memoryCacheSize));
        // 内存大小(LRU算法)
        builder.setBitmapPool(new LruBitmapPool(GlideConfig.bitmapPool));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        /**
         * 采用OkHttpUrlLoader.Factory替换默认的加载方式。
         */
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new ResponseInterceptor()).build();
        // Replacing the GlideUrl-to-InputStream loader makes every network image request pass
        // through this client's interceptor.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
