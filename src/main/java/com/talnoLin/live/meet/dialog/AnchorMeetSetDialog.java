/*
 * Builds the host's "more functions" sheet on BaseSetDialog with a fixed set of items, from camera
 * flip to clean view, including host-only controls such as mute-all audio and stop live.
 */
package com.talnoLin.live.meet.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.view.dialog.BaseSetDialog;

public class AnchorMeetSetDialog extends BaseSetDialog {

    public AnchorMeetSetDialog(LiveBody liveBody) {
        super(liveBody, "更多功能");
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreate(inflater, savedInstanceState);
        // Clearing first means the list holds only the items added below.
        data.clear();
        initCameraTurnItem();
        initMirrorItem();
        initBeautyItem();
        initDefinitionItem();
        initNoticeItem();
        initAllAudioMutedItem();
        initInteractItem();
        initStopLiveItem();
        initCollectItem();
        initCleanViewItem();
    }
}
