/*
 * Wraps the Hyphenate (Easemob) chat client behind one lazily created instance so the app can set
 * up, log in, log out, send messages and manage chat rooms from one place. init must run first: it
 * registers the custom bubble delegates, starts EMClient and EaseIM, and adds a conversation
 * listener that posts read events to LiveDataBus. login takes its credentials from UserInfoHelper,
 * uses the shared login flag to skip repeat calls, and reports the outcome through EventPool
 * messages tagged under "event_im". The send and chat-room methods are thin wrappers whose results
 * come back through the SDK callbacks the caller passes in.
 */
package com.talnoLin.chat.sdk.easemob;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.talnoLin.chat.sdk.IMConnectionListener;
import com.talnoLin.chat.view.custom.ChatImageAdapterDelegate;
import com.talnoLin.chat.view.custom.ChatTextAdapterDelegate;
import com.talnoLin.chat.view.custom.ChatUrlAdapterDelegate;
import com.talnoLin.chat.view.custom.ChatUserCardAdapterDelegate;
import com.talnoLin.lib_corn.entity.chat.UserInfoBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 单例模式
 */
public class EasemobSDK {

    /**
     * 日志标签
     */
    public static final String TAG = "IM EasemobSDK";

    /**
     * Assigned from LiveDataBus.get() in init.
     */
    private LiveDataBus liveDataBus;

    /**
     * 是否已登录
     */
    private boolean login;

    /**
     * 连接监听，只注册一次
     */
    private IMConnectionListener connectionListener;

    /**
     * 获取实例
     */
    public static EasemobSDK getInstance() {
        // The holder class is loaded only on this first call, so the instance is built lazily, and
        // the JVM's class initialisation makes that single construction thread-safe.
        return EasemobSDKInstance.INSTANCE;
    }

    private EasemobSDK() {

    }

    /**
     * Must run before any other method, because they all go through EMClient.getInstance(). The
     * same options object is handed to both EMClient and EaseIM.
     */
    public void init(Application application) {
        liveDataBus = LiveDataBus.get();
        EMOptions options = new EMOptions();
        // 设置自动登录
        options.setAutoLogin(false);
        // 设置是否需要接受群邀请，默认是不需要群主同意直接进群。
        options.setAcceptInvitationAlways(false);
        // Passes true for the SDK's attachment-transfer option on messages.
        options.setAutoTransferMessageAttachments(true);
        // 设置是否自动下载缩略图
        options.setAutoDownloadThumbnail(true);
        // 设置是否需要已读回执
        options.setRequireAck(false);
        // 设置是否需要送达回执
        options.setRequireDeliveryAck(false);
        // Delegate registration happens before EMClient is initialised, so the custom bubble types
        // are in place before any message list is built.
        registerConversationType();
        EMClient.getInstance().init(application, options);
        // Debug logging starts out following the app config flag.
        EMClient.getInstance().setDebugMode(ConfigHelper.getInstance().isDebug());
        EMClient.getInstance().chatManager().addConversationListener(new ChatConversationListener());
        // Sets the thumbnail option again, this time on the client's live options after init
        // rather than on the local EMOptions object.
        EMClient.getInstance().getOptions().setAutoDownloadThumbnail(true);

        EaseIM easeIM = EaseIM.getInstance();
        // When EaseIM reports a successful init, debug mode is switched on whatever the config
        // flag said.
        if (easeIM.init(application, options)) {
            EMClient.getInstance().setDebugMode(true);
        }
    }

    /**
     * Asynchronous. The result arrives as an EventPool message with tag key_im_login_success or
     * key_im_login_error.
     */
    public void login() {
        String uid = UserInfoHelper.getInstance().getUserId();
        String passWord = UserInfoHelper.getInstance().getImPassWord();
        // With no stored user id or IM password, nothing is attempted and no event is pushed.
        if (EmptyUtils.isEmpty(uid) || EmptyUtils.isEmpty(passWord)) {
            Logger.w(TAG, "login clean");
            return;
        }
        // Skips the call when an earlier success, or an already-logged-in error, set the flag. The
        // check runs after the credential check, so a call with empty credentials still only logs.
        if (login) return;
        EMClient.getInstance().login(uid, passWord, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Each successful login loads groups and conversations. The IMConnectionListener
                // is added on the first successful login only and kept for later logins.
                login = true;
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                if (connectionListener == null) {
                    connectionListener = new IMConnectionListener();
                    EMClient.getInstance().addConnectionListener(connectionListener);
                }
                Logger.i(TAG, "登录成功");

                // Listeners see this success event before the profile update below is sent.
                EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_login_success").setMainThread(true));

                // Publishes the local profile to the IM server, with role details carried as JSON
                // in the ext field.
                EMUserInfo userInfo = new EMUserInfo();
                userInfo.setUserId(UserInfoHelper.getInstance().getUserId());
                userInfo.setNickName(UserInfoHelper.getInstance().getUserName());
                userInfo.setAvatarUrl(UserInfoHelper.getInstance().getHeadImg());
                userInfo.setPhoneNumber(UserInfoHelper.getInstance().getPhoneNumber());
                UserInfoBean userInfoBean = new UserInfoBean();
                // The boolean becomes the string "true" or "false".
                userInfoBean.setIsDoctor(UserInfoHelper.getInstance().isDoctor()+"");
                // Doctors get a department and title (defaulting to "医生" when null) with a null
                // position. Anyone else gets only a position, defaulting to "医药代表". For example, a
                // non-doctor with no stored position gets ext position "医药代表" and null department
                // and title.
                if (UserInfoHelper.getInstance().isDoctor()) {
                    userInfoBean.setDepartment(UserInfoHelper.getInstance().getDepartment());
                    userInfoBean.setTitle(UserInfoHelper.getInstance().getTitle()!=null?UserInfoHelper.getInstance().getTitle():"医生");
                    userInfoBean.setPosition(null);
                } else {
                    userInfoBean.setDepartment(null);
                    userInfoBean.setTitle(null);
                    userInfoBean.setPosition(UserInfoHelper.getInstance().getPosition()!=null?UserInfoHelper.getInstance().getPosition():"医药代表");
                }
                userInfo.setExt(JSONObject.toJSONString(userInfoBean));
                // Gender is always sent as 1.
                userInfo.setGender(1);
                EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        Logger.i(TAG, "用户属性添加成功"+userInfo.getExt());

                    }

                    // A failed profile update is ignored, and the login still counts as
                    // successful.
                    @Override
                    public void onError(int error, String errorMsg) {

                    }
                });

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int code, String message) {
                // An already-logged-in session counts as success: the flag is set and the success
                // event is pushed. Groups and conversations are not reloaded here, the connection
                // listener is not added, and the profile is not updated.
                if (code == EMError.USER_ALREADY_LOGIN) {
                    login = true;
                    EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_login_success").setMainThread(true));
                } else {
                    Logger.i(TAG, "登录失败 ", " ", code, message);
                    EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_login_error").setMainThread(true));
                }
            }
        });
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Does nothing unless the login flag is set. On error the flag stays true, so a later
        // logout call will try again.
        if (login) {
            EMClient.getInstance().logout(true, new EMCallBack() {
                @Override
                public void onSuccess() {
                    login = false;
                    EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_logout_success").setMainThread(true));
                    Logger.i(TAG, "退出成功");
                }

                @Override
                public void onProgress(int i, String s) {
                }

                @Override
                public void onError(int code, String message) {
                    EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_logout_error").setMainThread(true));
                    Logger.i(TAG, "退出失败 ", " ", code, message);
                }
            });
        }
    }

    /**
     * 退出聊天室
     */
    public void leaveChatRoom(String roomId) {
        EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
    }

    /**
     * 修改房间公告
     */
    public void updateChatRoomAnnouncement(String chatRoomId, String announcement, EMCallBack callBack) {
        EMClient.getInstance().chatroomManager().asyncUpdateChatRoomAnnouncement(chatRoomId, announcement, callBack);
    }

    /**
     * 创建一个本地的自定义消息
     */
    public EMMessage createLocalCustomMessage(String userName, String event, Map<String, String> params) {
        // Builds a chat-room custom message but never sends it, because local is true. The caller
        // gets the unsent EMMessage back.
        return sendCustom(userName, EMMessage.ChatType.ChatRoom, event, params, true);
    }

    /**
     * 发送文本消息
     */
    public EMMessage sendText(String userName, EMMessage.ChatType chatType, String content, boolean local, EMCallBack emCallBack) {
        // With local true, the message is only built and returned, and the status callback is
        // attached but not triggered here. With false, it is queued for sending straight away.
        EMMessage emMessage = EMMessage.createTxtSendMessage(content, userName);
        emMessage.setChatType(chatType);
        emMessage.setAcked(false);
        // Every text message carries the sender's display name as the "userName" attribute.
        emMessage.setAttribute("userName", UserInfoHelper.getInstance().getUserName());
        emMessage.setMessageStatusCallback(emCallBack);
        if (!local) {
            EMClient.getInstance().chatManager().sendMessage(emMessage);
        }
        return emMessage;
    }

    /**
     * 发送图片消息
     */
    public EMMessage sendImage(String userName, EMMessage.ChatType chatType, String imagePath, boolean local, EMCallBack emCallBack) {
        // The path is turned into a Uri, and the true flag asks the SDK to send the original image
        // rather than a compressed one.
        EMMessage message = EMMessage.createImageSendMessage(FileUtils.toUri(imagePath), true, userName);
        message.setChatType(chatType);
        message.setAttribute("userName", UserInfoHelper.getInstance().getUserName());
        message.setMessageStatusCallback(emCallBack);
        if (!local) {
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        return message;
    }

    /**
     * 发送自定义消息
     */
    public EMMessage sendCustom(String userName, EMMessage.ChatType chatType, String event, Map<String, String> params, boolean local) {
        // Unlike the text and image senders, this adds no "userName" attribute and no status
        // callback. Delivery results cannot be observed through this message.
        final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body;
        body = new EMCustomMessageBody(event);
        body.setParams(params);
        message.addBody(body);
        message.setTo(userName);
        message.setChatType(chatType);
        if (!local) {
            EMClient.getInstance().chatManager().sendMessage(message);
        }
        return message;
    }

    /**
     * 点对点聊天 增加消息监听
     */
    public void addMessageListener(EMMessageListener emMessageListener) {
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
    }

    /**
     * 点对点聊天 移除监听
     */
    public void removeMessageListener(EMMessageListener emMessageListener) {
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
    }

    /**
     * 增加聊天室监听
     */
    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(listener);
    }

    /**
     * 移除聊天室监听
     */
    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        EMClient.getInstance().chatroomManager().removeChatRoomListener(listener);
    }

    /**
     * 获取禁言列表
     */
    public void fetchChatRoomMuteList(String roomId, EMValueCallBack<Map<String, Long>> emValueCallBack) {
        // Fetches page 1 with a page size of 100, so a room with more than 100 muted members
        // returns only the first 100.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomMuteList(roomId, 1, 100, emValueCallBack);
    }

    /**
     * 取消禁言某人
     */
    public void unMuteChatRoomMembers(String roomId, String username, EMValueCallBack<EMChatRoom> emValueCallBack) {
        // Wraps the single user in a list because the SDK call takes a batch. The mute, block and
        // unblock methods below do the same.
        List<String> usernames = new ArrayList<>();
        usernames.add(username);
        EMClient.getInstance().chatroomManager().asyncUnMuteChatRoomMembers(roomId, usernames, emValueCallBack);
    }

    /**
     * 禁言某人
     */
    public void muteChatRoomMembers(String roomId, String username, EMValueCallBack<EMChatRoom> emValueCallBack) {
        List<String> usernames = new ArrayList<>();
        usernames.add(username);
        // Sends -1 as the mute duration.
        EMClient.getInstance().chatroomManager().asyncMuteChatRoomMembers(roomId, usernames, -1, emValueCallBack);
    }

    /**
     * 获取黑名单
     */
    public void fetchChatRoomBlackList(String roomId, EMValueCallBack<List<String>> emValueCallBack) {
        // Like the mute list, this fetches only the first page of up to 100 entries.
        EMClient.getInstance().chatroomManager().asyncFetchChatRoomBlackList(roomId, 1, 100, emValueCallBack);
    }

    /**
     * 解除单个黑名单
     */
    public void unblockChatRoomMembers(String roomId, String username, EMValueCallBack<EMChatRoom> emValueCallBack) {
        List<String> usernames = new ArrayList<>();
        usernames.add(username);
        EMClient.getInstance().chatroomManager().asyncUnBlockChatRoomMembers(roomId, usernames, emValueCallBack);
    }

    /**
     * 单个拉黑
     */
    public void blockChatroomMembers(String roomId, String username, EMValueCallBack<EMChatRoom> emValueCallBack) {
        List<String> usernames = new ArrayList<>();
        usernames.add(username);
        EMClient.getInstance().chatroomManager().asyncBlockChatroomMembers(roomId, usernames, emValueCallBack);
    }

    /**
     * 注册消息类型，注册后EaseChatMessageList的EaseMessagesAdapter添加消息样式
     */
    private void registerConversationType() {
        // Delegates are added in this order. Any message that none of them handles falls back to
        // the stock EaseUI text delegate.
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatImageAdapterDelegate.class)
                .addMessageType(ChatUrlAdapterDelegate.class)
                .addMessageType(ChatUserCardAdapterDelegate.class)
                .addMessageType(ChatTextAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    /**
     * Holder for the lazy singleton used by getInstance.
     */
    private static class EasemobSDKInstance {
        private static final EasemobSDK INSTANCE = new EasemobSDK();
    }

    /**
     * Bridges SDK conversation callbacks to LiveDataBus so UI code, such as ChatFragment's
     * "conversation_read" observer, can refresh on the main-thread LiveData path.
     */
    private class ChatConversationListener implements EMConversationListener {

        @Override
        public void onCoversationUpdate() {

        }

        @Override
        public void onConversationRead(String from, String to) {
            // The event is created as a MESSAGE type under the same key it is posted to.
            // ChatFragment refreshes its list only when the event reports a message change.
            EaseEvent messageChangeEvent = EaseEvent.create("conversation_read", EaseEvent.TYPE.MESSAGE);
            LiveDataBus.get().with("conversation_read").postValue(messageChangeEvent);
        }
    }

}
