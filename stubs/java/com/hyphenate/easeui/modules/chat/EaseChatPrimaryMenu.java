// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatPrimaryMenu: the input row.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.chat.R;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

/**
 * Voice button, text field, the button that opens the extend menu, and send. Send hands the
 * typed text to the chat layout and empties the field; empty text is not sent.
 */
public class EaseChatPrimaryMenu extends LinearLayout implements IChatPrimaryMenu {

    private final Button voiceButton;
    private final EditText editText;
    private final Button moreButton;
    private final Button sendButton;

    public EaseChatPrimaryMenu(Context context, EaseChatInputMenu.Listener listener, Runnable toggleExtendMenu) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The voice button has no click handler in this stub. In EaseUI it switches the row to
        // voice recording.
        voiceButton = new Button(context);
        voiceButton.setText(R.string.ease_voice);
        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        editText.setHint(R.string.ease_input_hint);
        moreButton = new Button(context);
        moreButton.setId(R.id.btn_more);
        moreButton.setText(R.string.ease_more);
        sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText(R.string.ease_send);
        addView(voiceButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        moreButton.setOnClickListener(v -> toggleExtendMenu.run());
        sendButton.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!content.trim().isEmpty()) {
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
    }

    @Override
    public void setMenuShowType(EaseInputMenuStyle style) {
        voiceButton.setVisibility(style == EaseInputMenuStyle.DISABLE_VOICE ? GONE : VISIBLE);
    }
}
