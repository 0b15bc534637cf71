// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMChatRoom: a chat room as the service keeps it.
package com.hyphenate.chat;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EMChatRoom {

    private final String id;
    String announcement = "";
    final Set<String> members = new LinkedHashSet<>();
    /**
     * Muted member → end of the mute in ms since the epoch, -1 for no end.
     */
    final Map<String, Long> mutes = new LinkedHashMap<>();
    final Set<String> blacklist = new LinkedHashSet<>();

    EMChatRoom(String id) {
        this.id = id;
    }

    boolean isMuted(String user) {
        Long until = mutes.get(user);
        return until != null && (until < 0 || until > System.currentTimeMillis());
    }

    public String getId() {
        return id;
    }

    public synchronized String getAnnouncement() {
        return announcement;
    }
}
