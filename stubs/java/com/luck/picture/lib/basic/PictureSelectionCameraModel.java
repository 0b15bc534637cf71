// Stand-in for PictureSelector's camera request (com.luck.picture.lib.basic.PictureSelectionCameraModel).
package com.luck.picture.lib.basic;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class PictureSelectionCameraModel {
    private final PictureSelector selector;
    private final SelectorConfig config = new SelectorConfig();

    PictureSelectionCameraModel(PictureSelector selector) {
        this.selector = selector;
        config.onlyCamera = true;
        config.maxSelectNum = 1;
    }

    public PictureSelectionCameraModel setCropEngine(CropEngine engine) {
        config.cropEngine = engine;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.resultListener = listener;
        SelectorConfig.selection = config;
        selector.startSelector(-1);
    }
}
