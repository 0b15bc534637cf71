/*
 * Audience counterpart of the settings sheet; it offers items only to a guest who is currently
 * linked.
 */
package com.talnoLin.live.meet.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.view.dialog.BaseSetDialog;

public class AudienceMeetSetDialog extends BaseSetDialog {

    public AudienceMeetSetDialog(LiveBody liveBody) {
        super(liveBody, "更多功能");
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreate(inflater, savedInstanceState);
        data.clear();
        // Any other viewer gets an empty list, since data was just cleared. A linked guest gets
        // camera, mirror, beauty, definition, collect and clean-view items, but no host controls.
        if (liveBody.isLiveLinkIng() && liveBody.isGuest()) {
            initCameraTurnItem();
            initMirrorItem();
            initBeautyItem();
            initDefinitionItem();
            initCollectItem();
            initCleanViewItem();
        }

    }
}
