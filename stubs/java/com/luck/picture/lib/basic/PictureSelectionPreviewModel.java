// Stand-in for PictureSelector's preview request (com.luck.picture.lib.basic.PictureSelectionPreviewModel).
package com.luck.picture.lib.basic;

import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.util.ArrayList;

public class PictureSelectionPreviewModel {
    private final PictureSelector selector;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionPreviewModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionPreviewModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionPreviewModel isPreviewFullScreenMode(boolean fullScreen) {
        config.previewFullScreen = fullScreen;
        return this;
    }

    public PictureSelectionPreviewModel setExternalPreviewEventListener(OnExternalPreviewEventListener listener) {
        config.previewListener = listener;
        return this;
    }

    /** Shows list from position; isDisplayDelete offers a delete button (reported to the listener). */
    public void startActivityPreview(int position, boolean isDisplayDelete, ArrayList<LocalMedia> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        config.previewList.addAll(list);
        config.previewPosition = Math.max(0, Math.min(position, list.size() - 1));
        config.previewDelete = isDisplayDelete;
        SelectorConfig.preview = config;
        selector.start(PicturePreviewActivity.class, -1);
    }
}
