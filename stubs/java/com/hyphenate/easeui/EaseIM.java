// Stand-in for Easemob EaseUI's com.hyphenate.easeui.EaseIM: the UI kit's entry point.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.manager.EaseConfigsManager;

public class EaseIM {

    private static final EaseIM INSTANCE = new EaseIM();

    private Context context;
    private final EaseConfigsManager configsManager = new EaseConfigsManager();

    public static EaseIM getInstance() {
        return INSTANCE;
    }

    /**
     * true when the kit was set up now for this application, false when it already was.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application == this.context) {
            return false;
        }
        this.context = application;
        return true;
    }

    public EaseConfigsManager getConfigsManager() {
        return configsManager;
    }
}
