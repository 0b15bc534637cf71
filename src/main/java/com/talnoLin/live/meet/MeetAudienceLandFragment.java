/*
 * Runs the landscape audience screen of a meeting-style live room. It adds an audience bottom bar
 * and an interaction panel, and keeps their visibility, alpha, icons and labels in step with flags
 * read from presenter.getLiveBody(): whether this user is a guest, whether a mic link is active,
 * pause, collection, screen clear and screen share. Button taps and incoming commands both end in
 * LiveContainer or ChatRoomContainer calls, after which initBottomView, often through
 * onLinkStatus, redraws the bar. Joining a link always goes through checkPermission and then
 * onPermissionSuccess, whether the permissions were already granted or were just asked for.
 */
package com.talnoLin.live.meet;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmViewAudienceBottomBinding;
import com.talnoLin.live.databinding.LmViewInteractBinding;
import com.talnoLin.live.interact.InteractMgr;
import com.talnoLin.live.meet.dialog.AudienceMeetSetDialog;
import com.talnoLin.live.meet.dialog.InviteTipsDialog;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.InviteMeDialog;

/**
 * Implements OnPermissionCallBack so that PermissionHelper can report the camera and recording
 * request to onPermissionSuccess or onPermissionFailed on this fragment.
 */
public class MeetAudienceLandFragment extends BaseMeetLandFragment implements OnPermissionCallBack {

    /**
     * Inflated in initView and placed inside viewBinding.llvInteract. Its vote, sign-in and quiz
     * backgrounds forward taps to interactMgr.
     */
    private LmViewInteractBinding interactBinding;
    /**
     * Request code for the camera and recording check. It is passed to PermissionHelper and
     * matched in both permission callbacks. checkPermission also passes it to onPermissionSuccess
     * on the already-granted path, so both paths reach the same case.
     */
    private static final int CAMERA_AND_RECORD_PERMISSION = 1000;
    /**
     * Created in initView and released in onDestroyView. It receives the interaction commands
     * routed by onCmdMessageReceived.
     */
    private InteractMgr interactMgr;
    private LmViewAudienceBottomBinding bottomBinding;
    /**
     * The invite dialog, the two hint dialogs and the definition dialog are all created in
     * initView. initListener attaches callbacks to them, so initView must run first or those calls
     * dereference null.
     */
    private InviteMeDialog inviteMeDialog;
    private PublicHintDialog openAudioHint;
    private PublicHintDialog openVideoHint;
    private PublicSelectStyleDialog definition;
    /**
     * Created lazily in initView, so a second initView on the same instance keeps the existing
     * dialog and the callback already attached to it.
     */
    private AudienceMeetSetDialog setDialog = null;
    private InviteTipsDialog inviteTipsDialog;

    /**
     * Public no-argument constructor, which Android needs in order to re-create a fragment.
     */
    public MeetAudienceLandFragment() {
        super();
    }

    /**
     * Hands the saved state and the presenter to the base class; every method below reads its
     * state through that presenter.
     */
    public MeetAudienceLandFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // The bottom bar is inflated before the base binding runs. getBottomBtnLayout,
        // getBtnLikeView and getTvLikeView then have a binding to return if the base asks for them
        // while building its layout.
        bottomBinding = LmViewAudienceBottomBinding.inflate(inflater);
        return super.bindLayoutView(inflater, container);
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the system bar flags on the host activity for the landscape layout.
        StatusBarUtils.hideFlags(getActivity());
        interactBinding = LmViewInteractBinding.inflate(getLayoutInflater());
        viewBinding.llvInteract.addView(interactBinding.getRoot());
        // setMeetInteractBinding is called before initData, so the manager has its views when it
        // loads data.
        interactMgr = new InteractMgr(presenter, getActivity());
        interactMgr.setMeetInteractBinding(interactBinding);
        interactMgr.initData();
        inviteMeDialog = new InviteMeDialog();
        openAudioHint = DialogUtils.openAudioHint();
        openVideoHint = DialogUtils.openVideoHint();
        // Draws the bar for the current link state before the alpha values below are applied to
        // the same buttons.
        initBottomView();
        // While suspended, the buttons that refuse input during a pause are dimmed to 0.5. Those
        // are invite, screen share, mute and camera, which all toast and return when suspended. A
        // linked guest sees all four. Anyone else has at most the invite button visible, so only
        // that one is dimmed. Otherwise everything is set back to full alpha.
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                bottomBinding.btnInviteCall.setAlpha(0.5f);
                bottomBinding.btnScreenShare.setAlpha(0.5f);
                bottomBinding.btnMuted.setAlpha(0.5f);
                bottomBinding.btnCamera.setAlpha(0.5f);
            } else {
                bottomBinding.btnInviteCall.setAlpha(0.5f);
            }
        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                bottomBinding.btnInviteCall.setAlpha(1f);
                bottomBinding.btnScreenShare.setAlpha(1f);
                bottomBinding.btnMuted.setAlpha(1f);
                bottomBinding.btnCamera.setAlpha(1f);
            } else {
                bottomBinding.btnInviteCall.setAlpha(1f);
            }
        }
        if (setDialog == null) {
            setDialog = new AudienceMeetSetDialog(presenter.getLiveBody());
        }
        definition = DialogUtils.definition();

        // The flag is cleared before the tips dialog is shown, so a later initView on the same
        // live body does not show it again.
        if (presenter.getLiveBody().isFromPortraitLink() && presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
            presenter.getLiveBody().setFromPortraitLink(false);
            inviteTipsDialog = new InviteTipsDialog();
            inviteTipsDialog.show(getActivity());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both hint dialogs follow the same pattern. Agreeing turns the device on with
        // enable*Switch(true, false), then onLinkStatus redraws the bar so the mute or camera icon
        // matches.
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
        bottomBinding.btnInviteCall.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onClickInviteCall();
            }
        });
        // Accepting an invitation does nothing if already linked. It shows a toast and stops when
        // isCanLink reports that the link limit is reached. Otherwise it goes through
        // checkPermission and then joinLink.
        inviteMeDialog.setCallBack(new InviteMeDialog.InviteMeCallBack() {
            @Override
            public void onAgreeInvite() {
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                checkPermission();
            }

            @Override
            public void onRefuseInvite() {
                // A refusal is sent to the chat room only when not already linked; a linked user's
                // tap is ignored.
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    return;
                }
                presenter.getLiveBody().getChatRoomContainer().sendCmdRefuseInvitelink();
            }
        });

        bottomBinding.btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The "more" button opens the settings dialog, whose item choices are handled by
                // the setDialog callback below.
                setDialog.show(getActivity());
            }
        });
        bottomBinding.btnClear.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onClear();
            }
        });
        bottomBinding.btnCollect.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onCollect();
            }
        });

        bottomBinding.btnMuted.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onMute();
            }
        });

        bottomBinding.btnScreenShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Screen share has three outcomes. While suspended, it shows a toast. If a share
                // is running but isLiveShareActive is false, someone else holds the share, so it
                // shows a toast. Otherwise it toggles. For example, shareScreen true and active
                // true calls stopShareScreen, and shareScreen false calls startShareScreen with
                // the activity.
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                if (presenter.getLiveBody().isLiveShareScreen() && !presenter.getLiveBody().isLiveShareActive()) {
                    ToastUtils.showToast("当前已有用户正在进行屏幕共享");
                } else {
                    if (presenter.getLiveBody().isLiveShareScreen()) {
                        presenter.getLiveBody().getLiveContainer().stopShareScreen();
                    } else {
                        presenter.getLiveBody().getLiveContainer().startShareScreen(getActivity());
                    }
                }
            }
        });
        bottomBinding.btnCamera.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onCamera();
            }
        });
        // Maps settings items to actions. Camera switch, beauty, picture and collect change state
        // shown in the dialog, so the toggles call notifyData to refresh its entries. The
        // definition item opens a second dialog. The clear item runs onClear and then closes the
        // dialog. Any other type does nothing.
        setDialog.setCallBack(new BaseSetDialog.CallBack() {
            @Override
            public void onSelect(BaseSetDialog.ItemBean item) {
                switch (item.getType()) {
                    case BaseSetDialog.TYPE_1:
                        presenter.getLiveBody().getLiveContainer().switchCamera();
                        break;
                    case BaseSetDialog.TYPE_2:
                        presenter.getLiveBody().getLiveContainer().beauty();
                        setDialog.notifyData();
                        break;
                    case BaseSetDialog.TYPE_4:
                        definition.show(getActivity());
                        break;
                    case BaseSetDialog.TYPE_12:
                        presenter.getLiveBody().getLiveContainer().picture();
                        setDialog.notifyData();
                        break;
                    case BaseSetDialog.TYPE_18:
                        onCollect();
                        setDialog.notifyData();
                        break;
                    case BaseSetDialog.TYPE_20:
                        onClear();
                        setDialog.dismiss();
                        break;
                }
            }
        });

        definition.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {

            @Override
            public boolean onClick(PublicSelect selectData) {
                // The selected entry's tag, as a string, is passed straight to the live container
                // as the new definition. The settings dialog is then refreshed so it shows the
                // choice.
                presenter.getLiveBody().getLiveContainer().definition(selectData.getTag().toString());
                setDialog.notifyData();
                return true;
            }
        });

        // Vote, sign-in and quiz taps are all delegated to interactMgr, which owns the state those
        // panels show.
        interactBinding.lyVoteBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                interactMgr.onUserVoteEvent();
            }
        });

        interactBinding.lySigninBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                interactMgr.onUserSiginEvent();
            }
        });

        interactBinding.lyQuizBg.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                interactMgr.onUserQuizEvent();
            }
        });
    }

    /**
     * Toggles the mic link from the invite button. During a pause, it shows a toast and does
     * nothing. When linked, it leaves the link locally and also tells the chat room that the
     * audience ended it. When not linked, it sends an application only if a request is allowed and
     * the limit is not reached. Otherwise a toast says an application is already pending. The
     * host's answer arrives later in onCmdApplyLinkResponse.
     */
    protected void onClickInviteCall() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (presenter.getLiveBody().isLiveLinkIng()) {
            presenter.getLiveBody().getLiveContainer().leaveLink();
            presenter.getLiveBody().getChatRoomContainer().sendCmdAudienceEndLink();
        } else {
            if (presenter.getLiveBody().isCanRequestLink()) {
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                presenter.getLiveBody().getChatRoomContainer().sendCMDApplyLink();
            } else {
                ToastUtils.showToast("当前正在申请连麦中...");
            }
        }
    }

    /**
     * These three getters hand the base class the bottom bar and its like views from this
     * fragment's own binding.
     */
    @Override
    protected View getBottomBtnLayout() {
        return bottomBinding.getRoot();
    }

    @Override
    protected View getBtnLikeView() {
        return bottomBinding.btnLike;
    }

    @Override
    protected TextView getTvLikeView() {
        return bottomBinding.tvLikeCont;
    }

    /**
     * Runs the base handling first, then rebuilds the bottom bar from the new link state.
     */
    @Override
    public void onLinkStatus() {
        super.onLinkStatus();
        initBottomView();
    }

    @Override
    public void onCmdInviteLink() {
        // The isShowing check keeps repeated invite commands from opening a second dialog on top
        // of the first.
        if (!inviteMeDialog.isShowing()) {
            inviteMeDialog.show(getActivity());
        }
    }

    @Override
    public void onCmdApplyLinkResponse(ILiveInfoProxy.ApplyLinkStates state) {
        if (state == ILiveInfoProxy.ApplyLinkStates.ANCHOR_REFUSE_LINK) {
            ToastUtils.showToastL("主播已拒绝了您的连麦申请");
        } else if (state == ILiveInfoProxy.ApplyLinkStates.AGREE_LINK) {
            ToastUtils.showToastL("主播已通过了您的连麦申请");
            checkPermission();
        }
    }

    private void checkPermission() {
        // 2 and 8: camera and audio recording permission types
        if (PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8})) {
            // With the permissions already held, the success handler is called directly with the
            // same request code, so no permission callback is involved.
            onPermissionSuccess(CAMERA_AND_RECORD_PERMISSION);
        } else {
            PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8}, CAMERA_AND_RECORD_PERMISSION, this);
        }
    }

    @Override
    public void onPermissionSuccess(int requestCode) {
        switch (requestCode) {
            case CAMERA_AND_RECORD_PERMISSION:
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                Logger.d(this, "相机和录音权限获取成功");
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(true, false);
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(true, false);
                presenter.getLiveBody().getLiveContainer().joinLink();
                break;
        }
    }

    @Override
    public void onPermissionFailed(int requestCode) {
        switch (requestCode) {
            case CAMERA_AND_RECORD_PERMISSION:
                ToastUtils.showToast("相机和录音权限获取失败");
                Logger.d(this, "相机和录音权限获取失败");
                break;
        }
    }

    /**
     * The icon is chosen from the state before the toggle, so it shows the state the toggle
     * produces. For example, audio enabled leads to the switch_yes icon, then enableAudioSwitch
     * turns audio off. That matches initBottomView, where disabled audio also shows switch_yes.
     */
    private void onMute() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (presenter.getLiveBody().isLiveAudioEnable()) {
            Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lr_icon_audio_switch_yes);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvMuted.setCompoundDrawables(null, dw, null, null);
        } else {
            Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lr_icon_audio_switch_no);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvMuted.setCompoundDrawables(null, dw, null, null);
        }
        presenter.getLiveBody().getLiveContainer().enableAudioSwitch();
    }

    /**
     * willCollect is captured at click time: 1 means this call collects, 0 means it uncollects. The
     * callback applies that intended state, not whatever isCollect reads when the reply arrives.
     */
    private void onCollect() {
        int willCollect = presenter.getLiveBody().getLiveInfoProxy().isCollect() ? 0 : 1;
        // The request goes through the presenter. On success, the flag, icon, label and settings
        // dialog are all updated together.
        presenter.collect(new BridgeCallBack() {
            @Override
            public void success(Object info) {
                if (willCollect == 1) {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(true);
                    Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lr_icon_live_set_21);
                    dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                    bottomBinding.tvCollect.setCompoundDrawables(null, dw, null, null);
                    bottomBinding.tvCollect.setText("已收藏");
                    setDialog.notifyData();
                } else {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(false);
                    Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lr_icon_live_set_24);
                    dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                    bottomBinding.tvCollect.setCompoundDrawables(null, dw, null, null);
                    bottomBinding.tvCollect.setText("收藏");
                    setDialog.notifyData();
                }
            }

            @Override
            public void failed(String errCode, String msg) {
                Logger.e(msg);
            }
        });
    }


    @Override
    public void onShareScreen() {
        if (presenter.getLiveBody().isLiveShareScreen() && presenter.getLiveBody().isLiveShareActive()) {
            bottomBinding.tvScreenShare.setText("结束");
        } else {
            bottomBinding.tvScreenShare.setText("共享");
        }
    }

    /**
     * Same before-toggle pattern as onMute. Video enabled gets the camera_off icon, then
     * enableVideoSwitch turns video off. This matches initBottomView, which draws camera_on only
     * while video is enabled.
     */
    private void onCamera() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (presenter.getLiveBody().isLiveVideoEnable()) {
            Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lm_icon_camera_off);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvCamera.setCompoundDrawables(null, dw, null, null);
        } else {
            Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lm_icon_camera_on);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvCamera.setCompoundDrawables(null, dw, null, null);
        }
        presenter.getLiveBody().getLiveContainer().enableVideoSwitch();
    }

    @Override
    public void onClear() {
        if (presenter.getLiveBody().isLiveScreenClear()) {
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                bottomBinding.btnInviteCall.setVisibility(View.VISIBLE);
                bottomBinding.btnMuted.setVisibility(View.VISIBLE);
                bottomBinding.btnCamera.setVisibility(View.VISIBLE);
                bottomBinding.btnScreenShare.setVisibility(View.VISIBLE);
                bottomBinding.btnLike.setVisibility(View.VISIBLE);
                bottomBinding.btnMore.setVisibility(View.VISIBLE);
                bottomBinding.btnClear.setVisibility(View.GONE);
            } else {
                if (presenter.getLiveBody().isGuest()) {
                    bottomBinding.btnInviteCall.setVisibility(View.VISIBLE);
                }
                bottomBinding.btnLike.setVisibility(View.VISIBLE);
                bottomBinding.btnCollect.setVisibility(View.VISIBLE);
                Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lc_icon_live_set_18);
                dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvClear.setCompoundDrawables(null, dw, null, null);
                bottomBinding.tvClear.setText("清屏");
                bottomBinding.btnClear.setVisibility(View.VISIBLE);
            }
        } else {
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                bottomBinding.btnInviteCall.setVisibility(View.GONE);
                bottomBinding.btnMuted.setVisibility(View.GONE);
                bottomBinding.btnCamera.setVisibility(View.GONE);
                bottomBinding.btnScreenShare.setVisibility(View.GONE);
                bottomBinding.btnLike.setVisibility(View.GONE);
                bottomBinding.btnMore.setVisibility(View.GONE);
            } else {
                if (presenter.getLiveBody().isGuest()) {
                    bottomBinding.btnInviteCall.setVisibility(View.GONE);
                }
                bottomBinding.btnLike.setVisibility(View.GONE);
                bottomBinding.btnCollect.setVisibility(View.GONE);
            }
            Drawable dw = getActivity().getResources().getDrawable(R.mipmap.lr_icon_restore_screen_clear);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvClear.setCompoundDrawables(null, dw, null, null);
            bottomBinding.tvClear.setText("恢复");
            bottomBinding.btnClear.setVisibility(View.VISIBLE);
        }
        super.onClear();
    }

    @Override
    public void onCmdMessageReceived(String action, EMMessage message) {
        super.onCmdMessageReceived(action, message);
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
    public void onDestroyView() {
        super.onDestroyView();
        // interactMgr is released after the base view teardown, and only here, matching its
        // creation in initView.
        interactMgr.destroy();
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
        // Once a link becomes active, a still-open invitation no longer applies and is dismissed.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (inviteMeDialog != null && inviteMeDialog.isShowing()) {
                inviteMeDialog.dismiss();
            }
        }
    }

    @Override
    public void onCmdPauseLive(boolean isPause) {
        if (isPause) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, false);
                presenter.getLiveBody().getLiveContainer().stopShareScreen();
                initBottomView();
                bottomBinding.btnInviteCall.setAlpha(0.5f);
                bottomBinding.btnScreenShare.setAlpha(0.5f);
                bottomBinding.btnMuted.setAlpha(0.5f);
                bottomBinding.btnCamera.setAlpha(0.5f);
            } else {
                bottomBinding.btnInviteCall.setAlpha(0.5f);
            }
        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
                bottomBinding.btnInviteCall.setAlpha(1f);
                bottomBinding.btnScreenShare.setAlpha(1f);
                bottomBinding.btnMuted.setAlpha(1f);
                bottomBinding.btnCamera.setAlpha(1f);
            } else {
                bottomBinding.btnInviteCall.setAlpha(1f);
            }
        }
        super.onCmdPauseLive(isPause);
    }

    /**
     * Rebuilds the bar from scratch for one of two layouts. A linked guest gets disconnect, mute,
     * camera, share and more, with collect and clear hidden. Everyone else gets collect, clear and
     * like, plus the link button for a guest. Icons are loaded through the application's
     * resources, so this works without an attached activity. Mute shows switch_no while audio is
     * enabled, and camera shows camera_on while video is enabled. In the second layout, only the
     * collected state is drawn here.
     */
    private void initBottomView() {
        if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
            bottomBinding.btnCollect.setVisibility(View.GONE);
            bottomBinding.btnClear.setVisibility(View.GONE);
            bottomBinding.btnInviteCall.setVisibility(View.VISIBLE);
            bottomBinding.btnMuted.setVisibility(View.VISIBLE);
            bottomBinding.btnCamera.setVisibility(View.VISIBLE);
            bottomBinding.btnScreenShare.setVisibility(View.VISIBLE);
            bottomBinding.btnMore.setVisibility(View.VISIBLE);
            Drawable dw = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_lian_mai_stop, null);
            dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
            bottomBinding.tvInvitenCall.setCompoundDrawables(null, dw, null, null);
            bottomBinding.tvInvitenCall.setText("断开");
            if (presenter.getLiveBody().isLiveVideoEnable()) {
                Drawable dwVideo = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_on, null);
                dwVideo.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvCamera.setCompoundDrawables(null, dwVideo, null, null);
            } else {
                Drawable dwVideo = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_off, null);
                dwVideo.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvCamera.setCompoundDrawables(null, dwVideo, null, null);
            }
            if (presenter.getLiveBody().isLiveAudioEnable()) {
                Drawable audio = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_no, null);
                audio.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvMuted.setCompoundDrawables(null, audio, null, null);
            } else {
                Drawable audio = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_yes, null);
                audio.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvMuted.setCompoundDrawables(null, audio, null, null);
            }
            if (presenter.getLiveBody().isLiveShareScreen() && presenter.getLiveBody().isLiveShareActive()) {
                bottomBinding.tvScreenShare.setText("结束");
            } else {
                bottomBinding.tvScreenShare.setText("共享");
            }
        } else {
            bottomBinding.btnMuted.setVisibility(View.GONE);
            bottomBinding.btnCamera.setVisibility(View.GONE);
            bottomBinding.btnScreenShare.setVisibility(View.GONE);
            bottomBinding.btnMore.setVisibility(View.GONE);
            if (presenter.getLiveBody().isGuest()) {
                bottomBinding.btnInviteCall.setVisibility(View.VISIBLE);
                Drawable dw = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_lian_mai, null);
                dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvInvitenCall.setCompoundDrawables(null, dw, null, null);
                bottomBinding.tvInvitenCall.setText("连麦");
            } else {
                bottomBinding.btnInviteCall.setVisibility(View.GONE);
            }
            bottomBinding.btnCollect.setVisibility(View.VISIBLE);
            bottomBinding.btnClear.setVisibility(View.VISIBLE);
            bottomBinding.btnLike.setVisibility(View.VISIBLE);
            if (presenter.getLiveBody().getLiveInfoProxy().isCollect()) {
                Drawable dw = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_live_set_21, null);
                dw.setBounds(0, 0, DensityUtils.dip2px(20f), DensityUtils.dip2px(20f));
                bottomBinding.tvCollect.setCompoundDrawables(null, dw, null, null);
                bottomBinding.tvCollect.setText("已收藏");
            }
        }
    }

    @Override
    public void onCmdCollectionChange() {
        super.onCmdCollectionChange();
    }

    @Override
    public void onCmdVideo(boolean isEnable) {
        super.onCmdVideo(isEnable);
        if (presenter.getLiveBody().isGuest() && presenter.getLiveBody().isLiveLinkIng()) {
            if (isEnable && !presenter.getLiveBody().isLiveVideoEnable()) {
                openVideoHint.show(getActivity());
            } else if (!isEnable && presenter.getLiveBody().isLiveVideoEnable()) {
                presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, false);
            }
        }
        onLinkStatus();
    }

    @Override
    public void onCmdAudio(boolean isEnable) {
        super.onCmdAudio(isEnable);
        if (presenter.getLiveBody().isLiveLinkIng()) {
            if (isEnable && !presenter.getLiveBody().isLiveAudioEnable()) {
                openAudioHint.show(getActivity());
            } else if (!isEnable && presenter.getLiveBody().isLiveAudioEnable()) {
                presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, false);
            }
        }
        onLinkStatus();
    }

    @Override
    public void onCmdEndLive() {
        if (presenter.getLiveBody().isPlayed()) {
            super.onCmdEndLive();
            presenter.getLiveBody().setPlayed(false);
            presenter.getLiveBody().setAudienceFinish(false);
            if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal")) {
                presenter.getLiveBody().getLiveInfoProxy().setStatus("Publish");
            }
            if (getActivity() == null) {
                Logger.e(this, "getActivity() null");
                return;
            }
            if (getActivity().getSupportFragmentManager() == null) {
                Logger.e(this, "getActivity().getSupportFragmentManager() null");
                return;
            }
            getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commitAllowingStateLoss();
            presenter.getLiveBody().destroy(true);
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}
