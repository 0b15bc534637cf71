// Stand-in for Easemob IM SDK's com.hyphenate.EMChatRoomChangeListener: chat-room events.
package com.hyphenate;

/**
 * Each change of a chat room (joins, exits, announcement) is reported on the main
 * thread to the listeners of the client whose user is in that room, whoever made it.
 */
public interface EMChatRoomChangeListener {

    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }

    default void onAnnouncementChanged(String chatRoomId, String announcement) {
    }
}
