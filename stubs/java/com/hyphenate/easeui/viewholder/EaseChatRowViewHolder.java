// Stand-in for Easemob EaseUI's com.hyphenate.easeui.viewholder.EaseChatRowViewHolder.
package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Holds a chat row and routes its clicks: the bubble to the list's listener first, then, if that
 * does not take it, to onBubbleClick here; long clicks and the avatar to the listener.
 */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {

    private final MessageListItemClickListener itemClickListener;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public EaseChatRow getChatRow() {
        return (EaseChatRow) itemView;
    }

    /**
     * What a click on the bubble does for this type when the list's listener leaves it.
     */
    public void onBubbleClick(EMMessage message) {
    }

    public void setUpMessage(EMMessage message, int position, boolean showTimestamp, Drawable avatar, int avatarShapeType) {
        EaseChatRow row = getChatRow();
        row.setUpView(message, position, showTimestamp, avatar, avatarShapeType);
        if (row.getBubbleLayout() != null) {
            row.getBubbleLayout().setOnClickListener(v -> {
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick(message);
                }
            });
            row.getBubbleLayout().setOnLongClickListener(v ->
                    itemClickListener != null && itemClickListener.onBubbleLongClick(v, message));
        }
        if (row.getUserAvatarView() != null) {
            row.getUserAvatarView().setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
            row.getUserAvatarView().setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarLongClick(message.getFrom());
                }
                return itemClickListener != null;
            });
        }
    }
}
