/*
 * ImageView that opens a full-screen preview on click when the previewEnable attribute is set.
 * After each load status update it installs one OnViewSafeClickListener, unless a click listener
 * already exists. The click previews the loaded URL on success, or the error placeholder drawable
 * if one is set.
 */
package com.talnoLin.lib_corn.libs.view.imagepreview;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;

/**
 * 自带预览功能ImageView
 */
public class PreviewImageview extends GlideImageView {

    private boolean mPreviewEnable;
    private OnViewSafeClickListener mOnViewSafeClickListener;

    public PreviewImageview(Context context) {
        super(context);
    }

    public PreviewImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlideImageView);
        // Only this XML constructor reads previewEnable. The other two constructors leave it
        // false, so preview stays off for views built with them.
        mPreviewEnable = a.getBoolean(R.styleable.GlideImageView_previewEnable, false);
        a.recycle();
    }

    public PreviewImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLoadProgress(int progress) {
        super.onLoadProgress(progress);
    }

    @Override
    public void onLoadStatus(GlideLoadStatus glideLoadStatus) {
        super.onLoadStatus(glideLoadStatus);
        if (!mPreviewEnable) {
            return;
        }
        // Returning here when any click listener is set prevents a second install on later status
        // updates and keeps a caller's own listener.
        if (hasOnClickListeners()) {
            return;
        }

        if (getLoader() != null) {
            mOnViewSafeClickListener = new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    //加载成功
                    if (getGlideLoadStatus() == GlideLoadStatus.SUCCES) {
                        // Status is checked at click time, not at install time, so the outcome
                        // follows the latest load.
                        ImagePreview imagePreview = new ImagePreview(new PictureSelectorPreview());
                        imagePreview.show(getContext(), getLoader().getUrl());
                        return;
                    }

                    //  占位图也可以点击
                    if (getPlaceholderError() != -1) {
                        ImagePreview imagePreview = new ImagePreview(new PictureSelectorPreview());
                        // An error placeholder of -1 means none is set; otherwise the resource is
                        // previewed through its android.resource URI. If neither case applies, the
                        // click does nothing.
                        imagePreview.show(getContext(), getDrawableUri(getPlaceholderError()).toString());
                        return;
                    }
                }
            };
            setOnClickListener(mOnViewSafeClickListener);
        }
    }

    private Uri getDrawableUri(int resourceId) {
        Resources res = getResources();
        String pkg = res.getResourcePackageName(resourceId);
        String type = res.getResourceTypeName(resourceId);
        String name = res.getResourceEntryName(resourceId);
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + pkg + "/" + type + "/" + name);
    }
}
