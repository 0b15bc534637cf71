/*
 * Glide target for plain drawables that tells its GlideImageView about success or failure, then
 * lets the base class set the drawable or error drawable as usual.
 */
package com.talnoLin.lib_corn.libs.glide.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public class GlideTarget extends DrawableImageViewTarget {

    private GlideImageView glideImageView;

    public GlideTarget(ImageView view) {
        super(view);
        // Throws ClassCastException unless the view is a GlideImageView.
        glideImageView = (GlideImageView) view;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        glideImageView.onLoadStatus(GlideLoadStatus.FAIL);
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // On success the view drops its loading background before the drawable is set.
        glideImageView.onLoadStatus(GlideLoadStatus.SUCCES);
        super.onResourceReady(resource, transition);
    }
}
