/*
 * Runs the audience side of a live room. It adds a bottom toolbar and an interaction panel to the
 * base live screen, wires their buttons to the presenter's live body, and reacts to command
 * messages from the chat room. Joining a link (co-hosting) always takes one path: the user applies
 * or accepts an invite, the camera-and-record permission check runs, and on success video and
 * audio are switched on before joinLink is called. onLinkStatus rebuilds the toolbar from the live
 * body's link, audio and guest state, so handlers call it after changing that state.
 */
package com.talnoLin.live.room;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrViewAnchorInteractBinding;
import com.talnoLin.live.databinding.LrViewAudienceBottomBinding;
import com.talnoLin.live.interact.InteractMgr;
import com.talnoLin.live.room.dialog.AudienceLiveSetDialog;
import com.talnoLin.live.room.dialog.IntroduceShowDialog;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.InviteMeDialog;

/**
 * Acts as its own permission callback, so results from checkPermission come back through
 * onPermissionSuccess and onPermissionFailed keyed by CAMERA_AND_RECORD_PERMISSION.
 */
public class LiveAudienceFragment extends BaseLiveFragment implements OnPermissionCallBack {
    /**
     * 观众视图
     */
    private LrViewAudienceBottomBinding bottomViewBinding;

    /**
     * Panel holding the vote, sign-in and quiz entries. It is handed to interactMgr, which fills
     * it, while this fragment only forwards clicks to it.
     */
    private LrViewAnchorInteractBinding interactBinding; //互动

    /**
     * Created once and reused for every invite; onCmdInviteLink will not show it a second time
     * while it is already open.
     */
    private InviteMeDialog inviteMeDialog;
    /**
     * Built in childInitView and destroyed in onDestroyView; it receives all create and end
     * interaction commands routed from onCmdMessageReceived.
     */
    private InteractMgr interactMgr;
    private IntroduceShowDialog introduceShowDialog;

    /**
     * 权限
     */
    private static final int CAMERA_AND_RECORD_PERMISSION = 1000;

    /**
     * These hint dialogs are created in childInitView but get their agree callbacks in
     * childInitListener, so that method must run after the views are set up.
     */
    private PublicHintDialog openAudioHint; //开启音频提示
    private PublicHintDialog openVideoHint; //开启视频提示
    private PublicHintDialog linkRealName; //连麦实名
    private PublicHintDialog exitLiveHint; //退出直播提示
    private PublicHintDialog reportLive; //举报

    @Override
    protected boolean isMustLogin() {
        // Returns false, so this screen does not demand a login.
        return false;
    }

    @Override
    protected void childInitView() {
        super.childInitView();
        bottomViewBinding = LrViewAudienceBottomBinding.inflate(getLayoutInflater());
        interactBinding = LrViewAnchorInteractBinding.inflate(getLayoutInflater());
        // The bottom bar is 44dp tall and the centre panel 166dp, converted to pixels for the
        // activity's screen density.
        addBottomView(bottomViewBinding.getRoot(), DensityUtils.dip2px(getActivity(), 44));
        addCentreView(interactBinding.getRoot(), DensityUtils.dip2px(getActivity(), 166));
        inviteMeDialog = new InviteMeDialog();
        introduceShowDialog = new IntroduceShowDialog(liveInfo);
        openAudioHint = DialogUtils.openAudioHint();
        openVideoHint = DialogUtils.openVideoHint();
        linkRealName = DialogUtils.linkRealName();
        exitLiveHint = DialogUtils.exitLiveHint();
        reportLive = PublicHintDialog.create.reportLive();
        // The special-column button is only ever shown here, when the room has a special column
        // id; nothing in this class hides it again.
        if (EmptyUtils.isNotEmpty(presenter.getLiveBody().getLiveInfoProxy().getSpecialColumnId())) {
            viewBinding.btnSpecialColumn.setVisibility(View.VISIBLE);
        }
        interactMgr = new InteractMgr(presenter, getActivity());
        // The binding must be set before initData so the manager has views to fill.
        interactMgr.setLiveInteractBinding(interactBinding);
        interactMgr.initData();
        // Applies the current suspend flag at once, so a viewer who joins a paused room sees the
        // paused state and dimmed buttons; bottomViewBinding must already be inflated at this
        // point.
        onCmdPauseLive(presenter.getLiveBody().getLiveInfoProxy().isSuspend());
    }

    @Override
    protected BaseSetDialog createSetDialog() {
        return new AudienceLiveSetDialog(presenter.getLiveBody());
    }

    @Override
    public void childInitData() {
        super.childInitData();
        initLikeNumer();
        // Draws the link, mute, share and like buttons for the starting link state.
        onLinkStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mute flags are read again on each resume, so a change made while the fragment was
        // hidden shows up on the send box.
        initMuteMemberChat();
    }

    @Override
    protected void childInitListener() {
        super.childInitListener();
        reportLive.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.report();
            }
        });
        exitLiveHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.leaveLive();
            }
        });
        linkRealName.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                ActivityJumpHelper.getInstance().jumpRealNameAcrivity();
            }
        });

        openAudioHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                // Once the user agrees to the anchor's request to turn on the mic, audio is
                // enabled and the toolbar redrawn so the mute icon matches.
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(true, false);
                onLinkStatus();
            }
        });
        openVideoHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                // onLinkStatus shows no video state, so no toolbar refresh follows here.
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(true, false);
            }
        });

        viewBinding.imgHead.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                showUserInfo(liveInfo.getHostId(), null);
            }
        });

        bottomViewBinding.btnShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                onShowShare();
            }
        });
        viewBinding.btnFollow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The click only asks the presenter to follow or unfollow based on the current
                // flag. The flag itself is changed in userInfoSubscriber when a follow event for
                // the host arrives.
                if (liveInfo.isFollow()) {
                    presenter.cancalFollow(liveInfo.getHostId());
                } else {
                    presenter.follow(liveInfo.getHostId());
                }
            }
        });

        // Registered here and removed in onDestroyView; the subscriber only reacts to follow
        // events.
        EventPool.getDefault().register(userInfoSubscriber, "event_user_info");
        inviteMeDialog.setCallBack(new InviteMeDialog.InviteMeCallBack() {
            @Override
            public void onAgreeInvite() {
                // An answer to an invite is ignored while already linked, so a late invite cannot
                // restart a link that is already running.
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                // The agreement goes to the room first; checkPermission then leads to joinLink
                // through onPermissionSuccess once camera and record access is granted.
                presenter.getLiveBody().getChatRoomContainer().sendCmdAudienceAgreeLink(); //同意连麦
                checkPermission();
            }

            @Override
            public void onRefuseInvite() {
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                presenter.getLiveBody().getChatRoomContainer().sendCmdRefuseInvitelink();//拒绝连麦
            }
        });
        bottomViewBinding.btnMuted.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // While the room is suspended the mute toggle is refused with a toast.
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                // The no-argument switch is followed by onLinkStatus so the mute icon reflects the
                // new audio state.
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch();
                onLinkStatus();
            }
        });
        // Uses a plain click listener rather than a safe-click one, so every tap sends a like.
        bottomViewBinding.btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getLiveBody().getChatRoomContainer().sendCmdLike();
                // The local count is raised before the redraw, and onCmdLikeNumberChange is reused
                // so the user sees their own like and a heart at once.
                liveInfo.addLikeNumber();
                onCmdLikeNumberChange();
            }
        });
        bottomViewBinding.btnScreenShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                // Decision order: if a share exists but is not active, someone else is sharing and
                // the request is refused; if a share is active, it is stopped; if there is no
                // share, one is started.
                if (presenter.getLiveBody().isLiveShareScreen() && !presenter.getLiveBody().isLiveShareActive()) {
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

        // The three interaction entries only delegate to interactMgr, which owns their state.
        interactBinding.lyVoteBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                interactMgr.onUserVoteEvent();
            }
        });
        interactBinding.lySigninBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                interactMgr.onUserSiginEvent();
            }
        });
        interactBinding.lyQuizBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                interactMgr.onUserQuizEvent();
            }
        });
    }

    @Override
    public void clickIntroduce() {
        // The introduction is fetched on every click and stored in liveInfo before showing.
        // introduceShowDialog was built with that same liveInfo object in childInitView.
        presenter.getIntroduce(new BridgeCallBack<String>() {
            @Override
            public void success(String introduce) {
                liveInfo.setIntroduce(introduce);
                introduceShowDialog.show(getActivity());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast("直播介绍获取失败");
            }
        });
    }

    /**
     * Acts only on follow events for the current host. When the payload's id equals the host id,
     * its followed flag is copied into liveInfo and the anchor header redrawn. A null payload,
     * another user's event or any other tag is ignored.
     */
    private Subscriber userInfoSubscriber = new SubscriberImp<LiveAudienceFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_user_info_follow":
                    PersonInfo followedUser = (PersonInfo) message.getObj();
                    if (followedUser != null && StringUtils.equals(followedUser.getId(), liveInfo.getHostId())) {
                        wr.get().liveInfo.setIsFollow(followedUser.isFollowed());
                        wr.get().initAnchorInfo();
                    }
                    break;

            }
        }
    };

    private void initLikeNumer() {
        // Zero or a negative count shows "0"; a positive count is passed through
        // UnitUtils.getFormatCount for display.
        if (liveInfo.getLikeNumbers() > 0) {
            bottomViewBinding.tvLikeCont.setText(UnitUtils.getFormatCount(liveInfo.getLikeNumbers()));
        } else {
            bottomViewBinding.tvLikeCont.setText("0");
        }
    }

    @Override
    protected void onClickClose() {
        // Guests must confirm in exitLiveHint before leaving; everyone else leaves at once.
        if (presenter.getLiveBody().isGuest()) {
            exitLiveHint.show(getActivity());
        } else {
            presenter.leaveLive();
        }
    }

    @Override
    protected void onClickInviteCall() {
        // Checks run in this order: the room must not be suspended; a non-guest doctor account
        // without real-name status is sent to the real-name prompt; then the button either ends a
        // current link or applies for a new one.
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (!presenter.getLiveBody().isGuest() && !UserInfoHelper.getInstance().isRealName() && ConfigHelper.getInstance().isDoctor()) {
            linkRealName.show(getActivity());
            return;
        }
        if (presenter.getLiveBody().isLiveLinkIng()) {
            //断开连麦
            presenter.getLiveBody().getLiveContainer().leaveLink();
            // Leaves the link locally first, then tells the room that the audience member ended
            // it.
            presenter.getLiveBody().getChatRoomContainer().sendCmdAudienceEndLink();
        } else {
            // The anchor's setting is checked before applying. "Closed" refuses everyone, and
            // "Guest" refuses non-guests. For example, a non-guest in a room set to "Guest" gets a
            // toast and no apply command is sent.
            if (StringUtils.equals(liveInfo.getMicLinkSetType(), "Closed")) {
                ToastUtils.showToast("主播已关闭连麦");
                return;
            }
            if (StringUtils.equals(liveInfo.getMicLinkSetType(), "Guest") && !presenter.getLiveBody().isGuest()) {
                ToastUtils.showToast("主播设置仅嘉宾可以连麦");
                return;
            }
            // The capacity check comes last, so it only runs when the anchor's setting allows this
            // user to link.
            if (!presenter.getLiveBody().isCanLink()) {
                ToastUtils.showToast("连麦已达上限");
                return;
            }
            //申请连麦
            presenter.getLiveBody().getChatRoomContainer().sendCMDApplyLink();
        }
    }

    @Override
    public void onLinkStatus() {
        // While linked the button shows the stop icon. Bounds are set to the drawable's minimum
        // size because setCompoundDrawables draws nothing unless the drawable has bounds.
        Drawable topDrawable = ApplicationProxyHelper.getInstance().getApplication().getResources().getDrawable(presenter.getLiveBody().isLiveLinkIng() ? R.mipmap.lr_icon_lian_mai_stop : R.mipmap.lr_icon_lian_mai);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        bottomViewBinding.btnInviteCallIcon.setCompoundDrawables(null, topDrawable, null, null);
        // The mute icon is chosen from isLiveAudioEnable, so callers must refresh after every
        // audio change.
        Drawable topMuted = ApplicationProxyHelper.getInstance().getApplication().getResources().getDrawable(presenter.getLiveBody().isLiveAudioEnable() ? R.mipmap.lr_icon_audio_switch_no : R.mipmap.lr_icon_audio_switch_yes);
        topMuted.setBounds(0, 0, topMuted.getMinimumWidth(), topMuted.getMinimumHeight());
        bottomViewBinding.tvMuted.setCompoundDrawables(null, topMuted, null, null);
        // Visibility rules: a linked guest gets mute and screen share but no like; a linked
        // non-guest gets mute and like; an audience member who is not linked gets share and like.
        // Share is hidden whenever linked.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            bottomViewBinding.btnMuted.setVisibility(View.VISIBLE);
            if (presenter.getLiveBody().isGuest()) {
                bottomViewBinding.btnScreenShare.setVisibility(View.VISIBLE);
                bottomViewBinding.btnLike.setVisibility(View.GONE);
            } else {
                bottomViewBinding.btnScreenShare.setVisibility(View.GONE);
                bottomViewBinding.btnLike.setVisibility(View.VISIBLE);
                // Posted so the like button's window position and both widths are measured after
                // layout. The heart animation is centred over the button: with the button at
                // x=600, button width 80 and animation width 120, x = 600 + 40 - 60 = 580.
                bottomViewBinding.btnLike.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] position = new int[2];
                        bottomViewBinding.btnLike.getLocationInWindow(position);
                        viewBinding.likeAmin.setX(position[0] + bottomViewBinding.btnLike.getWidth() / 2 - viewBinding.likeAmin.getWidth() / 2f);
                    }
                });
            }
            bottomViewBinding.btnShare.setVisibility(View.GONE);
            bottomViewBinding.btnInviteCallIcon.setText("断开");
        } else {
            bottomViewBinding.btnMuted.setVisibility(View.GONE);
            bottomViewBinding.btnScreenShare.setVisibility(View.GONE);
            bottomViewBinding.btnShare.setVisibility(View.VISIBLE);
            bottomViewBinding.btnLike.setVisibility(View.VISIBLE);
            bottomViewBinding.btnLike.post(new Runnable() {
                @Override
                public void run() {
                    int[] position = new int[2];
                    bottomViewBinding.btnLike.getLocationInWindow(position);
                    viewBinding.likeAmin.setX(position[0] + bottomViewBinding.btnLike.getWidth() / 2 - viewBinding.likeAmin.getWidth() / 2f);
                }
            });
            bottomViewBinding.btnInviteCallIcon.setText("连麦");
        }
    }

    @Override
    protected void onClickSetItem(BaseSetDialog.ItemBean itemBean) {
        //举报
        if (itemBean.getType() == 11) {
            reportLive.show(getActivity());
        }
    }

    @Override
    protected void screenCleanView() {
        super.screenCleanView();
        presenter.getLiveBody().isLiveScreenClear();
    }

    @Override
    public void onCmdMessageReceived(String action, EMMessage message) {
        super.onCmdMessageReceived(action, message);
        // Create and end commands for surveys, votes and check-ins are routed to interactMgr; any
        // other action is handled only by the base class.
        if (StringUtils.equals(action, "createServey")) {
            interactMgr.onCMDAnswer(message);
        } else if (StringUtils.equals(action, "createVote")) {
            interactMgr.onCMDVote(message);
        } else if (StringUtils.equals(action, "createCheck-in")) {
            interactMgr.onCMDSignin(message);
        } else if (StringUtils.equals(action, "endServey")) {
            interactMgr.onCMDEndAnswer(message);
        } else if (StringUtils.equals(action, "endVote")) {
            interactMgr.onCMDEndVote(message);
        } else if (StringUtils.equals(action, "endCheck-in")) {
            interactMgr.onCMDEndSignin(message);
        }
    }


    @Override
    public void onCmdPauseLive(boolean pause) {
        // The recording hint is only visible to guests while the live body is not in test start;
        // its text is set below in both cases.
        if (presenter.getLiveBody().isGuest() && !presenter.getLiveBody().getLiveInfoProxy().isTestStart()) {
            viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvRecordingHint.setVisibility(View.GONE);
        }
        if (pause) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            // Pausing while linked turns off video and audio and stops any screen share. The
            // buttons are then dimmed to half opacity but stay clickable; their handlers refuse
            // them with the suspend toast.
            if (presenter.getLiveBody().isLiveLinkIng()) {
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, false);
                presenter.getLiveBody().getLiveContainer().stopShareScreen();
            }
            bottomViewBinding.btnInviteCall.setAlpha(0.5f);
            bottomViewBinding.btnMuted.setAlpha(0.5f);
            bottomViewBinding.btnScreenShare.setAlpha(0.5f);
            // If the activity is in landscape when a pause arrives, the live body is destroyed and
            // the screen is forced back to portrait.
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                presenter.getLiveBody().destroy(true);
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            bottomViewBinding.btnInviteCall.setAlpha(1.0f);
            bottomViewBinding.btnMuted.setAlpha(1.0f);
            bottomViewBinding.btnScreenShare.setAlpha(1.0f);
        }
        // The toolbar is redrawn before the base class handles the pause.
        onLinkStatus();
        super.onCmdPauseLive(pause);
    }

    @Override
    public void onCmdAllMuteMemberChat(boolean isMute) {
        super.onCmdAllMuteMemberChat(isMute);
        // A room-wide mute also sets the personal mute flag to the same value, so lifting it
        // clears both flags.
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(isMute);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(isMute);
        initMuteMemberChat();
    }

    private void initMuteMemberChat() {
        // Room-wide mute takes priority over personal mute in the hint text; in both cases the
        // send box is disabled.
        if (presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
            bottomViewBinding.btnSendMessage.setHint("直播间禁言中");
            bottomViewBinding.btnSendMessage.setEnabled(false);
        } else if (presenter.getLiveBody().getLiveInfoProxy().isMuteUserChat()) {
            bottomViewBinding.btnSendMessage.setHint("您已被禁言中");
            bottomViewBinding.btnSendMessage.setEnabled(false);
        } else {
            bottomViewBinding.btnSendMessage.setHint("说点什么吧...");
            bottomViewBinding.btnSendMessage.setEnabled(true);
        }
    }

    @Override
    public void onCmdMuteMemberChat(boolean isMute) {
        super.onCmdMuteMemberChat(isMute);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(isMute);
        initMuteMemberChat();
    }

    @Override
    public void onCmdAudio(boolean isOpen) {
        // Only acts while linked. A request to open the mic asks the user first through
        // openAudioHint, while a request to close it is applied directly. Repeating a state the
        // mic is already in does nothing.
        if (presenter.getLiveBody().isLiveLinkIng()) { //连麦中
            if (isOpen && !presenter.getLiveBody().isLiveAudioEnable()) {
                openAudioHint.show(getActivity());
            } else if (!isOpen && presenter.getLiveBody().isLiveAudioEnable()) {
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, false);
            }
        }
        onLinkStatus();
        // The settings dialog is refreshed so its audio toggle matches the new state.
        setDialog.notifyData();
    }

    @Override
    public void onCmdVideo(boolean isOpen) {
        // Follows the same rule as onCmdAudio: opening the camera needs the user's agreement,
        // while closing it happens at once.
        if (presenter.getLiveBody().isLiveLinkIng()) { //连麦中
            if (isOpen && !presenter.getLiveBody().isLiveVideoEnable()) {
                openVideoHint.show(getActivity());
            } else if (!isOpen && presenter.getLiveBody().isLiveVideoEnable()) {
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
            }
        }
        onLinkStatus();
        setDialog.notifyData();
    }

    @Override
    public void onCmdInviteLink() {
        // Checked first so repeated invites do not stack a second dialog.
        if (!inviteMeDialog.isShowing()) {
            inviteMeDialog.show(getActivity());
        }
    }

    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates states) {
        // A refusal only shows a toast; agreement starts the permission check that leads to
        // joining. Any other state is ignored.
        if (states == ILiveInfoProxy.ApplyLinkStates.ANCHOR_REFUSE_LINK) {
            ToastUtils.showToastL("主播已拒绝了您的连麦申请");
        } else if (states == ILiveInfoProxy.ApplyLinkStates.AGREE_LINK) {
            ToastUtils.showToastL("主播已通过了您的连麦申请");
            checkPermission();
        }
    }


    private void checkPermission() {
        //相机、录音权限
        if (PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8})) {
            onPermissionSuccess(CAMERA_AND_RECORD_PERMISSION);
        } else {
            PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8}, CAMERA_AND_RECORD_PERMISSION, LiveAudienceFragment.this);
        }
    }


    @Override
    public void onPermissionSuccess(int permissionCode) {
        switch (permissionCode) {
            case CAMERA_AND_RECORD_PERMISSION:
                // The suspend flag is checked again because the room may have paused while the
                // permission dialog was open.
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                Logger.d(this, "相机和录音权限获取成功");
                // Video and audio are enabled before joinLink so the link starts with both on.
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(true, false);
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(true, false);
                presenter.getLiveBody().getLiveContainer().joinLink();
                break;
        }
    }

    @Override
    public void onPermissionFailed(int permissionCode) {
        switch (permissionCode) {
            case CAMERA_AND_RECORD_PERMISSION:
                // Nothing else is undone here; an agreement already sent to the room stays sent.
                ToastUtils.showToast("相机和录音权限获取失败");
                Logger.d(this, "相机和录音权限获取失败");
                break;
        }
    }

    @Override
    public void onCmdLikeNumberChange() {
        // Redraws the count and floats one heart for each like, whether it came from this user or
        // from the room.
        super.onCmdLikeNumberChange();
        initLikeNumer();
        viewBinding.likeAmin.addHeart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in childInitListener. interactMgr is null-checked because it
        // only exists once childInitView has run.
        EventPool.getDefault().unregister(userInfoSubscriber);
        if (interactMgr != null) {
            interactMgr.destroy();
        }
    }

    @Override
    public void onShareScreen() {
        super.onShareScreen();
        // The label reads "结束" only when a share exists and is active on this client; otherwise it
        // reads "共享".
        if (presenter.getLiveBody().isLiveShareScreen() && presenter.getLiveBody().isLiveShareActive()) {
            bottomViewBinding.tvScreenShare.setText("结束");
        } else {
            bottomViewBinding.tvScreenShare.setText("共享");
        }
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
        // Once a link is running, an invite dialog that is still open is dismissed, since
        // answering it would be ignored anyway.
        if (presenter.getLiveBody().isLiveLinkIng() && inviteMeDialog != null && inviteMeDialog.isShowing()) {
            inviteMeDialog.dismiss();
        }
    }
}
