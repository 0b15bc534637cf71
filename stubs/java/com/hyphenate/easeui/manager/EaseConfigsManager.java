// Stand-in for Easemob EaseUI's com.hyphenate.easeui.manager.EaseConfigsManager: the kit's settings.
package com.hyphenate.easeui.manager;

public class EaseConfigsManager {

    /**
     * Whether reading a conversation sends its read receipt: on, as no caller turns it off.
     */
    public boolean enableSendChannelAck() {
        return true;
    }
}
