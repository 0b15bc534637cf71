// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMChatManager: the signed-in user's messages.
package com.hyphenate.chat;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Conversations of the signed-in user (none while signed out). sendMessage stamps the message
 * (this user, SEND, now, INPROGRESS), files it in its conversation and, on the main thread, ends
 * it SUCCESS or FAIL, calls its status callback and reports onMessageChanged to the listeners.
 * CMD messages are not kept in conversations.
 */
public class EMChatManager {

    private final EMClient client;
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /**
     * The conversations are kept in memory already.
     */
    public void loadAllConversations() {
    }

    /**
     * A new map each call: changing it leaves the kept conversations alone.
     */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (client) {
            String me = client.getCurrentUser();
            return me == null ? new HashMap<>() : new HashMap<>(client.conversationsOf(me));
        }
    }

    public EMConversation getConversation(String id) {
        return getConversation(id, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        boolean created = false;
        EMConversation conversation;
        synchronized (client) {
            String me = client.getCurrentUser();
            if (me == null || EMClient.isEmpty(id)) {
                return null;
            }
            Map<String, EMConversation> mine = client.conversationsOf(me);
            conversation = mine.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                mine.put(id, conversation);
                created = true;
            }
        }
        if (created) {
            conversationsChanged();
        }
        return conversation;
    }

    /**
     * The deleteMessages argument is ignored in this stub, which only drops the conversation from
     * memory; in the SDK, true also deletes the conversation's messages from the local database.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        boolean removed;
        synchronized (client) {
            String me = client.getCurrentUser();
            removed = me != null && client.conversationsOf(me).remove(id) != null;
        }
        if (removed) {
            conversationsChanged();
        }
        return removed;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    /**
     * Marks the conversation read, as the read receipt to its peer says.
     */
    public void ackConversationRead(String conversationId) throws HyphenateException {
        EMConversation conversation;
        synchronized (client) {
            String me = client.getCurrentUser();
            if (me == null) {
                throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
            }
            conversation = client.conversationsOf(me).get(conversationId);
        }
        if (conversation == null) {
            throw new HyphenateException(EMError.INVALID_PARAM, "no conversation " + conversationId);
        }
        conversation.markAllMessagesAsRead();
    }

    public void sendMessage(EMMessage message) {
        int error = 0;
        String description = null;
        boolean created = false;
        synchronized (client) {
            String me = client.getCurrentUser();
            message.from = me;
            message.direct = EMMessage.Direct.SEND;
            message.msgTime = System.currentTimeMillis();
            message.status = EMMessage.Status.INPROGRESS;
            String to = message.getTo();
            if (me == null) {
                error = EMError.USER_NOT_LOGIN;
                description = "not logged in";
            } else if (EMClient.isEmpty(to)) {
                error = EMError.INVALID_PARAM;
                description = "message has no recipient";
            } else if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                // Every group message fails here with GROUP_INVALID_ID because this stub keeps no
                // groups, while the SDK sends group messages to the members of a group the user
                // belongs to.
                error = EMError.GROUP_INVALID_ID;
                description = "no group " + to;
            } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                EMChatRoom room = client.chatRooms.get(to);
                if (room == null || !room.members.contains(me)) {
                    error = EMError.CHATROOM_NOT_JOINED;
                    description = "not in chat room " + to;
                } else if (room.isMuted(me)) {
                    error = EMError.USER_MUTED;
                    description = me + " is muted in chat room " + to;
                }
            }
            if (error == 0 && message.getType() != EMMessage.Type.CMD) {
                Map<String, EMConversation> mine = client.conversationsOf(me);
                EMConversation conversation = mine.get(to);
                if (conversation == null) {
                    conversation = new EMConversation(to, EMConversation.typeOf(message.getChatType()));
                    mine.put(to, conversation);
                    created = true;
                }
                conversation.add(message);
            }
            if (error == 0 && message.getChatType() == EMMessage.ChatType.Chat && !me.equals(to)) {
                EMMessage copy = message.receivedCopy();
                if (copy.getType() != EMMessage.Type.CMD) {
                    Map<String, EMConversation> theirs = client.conversationsOf(to);
                    EMConversation conversation = theirs.get(me);
                    if (conversation == null) {
                        conversation = new EMConversation(me, EMConversation.EMConversationType.Chat);
                        theirs.put(me, conversation);
                    }
                    conversation.add(copy);
                }
                client.arrivedFor(to).add(copy);
            }
        }
        final int code = error;
        final String text = description;
        final boolean conversationCreated = created;
        EMClient.post(() -> {
            message.status = code == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
            if (message.callback != null) {
                if (code == 0) {
                    message.callback.onSuccess();
                } else {
                    message.callback.onError(code, text);
                }
            }
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageChanged(message, message.status);
            }
            if (conversationCreated) {
                for (EMConversationListener listener : conversationListeners) {
                    listener.onCoversationUpdate();
                }
            }
        });
    }

    /**
     * Hands messages that reached the signed-in user to the listeners (called on the main thread).
     */
    void deliver(List<EMMessage> messages) {
        List<EMMessage> commands = new ArrayList<>();
        List<EMMessage> others = new ArrayList<>();
        for (EMMessage message : messages) {
            (message.getType() == EMMessage.Type.CMD ? commands : others).add(message);
        }
        for (EMMessageListener listener : messageListeners) {
            if (!others.isEmpty()) {
                listener.onMessageReceived(others);
            }
            if (!commands.isEmpty()) {
                listener.onCmdMessageReceived(commands);
            }
        }
    }

    private void conversationsChanged() {
        EMClient.post(() -> {
            for (EMConversationListener listener : conversationListeners) {
                listener.onCoversationUpdate();
            }
        });
    }
}
