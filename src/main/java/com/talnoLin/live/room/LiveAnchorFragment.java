/*
 * Runs the anchor's side of a live room: it builds the anchor's bottom bar and its dialogs in
 * childInitView, then wires their callbacks in childInitListener, which relies on those dialogs
 * already existing. Settings items, close, invite-call and screen-share clicks become chat-room
 * commands through presenter.getLiveBody(). Success callbacks update the shared live info proxy
 * and the UI; failure callbacks restore the previous selection and show a toast. Incoming commands
 * for pause, mute, link applications, member joins and notice or introduction sync arrive through
 * overridden hooks. These keep the bottom bar, the recording hint and the dialogs in step with the
 * proxy, while a layout listener pads the vote and quiz dialogs when the soft keyboard opens.
 */
package com.talnoLin.live.room;

import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.create.dialog.IntroduceEditDialog;
import com.talnoLin.live.create.dialog.NoticeEditDialog;
import com.talnoLin.live.databinding.LrViewAnchorBottomBinding;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.room.dialog.AnchorLinkDialog;
import com.talnoLin.live.room.dialog.AnchorLiveSetDialog;
import com.talnoLin.live.room.dialog.InteractionDialog;
import com.talnoLin.live.room.dialog.LiveCountDownDialog;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.GuestOnLineDialog;
import com.talnoLin.live.view.dialog.SelectExitTypeDialog;

public class LiveAnchorFragment extends BaseLiveFragment implements LiveLinkInfoChangeListener {
    /**
     * Bottom bar binding, added under the room with a fixed 44dp height; the invite, share and
     * interaction buttons and the message input are all updated through it.
     */
    private LrViewAnchorBottomBinding bottomViewBinding;

    private NoticeEditDialog noticeDialog;
    private IntroduceEditDialog introduceEditDialog;

    private PublicHintDialog pauseLiveDialog;//暂停直播 对话框


    private AnchorLinkDialog anchorLinkDialog;
    /**
     * Mic link permission selector whose tags are Strings; the chosen tag is sent as the link
     * permission, and liveInfo only stores it once the command succeeds.
     */
    private PublicSelectStyleDialog miclinksettype;

    private InteractionDialog interaction;

    private SelectExitTypeDialog exitTypeDialog;

    private LiveCountDownDialog countDownDialog;

    /**
     * Last visible window height seen by the keyboard listener; 0 means no measurement yet, so the
     * first layout pass only records a baseline.
     */
    private int rootViewVisibleHeight = 0;
    /**
     * Selector for hiding the audience list; its tags are Booleans, unlike the String tags of
     * miclinksettype.
     */
    private PublicSelectStyleDialog isHideAudienceInfo;
    /**
     * Holds at most one guest popup at a time; a join by a different guest dismisses it and
     * replaces it.
     */
    private GuestOnLineDialog guestOnLineDialog;

    @Override
    protected void childInitView() {
        super.childInitView();


        bottomViewBinding = LrViewAnchorBottomBinding.inflate(getLayoutInflater());
        // The 44dp height is converted to pixels for the current screen density before the bar is
        // added.
        addBottomView(bottomViewBinding.getRoot(), DensityUtils.dip2px(getActivity(), 44));


        miclinksettype = DialogUtils.inviteCall();


        interaction = new InteractionDialog();

        exitTypeDialog = new SelectExitTypeDialog();
        // The exit dialog gets the live body up front, because it is shown later from onClickClose
        // without any further setup.
        exitTypeDialog.setLiveBody(presenter.getLiveBody());

        pauseLiveDialog = DialogUtils.pauseLiveHint();
        isHideAudienceInfo = DialogUtils.isHideAudienceInfo();

        // The countdown also stays off when the live is already suspended, so resuming a paused
        // live does not replay it.
        if (!isSaveInstanceState && !liveInfo.isSuspend()) {
            //如果 回收了，直接屏蔽 倒计时
            countDownDialog = new LiveCountDownDialog();
            countDownDialog.show(getActivity());
        }

        noticeDialog = new NoticeEditDialog(liveInfo);
        introduceEditDialog = new IntroduceEditDialog(liveInfo, 1);
        //检查 是否录制中
        viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);

        // Applies the current suspend state at once: hint text, button alpha, the audio and video
        // switches and, when paused, stopping the screen share.
        onCmdPauseLive(presenter.getLiveBody().getLiveInfoProxy().isSuspend());

        // Registers for link info changes; OnApplyNumberChange then refreshes the application hint
        // dot.
        presenter.getLiveBody().addLiveLinkInfoChangeListener(this);

    }

    @Override
    protected BaseSetDialog createSetDialog() {
        return new AnchorLiveSetDialog(presenter.getLiveBody());
    }


    @Override
    public void childInitData() {
        super.childInitData();
        initMuteMemberChat();
        // Preselects both selectors from liveInfo so that they open showing the room's current
        // settings.
        miclinksettype.selectTag(liveInfo.getMicLinkSetType());
        isHideAudienceInfo.selectTag(liveInfo.isHideAudienceInfo());
    }


    @Override
    protected void childInitListener() {
        super.childInitListener();
        exitTypeDialog.setCallBack(new SelectExitTypeDialog.OnSelectExitTypeCallBack() {
            @Override
            public void onEnd() {
                presenter.leaveLive();
            }
        });

        miclinksettype.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {

                // The tag is the permission string; on failure the selector is reset to the stored
                // type, so the UI never shows a value the server rejected.
                presenter.getLiveBody().getChatRoomContainer().sendCMDSetLinkPermissions((String) select.getTag(), new BridgeCallBackImpl() {

                    @Override
                    public void success(Object data) {
                        super.success(data);

                        liveInfo.setMicLinkSetType((String) select.getTag());
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        miclinksettype.selectTag(liveInfo.getMicLinkSetType());
                        ToastUtils.showToast("连麦权限设置失败，请重试");


                    }
                });
                return true;
            }
        });
        bottomViewBinding.btnHuDong.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Interaction is blocked while suspended; presenter and liveInfo are handed over
                // on every click, before each show.
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                interaction.setLivePresenter(presenter);
                interaction.setLiveInfo(liveInfo);
                interaction.show(getActivity());

            }
        });

        noticeDialog.setCallBack(new NoticeEditDialog.CallBack() {
            @Override
            public void onCallBack() {
                // After the notice is edited, the proxy's notice content is pushed as the chat
                // room announcement.
                presenter.getLiveBody().getChatRoomContainer().updateChatRoomAnnouncement(presenter.getLiveBody().getLiveInfoProxy().getNoticeContent());
            }
        });


        introduceEditDialog.setCallBack(new IntroduceEditDialog.CallBack() {
            @Override
            public void onCallBack() {
                presenter.updateIntroduce();
            }
        });

        isHideAudienceInfo.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                // The new choice is selected before the command is sent;
                // onCmdAudienceVisibleChange later resyncs the selector from the proxy.
                isHideAudienceInfo.selectTag((Boolean) select.getTag());
                presenter.getLiveBody().getChatRoomContainer().sendCMDAudienceList((Boolean) select.getTag(), new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToast("隐藏观众操作失败,请重试");
                        isHideAudienceInfo.selectTag(!liveInfo.isHideAudienceInfo());
                        super.failed(errCode, errDes);
                    }
                });
                return true;
            }
        });

        bottomViewBinding.btnScreenShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                // Three cases: sharing is on but not active on this side, so another user holds it
                // and the click is refused; sharing is on and active here, so it stops; sharing is
                // off, so it starts.
                if (presenter.getLiveBody().isLiveShareScreen() && !presenter.getLiveBody().isLiveShareActive()) {
                    //当前已存在
                    ToastUtils.showToast("当前已有用户正在进行屏幕共享");
                    return;
                }
                if (presenter.getLiveBody().isLiveShareScreen()) {
                    presenter.getLiveBody().getLiveContainer().stopShareScreen();
                } else {
                    presenter.getLiveBody().getLiveContainer().startShareScreen(getActivity());
                }

            }
        });
        interaction.setDialogShowCallback(new InteractionDialog.DialogShowCallback() {
            @Override
            public void onDialogShow(ENUM_DIALOG type, final BaseDialog dialog) {
                // Showing is posted to the main thread, because dialogs must be shown from the UI
                // thread.
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show(getActivity());
                    }
                });

            }
        });

        final ViewTreeObserver.OnGlobalLayoutListener keyboardListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect visibleFrame = new Rect();
                        // Measures the part of the window not covered by system UI or the soft
                        // keyboard.
                        viewBinding.getRoot().getRootView().getWindowVisibleDisplayFrame(visibleFrame);
                        int visibleHeight = visibleFrame.height();
                        System.out.println("" + visibleHeight);
                        // The first pass only stores a baseline, so the padding logic always
                        // compares against an earlier measurement.
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }
                        // 根视图显示高度没有变化，可以不用处理。
                        if (rootViewVisibleHeight == visibleHeight) {
                            return;
                        }
                        // Keyboard height is the drop in visible height. Example: a stored 2000
                        // with a new 1200 gives keyboardHeight 800, so the vote or quiz dialog gets 300 top
                        // and 800 bottom padding.
                        int keyboardHeight = rootViewVisibleHeight - visibleHeight;
                        // 根视图显示高度变小超过200，可以看作软键盘显示了。
                        if (rootViewVisibleHeight - visibleHeight > 200) {
                            // Storing the shrunken height lets the hide branch compare against it:
                            // 1200 stored, then 2000 arrives, the rise of 800 is more than 200,
                            // and the padding is cleared.
                            rootViewVisibleHeight = visibleHeight;
                            // Only one dialog is padded: the vote dialog if it is showing,
                            // otherwise the quiz dialog.
                            if (interaction.getVoteDialog() != null && interaction.getVoteDialog().isShowing()) {
                                interaction.getVoteDialog().viewBinding.getRoot().setPadding(0, 300, 0, keyboardHeight);
                            } else if (interaction.getQuizDialog() != null && interaction.getQuizDialog().isShowing()) {
                                interaction.getQuizDialog().viewBinding.getRoot().setPadding(0, 300, 0, keyboardHeight);
                            }
                            return;

                        // 根视图显示高度变大超过200，可以看作软键盘隐藏了。
                        } else if (visibleHeight - rootViewVisibleHeight > 200) {
                            rootViewVisibleHeight = visibleHeight;
                            if (interaction.getVoteDialog() != null && interaction.getVoteDialog().isShowing()) {
                                interaction.getVoteDialog().viewBinding.getRoot().setPadding(0, 0, 0, 0);

                            } else if (interaction.getQuizDialog() != null && interaction.getQuizDialog().isShowing()) {
                                interaction.getQuizDialog().viewBinding.getRoot().setPadding(0, 0, 0, 0);
                            }
                            return;

                        }
                    }
                };
        // Registered on the root view's tree; the attach listener removes it before adding it
        // again, so reattaching never registers it twice, and detaching unregisters it.
        viewBinding.getRoot().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        viewBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
                v.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
        });


    }


    @Override
    public void clickIntroduce() {
        introduceEditDialog.show(getActivity());
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void onShareScreen() {
        super.onShareScreen();
        // The label reads "结束" only while this side's share is active, using the same test as the
        // share button's click handler.
        if (presenter.getLiveBody().isLiveShareScreen() && presenter.getLiveBody().isLiveShareActive()) {
            bottomViewBinding.tvScreenShare.setText("结束");
        } else {
            bottomViewBinding.tvScreenShare.setText("共享");
        }
    }

    /**
     * Toggles on the proxy's suspend flag. Pausing needs confirmation in a hint dialog, while
     * resuming is sent at once. On success the flag is flipped, onCmdPauseLive reapplies the UI
     * and the settings dialog closes; on failure nothing changes except a toast.
     */
    private void pauseLive() {
        if (!presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            //暂停录制
            pauseLiveDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
                @Override
                public void onAgree() {

                    showLoading();
                    presenter.getLiveBody().getChatRoomContainer().sendCMDPauseLive(new BridgeCallBackImpl() {
                        @Override
                        public void success(Object data) {
                            hideLoading();
                            presenter.getLiveBody().getLiveInfoProxy().setIsSuspend(true);
                            onCmdPauseLive(presenter.getLiveBody().getLiveInfoProxy().isSuspend());
                            setDialog.dismiss();
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            hideLoading();
                            ToastUtils.showToast("暂停直播失败，请重试");
                        }
                    });
                    super.onAgree();
                }
            });
            pauseLiveDialog.show(getActivity());
        } else {
            //恢复直播
            showLoading();

            presenter.getLiveBody().getChatRoomContainer().sendCMDResumeLive(new BridgeCallBackImpl() {
                @Override
                public void success(Object data) {
                    hideLoading();
                    presenter.getLiveBody().getLiveInfoProxy().setIsSuspend(false);
                    onCmdPauseLive(presenter.getLiveBody().getLiveInfoProxy().isSuspend());
                    setDialog.dismiss();
                }

                @Override
                public void failed(String errCode, String errDes) {
                    hideLoading();
                    ToastUtils.showToast("恢复直播失败，请重试");
                }
            });

        }
    }

    @Override
    protected void onClickClose() {
        exitTypeDialog.show(getActivity());
    }

    @Override
    protected void onClickInviteCall() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        // A new link dialog is built on every click; its link-setting entry opens the shared
        // permission selector.
        anchorLinkDialog = new AnchorLinkDialog(presenter);
        anchorLinkDialog.setOnClickLaiMaiSet(new AnchorLinkDialog.onClickLaiMaiSet() {
            @Override
            public void onClick() {
                miclinksettype.show(getActivity());
            }
        });

        anchorLinkDialog.show(getActivity());
    }

    @Override
    protected void onClickSetItem(BaseSetDialog.ItemBean itemBean) {
        // Item types are plain ints: 3 notice, 8 hide audience, 9 audio switch, 17 pause or
        // resume, 19 mute all; each check is separate and a type matches at most one.
        if (itemBean.getType() == 3) {
            noticeDialog.show(getActivity());

        }
        if (itemBean.getType() == 8) {
            isHideAudienceInfo.show(getActivity());
            // Refreshes the settings list right away, while the choice itself is handled by the
            // selector's listener.
            setDialog.notifyData();
        }
        if (itemBean.getType() == 9) {
            if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                ToastUtils.showToast("暂停期间不可使用");
                return;
            }
            // Blocked while suspended; when allowed, audio is toggled and the list refreshed.
            presenter.getLiveBody().getLiveContainer().enableAudioSwitch();
            setDialog.notifyData();
        }
        if (itemBean.getType() == 17) {
            pauseLive();
        }
        if (itemBean.getType() == 19) {
            // Optimistic toggle: the flag is flipped first and its new value picks the command.
            // For example, false becomes true and sends sendCMDMuteChatRoom; on failure it is
            // flipped back to false.
            presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
            setDialog.notifyData();
            if (!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
                presenter.getLiveBody().getChatRoomContainer().sendCMDEndMuteChatRoom(new BridgeCallBackImpl() {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        // On success, onCmdAllMuteMemberChat writes the same value again and
                        // updates the message input.
                        onCmdAllMuteMemberChat(presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
                        setDialog.notifyData();

                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        ToastUtils.showToast("解除一键禁言失败，请重试");
                        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
                        setDialog.notifyData();
                    }
                });
            } else {
                presenter.getLiveBody().getChatRoomContainer().sendCMDMuteChatRoom(new BridgeCallBackImpl() {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        onCmdAllMuteMemberChat(presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
                        setDialog.notifyData();

                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        ToastUtils.showToast("一键禁言失败，请重试");
                        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
                        setDialog.notifyData();
                    }
                });
            }
        }
    }


    @Override
    public void onCmdAllMuteMemberChat(boolean enable) {
        super.onCmdAllMuteMemberChat(enable);

        // The proxy is written before initMuteMemberChat, because that method reads the flag back
        // from the proxy.
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(enable);
        initMuteMemberChat();
    }

    /**
     * While all chat is muted, the message input is disabled and its hint says so; otherwise it is
     * enabled with the normal prompt.
     */
    private void initMuteMemberChat() {
        if (presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
            bottomViewBinding.btnSendMessage.setHint("直播间禁言中");
            bottomViewBinding.btnSendMessage.setEnabled(false);
        } else {
            bottomViewBinding.btnSendMessage.setHint("说点什么吧...");
            bottomViewBinding.btnSendMessage.setEnabled(true);
        }
    }

    @Override
    public void onCmdPauseLive(boolean pause) {
        // The recording hint is hidden whenever isTestStart is true, whether the live is paused or
        // running.
        if (presenter.getLiveBody().getLiveInfoProxy().isTestStart()) {
            viewBinding.tvRecordingHint.setVisibility(View.GONE);
        } else {
            viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);
        }
        if (pause) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            // Pausing forces video and audio off and stops any screen share; resuming restores
            // them from isLiveVideoEnable and isLiveAudioEnable, so the anchor's own choices
            // survive a pause.
            presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, true);
            presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, true);
            presenter.getLiveBody().getLiveContainer().stopShareScreen();

            bottomViewBinding.btnInviteCall.setAlpha(0.5f);
            bottomViewBinding.btnScreenShare.setAlpha(0.5f);
            bottomViewBinding.btnHuDong.setAlpha(0.5f);

            // A pause while in landscape tears the live body down with destroy(true) and returns
            // the activity to portrait.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                presenter.getLiveBody().destroy(true);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换回竖屏
            }


        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            presenter.getLiveBody().getLiveContainer().enableVideoSwitch(presenter.getLiveBody().isLiveVideoEnable(), true);
            presenter.getLiveBody().getLiveContainer().enableAudioSwitch(presenter.getLiveBody().isLiveAudioEnable(), true);

            bottomViewBinding.btnInviteCall.setAlpha(1f);
            bottomViewBinding.btnScreenShare.setAlpha(1f);
            bottomViewBinding.btnHuDong.setAlpha(1f);
        }
        // The base class handles the pause only after this fragment's own UI and media changes.
        super.onCmdPauseLive(pause);
    }

    @Override
    public void onCmdApplyLink(String apply) {
        // The argument is not used; the hint dot depends only on the apply list size, which is why
        // OnApplyNumberChange can pass null.
        if (presenter.getLiveBody().getApplyList().size() == 0) {
            bottomViewBinding.vIlanMaiHint.setVisibility(View.GONE);
        } else {
            bottomViewBinding.vIlanMaiHint.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onMemberJoinChatRoom(PersonInfo person) {
        super.onMemberJoinChatRoom(person);
        // No guest popup is shown while mic linking is "Closed" or the live is suspended.
        if (StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getMicLinkSetType(), "Closed") || presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            return;//禁止
        }
        if (presenter.getLiveBody().isGuest(person)) {
            if (guestOnLineDialog == null) {
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), person);

            } else {
                // The same guest means a matching id and uid; if that guest's popup is still
                // showing it is kept, otherwise the old popup is dismissed and a new one shown.
                if (StringUtils.equals(guestOnLineDialog.getGuest().getId(), person.getId()) && guestOnLineDialog.getGuest().getUid() == person.getUid() && guestOnLineDialog.isShowing()) {
                    return;
                }
                guestOnLineDialog.dismiss();
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), person);
            }
            guestOnLineDialog.show(getActivity());
        }
    }

    @Override
    public void OnApplyNumberChange(int number) {
        onCmdApplyLink(null);
    }

    @Override
    public void onPageDataNotifyData() {

    }


    @Override
    public void onCmdSyncLiveNotice() {
        // A notice sync refreshes the notice dialog from the live info it was built with.
        noticeDialog.update();
    }

    @Override
    public void onCmdSyncLiveIntroduce() {
        // An introduction sync fetches the text again; liveInfo is updated before the dialog
        // refreshes, so update reads the new text.
        presenter.getIntroduce(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                liveInfo.setIntroduce(data);
                introduceEditDialog.update();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast("直播介绍获取失败");
            }
        });

    }

    @Override
    public void onCmdMessageReceived(String action, EMMessage message) {
        super.onCmdMessageReceived(action, message);
        // Command messages are forwarded to the interaction dialog so that its open sub-dialogs
        // can react.
        if (interaction != null) {
            interaction.setResponseMessage(action, message);
        }
    }

    @Override
    public void onCmdAudienceVisibleChange() {
        super.onCmdAudienceVisibleChange();
        // Resyncs the hide-audience selector from the proxy, so it also corrects the choice shown
        // early by the selector's listener.
        isHideAudienceInfo.selectTag(presenter.getLiveBody().getLiveInfoProxy().isHideAudienceInfo());
    }
}
