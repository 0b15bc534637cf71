/*
 * Text message row that keeps EaseChatRowText setup as is and only replaces the in-progress
 * handling.
 */
package com.talnoLin.chat.view.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;

/*****************************************************
 * 自定义文本消息的ChatRow
 ****************************************************/
public class ChatRowTextNew extends EaseChatRowText {

    private TextView contentView;

    public ChatRowTextNew(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onSetUpView() {
        super.onSetUpView();
    }

    @Override
    protected void onMessageInProgress() {
        // super is not called, so the row just hides the progress bar while a message is in
        // progress.
        progressBar.setVisibility(View.GONE);
    }
}
