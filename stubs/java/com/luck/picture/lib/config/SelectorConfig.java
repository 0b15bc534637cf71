// Part of the PictureSelector stand-in (com.luck.picture.lib.config): what a selection or a
// preview was asked for, held for the activity that shows it (listeners and engines cannot
// travel in an Intent).
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class SelectorConfig {
    /** The result Intent's extra that PictureSelector.obtainSelectorList reads. */
    public static final String EXTRA_RESULT = "com.luck.picture.lib.result";
    /** The selection the gallery or camera screen serves, and the list the preview shows. */
    public static SelectorConfig selection;
    public static SelectorConfig preview;

    public boolean onlyCamera;
    public int selectionMode = SelectModeConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public boolean isPreviewImage;
    public boolean isDisplayCamera = true;
    public final List<LocalMedia> selectedData = new ArrayList<>();
    public ImageEngine imageEngine;
    public CropEngine cropEngine;
    public OnResultCallbackListener<LocalMedia> resultListener;

    public boolean previewFullScreen;
    public boolean previewDelete;
    public OnExternalPreviewEventListener previewListener;
    public int previewPosition;
    public final ArrayList<LocalMedia> previewList = new ArrayList<>();
}
