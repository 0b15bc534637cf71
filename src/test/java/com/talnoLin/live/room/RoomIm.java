package com.talnoLin.live.room;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMChatRoomManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.live.sdk.agora.AgoraEventHandler;
import com.talnoLin.live.sdk.agora.AgoraSDK;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcConnection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The other members of a chat room, for a test: the IM stand-in has one user online per process, so
 * what another member sends is put into the room as the IM service would hand it over, and what this
 * client sends is heard as it leaves.
 */
public final class RoomIm {
    private RoomIm() {
    }

    /**
     * The IM and RTC helpers outlive one test's Application (singletons of the sandbox) while the
     * IM client and the engine start afresh with each: they forget the sign-in and the rooms of an
     * earlier test.
     */
    public static void freshStart() {
        try {
            Field login = EasemobSDK.class.getDeclaredField("login");
            login.setAccessible(true);
            login.set(EasemobSDK.getInstance(), false);
            Field handler = AgoraSDK.class.getDeclaredField("mHandler");
            handler.setAccessible(true);
            handler.set(AgoraSDK.getInstance(), new AgoraEventHandler());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * A member's shared screen goes out in the room's RTC channel, as that member's app publishes it
     * (on the uid of the share terminal, 7 then the user's number); this client hears it join.
     */
    public static void sharesScreen(String channel, int uid) {
        RtcConnection connection = new RtcConnection();
        connection.channelId = channel;
        connection.localUid = uid;
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        options.publishScreenCaptureVideo = true;
        AgoraSDK.getInstance().rtcEngine().joinChannelEx("rtc-share-" + channel, connection, options, null);
    }

    /** A command from another member, as that member's app would send it. */
    public static EMMessage cmd(String room, String from, String name, int uid, String action, Map<String, String> attributes) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(room);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("userId", from);
        message.setAttribute("uid", String.valueOf(uid));
        message.setAttribute("userName", name);
        for (Map.Entry<String, String> entry : attributes.entrySet()) {
            message.setAttribute(entry.getKey(), entry.getValue());
        }
        return from(message, from);
    }

    public static EMMessage text(String room, String from, String userName, String text) {
        EMMessage message = EMMessage.createTxtSendMessage(text, room);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("userName", userName);
        return from(message, from);
    }

    /** The message as another member sent it. */
    public static EMMessage from(EMMessage message, String from) {
        try {
            Field field = EMMessage.class.getDeclaredField("from");
            field.setAccessible(true);
            field.set(message, from);
            return message;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands messages to this client as the IM service delivers what reaches the room. */
    public static void deliver(EMMessage... messages) {
        try {
            Method copy = EMMessage.class.getDeclaredMethod("receivedCopy");
            copy.setAccessible(true);
            List<EMMessage> received = new ArrayList<>();
            for (EMMessage message : messages) {
                received.add((EMMessage) copy.invoke(message));
            }
            Method deliver = EMChatManager.class.getDeclaredMethod("deliver", List.class);
            deliver.setAccessible(true);
            deliver.invoke(EMClient.getInstance().chatManager(), received);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Another member joins the room, as its listeners hear it. */
    @SuppressWarnings("unchecked")
    public static void joined(String room, String userId) {
        try {
            Field field = EMChatRoomManager.class.getDeclaredField("listeners");
            field.setAccessible(true);
            for (EMChatRoomChangeListener listener : (List<EMChatRoomChangeListener>) field.get(EMClient.getInstance().chatroomManager())) {
                listener.onMemberJoined(room, userId);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What this client sends from now on (texts, images, commands), in order. */
    public static List<EMMessage> sent() {
        List<EMMessage> sent = Collections.synchronizedList(new ArrayList<>());
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                if (message.status() == EMMessage.Status.SUCCESS && !sent.contains(message)) {
                    sent.add(message);
                }
            }
        });
        return sent;
    }

    /** The action of a sent command (null for other messages). */
    public static String action(EMMessage message) {
        return message.getBody() instanceof EMCmdMessageBody ? ((EMCmdMessageBody) message.getBody()).action() : null;
    }

    /** The actions this client sent, in order. */
    public static List<String> actions(List<EMMessage> sent) {
        List<String> actions = new ArrayList<>();
        synchronized (sent) {
            for (EMMessage message : sent) {
                if (action(message) != null) {
                    actions.add(action(message));
                }
            }
        }
        return actions;
    }

    /** The command with this action this client sent last. */
    public static EMMessage lastSent(List<EMMessage> sent, String action) {
        synchronized (sent) {
            for (int i = sent.size() - 1; i >= 0; i--) {
                if (action.equals(action(sent.get(i)))) {
                    return sent.get(i);
                }
            }
        }
        throw new AssertionError("not sent: " + action);
    }

    public static String textOf(EMMessage message) {
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }
}
