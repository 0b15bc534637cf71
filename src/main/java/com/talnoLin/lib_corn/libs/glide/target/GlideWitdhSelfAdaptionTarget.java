/*
 * Glide target that keeps the view's current height and sets its width to match the loaded
 * drawable's aspect ratio, then reports success to the GlideImageView. Failure is reported the
 * same way as in the other targets, before the base class handles the error drawable.
 */
package com.talnoLin.lib_corn.libs.glide.target;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

public class GlideWitdhSelfAdaptionTarget extends DrawableImageViewTarget {

    private GlideImageView glideImageView;

    public GlideWitdhSelfAdaptionTarget(ImageView view) {
        super(view);
        glideImageView = (GlideImageView) view;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        glideImageView.onLoadStatus(GlideLoadStatus.FAIL);
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (glideImageView == null) {
            return;
        }
        // FIT_XY makes the drawable fill the resized content box exactly, so no cropping or
        // letterboxing is left.
        if (glideImageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
            glideImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        ViewGroup.LayoutParams vp = glideImageView.getLayoutParams();
        int h = glideImageView.getHeight() - glideImageView.getPaddingTop() - glideImageView.getPaddingBottom();
        // Example: a height of 200 with 10 px top and bottom padding gives h = 180; a 300 x 600
        // drawable gives scale 0.3 and w = 90, and 8 px start and end padding make the width 106.
        // Before layout the height is 0, so the width shrinks to just the padding.
        float scale = (float) h / (float) resource.getIntrinsicHeight();
        int w = Math.round(resource.getIntrinsicWidth() * scale);
        vp.width = w + glideImageView.getPaddingStart() + glideImageView.getPaddingEnd();
        glideImageView.setLayoutParams(vp);
        glideImageView.onLoadStatus(GlideLoadStatus.SUCCES);
        super.onResourceReady(resource, transition);
    }
}
