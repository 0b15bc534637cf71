// Stand-in for PictureSelector's entry point (com.luck.picture.lib.basic.PictureSelector). The
// gallery and the camera are the device's: openGallery lists the pictures of the device's media
// store, openCamera takes a photo through the device's camera app, openPreview shows given
// pictures (see PictureSelectorActivity and PicturePreviewActivity).
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** chooseMode: SelectMimeType.ofImage(), the only kind the stand-in lists. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this);
    }

    public PictureSelectionCameraModel openCamera(int chooseMode) {
        return new PictureSelectionCameraModel(this);
    }

    public PictureSelectionPreviewModel openPreview() {
        return new PictureSelectionPreviewModel(this);
    }

    /** The pictures a forResult(requestCode) selection returned; empty when it was cancelled. */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainSelectorList(Intent data) {
        Object list = data == null ? null : data.getSerializableExtra(SelectorConfig.EXTRA_RESULT);
        return list instanceof ArrayList ? (ArrayList<LocalMedia>) list : new ArrayList<LocalMedia>();
    }

    void start(Class<? extends Activity> screen, int requestCode) {
        Intent intent = new Intent(context, screen);
        if (context instanceof Activity) {
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    void startSelector(int requestCode) {
        start(PictureSelectorActivity.class, requestCode);
    }
}
