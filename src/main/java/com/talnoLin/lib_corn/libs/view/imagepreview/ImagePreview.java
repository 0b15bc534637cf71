/*
 * Forwards a single-URL preview request to whichever Preview implementation it was built with, so
 * the viewer can be swapped.
 */
package com.talnoLin.lib_corn.libs.view.imagepreview;

import android.content.Context;

/**
 * 图片预览
 */
public class ImagePreview {
    private Preview mPreview;

    /**
     * 接口有助于拓展图片预览类库
     *
     * @param preview
     */
    public ImagePreview(Preview preview) {
        mPreview = preview;
    }

    public void show(Context context, String url) {
        mPreview.show(context, url);
    }

}
