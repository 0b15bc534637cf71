/*
 * Container holding a GlideImageView and a SubsamplingScaleImageView that shows a loaded bitmap in
 * only one of them. load() goes to the inner GlideImageView, and getTarget() supplies a Bitmap
 * target. For each resource, that target sends images more than three times taller than wide to
 * the zoomable view and all others to the plain image view.
 */
package com.talnoLin.lib_corn.libs.glide.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.talnoLin.lib_corn.libs.glide.GlideImageLoader;
import com.talnoLin.lib_corn.libs.glide.view.longimage.ImageSource;
import com.talnoLin.lib_corn.libs.glide.view.longimage.ImageViewState;
import com.talnoLin.lib_corn.libs.glide.view.longimage.SubsamplingScaleImageView;

public class GlideLongImageView extends FrameLayout {

    private SubsamplingScaleImageView longImageView;
    private GlideImageView imageView;

    private ImageViewTarget<Bitmap> imageViewTarget;

    public GlideLongImageView(@NonNull Context context) {
        super(context);
        // The second child is added last, so it is drawn above the image view when both are
        // visible.
        imageView = new GlideImageView(context);
        longImageView = new SubsamplingScaleImageView(context);
        addView(imageView);
        addView(longImageView);
    }

    public GlideLongImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both children are built from the same attribute set, so GlideImageView attributes in the
        // layout apply to the inner image view.
        imageView = new GlideImageView(context, attrs);
        longImageView = new SubsamplingScaleImageView(context, attrs);
        addView(imageView);
        addView(longImageView);
    }

    public GlideImageView getImageView() {
        return imageView;
    }

    public SubsamplingScaleImageView getLongImageView() {
        return longImageView;
    }

    /**
     * The inner image view's progress and status drawing therefore applies to loads started here.
     */
    public GlideImageLoader load() {
        return imageView.load();
    }

    public ImageViewTarget<Bitmap> getTarget() {
        // Created once and bound to the inner image view; the same target is returned on every
        // call.
        if (imageViewTarget == null) {
            imageViewTarget = new ImageViewTarget<Bitmap>(imageView) {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                }

                @Override
                protected void setResource(@Nullable Bitmap resource) {
                    // A null resource changes nothing, leaving the previous visibility and image
                    // in place.
                    if (resource != null) {
                        boolean isLongImage = isLongImg(resource.getWidth(), resource.getHeight());
                        // Only one child stays visible; the other is GONE, so it takes no space.
                        longImageView.setVisibility(isLongImage ? VISIBLE : GONE);
                        imageView.setVisibility(!isLongImage ? VISIBLE : GONE);
                        if (isLongImage) {
                            // Zoom, pan, quick scale and double-tap settings are applied again
                            // before setImage for every long image.
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomDpi(2);
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                }
            };
        }
        return imageViewTarget;
    }

    private boolean isLongImg(int width, int height) {
        // The test is strictly more than three times: 100 x 301 counts as long, 100 x 300 does
        // not.
        return height > width * 3;
    }
}
