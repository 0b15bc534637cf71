// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout: the message list.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;

/**
 * Shows the conversation's messages, oldest first, and keeps the newest in view.
 */
public class EaseChatMessageListLayout extends FrameLayout {

    private final RecyclerView recyclerView;
    private final EaseMessageAdapter adapter;
    private String conversationId;
    private EMConversation.EMConversationType conversationType;

    EaseChatMessageListLayout(Context context, MessageListItemClickListener itemClickListener) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new EaseMessageAdapter(itemClickListener);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    void init(String conversationId, EMConversation.EMConversationType conversationType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    public void setAvatarDefaultSrc(Drawable src) {
        adapter.avatarDefault = src;
        adapter.notifyDataSetChanged();
    }

    public void setAvatarShapeType(int shapeType) {
        adapter.avatarShapeType = shapeType;
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the conversation's messages again (an empty list while signed out).
     */
    public void refreshMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, conversationType, true);
        // Only the messages the conversation holds in memory are shown. EaseUI's list also loads
        // older messages from the local database, page by page.
        adapter.setMessages(conversation == null ? new java.util.ArrayList<>() : conversation.getAllMessages());
        if (adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
