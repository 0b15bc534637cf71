/*
 * Drives the host's landscape meeting screen: it fills a bottom bar of call controls and wires it
 * to the presenter's live body, which holds the live state that the handlers read and write.
 * initView builds the dialogs and paints the bar from that state. initListener must run after it
 * because it attaches callbacks to those dialogs. Clicks and chat-room commands flow back through
 * shared helpers such as onCmdPauseLive and initMuteMemberChat, so icons, button alpha and the
 * chat input follow the suspend, mute and share flags. The invite, share, mute and camera actions
 * first check the suspend flag and refuse with a toast while the live is paused.
 */
package com.talnoLin.live.meet;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.create.dialog.NoticeEditDialog;
import com.talnoLin.live.databinding.LmViewAnchorBottomBinding;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.meet.dialog.AnchorLinkDialog;
import com.talnoLin.live.meet.dialog.AnchorMeetSetDialog;
import com.talnoLin.live.meet.dialog.MeetPlayTipsDialog;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.dialog.InteractionDialog;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.GuestOnLineDialog;

/**
 * 主播端横屏会议页面
 */
public class MeetAnchorLandFragment extends BaseMeetLandFragment implements LiveLinkInfoChangeListener {

    /**
     * Settings sheet opened from the More button; initListener routes its item selections, and
     * notifyData is called after changes that affect its items. Null until initView.
     */
    private AnchorMeetSetDialog setDialog = null;
    /**
     * Definition picker; the tag of the chosen entry is passed to the live container's definition
     * call.
     */
    private PublicSelectStyleDialog definition;
    /**
     * Confirmation shown before pausing; onPauseLive replaces its agree callback on each pause
     * request.
     */
    private PublicHintDialog pauseLiveDialog;
    private NoticeEditDialog noticeDialog;
    private InteractionDialog interactionDialog;
    /**
     * Created the first time a guest joins, and replaced when a different guest joins; null until
     * then.
     */
    private GuestOnLineDialog guestOnLineDialog;
    /**
     * Link-invite dialog opened by the invite button; built in initView with the shared presenter.
     */
    private AnchorLinkDialog anchorLinkDialog;

    /**
     * Public no-argument constructor, which Android needs to recreate a fragment.
     */
    public MeetAnchorLandFragment() {

    }

    /**
     * Hands the saved state and the shared MeetPresenter to the base; every handler here reads
     * live state through that presenter.
     */
    public MeetAnchorLandFragment(Bundle saveSated, MeetPresenter presenter) {
        super(saveSated, presenter);
    }

    /**
     * Binding for the bottom control bar; set in bindLayoutView and used by every method that
     * updates the bar.
     */
    private LmViewAnchorBottomBinding bottomBinding;


    /**
     * Inflates the bottom bar before the base layout; getBottomBtnLayout returns this binding's
     * root, so it must exist before any call to that method.
     */
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        bottomBinding = LmViewAnchorBottomBinding.inflate(inflater);
        return super.bindLayoutView(inflater, container);
    }

    /**
     * Must run before initListener, because it creates the dialogs that initListener attaches
     * callbacks to; it then paints the bar from the live body's current state.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.hideFlags(getActivity());

        // Applies the current mute-all flag to the chat input.
        initMuteMemberChat();

        anchorLinkDialog = new AnchorLinkDialog(presenter);

        setDialog = new AnchorMeetSetDialog(presenter.getLiveBody());

        definition = DialogUtils.definition();
        // selectTag marks the current definition so the picker opens with it selected.
        definition.selectTag(presenter.getLiveBody().getDefinition());

        pauseLiveDialog = DialogUtils.pauseLiveHint();

        noticeDialog = new NoticeEditDialog(presenter.getLiveBody().getLiveInfoProxy());

        interactionDialog = new InteractionDialog();

        // The link-request dot shows only when the apply list is non-null and has at least one
        // entry; onLinkStatus repeats the same rule.
        if (presenter.getLiveBody().getApplyList() != null && presenter.getLiveBody().getApplyList().size() > 0) {
            bottomBinding.vLianMaiHint.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.vLianMaiHint.setVisibility(View.GONE);
        }
        // The camera icon mirrors the video flag: camera_on when video is enabled. Each drawable
        // gets explicit 20dp bounds because setCompoundDrawables draws a drawable with the bounds
        // it already has, unlike the intrinsic-bounds variant.
        if (presenter.getLiveBody().isLiveVideoEnable()) {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_on, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvCamera.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_off, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvCamera.setCompoundDrawables(null, drawable, null, null);
        }
        // Audio icon pairing: lr_icon_audio_switch_no when audio is enabled,
        // lr_icon_audio_switch_yes otherwise; onMute uses the same pairing.
        if (presenter.getLiveBody().isLiveAudioEnable()) {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_no, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvMuted.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_yes, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvMuted.setCompoundDrawables(null, drawable, null, null);
        }
        // While suspended, the recording hint shows the paused text and the four call buttons drop
        // to half alpha; they stay clickable, and their handlers reject taps instead.
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            bottomBinding.btnInviteCall.setAlpha(0.5f);
            bottomBinding.btnScreenShare.setAlpha(0.5f);
            bottomBinding.btnMuted.setAlpha(0.5f);
            bottomBinding.btnCamera.setAlpha(0.5f);
        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            bottomBinding.btnInviteCall.setAlpha(1f);
            bottomBinding.btnScreenShare.setAlpha(1f);
            bottomBinding.btnMuted.setAlpha(1f);
            bottomBinding.btnCamera.setAlpha(1f);
        }
        // The share label shows the end text only when a share is both active and on screen;
        // onShareScreen applies the same rule.
        if (presenter.getLiveBody().isLiveShareActive() && presenter.getLiveBody().isLiveShareScreen()) {
            bottomBinding.tvScreenShare.setText("结束");
        } else {
            bottomBinding.tvScreenShare.setText("共享");
        }
        // The tips dialog appears only on a first landscape entry after the meeting has been
        // joined. Clearing the first-land flag before showing it keeps later initView calls from
        // showing it again.
        if (presenter.getLiveBody().isFirstLand() && presenter.getLiveBody().isPlayed()) {
            presenter.getLiveBody().setFirstLand(false);
            MeetPlayTipsDialog meetPlayTipsDialog = new MeetPlayTipsDialog();
            meetPlayTipsDialog.show(getActivity());
        }
    }

    /**
     * Registers this fragment as the live body's link-info listener and wires the bar buttons and
     * dialog callbacks. It uses fields set in initView.
     */
    @Override
    public void initListener() {
        super.initListener();
        presenter.getLiveBody().addLiveLinkInfoChangeListener(this);
        bottomBinding.btnInviteCall.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
                anchorLinkDialog.show(getActivity());
            }
        });
        bottomBinding.btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                setDialog.show(getActivity());
            }
        });
        bottomBinding.btnMuted.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onMute();
            }
        });
        bottomBinding.btnCamera.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onCamera();
            }
        });
        // Three cases: paused is refused; a share flag that is on but not active here means
        // another user is sharing, which is also refused; otherwise it toggles, stopping when a
        // share is on and starting when none is. Example: share true and active false gives the
        // toast and returns.
        bottomBinding.btnScreenShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                    ToastUtils.showToast("暂停期间不可使用");
                    return;
                }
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
        // Items that change something the sheet shows (beauty, picture) call notifyData so the
        // sheet refreshes. Clear and interaction also close the sheet, and item types without a
        // case are ignored.
        setDialog.setCallBack(new BaseSetDialog.CallBack() {
            @Override
            public void onSelect(BaseSetDialog.ItemBean itemBean) {
                // item types of the settings dialog
                switch (itemBean.getType()) {
                    case BaseSetDialog.TYPE_1:
                        presenter.getLiveBody().getLiveContainer().switchCamera();
                        break;
                    case BaseSetDialog.TYPE_2:
                        presenter.getLiveBody().getLiveContainer().beauty();
                        setDialog.notifyData();
                        break;
                    case BaseSetDialog.TYPE_3:
                        noticeDialog.show(getActivity());
                        break;
                    case BaseSetDialog.TYPE_4:
                        definition.show(getActivity());
                        break;
                    case BaseSetDialog.TYPE_12:
                        presenter.getLiveBody().getLiveContainer().picture();
                        setDialog.notifyData();
                        break;
                    case BaseSetDialog.TYPE_17:
                        onPauseLive();
                        break;
                    case BaseSetDialog.TYPE_18:
                        onCollect();
                        break;
                    case BaseSetDialog.TYPE_19:
                        onAllMuteChat();
                        break;
                    case BaseSetDialog.TYPE_20:
                        onClear();
                        setDialog.dismiss();
                        break;
                    case BaseSetDialog.TYPE_21:
                        // This return leaves onSelect with the sheet still open.
                        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
                            ToastUtils.showToast("暂停期间不可使用");
                            return;
                        }
                        // The presenter is set on the interaction dialog each time, just before it
                        // is shown.
                        interactionDialog.setLivePresenter(presenter);
                        interactionDialog.show(getActivity());
                        setDialog.dismiss();
                        break;
                }
            }
        });
        // toString is called on the tag, so every picker entry needs a non-null tag. The sheet is
        // refreshed after the definition changes.
        definition.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect entity) {
                presenter.getLiveBody().getLiveContainer().definition(entity.getTag().toString());
                setDialog.notifyData();
                return true;
            }
        });
        // Show requests from the interaction dialog are posted to the main thread, so the dialog
        // is shown there whatever thread the callback runs on.
        interactionDialog.setDialogShowCallback(new InteractionDialog.DialogShowCallback() {
            @Override
            public void onDialogShow(InteractionDialog.DialogShowCallback.ENUM_DIALOG type, final BaseDialog dialog) {
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show(getActivity());
                    }
                });
            }
        });
        // After the notice is edited, pushes the notice content now held in live info to the
        // chat-room announcement.
        noticeDialog.setCallBack(new NoticeEditDialog.CallBack() {
            @Override
            public void onCallBack() {
                presenter.getLiveBody().getChatRoomContainer().updateChatRoomAnnouncement(presenter.getLiveBody().getLiveInfoProxy().getNoticeContent());
            }
        });
        // This button is visible only in cleared mode; tapping it runs onClear, which brings the
        // controls back.
        bottomBinding.btnClearResume.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onClear();
            }
        });
    }

    /**
     * Supplies the bar root to the base class; valid only after bindLayoutView.
     */
    @Override
    protected View getBottomBtnLayout() {
        return bottomBinding.getRoot();
    }

    /**
     * Lets the base class drive the like button and its count text from this bar.
     */
    @Override
    protected View getBtnLikeView() {
        return bottomBinding.btnLike;
    }

    @Override
    protected TextView getTvLikeView() {
        return bottomBinding.tvLikeCont;
    }

    /**
     * Picks the icon for the state after the toggle, then asks the live container to flip audio.
     * Example: audio on gives lr_icon_audio_switch_yes, the icon initView shows for audio off.
     */
    private void onMute() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (presenter.getLiveBody().isLiveAudioEnable()) {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_yes, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvMuted.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lr_icon_audio_switch_no, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvMuted.setCompoundDrawables(null, drawable, null, null);
        }
        presenter.getLiveBody().getLiveContainer().enableAudioSwitch();
    }

    /**
     * Captures the target state before the request, so on success the flag is set to the inverse
     * of the value read at call time. Failure leaves the flag and the sheet unchanged.
     */
    private void onCollect() {
        final boolean willCollect = !presenter.getLiveBody().getLiveInfoProxy().isCollect();
        presenter.collect(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                if (willCollect) {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(true);
                    setDialog.notifyData();
                } else {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(false);
                    setDialog.notifyData();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * Called when share state changes; sets the label with the same rule initView uses.
     */
    @Override
    public void onShareScreen() {
        if (presenter.getLiveBody().isLiveShareScreen() && presenter.getLiveBody().isLiveShareActive()) {
            bottomBinding.tvScreenShare.setText("结束");
        } else {
            bottomBinding.tvScreenShare.setText("共享");
        }
    }

    /**
     * Same pattern as onMute: refuses while paused, sets the icon for the state after the toggle
     * (video on gives camera_off), then asks the container to flip video.
     */
    private void onCamera() {
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        if (presenter.getLiveBody().isLiveVideoEnable()) {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_off, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvCamera.setCompoundDrawables(null, drawable, null, null);
        } else {
            Drawable drawable = ResourcesCompat.getDrawable(ApplicationProxyHelper.getInstance().getApplication().getResources(), R.mipmap.lm_icon_camera_on, null);
            drawable.setBounds(0, 0, DensityUtils.dip2px(20), DensityUtils.dip2px(20));
            bottomBinding.tvCamera.setCompoundDrawables(null, drawable, null, null);
        }
        presenter.getLiveBody().getLiveContainer().enableVideoSwitch();
    }

    /**
     * Reads isLiveScreenClear before calling super.onClear. When the screen is clear it restores
     * the six controls and hides the restore button; otherwise it hides them and shows the restore
     * button.
     */
    @Override
    public void onClear() {
        if (presenter.getLiveBody().isLiveScreenClear()) {
            bottomBinding.btnInviteCall.setVisibility(View.VISIBLE);
            bottomBinding.btnMuted.setVisibility(View.VISIBLE);
            bottomBinding.btnCamera.setVisibility(View.VISIBLE);
            bottomBinding.btnScreenShare.setVisibility(View.VISIBLE);
            bottomBinding.btnLike.setVisibility(View.VISIBLE);
            bottomBinding.btnMore.setVisibility(View.VISIBLE);
            bottomBinding.btnClearResume.setVisibility(View.GONE);
        } else {
            bottomBinding.btnInviteCall.setVisibility(View.GONE);
            bottomBinding.btnMuted.setVisibility(View.GONE);
            bottomBinding.btnCamera.setVisibility(View.GONE);
            bottomBinding.btnScreenShare.setVisibility(View.GONE);
            bottomBinding.btnLike.setVisibility(View.GONE);
            bottomBinding.btnMore.setVisibility(View.GONE);
            bottomBinding.btnClearResume.setVisibility(View.VISIBLE);
        }
        super.onClear();
    }

    /**
     * Optimistic: flips the mute-all flag and refreshes the sheet first, then sends the command
     * matching the new value, end-mute when it is now false and mute when it is now true. Failure
     * flips the flag back. Example: off becomes on, sendCMDMuteChatRoom fails, a toast shows and
     * the flag is set off again.
     */
    private void onAllMuteChat() {
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat());
        setDialog.notifyData();
        if (!presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
            presenter.getLiveBody().getChatRoomContainer().sendCMDEndMuteChatRoom(new BridgeCallBackImpl() {
                @Override
                public void success(Object data) {
                    super.success(data);
                    // On success, onCmdAllMuteMemberChat copies the flag into the user-mute flag
                    // and the chat input.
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

    /**
     * Pausing asks for confirmation; resuming does not. Each path shows loading and sends the
     * chat-room command. Only on success does it set the suspend flag, apply the UI through
     * onCmdPauseLive and close the sheet; failure only hides loading and shows a toast.
     */
    private void onPauseLive() {
        if (!presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            // The agree callback is set anew on each pause request, replacing any earlier one.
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

    /**
     * Callers here pass the suspend flag as skipCheck. True sets the paused hint, turns video and
     * audio off, stops screen share and dims the buttons. False restores video and audio to their
     * stored enable flags and full alpha; screen share is not restarted.
     */
    @Override
    public void onCmdPauseLive(boolean skipCheck) {
        if (skipCheck) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            presenter.getLiveBody().getLiveContainer().enableVideoSwitch(false, true);
            presenter.getLiveBody().getLiveContainer().enableAudioSwitch(false, true);
            presenter.getLiveBody().getLiveContainer().stopShareScreen();
            bottomBinding.btnInviteCall.setAlpha(0.5f);
            bottomBinding.btnScreenShare.setAlpha(0.5f);
            bottomBinding.btnMuted.setAlpha(0.5f);
            bottomBinding.btnCamera.setAlpha(0.5f);
        } else {
            viewBinding.tvRecordingHint.setText("录制中");
            presenter.getLiveBody().getLiveContainer().enableVideoSwitch(presenter.getLiveBody().isLiveVideoEnable(), true);
            presenter.getLiveBody().getLiveContainer().enableAudioSwitch(presenter.getLiveBody().isLiveAudioEnable(), true);
            bottomBinding.btnInviteCall.setAlpha(1f);
            bottomBinding.btnScreenShare.setAlpha(1f);
            bottomBinding.btnMuted.setAlpha(1f);
            bottomBinding.btnCamera.setAlpha(1f);
        }
        super.onCmdPauseLive(skipCheck);
    }

    /**
     * A new link request always shows the dot, without checking the apply list.
     */
    @Override
    public void onCmdApplyLink(String msg) {
        super.onCmdApplyLink(msg);
        bottomBinding.vLianMaiHint.setVisibility(View.VISIBLE);
    }


    /**
     * Recomputes the link-request dot from the apply list after the base handles the status
     * change.
     */
    @Override
    public void onLinkStatus() {
        super.onLinkStatus();
        if (presenter.getLiveBody().getApplyList() != null && presenter.getLiveBody().getApplyList().size() > 0) {
            bottomBinding.vLianMaiHint.setVisibility(View.VISIBLE);
        } else {
            bottomBinding.vLianMaiHint.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the value in both the mute-all and mute-user flags, so afterwards they are equal,
     * then reapplies it to the chat input.
     */
    @Override
    public void onCmdAllMuteMemberChat(boolean mute) {
        super.onCmdAllMuteMemberChat(mute);
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(mute);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(mute);
        initMuteMemberChat();
    }

    /**
     * Mute-all on disables the image button and text field and sets the muted hint; off enables
     * both and sets the default hint.
     */
    private void initMuteMemberChat() {
        if (presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()) {
            viewBinding.editSendImage.setEnabled(false);
            viewBinding.editSendTx.setEnabled(false);
            viewBinding.editSendTx.setHint("直播间禁言中");
        } else {
            viewBinding.editSendImage.setEnabled(true);
            viewBinding.editSendTx.setEnabled(true);
            viewBinding.editSendTx.setHint("说点什么吧...");
        }
    }

    /**
     * The number is ignored; the dot is recomputed from the apply list instead.
     */
    @Override
    public void OnApplyNumberChange(int number) {
        onLinkStatus();
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void onPageDataNotifyData() {

    }

    @Override
    public void onCmdCollectionChange() {
        super.onCmdCollectionChange();
    }

    /**
     * Refreshes the notice dialog; relies on noticeDialog having been created in initView.
     */
    @Override
    public void onCmdSyncLiveNotice() {
        noticeDialog.update();
    }

    /**
     * Ignored while paused. For a guest, it creates the dialog on first use. If the same guest,
     * with equal id and uid, is already showing, it does nothing; otherwise it dismisses the old
     * dialog and shows one for the new guest. Example: A showing and A joins again returns; B
     * joins, so A's dialog closes and B's shows.
     */
    @Override
    public void onMemberJoinChatRoom(PersonInfo personInfo) {
        super.onMemberJoinChatRoom(personInfo);
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            return;
        }
        if (presenter.getLiveBody().isGuest(personInfo)) {
            if (guestOnLineDialog == null) {
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), personInfo);
            } else {
                if (StringUtils.equals(guestOnLineDialog.getGuest().getId(), personInfo.getId()) &&
                        guestOnLineDialog.getGuest().getUid() == (personInfo.getUid()) &&
                        guestOnLineDialog.isShowing()) {
                    return;
                }
                guestOnLineDialog.dismiss();
                guestOnLineDialog = new GuestOnLineDialog(presenter.getLiveBody(), personInfo);
            }
            guestOnLineDialog.show(getActivity());
        }
    }

    /**
     * Pass-through commands are dropped until the meeting is played. After that the base handles
     * them and the interaction dialog receives the message.
     */
    @Override
    public void onCmdMessageReceived(String userid, EMMessage emMessage) {
        if (!presenter.getLiveBody().isPlayed()) {
            Logger.i("未加入会议，不处理透传消息");
            return;
        }
        super.onCmdMessageReceived(userid, emMessage);
        if (interactionDialog != null) {
            interactionDialog.setResponseMessage(userid, emMessage);
        }
    }

    /**
     * setDialog stays null until initView, so this check covers list changes that arrive earlier.
     */
    @Override
    public void onMessageListChange(boolean scrollBottom) {
        super.onMessageListChange(scrollBottom);
        if (setDialog != null) {
            setDialog.notifyData();
        }
    }
}
