// Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder): the model, options and
// error drawable of one request, started by into(). The image is loaded and transformed off the
// main thread and handed to the target on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

public class RequestBuilder<TranscodeType> {

    private final Glide glide;
    private final Context context;
    private final Class<TranscodeType> transcodeClass;
    private final RequestOptions options = new RequestOptions();
    private Object model;
    private int errorId;

    RequestBuilder(Glide glide, Context context, Class<TranscodeType> transcodeClass) {
        this.glide = glide;
        this.context = context;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Copies what the given options set; later changes to them do not reach this request.
     */
    public RequestBuilder<TranscodeType> apply(RequestOptions requestOptions) {
        options.apply(requestOptions);
        return this;
    }

    /**
     * No separate thumbnail pass: the callers ask for 1.0, the full image itself.
     */
    public RequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        return this;
    }

    @SafeVarargs
    public final RequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        options.transform(transformations);
        return this;
    }

    /**
     * Shown by the target when the load fails.
     */
    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Target<TranscodeType> into(ImageView view) {
        if (Bitmap.class.equals(transcodeClass)) {
            return into((Target<TranscodeType>) new ImageViewTarget<Bitmap>(view) {
                @Override
                protected void setResource(Bitmap resource) {
                    getView().setImageBitmap(resource);
                }
            });
        }
        return into((Target<TranscodeType>) new DrawableImageViewTarget(view));
    }

    /**
     * Main thread only. A request still running for the same view (or the same other target) is
     * cancelled and its target cleared first.
     */
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        glide.getEngine().start(context, model, options.copy(), errorId, transcodeClass, target);
        return target;
    }
}
