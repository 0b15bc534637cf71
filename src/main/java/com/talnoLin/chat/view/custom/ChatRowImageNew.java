/*
 * Image message row that keeps EaseChatRowImage setup as is and only changes the in-progress
 * state.
 */
package com.talnoLin.chat.view.custom;

import android.content.Context;

import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;

/*****************************************************  
 * 自定义图片消息的ChatRow
 ****************************************************/
public class ChatRowImageNew extends EaseChatRowImage {
    public ChatRowImageNew(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onSetUpView() {
        super.onSetUpView();
    }

    @Override
    protected void onMessageInProgress() {
        // With no super call, hiding the bar is the only in-progress action.
        progressBar.setVisibility(GONE);
    }
}
