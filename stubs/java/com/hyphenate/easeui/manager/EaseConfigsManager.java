// Stand-in for Easemob EaseUI's com.hyphenate.easeui.manager.EaseConfigsManager: the kit's settings.
package com.hyphenate.easeui.manager;

public class EaseConfigsManager {

    private boolean enableSendChannelAck = true;

    /**
     * Whether reading a conversation sends its read receipt (on unless changed).
     */
    public boolean enableSendChannelAck() {
        return enableSendChannelAck;
    }
}
