// Stand-in for Easemob IM SDK's com.hyphenate.EMConversationListener.
package com.hyphenate;

/**
 * onCoversationUpdate: the signed-in user's conversation list changed (one added or deleted).
 * onConversationRead: the peer read the conversation (from the peer, to this user).
 */
public interface EMConversationListener {

    void onCoversationUpdate();

    void onConversationRead(String from, String to);
}
