// Stand-in for Glide's Target (com.bumptech.glide.request.target.Target): receives a request's
// results, always on the main thread.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> {

    /**
     * When the request starts; the placeholder is null (the callers set none).
     */
    void onLoadStarted(Drawable placeholder);

    /**
     * errorDrawable: the request's error(resId) drawable, or null.
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * transition: null, the stand-in animates nothing.
     */
    void onResourceReady(R resource, Transition<? super R> transition);

    /**
     * When a new request into the same view replaces this one while it still loads.
     */
    void onLoadCleared(Drawable placeholder);
}
