/*
 * Chat-room tab of a meeting page. After the base class resolves the presenter, it registers
 * itself for chat and channel callbacks and shows the live body's shared message list through a
 * `MessageAdapter`. It joins the chat room if that has not been done yet and finishes the activity
 * shortly after a failed join. It sends text, a single picked image and likes through the
 * chat-room container. It also enables or disables the input controls from the live status and the
 * all-member and personal mute flags. Incoming messages and list changes refresh the adapter and,
 * where appropriate, scroll to the newest item.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.live.databinding.LmFragmentChatBinding;
import com.talnoLin.live.meet.adapter.MessageAdapter;
import com.talnoLin.live.meet.dialog.AnchorLinkDialog;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.OnlineUserInfoDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * 子页面：聊天室
 */
public class ChatFragment extends BaseMeetSubPageFragment {
    /**
     * View binding, set in `bindLayoutView` and used by every UI method below.
     */
    private LmFragmentChatBinding viewBind;
    /**
     * Wraps the chat-room container's message list. `notifyData` refreshes it from that list.
     */
    protected MessageAdapter adapter;//消息
    /**
     * Created once in `initView` and shown when a message's apply action is clicked.
     */
    private AnchorLinkDialog anchorLinkDialog;//连麦弹窗
    /**
     * Replaced with a new dialog each time a sender's name is clicked.
     */
    private OnlineUserInfoDialog userInfoDialog;//用户信息弹窗

    /**
     * 获取绑定类
     */
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent. The returned root becomes the fragment's view.
        viewBind = LmFragmentChatBinding.inflate(inflater);
        return viewBind.getRoot();
    }

    public ChatFragment() {
    }

    /**
     * Passes the state and presenter to the base class, which may replace the presenter in
     * `initView`.
     */
    public ChatFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public MeetPresenter getPresenter() {
        return super.getPresenter();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Must run first: it swaps in the cached presenter that every following line dereferences.
        super.initView();
        // Registers this fragment for chat-room and channel callbacks on the live body, which is
        // how `onMessageReceived`, the mute commands and like changes reach this page.
        presenter.getLiveBody().addChatRoomListener(this);
        presenter.getLiveBody().addLiveChannelListener(this);
        // Sets the input state from the current status and mute flags before the adapter and list
        // are built.
        initMuteMemberChat();
        anchorLinkDialog = new AnchorLinkDialog(presenter);
        // The adapter is given the container's own message list, so later `notifyData` calls
        // reflect messages added there.
        adapter = new MessageAdapter(presenter.getLiveBody().getChatRoomContainer().getEMMessages());
        adapter.setLiveBody(presenter.getLiveBody());
        // Stable IDs let `RecyclerView` keep item identity across the frequent full refreshes.
        adapter.setHasStableIds(true);
        viewBind.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBind.recyclerview.setAdapter(adapter);
        // Shows the newest messages as soon as the list is attached.
        onAtListBottom();
        //点赞数
        initLikeNumber();
        // Joins only if the container has not already run a join, so recreating this fragment does
        // not join a second time.
        if (!presenter.getLiveBody().getChatRoomContainer().isExecuteJoin()) {
            joinChatRoom();//加入聊天室
        }
        // Re-evaluates the mute state once the join attempt has been issued.
        initMuteMemberChat();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Hides the keyboard on every visibility change, both when shown and when hidden.
        SoftKeyboardUtils.hide(getActivity(), viewBind.editSendTx);
        if (isVisible) {
            onAtListBottom();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnClickMessage(new MessageAdapter.OnClickMessage() {
            @Override
            public void clickApply() {
                // Link requests are blocked while the live session is suspended.
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                anchorLinkDialog.show(getActivity());
            }

            @Override
            public void clickName(EMMessage emMessage) {
                // Shows the profile of the message's sender, passing the message along as well.
                showUserInfo(emMessage.getFrom(), emMessage);
            }
        });
        /**
         * 点击事件聚合
         */
        viewBind.btnSendMessage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                sendText();
            }
        });
        viewBind.editSendTx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Sends only for the IME send action. Returning false leaves the event unconsumed,
                // so default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                }
                return false;
            }
        });
        //发送点赞事件
        viewBind.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments the local like count, sends the like command, then calls this page's
                // own handler to update the label and add a heart immediately.
                presenter.getLiveBody().getLiveInfoProxy().addLikeNumber();
                presenter.getLiveBody().getChatRoomContainer().sendCmdLike();
                onCmdLikeNumberChange();
            }
        });
        // Makes the bottom input bar follow the soft keyboard.
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBind.llytBottom);
        softKeyBoardHelper.init();
        viewBind.editSendImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //图片选择器
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isPreviewImage(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The picker is in single-selection mode, so only the first item
                                // is sent, using its real file path. An empty result sends
                                // nothing.
                                if (!result.isEmpty()) {
                                    LocalMedia localMedia = result.get(0);
                                    presenter.getLiveBody().getChatRoomContainer().sendImage(localMedia.getRealPath());
                                    onAtListBottom();//消息列表滚动到底部
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        viewBind.editSendTx.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the text length is exactly 50, for example on typing
                // the 50th character. Lengths above 50 do not trigger it.
                if (EmptyUtils.isNotEmpty(s.toString())) {
                    if (s.length() == 50) {
                        ToastUtils.showToast("最多输入50字");
                    }
                }
            }
        });
    }


    /**
     * 设置点赞数
     */
    private void initLikeNumber() {
        // Positive counts go through `UnitUtils.getFormatCount`. Zero or any negative value shows
        // `"0"`.
        if (presenter.getLiveBody().getLiveInfoProxy().getLikeNumbers() > 0) {
            viewBind.btnLike.setText(UnitUtils.getFormatCount(presenter.getLiveBody().getLiveInfoProxy().getLikeNumbers()));
        } else {
            viewBind.btnLike.setText("0");
        }
    }

    /**
     * 加入聊天组
     */
    private void joinChatRoom() {
        // Success needs no action here. On failure, the server message is shown, or a default text
        // if it is empty, and the activity is finished after a delay.
        presenter.joinChatRoom(new BridgeCallBack() {
            @Override
            public void success(Object params) {

            }

            @Override
            public void failed(String errorCode, String msg) {
                if (EmptyUtils.isEmpty(msg)) {
                    ToastUtils.showToast("加入讨论组失败，请退出重试");
                } else {
                    ToastUtils.showToast(msg);
                }
                /**
                 * 延迟关闭页面
                 */
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, 500L);
            }
        });
    }

    /**
     * 聊天发送文本消息
     */
    private void sendText() {
        // Blocks sending when the input is empty and shows a prompt instead.
        if (EmptyUtils.isEmpty(viewBind.editSendTx.getText().toString())) {
            ToastUtils.showToast("请输入消息内容");
            return;
        }
        /**
         * 发送文本消息
         */
        presenter.getLiveBody().getChatRoomContainer().sendText(viewBind.editSendTx.getText().toString());
        // Clears the input only after handing the text to the container, then scrolls to show the
        // new message.
        viewBind.editSendTx.setText("");
        onAtListBottom();
    }

    /**
     * 展示用户信息
     *
     * @param userId  用户ID
     * @param message 消息（可以为空）
     */
    protected void showUserInfo(String userId, EMMessage message) {
        // Builds a fresh dialog on every call. `message` may be null.
        userInfoDialog = new OnlineUserInfoDialog(presenter);
        userInfoDialog.setUserId(userId);
        userInfoDialog.setMessage(message);
        userInfoDialog.show(getActivity());
    }

    /**
     * 直播点赞数改变
     */
    @Override
    public void onCmdLikeNumberChange() {
        super.onCmdLikeNumberChange();
        // Refreshes the like label and adds one heart animation for each like change, whether
        // local or remote.
        initLikeNumber();
        viewBind.likeAmin.addHeart();
    }


    @Override
    public void onMessageReceived(EMMessage message) {
        super.onMessageReceived(message);
        // Every incoming message refreshes the list and scrolls to the bottom.
        onAtListBottom();
    }

    @Override
    public void onMessageListChange(boolean atListBottom) {
        super.onMessageListChange(atListBottom);
        /***
         * 总是在底部的时候停住
         */
        if (atListBottom) {
            onAtListBottom();
        } else {
            adapter.notifyData();
        }
    }

    /**
     * 滚动消息列表到底部
     */
    protected void onAtListBottom() {
        // Refreshes from the shared list before scrolling, so the item count matches the data.
        adapter.notifyData();
        viewBind.recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }


    /**
     * 全体禁言
     */
    @Override
    public void onCmdAllMuteMemberChat(boolean enable) {
        super.onCmdAllMuteMemberChat(enable);
        // All-member mute writes the same value to both flags, so lifting it also clears the
        // personal mute flag.
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(enable);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(enable);
        initMuteMemberChat();
    }

    /**
     * 个人禁言
     */
    @Override
    public void onCmdMuteMemberChat(boolean enable) {
        super.onCmdMuteMemberChat(enable);
        // Only the personal flag changes. The all-member flag still wins in `initMuteMemberChat`.
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(enable);
        initMuteMemberChat();
    }


    /**
     * 禁言提示
     */
    private void initMuteMemberChat() {
        // Active statuses (`Living`, `Rehearsal`, `Publish`) check all-member mute first, then
        // personal mute. For example, with both flags true the hint is the all-member one.
        // `Finish` disables input. Any other status leaves the controls unchanged.
        String liveStatus = presenter.getLiveBody().getLiveInfoProxy().getStatus();
        if (liveStatus.equals("Living") || liveStatus.equals("Rehearsal") || liveStatus.equals("Publish")) {
            if (presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
                viewBind.editSendImage.setEnabled(false);
                viewBind.editSendTx.setEnabled(false);
                viewBind.editSendTx.setHint("直播间禁言中");
            } else if (presenter.getLiveBody().getLiveInfoProxy().isMuteUserChat()) {
                viewBind.editSendImage.setEnabled(false);
                viewBind.editSendTx.setEnabled(false);
                viewBind.editSendTx.setHint("您已被禁言中");
            } else {
                viewBind.editSendImage.setEnabled(true);
                viewBind.editSendTx.setEnabled(true);
                viewBind.editSendTx.setHint("说点什么吧...");
            }
        } else if (liveStatus.equals("Finish")) {
            viewBind.editSendImage.setEnabled(false);
            viewBind.editSendTx.setEnabled(false);
            viewBind.editSendTx.setHint("会议已结束，不支持讨论");
        }
    }


    @Override
    public void onCmdEndLive() {
        super.onCmdEndLive();
        // Re-applies the input state. It disables input only if the live status has already become
        // `Finish`.
        initMuteMemberChat();
    }


}
