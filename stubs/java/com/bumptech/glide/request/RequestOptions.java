// Stand-in for Glide's RequestOptions (com.bumptech.glide.request.RequestOptions): the options of a
// request, changed in place by each call. The bitmap transformation is one setting: each
// transform/centerCrop/... call replaces the one before (several at once run in order).
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class RequestOptions {

    /**
     * Null: not set here (apply() then keeps the other's).
     */
    private Transformation<Bitmap> transformation;
    private Boolean skipMemoryCache;
    private Boolean onlyRetrieveFromCache;

    public static RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new RequestOptions().transform(transformation);
    }

    @SafeVarargs
    public final RequestOptions transform(Transformation<Bitmap>... transformations) {
        transformation = transformations.length == 1 ? transformations[0] : new MultiTransformation<>(transformations);
        return this;
    }

    @SafeVarargs
    public final RequestOptions transforms(Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    public RequestOptions centerCrop() {
        return transform(new CenterCrop());
    }

    public RequestOptions centerInside() {
        return transform(new CenterInside());
    }

    public RequestOptions fitCenter() {
        return transform(new FitCenter());
    }

    /**
     * Both strategies that the callers pass keep fetched data on disk, as the stand-in always does.
     */
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }

    /**
     * True: the load fails unless the image is in the memory cache or its data in the disk cache.
     */
    public RequestOptions onlyRetrieveFromCache(boolean flag) {
        onlyRetrieveFromCache = flag;
        return this;
    }

    /**
     * Takes over what the other options set.
     */
    public RequestOptions apply(RequestOptions other) {
        if (other.transformation != null) {
            transformation = other.transformation;
        }
        if (other.skipMemoryCache != null) {
            skipMemoryCache = other.skipMemoryCache;
        }
        if (other.onlyRetrieveFromCache != null) {
            onlyRetrieveFromCache = other.onlyRetrieveFromCache;
        }
        return this;
    }

    public RequestOptions copy() {
        return new RequestOptions().apply(this);
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public boolean isSkipMemoryCache() {
        return Boolean.TRUE.equals(skipMemoryCache);
    }

    public boolean isOnlyRetrieveFromCache() {
        return Boolean.TRUE.equals(onlyRetrieveFromCache);
    }
}
