/*
 * Fans one chat-room event out to many listeners: the helper itself implements ChatRoomListener,
 * so the event source can hold it as a single listener while components register through
 * addListener. Every callback walks the registered list in insertion order and forwards the same
 * arguments unchanged to each non-null entry. The list is shared by all callbacks; destroy empties
 * it, after which events reach nobody until new listeners are added.
 */
package com.talnoLin.live.logic.listener;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.live.logic.container.ChatRoomContainer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 回调帮助类
 */
public class ChatRoomListenerHelper implements ChatRoomListener {

    /**
     * Log tag built by appending this class's suffix to ChatRoomContainer.TAG, so it shares the
     * container's prefix.
     */
    private static String TAG = ChatRoomContainer.TAG + "|ChatRoomListenerHelper";

    /**
     * A CopyOnWriteArrayList is iterated over a snapshot, so a listener added or cleared while an
     * event is being dispatched does not disturb the loop in progress; the change applies from the
     * next event. The list accepts null and duplicate entries: nulls are skipped by the checks
     * below, while a listener added twice is called twice per event.
     */
    private List<ChatRoomListener> listeners = Collections.synchronizedList((new CopyOnWriteArrayList<ChatRoomListener>()));

    /**
     * No duplicate or null check here; each call appends one more entry.
     */
    public void addListener(ChatRoomListener l) {
        listeners.add(l);
    }

    /**
     * There is no way to remove a single listener; clearing is all-or-nothing, and the helper
     * stays usable afterwards.
     */
    public void destroy() {
        listeners.clear();
    }

    @Override
    public void onMemberJoinChatRoom(PersonInfo personInfo) {
        // If a listener throws, the exception leaves this loop, so listeners later in the list
        // miss this event; the same holds for every forwarding method below.
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onMemberJoinChatRoom(personInfo);
            }
        }
    }

    @Override
    public void onMemberExitChatRoom(PersonInfo personInfo) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onMemberExitChatRoom(personInfo);
            }
        }
    }

    @Override
    public void onCmdMessageReceived(String chatType, EMMessage message) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdMessageReceived(chatType, message);
            }
        }
    }

    @Override
    public void onMessageReceived(EMMessage message) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onMessageReceived(message);
            }
        }
    }

    @Override
    public void onMemberChange(int number) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onMemberChange(number);
            }
        }
    }

    @Override
    public void onMessageListChange(boolean isShow) {
        // The flag is passed on unchanged; its parameter name here differs from the interface, but
        // the value is the same boolean.
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onMessageListChange(isShow);
            }
        }
    }

    @Override
    public void onCmdApplyLink(String userid) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdApplyLink(userid);
            }
        }
    }

    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates applyLinkEnum) {
        // The state enum is forwarded as is, including null, which the loop does not check.
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdApplyLinkResponse(applyLinkEnum);
            }
        }
    }

    @Override
    public void onCmdInviteLink() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdInviteLink();
            }
        }
    }

    @Override
    public void onCmdLikeNumberChange() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdLikeNumberChange();
            }
        }
    }

    @Override
    public void onCmdEndLive() {
        // Like every other callback, this event is delivered to listeners one after another on the
        // calling thread; nothing here switches threads.
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdEndLive();
            }
        }
    }

    @Override
    public void onCmdPauseLive(boolean suspend) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdPauseLive(suspend);
            }
        }
    }

    @Override
    public void onCmdAllMuteMemberChat(boolean mute) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdAllMuteMemberChat(mute);
            }
        }
    }

    @Override
    public void onCmdMuteMemberChat(boolean mute) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdMuteMemberChat(mute);
            }
        }
    }

    @Override
    public void onCmdAudio(boolean open) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdAudio(open);
            }
        }
    }

    @Override
    public void onCmdVideo(boolean open) {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdVideo(open);
            }
        }
    }

    @Override
    public void onCmdCollectionChange() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdCollectionChange();
            }
        }
    }

    @Override
    public void onCmdRepetitionJoinLive() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdRepetitionJoinLive();
            }
        }
    }

    @Override
    public void onCmdSyncLiveNotice() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdSyncLiveNotice();
            }
        }
    }

    @Override
    public void onCmdSyncLiveIntroduce() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdSyncLiveIntroduce();
            }
        }
    }

    @Override
    public void onCmdAudienceVisibleChange() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdAudienceVisibleChange();
            }
        }
    }

    @Override
    public void onCmdSoldOutLive() {
        for (ChatRoomListener l : listeners) {
            if (l != null) {
                l.onCmdSoldOutLive();
            }
        }
    }
}
