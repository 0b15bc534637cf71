/*
 * Opens PictureSelector's full-screen preview, using Glide, for one image URL or a list of URLs.
 * The single-URL form ignores null or empty input and otherwise wraps the URL in a one-item list
 * at index 0. The list form turns each string into a LocalMedia path.
 */
package com.talnoLin.lib_corn.libs.view.imagepreview;

import android.content.Context;
import android.text.TextUtils;

import com.talnoLin.lib_corn.libs.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectorPreview implements Preview {
    @Override
    public void show(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ArrayList<String> lists = new ArrayList<>();
        lists.add(url);
        show(context, 0, lists);
    }

    @Override
    public void show(Context context, int position, List<String> url) {
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        if (url != null && url.size() > 0) {
            for (String s : url) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(s);
                selectList.add(localMedia);
            }
        }
        // Nothing opens for a null or empty list. Otherwise, position is passed as the starting
        // index.
        if (selectList.size() > 0) {
            PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, selectList);
        }
    }
}
