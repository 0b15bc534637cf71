/*
 * Live-stream settings dialog built on BaseSetDialog, with its title passed up through the
 * constructor. onCreate rebuilds the item list. The visible-range item is added only while the
 * stream is neither "Living" nor suspended, followed by the link-setting and online-switch items.
 */
package com.talnoLin.live.create.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.view.dialog.BaseSetDialog;

public class LiveSetDialog extends BaseSetDialog {

    public LiveSetDialog() {
    }

    public LiveSetDialog(LiveBody liveBody) {
        super(liveBody, "直播设置");
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreate(inflater, savedInstanceState);
        // Cleared after the base onCreate, so only the items added below remain.
        data.clear();
        if (!StringUtils.equals(liveBody.getLiveInfoProxy().getStatus(), "Living")
                && !liveBody.getLiveInfoProxy().isSuspend()) {
            initVisibleRangeItem();
        }

        initLinkSetItem();
        initOnlineSwitchItem();
    }
}
