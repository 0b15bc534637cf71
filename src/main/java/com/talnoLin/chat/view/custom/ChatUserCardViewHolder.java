package com.talnoLin.chat.view.custom;

import android.view.View;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;

/*****************************************************
 * 名片delegate的ViewHolder
 ****************************************************/
public class ChatUserCardViewHolder extends EaseChatRowViewHolder {
    public ChatUserCardViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * Opens the page of the user on the card; a card without an id does nothing.
     */
    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        EMCustomMessageBody body = (EMCustomMessageBody) message.getBody();
        String userId = body.getParams().get(CustomConstant.USER_CARD_ID);
        if (EmptyUtils.isNotEmpty(userId)) {
            ActivityJumpHelper.getInstance().jumpOtherPage(userId);
        }
    }
}
