// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatLayout: message list over the input menu.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.example.chat.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

import java.util.List;

/**
 * One conversation: sends what the input row gives (text) and pictures through EMClient, shows
 * each message at once and again when its send ends, reports failed sends to onChatError, and,
 * while attached, shows new messages of its conversation as read.
 */
public class EaseChatLayout extends LinearLayout implements EaseChatInputMenu.Listener, MessageListItemClickListener {

    private final EaseChatMessageListLayout messageListLayout;
    private final EaseChatInputMenu inputMenu;
    private final EasePopupWindowHelper menuHelper = new EasePopupWindowHelper();
    private String conversationId;
    private EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
    private OnChatLayoutListener listener;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (conversationId != null && conversationId.equals(message.conversationId())) {
                    markRead();
                    messageListLayout.refreshMessages();
                    return;
                }
            }
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            if (conversationId != null && conversationId.equals(message.conversationId())) {
                messageListLayout.refreshMessages();
            }
        }
    };

    public EaseChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        messageListLayout = new EaseChatMessageListLayout(context, this);
        inputMenu = new EaseChatInputMenu(context, this);
        addView(messageListLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inputMenu.getChatExtendMenu().registerMenuItem(context.getString(R.string.ease_attach_take_pic),
                R.drawable.ease_chat_takepic_selector, R.id.extend_item_take_picture);
        inputMenu.getChatExtendMenu().registerMenuItem(context.getString(R.string.ease_attach_picture),
                R.drawable.ease_chat_image_selector, R.id.extend_item_picture);
    }

    /**
     * chatType: EaseConstant.CHATTYPE_SINGLE, _GROUP or _CHATROOM.
     */
    public void init(String conversationId, int chatType) {
        this.conversationId = conversationId;
        this.chatType = chatType == EaseConstant.CHATTYPE_CHATROOM ? EMMessage.ChatType.ChatRoom
                : chatType == EaseConstant.CHATTYPE_GROUP ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat;
        EMConversation.EMConversationType type = this.chatType == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom
                : this.chatType == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        messageListLayout.init(conversationId, type);
    }

    /**
     * Shows the conversation, marked read.
     */
    public void loadDefaultData() {
        // This stub loads a chat room's messages without joining the room first. EaseUI joins the
        // room before loading.
        markRead();
        messageListLayout.refreshMessages();
    }

    private void markRead() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    public EaseChatMessageListLayout getChatMessageListLayout() {
        return messageListLayout;
    }

    public EaseChatInputMenu getChatInputMenu() {
        return inputMenu;
    }

    public EasePopupWindowHelper getMenuHelper() {
        return menuHelper;
    }

    /**
     * Whether a row's long-press menu starts with the kit's copy, delete and recall items.
     */
    public void showItemDefaultMenu(boolean showDefault) {
        menuHelper.setShowDefaultItems(showDefault);
    }

    public void addItemMenu(MenuItemBean item) {
        menuHelper.addItemMenu(item);
    }

    public void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, conversationId));
    }

    public void sendImageMessage(Uri imageUri) {
        sendMessage(EMMessage.createImageSendMessage(imageUri, false, conversationId));
    }

    private void sendMessage(EMMessage message) {
        message.setChatType(chatType);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                messageListLayout.refreshMessages();
            }

            @Override
            public void onError(int code, String error) {
                messageListLayout.refreshMessages();
                if (listener != null) {
                    listener.onChatError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        messageListLayout.refreshMessages();
    }

    @Override
    public void onSendMessage(String content) {
        sendTextMessage(content);
    }

    @Override
    public void onExtendMenuItemClick(View view, int itemId) {
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return listener != null && listener.onBubbleLongClick(v, message);
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }
}
