package com.talnoLin.chat.view.custom;

import android.view.ViewGroup;

import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;

/*****************************************************
 * 文本消息的delegate
 ****************************************************/
public class ChatTextAdapterDelegate extends EaseTextAdapterDelegate {

    /**
     * Text rows use ChatRowTextNew, which never shows sending progress.
     */
    @Override
    protected ChatRowTextNew getEaseChatRow(ViewGroup parent, boolean isSender) {
        return new ChatRowTextNew(parent.getContext(), isSender);
    }
}
