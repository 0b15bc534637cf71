/*
 * Plugs share-link messages into the EaseUI message adapter. isForViewType selects custom messages
 * whose event is SHARE_URL. getEaseChatRow builds a ChatRowNew for each, and createViewHolder
 * wraps the row in a ChatUrlViewHolder that handles bubble clicks.
 */
package com.talnoLin.chat.view.custom;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

/*****************************************************
 * 自定义MessageAdapter的delegate
 ****************************************************/
public class ChatUrlAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {
    private MessageListItemClickListener mItemClickListener;

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // The body is cast only for CUSTOM messages; any other type returns false before the cast.
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) item.getBody();
            String event = customMessageBody.event();
            // TextUtils.equals returns false for a null event instead of throwing.
            return TextUtils.equals(CustomConstant.SHARE_URL, event);
        } else {
            return false;
        }
    }


    @Override
    protected ChatRowNew getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowNew(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUrlViewHolder(view, itemClickListener);
    }
}
