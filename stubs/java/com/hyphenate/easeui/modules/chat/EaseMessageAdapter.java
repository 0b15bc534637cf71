// Part of the Easemob EaseUI stand-in: the chat list's adapter, drawing each message through its delegate.
package com.hyphenate.easeui.modules.chat;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A message is drawn by the first registered delegate that claims it, else the default one, with
 * the sent or received row. A row shows its time when it is the first or a minute after the one
 * above it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {

    private static final long TIMESTAMP_GAP_MS = 60_000;

    private final List<EaseMessageAdapterDelegate> delegates = EaseMessageTypeSetManager.getInstance().createDelegates();
    private final MessageListItemClickListener itemClickListener;
    private List<EMMessage> messages = new ArrayList<>();
    Drawable avatarDefault;
    int avatarShapeType;

    EaseMessageAdapter(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    void setMessages(List<EMMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = messages.get(position);
        int index = delegates.size() - 1;
        for (int i = 0; i < delegates.size() - 1; i++) {
            if (delegates.get(i).isForViewType(message, position)) {
                index = i;
                break;
            }
        }
        return index * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
    }

    @Override
    public EaseChatRowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, itemClickListener);
    }

    @Override
    public void onBindViewHolder(EaseChatRowViewHolder holder, int position) {
        EMMessage message = messages.get(position);
        boolean showTimestamp = position == 0
                || message.getMsgTime() - messages.get(position - 1).getMsgTime() > TIMESTAMP_GAP_MS;
        holder.setUpMessage(message, position, showTimestamp, avatarDefault, avatarShapeType);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
