// Stand-in for Glide's entry point (com.bumptech.glide.Glide): one instance per application,
// built from the GlideModules that the manifest names, holding the caches, the registry of
// loaders and the threads that load images.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Glide {

    private static volatile Glide glide;

    private final Context context;
    private final Registry registry = new Registry();
    private final Engine engine;
    private final LruResourceCache memoryCache;
    private final LruBitmapPool bitmapPool;
    private final InternalCacheDiskCacheFactory diskCache;

    Glide(Context context, LruResourceCache memoryCache, LruBitmapPool bitmapPool, InternalCacheDiskCacheFactory diskCache) {
        this.context = context;
        this.memoryCache = memoryCache;
        this.bitmapPool = bitmapPool;
        this.diskCache = diskCache;
        engine = new Engine(this);
    }

    /**
     * Built on first use, for the application of the given context: every manifest meta-data entry
     * whose value is "GlideModule" names a module that first sets the options, then registers its
     * loaders. A new application (a new test) builds a new instance.
     */
    public static Glide get(Context context) {
        Context app = context.getApplicationContext();
        if (glide == null || glide.context != app) {
            synchronized (Glide.class) {
                if (glide == null || glide.context != app) {
                    glide = build(app);
                }
            }
        }
        return glide;
    }

    private static Glide build(Context app) {
        List<GlideModule> modules = manifestModules(app);
        GlideBuilder builder = new GlideBuilder();
        for (GlideModule module : modules) {
            module.applyOptions(app, builder);
        }
        Glide built = builder.build(app);
        for (GlideModule module : modules) {
            module.registerComponents(app, built, built.registry);
        }
        return built;
    }

    private static List<GlideModule> manifestModules(Context app) {
        List<GlideModule> modules = new ArrayList<>();
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return modules;
            }
            for (String key : metaData.keySet()) {
                if ("GlideModule".equals(metaData.get(key))) {
                    modules.add((GlideModule) Class.forName(key).getDeclaredConstructor().newInstance());
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the GlideModules of the manifest", e);
        }
        return modules;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }

    /**
     * Main thread only, as in the library.
     */
    public void clearMemory() {
        memoryCache.clearMemory();
    }

    /**
     * Off the main thread only: deletes the files of the disk cache.
     */
    public void clearDiskCache() {
        File dir = diskDir();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    Registry getRegistry() {
        return registry;
    }

    Engine getEngine() {
        return engine;
    }

    LruResourceCache getMemoryCache() {
        return memoryCache;
    }

    /**
     * Null when no disk cache was set.
     */
    File diskDir() {
        return diskCache == null ? null : diskCache.getDirectory();
    }
}
