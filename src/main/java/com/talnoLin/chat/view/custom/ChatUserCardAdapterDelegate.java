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
 * 名片消息的delegate
 ****************************************************/
public class ChatUserCardAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    /**
     * Only CUSTOM messages whose event is USER_CARD_EVENT match; other types return before the
     * body cast.
     */
    @Override
    public boolean isForViewType(EMMessage item, int position) {
        if (item.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody customMessageBody = (EMCustomMessageBody) item.getBody();
            return TextUtils.equals(CustomConstant.USER_CARD_EVENT, customMessageBody.event());
        } else {
            return false;
        }
    }

    @Override
    protected ChatRowUserCard getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowUserCard(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        return new ChatUserCardViewHolder(view, itemClickListener);
    }
}
