// Stand-in for Easemob IM SDK's com.hyphenate.EMMessageListener: message events of the IM client.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Called on the main thread. onMessageReceived gets messages from other users (a one-to-one
 * message that arrived while this user was signed out comes at the next login);
 * onMessageChanged(message, status) reports a message sent by this client changing status.
 */
public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
