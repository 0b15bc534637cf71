// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMChatRoomManager: chat rooms kept by the local service.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A room comes into being when someone first joins it (the app's server names the room). The
 * service keeps its members, announcement, mute list and blacklist; a blocked user is put out of
 * the room and cannot join again until unblocked. Changes are reported to this client's listeners
 * while its user is in the room.
 */
public class EMChatRoomManager {

    private final EMClient client;
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        EMChatRoom room;
        boolean joined = false;
        String me;
        synchronized (client) {
            me = client.getCurrentUser();
            if (me == null) {
                EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
                return;
            }
            if (EMClient.isEmpty(roomId)) {
                EMClient.post(() -> callBack.onError(EMError.CHATROOM_INVALID_ID, "no chat room id"));
                return;
            }
            room = client.chatRooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                client.chatRooms.put(roomId, room);
            }
            synchronized (room) {
                if (room.blacklist.contains(me)) {
                    EMClient.post(() -> callBack.onError(EMError.USER_PERMISSION_DENIED, me + " is blocked in " + roomId));
                    return;
                }
                joined = room.members.add(me);
            }
        }
        EMChatRoom result = room;
        EMClient.post(() -> callBack.onSuccess(result));
        if (joined) {
            report(listener -> listener.onMemberJoined(roomId, me));
        }
    }

    public void leaveChatRoom(String roomId) {
        String me;
        boolean left;
        synchronized (client) {
            me = client.getCurrentUser();
            EMChatRoom room = client.chatRooms.get(roomId);
            if (me == null || room == null) {
                return;
            }
            synchronized (room) {
                left = room.members.remove(me);
            }
        }
        if (left) {
            report(listener -> listener.onMemberExited(roomId, roomId, me));
        }
    }

    public void asyncUpdateChatRoomAnnouncement(String chatRoomId, String announcement, EMCallBack callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        boolean inRoom;
        synchronized (room) {
            // This stub makes no role check, so any signed-in user can set the announcement, while
            // the SDK allows only the room's owner and admins to change it.
            room.announcement = announcement == null ? "" : announcement;
            inRoom = room.members.contains(client.getCurrentUser());
        }
        EMClient.post(callBack::onSuccess);
        if (inRoom) {
            report(listener -> listener.onAnnouncementChanged(chatRoomId, announcement));
        }
    }

    /**
     * Page pageNum (from 1) of the mute list, in the order members were muted: member → end of
     * the mute (ms since the epoch, -1 for none).
     */
    public void asyncFetchChatRoomMuteList(String chatRoomId, int pageNum, int pageSize, EMValueCallBack<Map<String, Long>> callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        Map<String, Long> page = new LinkedHashMap<>();
        synchronized (room) {
            List<String> muted = new ArrayList<>();
            for (String member : room.mutes.keySet()) {
                if (room.isMuted(member)) {
                    muted.add(member);
                }
            }
            for (String member : page(muted, pageNum, pageSize)) {
                page.put(member, room.mutes.get(member));
            }
        }
        EMClient.post(() -> callBack.onSuccess(page));
    }

    /**
     * Mutes for duration ms, or without end when duration is negative.
     */
    public void asyncMuteChatRoomMembers(String chatRoomId, List<String> muteMembers, long duration, EMValueCallBack<EMChatRoom> callBack) {
        // Like the unmute and block calls below, this stub does not check that the current user is
        // the room's owner or an admin, which the SDK requires for these operations.
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        long until = duration < 0 ? -1 : System.currentTimeMillis() + duration;
        synchronized (room) {
            for (String member : muteMembers) {
                room.mutes.put(member, until);
            }
        }
        EMClient.post(() -> callBack.onSuccess(room));
    }

    public void asyncUnMuteChatRoomMembers(String chatRoomId, List<String> members, EMValueCallBack<EMChatRoom> callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        synchronized (room) {
            for (String member : members) {
                room.mutes.remove(member);
            }
        }
        EMClient.post(() -> callBack.onSuccess(room));
    }

    public void asyncFetchChatRoomBlackList(String chatRoomId, int pageNum, int pageSize, EMValueCallBack<List<String>> callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        List<String> page;
        synchronized (room) {
            page = page(new ArrayList<>(room.blacklist), pageNum, pageSize);
        }
        EMClient.post(() -> callBack.onSuccess(page));
    }

    /**
     * Blocked members are put out of the room.
     */
    public void asyncBlockChatroomMembers(String chatRoomId, List<String> members, EMValueCallBack<EMChatRoom> callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        String me = client.getCurrentUser();
        List<String> putOut = new ArrayList<>();
        boolean inRoom;
        synchronized (room) {
            inRoom = room.members.contains(me);
            for (String member : members) {
                room.blacklist.add(member);
                if (room.members.remove(member)) {
                    putOut.add(member);
                }
            }
        }
        EMClient.post(() -> callBack.onSuccess(room));
        if (inRoom) {
            for (String member : putOut) {
                report(listener -> listener.onMemberExited(chatRoomId, chatRoomId, member));
            }
        }
    }

    public void asyncUnBlockChatRoomMembers(String chatRoomId, List<String> members, EMValueCallBack<EMChatRoom> callBack) {
        EMChatRoom room = room(chatRoomId, callBack::onError);
        if (room == null) {
            return;
        }
        synchronized (room) {
            room.blacklist.removeAll(members);
        }
        EMClient.post(() -> callBack.onSuccess(room));
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }

    /**
     * The room, or null after reporting the error (signed out, unknown room).
     */
    private EMChatRoom room(String roomId, ErrorCallback error) {
        synchronized (client) {
            if (client.getCurrentUser() == null) {
                EMClient.post(() -> error.onError(EMError.USER_NOT_LOGIN, "not logged in"));
                return null;
            }
            EMChatRoom room = client.chatRooms.get(roomId);
            if (room == null) {
                EMClient.post(() -> error.onError(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId));
            }
            return room;
        }
    }

    private static List<String> page(List<String> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + Math.max(0, pageSize));
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    private void report(Consumer<EMChatRoomChangeListener> event) {
        EMClient.post(() -> {
            for (EMChatRoomChangeListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}
