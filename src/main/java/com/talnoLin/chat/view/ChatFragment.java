/*
 * Customises the EaseUI chat screen. The input bar has voice disabled, the extend menu is reduced
 * to camera and gallery, avatars use a default image, and a long press on a text bubble opens a
 * one-item copy menu. The camera path first checks the CAMERA permission, with request code 0. It
 * then writes the photo to a file in the SDK image folder and starts the system capture intent
 * under the base class's camera request code. If permission is denied, it opens the app's settings
 * page. The gallery path sends each selected image as its own message. The fragment also observes
 * the "conversation_read" LiveDataBus key posted by EasemobSDK and refreshes the message list when
 * it fires.
 */
package com.talnoLin.chat.view;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.example.chat.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;
import com.hyphenate.easeui.modules.chat.EaseChatInputMenu;
import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindow;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseCompat;
import com.hyphenate.util.PathUtil;
import com.talnoLin.chat.sdk.easemob.LiveDataBus;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 聊天内容界面
 */
public class ChatFragment extends EaseChatFragment {

    private int REQUEST_CAMERA_CODE_IMG = 1002;

    @Override
    public void initView() {
        // The base initView must run first because chatLayout, used by every step below, comes
        // from it.
        super.initView();
        setInputMenu();
        resetChatExtendMenu();
        EaseChatMessageListLayout messageListLayout = chatLayout.getChatMessageListLayout();
        messageListLayout.setAvatarDefaultSrc(ContextCompat.getDrawable(getContext(), R.mipmap.icon_default_avatar));
        // Passes 1 as the avatar shape type.
        messageListLayout.setAvatarShapeType(1);
        chatLayout.showItemDefaultMenu(false);
        setOnChatLayoutListener(new OnChatLayoutListener() {

            @Override
            public boolean onBubbleClick(EMMessage message) {
                return false;
            }

            @Override
            public boolean onBubbleLongClick(View v, EMMessage message) {
                // Only text messages get the copy menu. This guard also keeps the
                // EMTextMessageBody cast in showDefaultMenu valid. True is returned for every
                // type.
                if (message.getType().equals(EMMessage.Type.TXT)) {
                    showDefaultMenu(v, message);
                }
                return true;
            }

            @Override
            public void onUserAvatarClick(String username) {

            }

            @Override
            public void onUserAvatarLongClick(String username) {

            }

            @Override
            public void onChatExtendMenuItemClick(View view, int itemId) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onChatError(int code, String errorMsg) {

            }
        });


    }

    /**
     * Clears any default extend-menu items so that only camera and photo remain.
     */
    public void resetChatExtendMenu() {
        chatLayout.showItemDefaultMenu(false);
        IChatExtendMenu chatExtendMenu = chatLayout.getChatInputMenu().getChatExtendMenu();
        chatExtendMenu.clear();
        chatExtendMenu.registerMenuItem(
                "相机",
                R.drawable.ease_chat_takepic_selector,
                R.id.extend_item_take_picture
        );

        chatExtendMenu.registerMenuItem(
                "照片",
                R.drawable.ease_chat_image_selector,
                R.id.extend_item_picture
        );

        // The observer is tied to the view lifecycle owner, so LiveData removes it when the view
        // is destroyed. Each call of this method adds one more observer.
        LiveDataBus.get().with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            if (event == null) {
                return;
            }
            if (event.isMessageChange()) {
                chatLayout.getChatMessageListLayout().refreshMessages();
            }
        });

    }

    /**
     * 设置输入框展示内容
     */
    public void setInputMenu() {
        EaseChatInputMenu inputMenu = chatLayout.getChatInputMenu();
        IChatPrimaryMenu primaryMenu = inputMenu.getPrimaryMenu();
        if (primaryMenu != null) {
            // Hides the voice input option in the primary input bar.
            primaryMenu.setMenuShowType(EaseInputMenuStyle.DISABLE_VOICE);
        }
    }

    @Override
    protected void selectPicFromCamera() {
        // Stops if the base class reports no usable storage, since the photo is written to a file.
        if (!checkSdCardExist()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 拍照的时候，6.0才需要动态权限
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is the one onRequestPermissionsResult checks before launching the
                // camera.
                requestPermissions(
                        new String[]{Manifest.permission.CAMERA},
                        0);
            } else {
                to();
            }
        } else {
            to();
        }
    }

    /**
     * Launches the camera once permission is known to be granted. cameraFile is the base class
     * field that its activity-result handling reads. The name joins the current user id, the
     * current milliseconds and ".jpg", so user "u1" at millis 12345 gives "u112345.jpg".
     */
    public void to() {
        // 指定调用相机拍照后的照片存储的路径
        cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                + System.currentTimeMillis() + ".jpg");
        //noinspection ResultOfMethodCallIgnored
        cameraFile.getParentFile().mkdirs();
        startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, EaseCompat
                        .getUriForFile(getContext(), cameraFile)),
                EaseChatFragment.REQUEST_CODE_CAMERA);
    }

    /**
     * Checks the permission against this process's own pid and uid through the Context. A null
     * name throws rather than returning a denial.
     */
    private int checkSelfPermission(String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        return getContext().checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    @Override
    protected void selectPicFromLocal() {
        // Opens an images-only picker that allows 0 to 9 images, with preview on and no camera
        // cell.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(0)
                .isPreviewImage(true)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each picked image is sent as a separate message, in the order the picker
                        // returns them. A single pick of 3 images gives 3 image messages.
                        for (LocalMedia localMedia : result) {
                            chatLayout
                                    .sendImageMessage(Uri.parse(localMedia.getAvailablePath()));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onUserAvatarClick(String username) {
        super.onUserAvatarClick(username);
        // After the base handling, opens the page for the tapped user.
        ActivityJumpHelper.getInstance().jumpOtherPage(username);
    }

    /**
     * check result
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0, the camera request above, is handled. Permission state is read again from
        // the Context instead of from grantResults.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                to();
            } else {
                //提示用户开启权限
                Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        super.onChatError(code, errorMsg);
        // Shows the same privacy message for every error code.
        ToastUtils.showToast("由于隐私权限，消息发送失败");
    }

    private void addItemMenuAction() {
        // Adds the copy entry. It is added again on each call, right after initMenu resets the
        // menu.
        MenuItemBean copyItemMenu = new MenuItemBean(0, R.id.action_chat_copy, 11, "复制");
        chatLayout.addItemMenu(copyItemMenu);
    }

    private void showDefaultMenu(View v, EMMessage message) {
        // initMenu must run before the copy item is added, so each popup starts from a freshly
        // initialised menu.
        EasePopupWindowHelper menuHelper = chatLayout.getMenuHelper();
        menuHelper.initMenu(getContext());
        addItemMenuAction();
        // 是否可点击外界消失
        menuHelper.setOutsideTouchable(true);
        menuHelper.setOnPopupMenuItemClickListener(new EasePopupWindow.OnPopupWindowItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItemBean item) {
                int id = item.getItemId();
                if (id == R.id.action_chat_copy) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                    // The message reaching here is always text, because of the TXT check in
                    // onBubbleLongClick, so the cast holds. The clip carries no label.
                    ClipData mClipData = ClipData.newPlainText(null, ((EMTextMessageBody) message.getBody()).getMessage());
                    cm.setPrimaryClip(mClipData);
                } else if (id == R.id.action_chat_delete) {
                } else if (id == R.id.action_chat_recall) {
                }
                return true;
            }
        });
        menuHelper.setOnPopupMenuDismissListener(new EasePopupWindow.OnPopupWindowDismissListener() {
            @Override
            public void onDismiss(PopupWindow menu) {
            }
        });
        // Shows the popup anchored to the long-pressed bubble view inside the chat layout.
        menuHelper.show(chatLayout, v);
    }
}
