/*
 * Glide target that shows an animated GIF in a GlideImageView and reports the request's outcome to
 * that view, so the view's own loading and error drawing follows the request.
 */
package com.talnoLin.lib_corn.libs.glide.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public class GlideGifTarget extends ImageViewTarget<GifDrawable> {

    private GlideImageView glideImageView;

    public GlideGifTarget(ImageView view) {
        super(view);
        // The view must be a GlideImageView; any other ImageView makes this cast throw
        // ClassCastException.
        glideImageView = (GlideImageView) view;
    }

    @Override
    protected void setResource(GifDrawable resource) {
        // Puts the GIF drawable in the view; the base class starts it playing because GifDrawable
        // is Animatable.
        getView().setImageDrawable(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The status goes to the view before the base handling, which then shows the error
        // drawable if one was given.
        glideImageView.onLoadStatus(GlideLoadStatus.FAIL);
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
        glideImageView.onLoadStatus(GlideLoadStatus.SUCCES);
        super.onResourceReady(resource, transition);
    }
}
