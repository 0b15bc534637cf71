// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatFragment: a one-conversation chat screen.
package com.hyphenate.easeui.modules.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.chat.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;

import java.io.File;

/**
 * Arguments: EaseConstant.EXTRA_CONVERSATION_ID and EXTRA_CHAT_TYPE (CHATTYPE_SINGLE when left
 * out). initView runs when the view is made, then the conversation is shown. The chat layout's
 * events come here and go on to the listener set with setOnChatLayoutListener; the extend menu's
 * camera and picture items call selectPicFromCamera / selectPicFromLocal, and a picture taken for
 * REQUEST_CODE_CAMERA into cameraFile is sent.
 */
public class EaseChatFragment extends Fragment implements OnChatLayoutListener {

    public static final int REQUEST_CODE_CAMERA = 2;

    protected EaseChatLayout chatLayout;
    protected File cameraFile;
    protected String conversationId;
    protected int chatType;
    private OnChatLayoutListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        conversationId = arguments.getString(EaseConstant.EXTRA_CONVERSATION_ID);
        chatType = arguments.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        chatLayout = new EaseChatLayout(getContext());
        return chatLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        chatLayout.loadDefaultData();
    }

    public void initView() {
        chatLayout.init(conversationId, chatType);
        chatLayout.setOnChatLayoutListener(this);
    }

    public void setOnChatLayoutListener(OnChatLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * What the camera item does; the app gives it.
     */
    protected void selectPicFromCamera() {
    }

    /**
     * What the picture item does; the app gives it.
     */
    protected void selectPicFromLocal() {
    }

    protected boolean checkSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera result is handled in this stub. EaseUI's fragment also sends a picture
        // chosen from local storage.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK
                && cameraFile != null && cameraFile.exists()) {
            chatLayout.sendImageMessage(Uri.fromFile(cameraFile));
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        return listener != null && listener.onBubbleClick(message);
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return listener != null && listener.onBubbleLongClick(v, message);
    }

    @Override
    public void onUserAvatarClick(String username) {
        if (listener != null) {
            listener.onUserAvatarClick(username);
        }
    }

    @Override
    public void onUserAvatarLongClick(String username) {
        if (listener != null) {
            listener.onUserAvatarLongClick(username);
        }
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
        // Both selectors are empty in this stub, so the camera and picture items only reach the
        // listener. In EaseUI the fragment itself opens the camera or the picture picker here.
        if (itemId == R.id.extend_item_take_picture) {
            selectPicFromCamera();
        } else if (itemId == R.id.extend_item_picture) {
            selectPicFromLocal();
        }
        if (listener != null) {
            listener.onChatExtendMenuItemClick(view, itemId);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        if (listener != null) {
            listener.onChatError(code, errorMsg);
        }
    }
}
