// Stand-in for Glide's InternalCacheDiskCacheFactory
// (com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory): the disk cache folder of
// fetched remote data, under the app's cache dir. The stand-in does not trim it to the size.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

import java.io.File;

public class InternalCacheDiskCacheFactory {

    private final File directory;

    public InternalCacheDiskCacheFactory(Context context, String diskCacheName, long diskCacheSize) {
        this.directory = new File(context.getCacheDir(), diskCacheName);
    }

    public File getDirectory() {
        return directory;
    }
}
