// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMClient: the IM client, over a local IM service.
package com.hyphenate.chat;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.util.PathUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM service is local: this device keeps every user's conversations, profiles and the chat
 * rooms in memory for the life of the process (init with a new application starts afresh). A
 * one-to-one message goes into the sender's conversation and, received and unread, into the
 * recipient's; the recipient's client gets it at the recipient's next login, as it gets what the
 * app's server sent the recipient through the IM service. Every callback and listener is called on
 * the main thread.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private String currentUser;
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    /** user → (conversation id → conversation) */
    final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    /** user → messages that reached the user while signed out */
    final Map<String, List<EMMessage>> arrived = new HashMap<>();
    final Map<String, EMUserInfo> userInfos = new HashMap<>();
    final Map<String, EMChatRoom> chatRooms = new HashMap<>();

    private EMChatManager chatManager = new EMChatManager(this);
    private EMGroupManager groupManager = new EMGroupManager();
    private EMUserInfoManager userInfoManager = new EMUserInfoManager(this);
    private EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);

    public static EMClient getInstance() {
        return INSTANCE;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public synchronized void init(Context context, EMOptions options) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != this.context) {
            this.context = application;
            currentUser = null;
            connectionListeners.clear();
            conversations.clear();
            arrived.clear();
            userInfos.clear();
            chatRooms.clear();
            chatManager = new EMChatManager(this);
            groupManager = new EMGroupManager();
            userInfoManager = new EMUserInfoManager(this);
            chatRoomManager = new EMChatRoomManager(this);
        }
        this.options = options;
    }

    public synchronized Context getContext() {
        return context;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public synchronized EMOptions getOptions() {
        return options;
    }

    /**
     * Any non-empty user name and password sign in; a second login before logout is refused with
     * USER_ALREADY_LOGIN. Messages that reached the user while signed out follow the success, then
     * those the app's server sent the user.
     */
    public void login(String userName, String password, EMCallBack callback) {
        final List<EMMessage> waiting;
        final EMChatManager manager;
        synchronized (this) {
            if (isEmpty(userName)) {
                post(() -> callback.onError(EMError.INVALID_USER_NAME, "user name is empty"));
                return;
            }
            if (isEmpty(password)) {
                post(() -> callback.onError(EMError.INVALID_PASSWORD, "password is empty"));
                return;
            }
            if (currentUser != null) {
                String user = currentUser;
                post(() -> callback.onError(EMError.USER_ALREADY_LOGIN, "already logged in as " + user));
                return;
            }
            currentUser = userName;
            List<EMMessage> list = arrived.remove(userName);
            waiting = list == null ? new ArrayList<>() : list;
            waiting.addAll(fromServer(userName));
            manager = chatManager;
        }
        post(() -> {
            callback.onSuccess();
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            manager.deliver(waiting);
        });
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        synchronized (this) {
            currentUser = null;
        }
        post(callback::onSuccess);
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized EMChatManager chatManager() {
        return chatManager;
    }

    public synchronized EMGroupManager groupManager() {
        return groupManager;
    }

    public synchronized EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public synchronized EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /**
     * Called with the lock held, the user signed in: the messages the app's server (at the app's
     * api_url setting) sent the user and the IM service has not handed over yet, filed in the
     * user's conversations. A message is a custom one (event and params) or a picture, fetched
     * into the user's image folder. No server: none.
     */
    private List<EMMessage> fromServer(String user) {
        List<EMMessage> messages = new ArrayList<>();
        int server = context.getResources().getIdentifier("api_url", "string", context.getPackageName());
        try (InputStream in = open(context.getString(server) + "/im/handover/" + user)) {
            JSONArray handed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
            for (int i = 0; i < handed.length(); i++) {
                JSONObject item = handed.getJSONObject(i);
                boolean custom = "custom".equals(item.getString("type"));
                EMMessage sent = new EMMessage(custom ? EMMessage.Type.CUSTOM : EMMessage.Type.IMAGE);
                sent.from = item.getString("from");
                sent.to = user;
                sent.msgTime = item.getLong("time");
                if (custom) {
                    EMCustomMessageBody body = new EMCustomMessageBody(item.getString("customEvent"));
                    JSONObject params = item.getJSONObject("customExts");
                    for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        body.getParams().put(key, params.getString(key));
                    }
                    sent.addBody(body);
                } else {
                    File picture = new File(PathUtil.getInstance().getImagePath(), sent.msgId);
                    picture.getParentFile().mkdirs();
                    try (InputStream file = open(item.getString("url"))) {
                        Files.copy(file, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                    sent.addBody(new EMImageMessageBody(Uri.fromFile(picture), true));
                }
                EMMessage message = sent.receivedCopy();
                chatManager.getConversation(message.getFrom(), EMConversation.EMConversationType.Chat, true).add(message);
                messages.add(message);
            }
        } catch (IOException | JSONException e) {
            // the server is not there or did not answer: nothing from it
        }
        return messages;
    }

    /**
     * A GET of the server, answered within a few seconds or failed: the lock is held meanwhile, and
     * the connection is not kept for later, when another server may listen at that address.
     */
    private static InputStream open(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setRequestProperty("Connection", "close");
        return connection.getInputStream();
    }

    /** Called with the lock held. */
    Map<String, EMConversation> conversationsOf(String user) {
        Map<String, EMConversation> map = conversations.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(user, map);
        }
        return map;
    }

    /** Called with the lock held. */
    List<EMMessage> arrivedFor(String user) {
        List<EMMessage> list = arrived.get(user);
        if (list == null) {
            list = new ArrayList<>();
            arrived.put(user, list);
        }
        return list;
    }
}
