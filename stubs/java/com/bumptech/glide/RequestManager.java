// Stand-in for Glide's RequestManager (com.bumptech.glide.RequestManager): starts the requests of
// Glide.with(context).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class RequestManager {

    private final Glide glide;
    private final Context context;

    RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /**
     * An http(s) url (String), a file path, a Uri (file, content, android.resource), a File, a
     * resource id, a Bitmap, a Drawable or a byte[] of an encoded image.
     */
    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(glide, context, Drawable.class).load(model);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(glide, context, Bitmap.class);
    }

    /**
     * Cancels the view's running request and takes its image away.
     */
    public void clear(View view) {
        glide.getEngine().clear(view);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
    }
}
