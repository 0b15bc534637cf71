/*
 * Implements the Hyphenate connection callbacks, but only a disconnect does anything: it logs its
 * error code, while onConnected and the protected onUserException hook are empty.
 */
package com.talnoLin.chat.sdk;

import com.hyphenate.EMConnectionListener;
import com.talnoLin.lib_corn.libs.log.Logger;

/**
 * IM 连接状态
 */
public  class IMConnectionListener implements EMConnectionListener {
    public void onConnected() {

    }

    public void onDisconnected(final int error) {
        Logger.i("IM "+"EasemobSDK", "onDisconnect" + error);

    }

    protected void onUserException(String exception) {
    }
}
