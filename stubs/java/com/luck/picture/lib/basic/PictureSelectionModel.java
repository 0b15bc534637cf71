// Stand-in for PictureSelector's gallery request (com.luck.picture.lib.basic.PictureSelectionModel).
package com.luck.picture.lib.basic;

import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    public PictureSelectionModel setMaxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int minSelectNum) {
        config.minSelectNum = minSelectNum;
        return this;
    }

    /** SelectModeConfig.SINGLE or MULTIPLE. */
    public PictureSelectionModel setSelectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    /** Whether a long press on a picture previews it. */
    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        config.isPreviewImage = isPreviewImage;
        return this;
    }

    /** Whether the gallery starts with a tile that takes a photo. */
    public PictureSelectionModel isDisplayCamera(boolean isDisplayCamera) {
        config.isDisplayCamera = isDisplayCamera;
        return this;
    }

    /** Pictures shown as already chosen; the result holds them unless they are unticked. */
    public PictureSelectionModel setSelectedData(List<LocalMedia> selectedData) {
        config.selectedData.clear();
        if (selectedData != null) {
            config.selectedData.addAll(selectedData);
        }
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropEngine engine) {
        config.cropEngine = engine;
        return this;
    }

    /** Results come back to the calling activity's onActivityResult (PictureSelector.obtainSelectorList). */
    public void forResult(int requestCode) {
        open(null);
        selector.startSelector(requestCode);
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        open(listener);
        selector.startSelector(-1);
    }

    private void open(OnResultCallbackListener<LocalMedia> listener) {
        if (config.selectionMode == SelectModeConfig.SINGLE) {
            config.maxSelectNum = 1;
        }
        config.resultListener = listener;
        SelectorConfig.selection = config;
    }
}
