/*
 * Audience side of a meeting. On top of BaseMeetFragment it adds an interaction panel for vote,
 * sign-in and quiz driven by InteractMgr, a report button, and the audience half of link-up.
 * Invitations and the anchor's replies arrive through the onCmd callbacks. Agreeing, or being
 * accepted, leads to checkPermission, whose success turns on media, joins the link and switches to
 * landscape. Anchor commands that turn audio or video on ask the user first, while commands that
 * turn them off act at once. Pass-through chat commands are ignored until the user has joined,
 * then routed to InteractMgr by action name.
 */
package com.talnoLin.live.meet;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.databinding.LmViewInteractBinding;
import com.talnoLin.live.interact.InteractMgr;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.InviteMeDialog;

/**
 * 会议观众端
 */
public class MeetAudienceFragment extends BaseMeetFragment implements OnPermissionCallBack {
    public MeetAudienceFragment() {
    }

    public MeetAudienceFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    /**
     * 交互界面的管理器,会管理签到、抢答的显示、显示、提交、结果
     */
    private InteractMgr interactMgr;

    @Override
    public void initView() {
        // Every dialog and the manager created here are used by initListener without null checks,
        // so initView has to run before it.
        super.initView();
        //显示互动布局
        interactBinding = LmViewInteractBinding.inflate(getLayoutInflater());
        // The panel is inflated on its own and added into the llvInteract holder of the base
        // layout.
        viewBinding.llvInteract.addView(interactBinding.getRoot());
        //邀请我连麦的弹窗
        inviteMeDialog = new InviteMeDialog();
        //申请开启的音频提示
        openAudioHint = DialogUtils.openAudioHint();
        //申请开启的视频提示
        openVideoHint = DialogUtils.openVideoHint();
        interactMgr = new InteractMgr(presenter, getActivity());
        interactMgr.setMeetInteractBinding(interactBinding);
        //举报视频
        reportLive = PublicHintDialog.create.reportLive();

        // If the user has already joined, interaction data loads now. Otherwise onJoinMeetEnd
        // loads it, so it loads whichever comes first.
        if (presenter.getLiveBody().isPlayed()) {
            interactMgr.initData();
        }
        // Sets the live body's audience-finish flag if not yet set. A repeat call finds it true
        // and does nothing.
        if (!presenter.getLiveBody().isAudienceFinish()) {
            presenter.getLiveBody().setAudienceFinish(true);
        }
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
        if (presenter.getLiveBody().isLiveLinkIng()) {
            //开启连麦后需要关闭邀请窗口
            if (inviteMeDialog != null && inviteMeDialog.isShowing()) {
                inviteMeDialog.dismiss();
            }
        }
    }

    /**
     * 邀请连麦弹窗
     */
    private InviteMeDialog inviteMeDialog;
    /**
     * 申请开启的音频提示
     */
    private PublicHintDialog openAudioHint;
    /**
     * 申请开启的视频提示
     */
    private PublicHintDialog openVideoHint;

    /**
     * Binding of the interaction panel. Its three background views trigger the vote, sign-in and
     * quiz actions below.
     */
    private LmViewInteractBinding interactBinding;

    @Override
    public void initListener() {
        super.initListener();
        // Audio or video is turned on only after the user agrees to these hints, which onCmdAudio
        // and onCmdVideo show. onLinkStatus then runs again.
        openAudioHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(true, false);
                onLinkStatus();
            }
        });
        openVideoHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(true, false);
                onLinkStatus();
            }
        });
        inviteMeDialog.setCallBack(new InviteMeDialog.InviteMeCallBack() {
            @Override
            public void onAgreeInvite() {
                // Ignored once linked, so a late tap cannot send a second agreement.
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                //同意邀请连麦
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                //通知主播端已同意连麦
                presenter.getLiveBody().getChatRoomContainer().sendCmdAudienceAgreeLink();
                // The anchor is told of the agreement before permissions are checked. If
                // permission is then refused or the meeting is suspended, no link is joined.
                checkPermission();
            }

            @Override
            public void onRefuseInvite() {
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                //拒绝连麦需要发送命令给主播端
                presenter.getLiveBody().getChatRoomContainer().sendCmdRefuseInvitelink();
            }
        });

        // Each tap on the panel simply forwards to the matching InteractMgr handler.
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

        reportLive.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.report();
            }
        });
        // The report entry belongs to the base layout and is made visible here. Reporting happens
        // only after the user confirms the dialog.
        viewBinding.llvReport.setVisibility(View.VISIBLE);
        viewBinding.llvReport.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                reportLive.show(getActivity());
            }
        });
    }

    /**
     * 举报
     */
    private PublicHintDialog reportLive;

    @Override
    public void onCmdInviteLink() {
        //邀请我连麦时需要弹窗显示
        if (!inviteMeDialog.isShowing()) {
            // The check avoids showing the same invitation dialog twice.
            inviteMeDialog.show(getActivity());
        }
    }

    /**
     * Request code sent to PermissionHelper and matched in both permission callbacks.
     */
    private static final int CAMERA_AND_RECORD_PERMISSION = 1000;

    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates state) {
        // Only refusal and agreement are handled. Any other state is ignored.
        if (state == ILiveInfoProxy.ApplyLinkStates.ANCHOR_REFUSE_LINK) {
            ToastUtils.showToastL("主播已拒绝了您的连麦申请");
        } else if (state == ILiveInfoProxy.ApplyLinkStates.AGREE_LINK) {
            //主播已同意您的连麦申请
            ToastUtils.showToastL("主播已通过了您的连麦申请");
            checkPermission();
        }
    }

    /**
     * Requests the permission set {2, 8}. If it is already granted, onPermissionSuccess is called
     * directly with the same request code, so both paths end in one handler. Otherwise the user is
     * asked and the callbacks below decide.
     */
    private void checkPermission() {
        //相机和录音权限
        if (PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8})) {
            onPermissionSuccess(CAMERA_AND_RECORD_PERMISSION);
        } else {
            PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8}, CAMERA_AND_RECORD_PERMISSION, this);
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        switch (requestCode) {
            // Even with permissions granted, a suspended meeting stops here and nothing is
            // switched on.
            case CAMERA_AND_RECORD_PERMISSION:
                //相机和录音权限
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                // Order: turn on video, then audio, join the link, mark that the link began from
                // portrait, then rotate to landscape.
                Logger.d(this,"相机和录音权限获取成功");
                //允许了权限
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(true, false);
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(true, false);
                //设置连麦状态，并同意连麦
                presenter.getLiveBody().getLiveContainer().joinLink();
                //进入横屏
                presenter.getLiveBody().setFromPortraitLink(true);
                goLandscape();
                break;
        }
    }

    @Override
    public void onPermissionFailed(int requestCode) {
        // Refusal only informs the user. The anchor has already been told of any agreement sent
        // before this.
        switch (requestCode) {
            case CAMERA_AND_RECORD_PERMISSION:
                //相机和录音权限
                ToastUtils.showToast("相机和录音权限获取失败");
                Logger.d(this,"相机和录音权限获取失败");
                break;
        }
    }

    @Override
    public void onCmdAudio(boolean enable) {
        // Commands change media only while linked, but onLinkStatus runs either way. For example,
        // enable=true with audio already on only refreshes, while enable=false with audio on
        // switches it off without a prompt.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (enable && !presenter.getLiveBody().isLiveAudioEnable()) {
                //请求打开音频
                openAudioHint.show(getActivity());
            } else if (!enable && presenter.getLiveBody().isLiveAudioEnable()) {
                //关闭音频
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, false);
            }
        }
        onLinkStatus();
    }

    @Override
    public void onCmdVideo(boolean enable) {
        // Same rules as onCmdAudio, applied to video through openVideoHint.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (enable && !presenter.getLiveBody().isLiveVideoEnable()) {
                //请求打开视频
                openVideoHint.show(getActivity());
            } else if (!enable && presenter.getLiveBody().isLiveVideoEnable()) {
                //关闭视频
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
            }
        }
        onLinkStatus();
    }

    @Override
    public void onCmdMessageReceived(String action, EMMessage cmdMessage) {
        //未加入过时是不处理透传消息的
        if (!presenter.getLiveBody().isPlayed()) {
            Logger.i("未加入会议，不处理透传消息");
            return;
        }
        // The base handler runs first. Then the six interaction actions are dispatched, and any
        // other action has no further effect here.
        super.onCmdMessageReceived(action, cmdMessage);
        if (StringUtils.equals(action, "createServey")) {
            //抢答
            interactMgr.onCMDAnswer(cmdMessage);
        } else if (StringUtils.equals(action, "createVote")) {
            //投票
            interactMgr.onCMDVote(cmdMessage);
        } else if (StringUtils.equals(action, "createCheck-in")) {
            //签到
            interactMgr.onCMDSignin(cmdMessage);
        } else if (StringUtils.equals(action, "endServey")) {
            //结束抢答
            interactMgr.onCMDEndAnswer(cmdMessage);
        } else if (StringUtils.equals(action, "endVote")) {
            //结束投票
            interactMgr.onCMDEndVote(cmdMessage);
        } else if (StringUtils.equals(action, "endCheck-in")) {
            //结束签到
            interactMgr.onCMDEndSignin(cmdMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the interaction manager that initView created.
        interactMgr.destroy();
    }

    @Override
    protected void onJoinMeetEnd() {
        super.onJoinMeetEnd();
        // Pairs with the isPlayed check in initView, so interaction data loads after joining
        // whether or not it loaded at start.
        if (interactMgr != null) {
            interactMgr.initData();
        }
    }

    @Override
    public void onCmdEndLive() {
        // Acts only if the user had joined. Setting played to false also makes
        // onCmdMessageReceived ignore later pass-through commands. A "Rehearsal" status is turned
        // back into "Publish" before the end view is shown.
        if (presenter.getLiveBody().isPlayed()) {
            super.onCmdEndLive();
            //标记为未加入，彩排状态改回发布状态，然后显示结束界面
            presenter.getLiveBody().setPlayed(false);
            if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal")) {
                presenter.getLiveBody().getLiveInfoProxy().setStatus("Publish");
            }
            if (interactMgr != null) {
                interactMgr.showView(false);
            }
            reLoadEndView();
        }
    }
}
