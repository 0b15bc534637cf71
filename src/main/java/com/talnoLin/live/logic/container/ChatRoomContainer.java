/*
 * Ties one live room to its IM chat room and keeps the local view of that room in step with what
 * members do. joinChatRoom registers this object as message and room listener before joining, and
 * the joined and leaveRequested flags let a leaveChatRoom made mid-join take effect once the join
 * answers; onDestroy only removes the listeners. Outgoing commands all pass through sendCMD. Each
 * incoming command passes isThisRoom, then handleCmd, which updates LiveBody and its
 * ILiveInfoProxy, and only then the helper's generic callback. The emMessages list is changed by
 * IM callbacks and main-thread runnables alike, and member joins and exits adjust onlineNumber and
 * LiveBody's online list.
 */
package com.talnoLin.live.logic.container;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.talnoLin.chat.sdk.easemob.EasemobSDK;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 聊天室
 * The chat room of one live or meeting: joins and leaves it through the IM SDK, keeps its messages
 * and online count, sends texts, images and the command (CMD) messages of the room, and turns what
 * arrives into the ChatRoomListener callbacks of liveBody.getChatRoomListenerHelper(). Every
 * command carries the room's liveId and its sender (userId, uid, userName); a command aimed at one
 * member also carries targetUserId and targetUid ("-1" for everyone).
 */
public class ChatRoomContainer implements EMMessageListener, EMChatRoomChangeListener {

    public static String TAG = "live|ChatRoomContainer";

    /**
     * Each value is both the action put into an outgoing CMD body and the label handleCmd matches
     * incoming actions against, so changing one changes what is sent and what is recognised at
     * once.
     */
    private static final String ACTION_JOIN_LIVE = "joinLive";
    private static final String ACTION_END_LIVE = "endLive";
    private static final String ACTION_SOLD_OUT_LIVE = "soldOutLive";
    private static final String ACTION_APPLY_LINK = "applyLink";
    private static final String ACTION_AGREE_LINK = "agreeLink";
    private static final String ACTION_REFUSE_LINK = "refuseLink";
    private static final String ACTION_INVITE_LINK = "inviteLink";
    private static final String ACTION_AUDIENCE_AGREE_LINK = "audienceAgreeLink";
    private static final String ACTION_AUDIENCE_REFUSE_LINK = "audienceRefuseLink";
    /**
     * audienceEndLink has no case in handleCmd, and neither do the share-screen, speaker-volume,
     * vote, quiz and sign-in actions below; when received, they only reach the helper's
     * onCmdMessageReceived.
     */
    private static final String ACTION_AUDIENCE_END_LINK = "audienceEndLink";
    private static final String ACTION_END_LINK = "endLink";
    private static final String ACTION_MUTE = "muteAudio";
    private static final String ACTION_END_MUTE = "unmuteAudio";
    private static final String ACTION_CLOSE_CAMERA = "closeCamera";
    private static final String ACTION_OPEN_CAMERA = "openCamera";
    private static final String ACTION_LIKE = "like";
    private static final String ACTION_PAUSE_LIVE = "pauseLive";
    private static final String ACTION_RESUME_LIVE = "resumeLive";
    private static final String ACTION_MUTE_CHAT_ROOM = "muteChatRoom";
    private static final String ACTION_END_MUTE_CHAT_ROOM = "unmuteChatRoom";
    private static final String ACTION_MUTE_MEMBER = "muteMember";
    private static final String ACTION_END_MUTE_MEMBER = "unmuteMember";
    private static final String ACTION_REMOVE_ROOM = "removeRoom";
    private static final String ACTION_DELETE_MESSAGE = "deleteMessage";
    private static final String ACTION_LINK_PERMISSIONS = "setLinkPermissions";
    private static final String ACTION_AUDIENCE_LIST = "audienceList";
    private static final String ACTION_SYNC_LIVE_INTRODUCE = "syncLiveIntroduce";
    private static final String ACTION_SYNC_FOLLOW_STATUS = "syncFollowStatus";
    private static final String ACTION_SYNC_COLLECTION_STATUS = "syncCollectionStatus";
    private static final String ACTION_START_SHARE_SCREEN = "startShareScreen";
    private static final String ACTION_END_SHARE_SCREEN = "endShareScreen";
    private static final String ACTION_REPORT_SPEAKER_VOLUME = "reportSpeakerVolume";
    private static final String ACTION_CREATE_VOTE = "createVote";
    private static final String ACTION_END_VOTE = "endVote";
    private static final String ACTION_CREATE_QUIZ = "createServey";
    private static final String ACTION_END_QUIZ = "endServey";
    private static final String ACTION_CREATE_SIGNIN = "createCheck-in";
    private static final String ACTION_END_SIGNIN = "endCheck-in";

    /**
     * targetUserId of a command aimed at every member.
     */
    private static final String ALL = "-1";

    /**
     * Used for leaveLive when the live ends or this member is removed, and for getRoomUserInfo
     * when a member joins.
     */
    private BaseLivePresenterImpl<LiveContract.ILiveView> presenter;
    /**
     * Taken from the presenter once at construction; it holds the live's shared state
     * (ILiveInfoProxy and the online, apply and invite lists) that commands read and change.
     */
    protected LiveBody liveBody;
    /**
     * Single calls on this synchronized list are atomic, but walking it needs a lock on the list
     * itself, as the deleteMessage case takes, because IM callbacks and main-thread runnables both
     * change it.
     */
    private final List<EMMessage> emMessages = Collections.synchronizedList(new ArrayList<EMMessage>());
    /**
     * Seeded by setOnlineNumber, raised by one per joined member and lowered by one per exit,
     * never below zero; only hosts and guests are shown it.
     */
    private int onlineNumber;
    /**
     * Set by the first joinChatRoom call and never cleared here, so it tells whether a join was
     * ever started, not whether it succeeded.
     */
    private boolean executeJoin;
    /**
     * True only between a successful, uncancelled join and the next leaveChatRoom.
     */
    private boolean joined;
    /**
     * Set by leaveChatRoom while a join is still pending; the join's success handler then leaves
     * instead of setting joined. A failed join leaves it set until the next joinChatRoom clears
     * it.
     */
    private boolean leaveRequested;

    public ChatRoomContainer(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        liveBody = presenter.getLiveBody();
    }

    /**
     * 加入聊天室
     * The listeners go on before the join, so the member's own join is reported too. On success
     * the room's title, its announcement (when set) and the member's own mute are applied.
     */
    public void joinChatRoom(BridgeCallBack callBack) {
        executeJoin = true;
        // Cleared so a leave asked during an earlier join cannot cancel this one.
        leaveRequested = false;
        EasemobSDK.getInstance().addMessageListener(this);
        EasemobSDK.getInstance().addChatRoomChangeListener(this);
        EMClient.getInstance().chatroomManager().joinChatRoom(getRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
                // The success work is posted to the main thread, where the message list and the
                // listener helper are touched.
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i(TAG, "加入聊天室成功 ", getRoomId());
                        // A leave asked while joining wins: the room is left at once, joined stays
                        // false, and callBack is never called.
                        if (leaveRequested) {
                            EasemobSDK.getInstance().leaveChatRoom(getRoomId());
                            return;
                        }
                        joined = true;
                        // After a join, the list order is the title, then the notice if there is
                        // one, then whatever arrives next.
                        addEMMessage(createLocalTitleMessage(liveBody.getLiveInfoProxy()));
                        // A non-empty room announcement replaces the live's notice text; an empty
                        // one keeps the text the live info already had, and that text is still
                        // shown below.
                        if (EmptyUtils.isNotEmpty(room.getAnnouncement())) {
                            liveBody.getLiveInfoProxy().setNoticeContent(room.getAnnouncement());
                        }
                        if (EmptyUtils.isNotEmpty(liveBody.getLiveInfoProxy().getNoticeContent())) {
                            addEMMessage(createLocalNoticeMessage(liveBody.getLiveInfoProxy().getNoticeContent()));
                        }
                        messageListChange(true);
                        // Runs after the list refresh; it can only turn the member's own mute on.
                        fetchOwnMute();
                        if (callBack != null) {
                            callBack.success(room);
                        }
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e(TAG, "加入聊天室失败 ", error, errorMsg);
                        if (callBack != null) {
                            // The IM error code is passed on as a string, with a fixed message in
                            // place of the IM's own text.
                            callBack.failed(String.valueOf(error), "加入聊天室失败");
                        }
                    }
                });
            }
        });
    }

    private void fetchOwnMute() {
        EasemobSDK.getInstance().fetchChatRoomMuteList(getRoomId(), new EMValueCallBack<Map<String, Long>>() {
            @Override
            public void onSuccess(Map<String, Long> mutes) {
                // Keys are user ids, and the values are not read. Absence from the list does not
                // clear a mute already set, and this result is applied without a hop to the main
                // thread.
                if (mutes != null && mutes.containsKey(getMyUserId())) {
                    liveBody.getLiveInfoProxy().setMuteUserChat(true);
                    liveBody.getChatRoomListenerHelper().onCmdMuteMemberChat(true);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger.e(TAG, "获取禁言列表失败 ", error, errorMsg);
            }
        });
    }

    /**
     * 离开聊天室
     * A host that finishes tells the room before leaving it.
     */
    public void leaveChatRoom() {
        // Before a successful join there is nothing to leave yet, so the request is only recorded
        // for the pending join to act on.
        if (!joined) {
            leaveRequested = true;
            return;
        }
        // endLive goes out only from a host who is finishing, and before the leave call, while the
        // host is still a member.
        if (liveBody.isAnchor() && liveBody.isAnchorFinish()) {
            sendCMD(ACTION_END_LIVE, null, null);
        }
        EasemobSDK.getInstance().leaveChatRoom(getRoomId());
        joined = false;
    }

    public void onDestroy() {
        // Only the listeners are removed; leaving the room itself is leaveChatRoom's job.
        EasemobSDK.getInstance().removeMessageListener(this);
        EasemobSDK.getInstance().removeChatRoomChangeListener(this);
    }

    public boolean isExecuteJoin() {
        return executeJoin;
    }

    public List<EMMessage> getEMMessages() {
        // Hands out the live list, not a copy; a caller that iterates it must synchronize on it.
        return emMessages;
    }

    public void addEMMessage(EMMessage message) {
        // Null messages are dropped, so the list never holds null.
        if (message != null) {
            emMessages.add(message);
        }
    }

    /**
     * 消息列表变化
     */
    public void messageListChange(boolean onAtListBottom) {
        liveBody.getChatRoomListenerHelper().onMessageListChange(onAtListBottom);
    }

    /**
     * The online count starts from the room's online list.
     */
    public void setOnlineNumber(List<PersonInfo> onlineList) {
        // A null list counts as zero members.
        onlineNumber = onlineList == null ? 0 : onlineList.size();
    }

    /**
     * The host and guests see who is online now; the audience sees how many have watched.
     */
    public int getOnlineNumber() {
        // Example: a host with 12 members online gets 12, while an audience member gets the live's
        // total size, which memberJoined also raises by one per join.
        if (liveBody.isAnchor() || liveBody.isGuest()) {
            return onlineNumber;
        }
        return liveBody.getLiveInfoProxy().getTotalSize();
    }

    /**
     * 直播间标语
     */
    public EMMessage createLocalTitleMessage(ILiveInfoProxy liveInfo) {
        Map<String, String> params = new HashMap<>();
        // The welcome text is fixed and the same for every live.
        params.put("titleContent", "欢迎来到直播间，请文明发言，遵守直播间规范。");
        return EasemobSDK.getInstance().createLocalCustomMessage(getRoomId(), "custom_title", params);
    }

    private EMMessage createLocalNoticeMessage(String noticeContent) {
        Map<String, String> params = new HashMap<>();
        params.put("noticeContent", noticeContent);
        return EasemobSDK.getInstance().createLocalCustomMessage(getRoomId(), "custom_notice", params);
    }

    private EMMessage createLocalJoinMessage(String userName) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        return EasemobSDK.getInstance().createLocalCustomMessage(getRoomId(), "custom_jion", params);
    }

    /**
     * 本人进入直播间: shown in the own list and told to the room.
     */
    public void createLocalJoinCMDMessage() {
        // The own join line is added here; other members add theirs when the joinLive command
        // reaches their handleCmd.
        addEMMessage(createLocalJoinMessage(UserInfoHelper.getInstance().getUserName()));
        messageListChange(true);
        sendCMD(ACTION_JOIN_LIVE, null, null);
    }

    // ---------------------------------------------------------------- messages

    public EMMessage sendText(String content) {
        // The message goes into the list right after the send call, and SendCallBack takes it out
        // again if the IM reports failure.
        EMMessage message = EasemobSDK.getInstance().sendText(getRoomId(), EMMessage.ChatType.ChatRoom, content, false, null);
        message.setMessageStatusCallback(new SendCallBack(message));
        addEMMessage(message);
        return message;
    }

    public EMMessage sendImage(String imagePath) {
        EMMessage message = EasemobSDK.getInstance().sendImage(getRoomId(), EMMessage.ChatType.ChatRoom, imagePath, false, null);
        message.setMessageStatusCallback(new SendCallBack(message));
        addEMMessage(message);
        return message;
    }

    /**
     * A text or image the room refused (muted, not in the room) leaves the list again.
     */
    private class SendCallBack implements EMCallBack {
        private final EMMessage message;

        SendCallBack(EMMessage message) {
            this.message = message;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String error) {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the main thread; the exact message object is removed, and false
                    // keeps the list from jumping to the bottom.
                    Logger.e(TAG, "消息发送失败 ", code, error);
                    emMessages.remove(message);
                    messageListChange(false);
                    ToastUtils.showToast("消息发送失败");
                }
            });
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }

    /**
     * 更新公告: the announcement of the IM room, shown in the own list at once.
     */
    public void updateChatRoomAnnouncement(String noticeContent) {
        // The local notice and its list line change only after the IM confirms; on failure nothing
        // local changes.
        EasemobSDK.getInstance().updateChatRoomAnnouncement(getRoomId(), noticeContent, new EMCallBack() {
            @Override
            public void onSuccess() {
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        liveBody.getLiveInfoProxy().setNoticeContent(noticeContent);
                        addEMMessage(createLocalNoticeMessage(noticeContent));
                        messageListChange(true);
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                Logger.e(TAG, "公告修改失败 ", code, error);
                ToastUtils.showToast("公告修改失败，请重试");
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    // ---------------------------------------------------------------- commands

    /**
     * Sends a command to the room; callBack (may be null) hears the IM's answer on the main thread.
     */
    private void sendCMD(String action, Map<String, String> attributes, BridgeCallBack callBack) {
        // Every command is built the same way, as a CMD message to the chat room carrying the same
        // base attributes.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(getRoomId());
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // formatNull keeps null out of setAttribute; the uid is sent as its decimal string and
        // read back on arrival by getUid.
        message.setAttribute("liveId", StringUtils.formatNull(liveBody.getLiveInfoProxy().getId()));
        message.setAttribute("userId", StringUtils.formatNull(getMyUserId()));
        message.setAttribute("uid", String.valueOf(liveBody.getLiveInfoProxy().getCurrentUid()));
        message.setAttribute("userName", StringUtils.formatNull(UserInfoHelper.getInstance().getUserName()));
        message.setAttribute("headPortrait", StringUtils.formatNull(UserInfoHelper.getInstance().getHeadImg()));
        if (attributes != null) {
            // Extra attributes are set after the base ones, so a key such as userId given here
            // would overwrite the sender's own.
            for (Map.Entry<String, String> entry : attributes.entrySet()) {
                message.setAttribute(entry.getKey(), entry.getValue());
            }
        }
        // Both outcomes are posted to the main thread, so callers' callbacks need no hop of their
        // own; failures are logged even when there is no callback.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    ContextUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.success(message);
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String error) {
                Logger.e(TAG, "CMD发送失败 ", action, code, error);
                if (callBack != null) {
                    ContextUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callBack.failed(String.valueOf(code), error);
                        }
                    });
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The status callback is set before sending, so no outcome is missed.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    private void sendTargetCMD(String action, String userId, int uid, BridgeCallBack callBack) {
        Map<String, String> attributes = new HashMap<>();
        // A targetUid of 0 matches every port of the user in isTargetMe, which the member mute and
        // remove commands rely on. Example: targetUserId u7 with uid 0 reaches every port of u7,
        // while uid 21005 reaches only that port.
        attributes.put("targetUserId", userId);
        attributes.put("targetUid", String.valueOf(uid));
        sendCMD(action, attributes, callBack);
    }

    public void sendCmdLike() {
        sendCMD(ACTION_LIKE, null, null);
    }

    /**
     * 申请连麦: no second application until the host answers.
     */
    public void sendCMDApplyLink() {
        // Applying is blocked before sending; it is opened again on send failure here, or when the
        // host's agreeLink or refuseLink reaches handleCmd.
        liveBody.setCanRequestLink(false);
        sendCMD(ACTION_APPLY_LINK, null, new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                ToastUtils.showToast("已发送连麦申请，请等待主播同意");
            }

            @Override
            public void failed(String errcode, String errdescribe) {
                liveBody.setCanRequestLink(true);
                ToastUtils.showToast("连麦申请失败，请重试");
            }
        });
    }

    public void sendCMDAgreelink(PersonInfo personInfo, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_AGREE_LINK, personInfo.getId(), personInfo.getUid(), callBack);
    }

    public void sendCMDRefuseLink(PersonInfo personInfo, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_REFUSE_LINK, personInfo.getId(), personInfo.getUid(), callBack);
    }

    /**
     * 邀请连麦: the invite counts down on the host's side until answered.
     */
    public void sendCMDInviteLink(String userId, int uid) {
        // The invite is recorded first and withdrawn with refusedInvite if sending fails;
        // handleCmd also withdraws it when the member agrees or refuses.
        liveBody.invite(uid);
        sendTargetCMD(ACTION_INVITE_LINK, userId, uid, new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                ToastUtils.showToast("已发送连麦邀请");
            }

            @Override
            public void failed(String errcode, String errdescribe) {
                liveBody.refusedInvite(uid);
                ToastUtils.showToast("连麦邀请失败，请重试");
            }
        });
    }

    public void sendCmdAudienceAgreeLink() {
        sendCMD(ACTION_AUDIENCE_AGREE_LINK, null, null);
    }

    public void sendCmdRefuseInvitelink() {
        sendCMD(ACTION_AUDIENCE_REFUSE_LINK, null, null);
    }

    public void sendCmdAudienceEndLink() {
        sendCMD(ACTION_AUDIENCE_END_LINK, null, null);
    }

    public void sendCMDEndLink(String userId, int uid, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_END_LINK, userId, uid, callBack);
    }

    public void sendCMDMute(String userId, int uid, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_MUTE, userId, uid, callBack);
    }

    public void sendCMDEndMute(String userId, int uid, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_END_MUTE, userId, uid, callBack);
    }

    public void sendCMDCloseCamera(String userId, int uid, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_CLOSE_CAMERA, userId, uid, callBack);
    }

    public void sendCMDOpenCamera(String userId, int uid, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_OPEN_CAMERA, userId, uid, callBack);
    }

    public void sendCMDPauseLive(BridgeCallBack callBack) {
        sendCMD(ACTION_PAUSE_LIVE, null, callBack);
    }

    public void sendCMDResumeLive(BridgeCallBack callBack) {
        sendCMD(ACTION_RESUME_LIVE, null, callBack);
    }

    public void sendCMDMuteChatRoom(BridgeCallBack callBack) {
        sendCMD(ACTION_MUTE_CHAT_ROOM, null, callBack);
    }

    public void sendCMDEndMuteChatRoom(BridgeCallBack callBack) {
        sendCMD(ACTION_END_MUTE_CHAT_ROOM, null, callBack);
    }

    /**
     * 禁言某人: muted in the IM room, then told.
     */
    public void sendCMDMuteMember(String userId, BridgeCallBack callBack) {
        // The IM mute comes first and the command only follows its success, so members are never
        // told of a mute that failed; uid 0 targets every port of the user.
        EasemobSDK.getInstance().muteChatRoomMembers(getRoomId(), userId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                sendTargetCMD(ACTION_MUTE_MEMBER, userId, 0, callBack);
            }

            @Override
            public void onError(int error, String errorMsg) {
                failed(callBack, error, errorMsg);
            }
        });
    }

    public void sendCMDEndMuteMember(String userId, BridgeCallBack callBack) {
        EasemobSDK.getInstance().unMuteChatRoomMembers(getRoomId(), userId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                sendTargetCMD(ACTION_END_MUTE_MEMBER, userId, 0, callBack);
            }

            @Override
            public void onError(int error, String errorMsg) {
                failed(callBack, error, errorMsg);
            }
        });
    }

    /**
     * 移出直播间: told first, then blocked in the IM room (which puts the member out of it).
     */
    public void sendCMDRemoveRoom(String userId, BridgeCallBack callBack) {
        sendTargetCMD(ACTION_REMOVE_ROOM, userId, 0, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Runs only once the removeRoom command was sent; a failed send skips the block
                // and reports at once.
                EasemobSDK.getInstance().blockChatroomMembers(getRoomId(), userId, new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onSuccess(EMChatRoom value) {
                        ContextUtils.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.success(value);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        ChatRoomContainer.this.failed(callBack, error, errorMsg);
                    }
                });
            }

            @Override
            public void failed(String errcode, String errdescribe) {
                // Already on the main thread, because sendCMD posts its failures there.
                if (callBack != null) {
                    callBack.failed(errcode, errdescribe);
                }
            }
        });
    }

    /**
     * Shared error path for the IM room calls: it logs, then posts the failure to the main thread
     * when a callback is given.
     */
    private void failed(BridgeCallBack callBack, int error, String errorMsg) {
        Logger.e(TAG, "聊天室操作失败 ", error, errorMsg);
        if (callBack != null) {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callBack.failed(String.valueOf(error), errorMsg);
                }
            });
        }
    }

    /**
     * 删除消息: gone from the own list at once and from everyone's.
     */
    public void sendCMDDeleteMessage(EMMessage message) {
        // Removed locally by object at once; receivers remove it by msgId only when the deleter is
        // the host, a proxy or the message's own author.
        emMessages.remove(message);
        messageListChange(false);
        Map<String, String> attributes = new HashMap<>();
        attributes.put("msgId", message.getMsgId());
        sendCMD(ACTION_DELETE_MESSAGE, attributes, null);
    }

    public void sendCMDSetLinkPermissions(String micLinkSetType, BridgeCallBack callBack) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("micLinkSetType", micLinkSetType);
        sendCMD(ACTION_LINK_PERMISSIONS, attributes, callBack);
    }

    /**
     * 隐藏观众: the own flag follows the choice at once.
     */
    public void sendCMDAudienceList(boolean isHideAudienceInfo, BridgeCallBack callBack) {
        // The local flag is set before sending and stays set if the send fails.
        liveBody.getLiveInfoProxy().setIsHideAudienceInfo(isHideAudienceInfo);
        Map<String, String> attributes = new HashMap<>();
        attributes.put("isHideAudienceInfo", String.valueOf(isHideAudienceInfo));
        sendCMD(ACTION_AUDIENCE_LIST, attributes, callBack);
    }

    public void sendCMDSyncLiveIntroduce() {
        sendCMD(ACTION_SYNC_LIVE_INTRODUCE, null, null);
    }

    public void sendCMDSyncFollowStatus(String followUserId, boolean isFollow) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("followUserId", followUserId);
        attributes.put("isFollow", String.valueOf(isFollow));
        sendCMD(ACTION_SYNC_FOLLOW_STATUS, attributes, null);
    }

    public void sendCMDSyncCollectionStatus(boolean isCollect) {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("isCollect", String.valueOf(isCollect));
        sendCMD(ACTION_SYNC_COLLECTION_STATUS, attributes, null);
    }

    public void sendCMDStartShareScreen() {
        Map<String, String> attributes = new HashMap<>();
        // The share-screen uid is read from the live info at send time, so it must be set before
        // this call.
        attributes.put("shareScreenUid", String.valueOf(liveBody.getLiveInfoProxy().getShareScreenUid()));
        sendCMD(ACTION_START_SHARE_SCREEN, attributes, null);
    }

    public void sendCMDEndShareScreen() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("shareScreenUid", String.valueOf(liveBody.getLiveInfoProxy().getShareScreenUid()));
        sendCMD(ACTION_END_SHARE_SCREEN, attributes, null);
    }

    public void sendCMDReportSpeakerVolume(String userId, int uid) {
        sendTargetCMD(ACTION_REPORT_SPEAKER_VOLUME, userId, uid, null);
    }

    public void sendCMDCreateVote(LiveInfo liveInfo, String interactiveId, int interactiveDuration) {
        sendInteractCMD(ACTION_CREATE_VOTE, interactiveId, interactiveDuration);
    }

    public void sendCMDEndVote(LiveInfo liveInfo, String interactiveId) {
        // End commands send a duration of 0.
        sendInteractCMD(ACTION_END_VOTE, interactiveId, 0);
    }

    public void sendCMDCreateQuiz(LiveInfo liveInfo, String interactiveId, int interactiveDuration) {
        sendInteractCMD(ACTION_CREATE_QUIZ, interactiveId, interactiveDuration);
    }

    public void sendCMDEndQuiz(LiveInfo liveInfo, String interactiveId) {
        sendInteractCMD(ACTION_END_QUIZ, interactiveId, 0);
    }

    public void sendCMDCreateSignin(LiveInfo liveInfo, String interactiveId, int interactiveDuration) {
        sendInteractCMD(ACTION_CREATE_SIGNIN, interactiveId, interactiveDuration);
    }

    public void sendCMDEndSignin(LiveInfo liveInfo, String interactiveId) {
        sendInteractCMD(ACTION_END_SIGNIN, interactiveId, 0);
    }

    /**
     * The callers hold no LiveInfo of their own, so the live id is the room's.
     */
    private void sendInteractCMD(String action, String interactiveId, int interactiveDuration) {
        Map<String, String> attributes = new HashMap<>();
        // interactiveId passes through formatNull, and the duration is sent as a decimal string.
        attributes.put("interactiveId", StringUtils.formatNull(interactiveId));
        attributes.put("interactiveDuration", String.valueOf(interactiveDuration));
        sendCMD(action, attributes, null);
    }

    // ---------------------------------------------------------------- what arrives

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Messages of other rooms, or not sent to a chat room, are skipped; each one kept is
            // added to the list before the listener hears of it.
            if (!isThisRoom(message)) {
                continue;
            }
            addEMMessage(message);
            liveBody.getChatRoomListenerHelper().onMessageReceived(message);
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Only CMD bodies of this room pass; handleCmd runs first, so the listener sees the
            // state already updated.
            if (!isThisRoom(message) || !(message.getBody() instanceof EMCmdMessageBody)) {
                continue;
            }
            String action = ((EMCmdMessageBody) message.getBody()).action();
            Logger.i(TAG, "onCmdMessageReceived ", action, " from ", message.getFrom());
            handleCmd(action, message);
            liveBody.getChatRoomListenerHelper().onCmdMessageReceived(action, message);
        }
    }

    private boolean isThisRoom(EMMessage message) {
        // The room id is read on every call, so the check follows the current room.
        return message.getChatType() == EMMessage.ChatType.ChatRoom && StringUtils.equals(message.getTo(), getRoomId());
    }

    /**
     * The room's state changes a command brings, and the listener call that tells of it.
     */
    private void handleCmd(String action, EMMessage message) {
        // Each case first checks who may send the command and whom it targets, then updates
        // LiveBody or ILiveInfoProxy and calls the matching listener method; unknown actions fall
        // to default and change nothing.
        ILiveInfoProxy info = liveBody.getLiveInfoProxy();
        switch (action) {
            case ACTION_JOIN_LIVE:
                // Example: own uid 21005 and incoming 21007 from the same user id share the first
                // digit, so onCmdRepetitionJoinLive fires; an incoming 31007, or 21005 itself,
                // adds a join line instead.
                if (isMe(message.getFrom()) && getUid(message, "uid") != info.getCurrentUid()
                        && sameTerminal(getUid(message, "uid"), info.getCurrentUid())) {
                    liveBody.getChatRoomListenerHelper().onCmdRepetitionJoinLive();
                } else {
                    addEMMessage(createLocalJoinMessage(message.getStringAttribute("userName", "")));
                    messageListChange(true);
                }
                break;
            case ACTION_END_LIVE:
                // The host ignores endLive, and so does everyone when it comes from neither the
                // host nor a proxy.
                if (liveBody.isAnchor() || !isFromHost(message)) {
                    break;
                }
                info.setStatus("Finish");
                liveBody.getChatRoomListenerHelper().onCmdEndLive();
                // The finished status is set regardless; leaveLive is called only while the live
                // is running.
                if (liveBody.isLive()) {
                    presenter.leaveLive();
                }
                break;
            case ACTION_SOLD_OUT_LIVE:
                liveBody.getChatRoomListenerHelper().onCmdSoldOutLive();
                break;
            case ACTION_APPLY_LINK:
                // Only the host handles applications; the sender is taken from the online list or
                // built from the command.
                if (liveBody.isAnchor()) {
                    cmdApplyLink(sender(message));
                }
                break;
            case ACTION_AGREE_LINK:
                if (isTargetMe(message)) {
                    // Either answer opens applying again, undoing the block set in
                    // sendCMDApplyLink.
                    liveBody.setCanRequestLink(true);
                    liveBody.getChatRoomListenerHelper().onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates.AGREE_LINK);
                }
                break;
            case ACTION_REFUSE_LINK:
                if (isTargetMe(message)) {
                    liveBody.setCanRequestLink(true);
                    liveBody.getChatRoomListenerHelper().onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates.ANCHOR_REFUSE_LINK);
                }
                break;
            case ACTION_INVITE_LINK:
                if (isTargetMe(message)) {
                    liveBody.getChatRoomListenerHelper().onCmdInviteLink();
                }
                break;
            case ACTION_AUDIENCE_AGREE_LINK:
                // Agreeing and refusing both clear the pending invite for the sender's uid; only a
                // refusal shows a toast.
                if (liveBody.isAnchor()) {
                    liveBody.refusedInvite(getUid(message, "uid"));
                }
                break;
            case ACTION_AUDIENCE_REFUSE_LINK:
                if (liveBody.isAnchor()) {
                    liveBody.refusedInvite(getUid(message, "uid"));
                    ToastUtils.showToast(message.getStringAttribute("userName", "") + "拒绝了您的连麦邀请");
                }
                break;
            case ACTION_END_LINK:
                // The link ends only for a targeted member who is not the host and is linked now.
                if (isTargetMe(message) && !liveBody.isAnchor() && liveBody.isLiveLinkIng()) {
                    liveBody.getLiveContainer().leaveLink();
                }
                break;
            case ACTION_MUTE:
            case ACTION_END_MUTE:
                if (isTargetMe(message) && !liveBody.isAnchor() && isFromHost(message)) {
                    // The argument is true for unmuteAudio and false for muteAudio.
                    liveBody.getChatRoomListenerHelper().onCmdAudio(ACTION_END_MUTE.equals(action));
                }
                break;
            case ACTION_CLOSE_CAMERA:
            case ACTION_OPEN_CAMERA:
                if (isTargetMe(message) && !liveBody.isAnchor()) {
                    // True for openCamera, false for closeCamera.
                    liveBody.getChatRoomListenerHelper().onCmdVideo(ACTION_OPEN_CAMERA.equals(action));
                }
                break;
            case ACTION_LIKE:
                // Each like command adds one to the count.
                info.addLikeNumber();
                liveBody.getChatRoomListenerHelper().onCmdLikeNumberChange();
                break;
            case ACTION_PAUSE_LIVE:
            case ACTION_RESUME_LIVE:
                // pauseLive sets suspended and resumeLive clears it, whoever sends them.
                info.setIsSuspend(ACTION_PAUSE_LIVE.equals(action));
                liveBody.getChatRoomListenerHelper().onCmdPauseLive(info.isSuspend());
                break;
            case ACTION_MUTE_CHAT_ROOM:
            case ACTION_END_MUTE_CHAT_ROOM:
                // A room-wide mute is followed only when it comes from the host or a proxy.
                if (!isFromHost(message)) {
                    break;
                }
                info.setMuteAllChat(ACTION_MUTE_CHAT_ROOM.equals(action));
                liveBody.getChatRoomListenerHelper().onCmdAllMuteMemberChat(info.isMuteAllChat());
                break;
            case ACTION_MUTE_MEMBER:
            case ACTION_END_MUTE_MEMBER:
                // The own mute flag follows a host or proxy command aimed at this member.
                if (isTargetMe(message) && isFromHost(message)) {
                    info.setMuteUserChat(ACTION_MUTE_MEMBER.equals(action));
                    liveBody.getChatRoomListenerHelper().onCmdMuteMemberChat(info.isMuteUserChat());
                }
                break;
            case ACTION_REMOVE_ROOM:
                if (!isFromHost(message)) {
                    break;
                }
                // The target marks itself removed and leaves; a host that is not the target adds
                // the target's user id to its black list.
                if (isTargetMe(message)) {
                    liveBody.setRemove(true);
                    presenter.leaveLive();
                } else if (liveBody.isAnchor()) {
                    liveBody.addBlack(message.getStringAttribute("targetUserId", ""));
                }
                break;
            case ACTION_DELETE_MESSAGE:
                String msgId = message.getStringAttribute("msgId", "");
                // The list is locked while it is walked, so no other thread changes it
                // mid-iteration. Example: a member deleting its own message m1 removes it
                // everywhere, while a deleteMessage for someone else's message removes nothing
                // unless the sender is the host or a proxy.
                synchronized (emMessages) {
                    for (Iterator<EMMessage> iterator = emMessages.iterator(); iterator.hasNext(); ) {
                        EMMessage item = iterator.next();
                        if (StringUtils.equals(item.getMsgId(), msgId)
                                && (isFromHost(message) || StringUtils.equals(item.getFrom(), message.getFrom()))) {
                            iterator.remove();
                        }
                    }
                }
                messageListChange(false);
                break;
            case ACTION_LINK_PERMISSIONS:
                // A missing attribute keeps the current setting.
                info.setMicLinkSetType(message.getStringAttribute("micLinkSetType", info.getMicLinkSetType()));
                break;
            case ACTION_AUDIENCE_LIST:
                // A missing or unreadable attribute reads as false.
                info.setIsHideAudienceInfo(Boolean.parseBoolean(message.getStringAttribute("isHideAudienceInfo", "false")));
                liveBody.getChatRoomListenerHelper().onCmdAudienceVisibleChange();
                break;
            case ACTION_SYNC_LIVE_INTRODUCE:
                liveBody.getChatRoomListenerHelper().onCmdSyncLiveIntroduce();
                break;
            case ACTION_SYNC_FOLLOW_STATUS:
                String followUserId = message.getStringAttribute("followUserId", "");
                boolean isFollow = Boolean.parseBoolean(message.getStringAttribute("isFollow", "false"));
                // A command from one of the member's own ports syncs whom it follows, and the
                // host's follow flag when the followed user is the host; a command from another
                // user who follows or unfollows this member updates the fan state.
                if (isMe(message.getFrom())) {
                    liveBody.setFollowed(followUserId, isFollow);
                    if (StringUtils.equals(followUserId, info.getHostId())) {
                        info.setIsFollow(isFollow);
                    }
                } else if (isMe(followUserId)) {
                    liveBody.setIsFan(message.getFrom(), isFollow);
                }
                break;
            case ACTION_SYNC_COLLECTION_STATUS:
                // Only the member's own ports change its collect flag.
                if (isMe(message.getFrom())) {
                    info.setIsCollect(Boolean.parseBoolean(message.getStringAttribute("isCollect", "false")));
                    liveBody.getChatRoomListenerHelper().onCmdCollectionChange();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 主播收到连麦申请
     */
    protected void cmdApplyLink(PersonInfo personInfo) {
        // Posted to the main thread; the applicant goes into the online list before the apply
        // list, and then the helper gets its id.
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                liveBody.addOnline(personInfo);
                liveBody.addApply(personInfo);
                liveBody.getChatRoomListenerHelper().onCmdApplyLink(personInfo.getId());
            }
        });
    }

    /**
     * The sender of a command: the port known by its uid, else one made from the command.
     */
    private PersonInfo sender(EMMessage message) {
        int uid = getUid(message, "uid");
        // Looked up by uid first; otherwise a PersonInfo is built from the command, with the IM
        // sender as both id and user id.
        PersonInfo personInfo = liveBody.getPersonInfoWithUid(uid);
        if (personInfo != null) {
            return personInfo;
        }
        personInfo = new PersonInfo();
        personInfo.setId(message.getFrom());
        personInfo.setUserId(message.getFrom());
        personInfo.setUid(uid);
        personInfo.setName(message.getStringAttribute("userName", ""));
        personInfo.setHeadPortrait(message.getStringAttribute("headPortrait", ""));
        return personInfo;
    }

    private boolean isTargetMe(EMMessage message) {
        String targetUserId = message.getStringAttribute("targetUserId", "");
        // -1 targets everyone, whatever the uid. Otherwise the user id must be this member's, and
        // targetUid either 0 (every port) or this port's uid.
        if (StringUtils.equals(targetUserId, ALL)) {
            return true;
        }
        int targetUid = getUid(message, "targetUid");
        return isMe(targetUserId) && (targetUid == 0 || targetUid == liveBody.getLiveInfoProxy().getCurrentUid());
    }

    private boolean isMe(String userId) {
        return StringUtils.equals(userId, getMyUserId());
    }

    private boolean isFromHost(EMMessage message) {
        // True for the live's host id, or for any sender for whom isProxyOpen holds.
        return StringUtils.equals(message.getFrom(), liveBody.getLiveInfoProxy().getHostId())
                || liveBody.isProxyOpen(message.getFrom());
    }

    private static int getUid(EMMessage message, String attribute) {
        try {
            // A missing attribute defaults to "0", and an unparsable value also gives 0, which
            // isTargetMe treats as every port.
            return Integer.parseInt(message.getStringAttribute(attribute, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean sameTerminal(int uid1, int uid2) {
        String a = String.valueOf(uid1);
        String b = String.valueOf(uid2);
        // Compares only the first character of the decimal strings: 21005 and 29999 match, 21005
        // and 31005 do not, and a negative uid starts with '-'.
        return a.charAt(0) == b.charAt(0);
    }

    // ---------------------------------------------------------------- the room's members

    /**
     * 聊天室人员加入 (the member's own join included): counted and added to the online list once
     * the room's server knows who it is.
     */
    @Override
    public void onMemberJoined(String roomId, String participant) {
        if (!StringUtils.equals(roomId, getRoomId())) {
            return;
        }
        // The member's details come from the server; on failure a bare PersonInfo with uid 0 is
        // used, so the member is still counted but not put in the online list.
        presenter.getRoomUserInfo(participant, new BridgeCallBack<PersonInfo>() {
            @Override
            public void success(PersonInfo personInfo) {
                memberJoined(personInfo);
            }

            @Override
            public void failed(String errcode, String errdescribe) {
                PersonInfo personInfo = new PersonInfo();
                personInfo.setId(participant);
                personInfo.setUserId(participant);
                memberJoined(personInfo);
            }
        });
    }

    private void memberJoined(PersonInfo personInfo) {
        // Uid 0 means no known port, so the member is counted without an online entry.
        if (personInfo.getUid() != 0) {
            liveBody.addOnline(personInfo);
        }
        // Both the online number and the total size grow, then the helper hears of the member and
        // of the new count from getOnlineNumber.
        onlineNumber++;
        liveBody.getLiveInfoProxy().addTotalSize();
        liveBody.getChatRoomListenerHelper().onMemberJoinChatRoom(personInfo);
        liveBody.getChatRoomListenerHelper().onMemberChange(getOnlineNumber());
    }

    /**
     * 聊天室人员退出: every port of the member leaves the online list.
     */
    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        if (!StringUtils.equals(roomId, getRoomId())) {
            return;
        }
        PersonInfo personInfo = liveBody.getPersonInfoWithUserId(participant);
        // Walks a copy, because removeOnlineWithUid can change the port list being read.
        for (PersonInfo port : new ArrayList<>(liveBody.getMultiPortList(participant))) {
            liveBody.removeOnlineWithUid(port.getUid());
        }
        liveBody.filterData(true);
        // Held at zero or above.
        if (onlineNumber > 0) {
            onlineNumber--;
        }
        // The lookup ran before the ports were removed; a member never seen gets a bare
        // PersonInfo.
        if (personInfo == null) {
            personInfo = new PersonInfo();
            personInfo.setId(participant);
            personInfo.setUserId(participant);
        }
        liveBody.getChatRoomListenerHelper().onMemberExitChatRoom(personInfo);
        liveBody.getChatRoomListenerHelper().onMemberChange(getOnlineNumber());
    }

    /**
     * 公告变更
     */
    @Override
    public void onAnnouncementChanged(String chatRoomId, String announcement) {
        // The host's own updateChatRoomAnnouncement already adds the notice line, so the host
        // skips this event and sees no second line.
        if (!StringUtils.equals(chatRoomId, getRoomId()) || liveBody.isAnchor()) {
            return;
        }
        liveBody.getLiveInfoProxy().setNoticeContent(announcement);
        addEMMessage(createLocalNoticeMessage(announcement));
        liveBody.getChatRoomListenerHelper().onCmdSyncLiveNotice();
        messageListChange(true);
    }

    private String getRoomId() {
        // Read from the live info each time, so a changed room id is picked up by every later
        // call.
        return liveBody.getLiveInfoProxy().getChatRoom();
    }

    private static String getMyUserId() {
        // The logged-in user's id, compared against message senders and targets.
        return UserInfoHelper.getInstance().getUserId();
    }
}
