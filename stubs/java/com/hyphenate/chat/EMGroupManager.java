// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMGroupManager.
package com.hyphenate.chat;

/**
 * The local IM service has no groups: there is nothing to load.
 */
public class EMGroupManager {

    public void loadAllGroups() {
    }
}
