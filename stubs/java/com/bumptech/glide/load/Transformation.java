// Stand-in for Glide's Transformation (com.bumptech.glide.load.Transformation): changes a decoded
// resource for a target of the given size; called off the main thread.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {

    /**
     * outWidth/outHeight: the target's size, or the resource's own size when the target has none.
     */
    T transform(Context context, T resource, int outWidth, int outHeight);
}
