/*
 * Builds the introduction page of a meeting inside its live screen. It fills in the name, time,
 * address, description, images, guests and related columns from the presenter's live body, then
 * shows the anchor's or the audience's action bar depending on role and meeting status. initView
 * must run before initListener, because the listeners use the adapters and dialogs that initView
 * creates; initData then loads related columns only when the live body holds none. Button actions
 * go through the presenter with BridgeCallBack replies that update the shared live-info flags and
 * the views on success. Link, chat-room and "event_meet" callbacks keep the action bar in step
 * with live and link status.
 */
package com.talnoLin.live.meet;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmFragmentIntroduceBinding;
import com.talnoLin.live.meet.adapter.ColumnAdapter;
import com.talnoLin.live.meet.adapter.MeetIntroduceImageAdapter;
import com.talnoLin.live.meet.adapter.SpeakerGuestAdapter;
import com.talnoLin.live.meet.dialog.MeetQRCodeDialog;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.SelectExitTypeDialog;
import com.talnoLin.live.view.dialog.SelectOpenTypeDialog;

import java.util.List;
import java.util.Objects;

/**
 * The base class supplies the presenter and the link and chat-room callbacks that this page
 * overrides (onLinkStatus, onCmdEndLive, onLinkViewChange, onCmdCollectionChange).
 */
public class IntroduceFragment extends BaseMeetSubPageFragment {


    /**
     * These three hint dialogs are created at the end of initView. When a column is tapped, the
     * link state and the role decide which one is shown.
     */
    private PublicHintDialog anchorSpecialColumnHint;
    private PublicHintDialog linkSpecialColumnHint;
    private PublicHintDialog audienceSpecialColumnHint;
    /**
     * Holds the column item tapped last. The audience hint's agree callback reads it, so it is set
     * before that dialog is shown.
     */
    private MeetItemInfo nextData;
    private MeetIntroduceImageAdapter introduceImageAdapter;
    private ColumnAdapter columnAdapter;
    private SpeakerGuestAdapter guestAdapter;
    private SelectExitTypeDialog exitTypeDialog;
    private SelectOpenTypeDialog openTypeDialog;
    private MeetQRCodeDialog meetQRCodeDialog;
    private ShareDialog shareDialog;
    /**
     * When false, the guest adapter reports at most two rows. The spinner click toggles it.
     */
    private boolean isGuestListExpanded = false;
    /**
     * Registered under "event_meet" in initView and unregistered in onDestroyView. On
     * "meet_start", a guest's bar becomes the apply-for-link button and an anchor's start button
     * switches to the end-live state. Other tags are ignored.
     */
    private Subscriber subscriber = new SubscriberImp<IntroduceFragment>(this) {
        @Override
        public void onEventNext(Message event) {

            switch (event.getTag()) {
                case "meet_start":
                    // Guests lose the anchor options and the reservation count, and get the
                    // audience bar with the apply-for-link label on the blue background.
                    if (presenter.getLiveBody().isGuest()) {
                        viewBinding.llvOptionAnchor.setVisibility(View.GONE);
                        viewBinding.tvOrderNum.setVisibility(View.GONE);
                        viewBinding.llvOptionAudience.setVisibility(View.VISIBLE);

                        viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
                        viewBinding.btnResrve.setText("申请连麦");
                    } else {
                        // Viewers who are neither guest nor anchor get no change from this event.
                        if (presenter.getLiveBody().isAnchor()) {
                            viewBinding.btnStart.setText("结束直播");
                            viewBinding.btnStart.setBackgroundResource(R.drawable.public_f26c4f_round_90dp_bg);
                        }
                    }

                    break;
                default:

                    break;
            }
        }
    };

    public IntroduceFragment() {
    }

    /**
     * Hands the saved state and the presenter to the base class, which the rest of this page reads
     * as presenter.
     */
    public IntroduceFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    /**
     * Assigned in bindLayoutView. Every view access goes through it, so bindLayoutView has to run
     * before initView and the listeners.
     */
    private LmFragmentIntroduceBinding viewBinding;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LmFragmentIntroduceBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Registers this page for chat-room callbacks. The live-channel listener is added
        // separately in initListener.
        presenter.getLiveBody().addChatRoomListener(this);
        EventPool.getDefault().register(subscriber, "event_meet");

        // The live info proxy is cast to MeetInfo here and in several methods below; any other
        // proxy type throws ClassCastException.
        MeetInfo meetInfo = ((MeetInfo) presenter.getLiveBody().getLiveInfoProxy());
        viewBinding.meetName.setText(meetInfo.getMeetName());
        //设置会议时间
        setMeetTime();

        exitTypeDialog = new SelectExitTypeDialog();
        exitTypeDialog.setLiveBody(presenter.getLiveBody());
        openTypeDialog = new SelectOpenTypeDialog();
        meetQRCodeDialog = new MeetQRCodeDialog(presenter);
        //默认展示头两个人
        guestAdapter = new SpeakerGuestAdapter(presenter.getLiveBody().getLiveInfoProxy().getGuestListRemoveTemp()) {
            @Override
            public int getContenItemCount() {
                if (isGuestListExpanded) {
                    return super.getContenItemCount();
                } else {
                    if (super.getContenItemCount() > 2) {
                        return 2;
                    } else {
                        return super.getContenItemCount();
                    }
                }
            }
        };
        viewBinding.rlvGuestlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rlvGuestlist.setAdapter(guestAdapter);
        guestAdapter.setCallBack(new SpeakerGuestAdapter.CallBack() {
            @Override
            public void onFollow(int position) {
                // The follow and unfollow calls take the id of the guest at the tapped position in
                // the adapter's data.
                presenter.follow(guestAdapter.getData().get(position).getId());
            }

            @Override
            public void onDeFollow(int position) {
                presenter.cancalFollow(guestAdapter.getData().get(position).getId());
            }
        });
        // The address row is only made visible when an address exists; otherwise it keeps its
        // layout default.
        if (!TextUtils.isEmpty(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getMeetAddress())) {
            viewBinding.llvLocation.setVisibility(View.VISIBLE);
            viewBinding.tvLoaction.setText(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getMeetAddress());
        }


        // The columns come from the live body's column list, which sysColumn fills with addAll
        // before calling notifyData on this adapter.
        columnAdapter = new ColumnAdapter(presenter.getLiveBody().getMeetColumns(), getActivity());
        viewBinding.rlvColumnlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        viewBinding.rlvColumnlist.setAdapter(columnAdapter);
        // The count label uses the full guest list size, not the two-row capped count.
        viewBinding.guestNum.setText(String.valueOf(presenter.getLiveBody().getLiveInfoProxy().getGuestListRemoveTemp().size()));
        guestAdapter.notifyData();
        initIntroduceView();

        // The status is read once here. Only the non-anchor branch uses this local copy.
        String status = presenter.getLiveBody().getLiveInfoProxy().getStatus();
        //主播选项
        if (presenter.getLiveBody().isAnchor()) {
            //隐藏观众选项
            viewBinding.llvOptionAudience.setVisibility(View.GONE);
            if (presenter.getLiveBody().getLiveInfoProxy().isCollect()) {
                viewBinding.ivCollect.setImageResource(R.mipmap.lr_icon_live_set_21);
                viewBinding.tvCollect.setText("已收藏");
            } else {
                viewBinding.ivCollect.setImageResource(R.mipmap.lr_icon_live_set_20);
                viewBinding.tvCollect.setText("收藏");
            }
            // The anchor sees the red end-live button when already playing, or when suspended and
            // the status is not "Finish".
            if (presenter.getLiveBody().isPlayed() || (presenter.getLiveBody().getLiveInfoProxy().isSuspend() && !presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish"))) {
                viewBinding.btnStart.setText("结束直播");
                viewBinding.btnStart.setBackgroundResource(R.drawable.public_f26c4f_round_90dp_bg);
            }
            // The anchor's option bar shows only while isValidity accepts the current status and
            // time.
            boolean isValidity = isValidity(presenter.getLiveBody().getLiveInfoProxy());
            //直播仍有效时显示主播选项
            if (isValidity) {
                viewBinding.llvOptionAnchor.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llvOptionAnchor.setVisibility(View.GONE);
            }
        } else {
            // Non-anchors use the second collect view pair, so audienceCollect updates that pair
            // for them.
            viewBinding.llvCollect2.setVisibility(View.VISIBLE);
            if (presenter.getLiveBody().getLiveInfoProxy().isCollect()) {
                viewBinding.ivCollect2.setImageResource(R.mipmap.lr_icon_live_set_21);
                viewBinding.tvCollect2.setText("已收藏");
            } else {
                viewBinding.ivCollect2.setImageResource(R.mipmap.lr_icon_live_set_20);
                viewBinding.tvCollect2.setText("收藏");
            }
            // With an empty status, both option bars keep their layout defaults.
            if (!TextUtils.isEmpty(status)) {
                // For "Publish", the reservation bar is shown. The count appears only when
                // positive (3 gives "3人已预约"), and the button colour and label follow isReserve.
                if (status.equals("Publish")) {
                    //显示观众选项
                    viewBinding.llvOptionAnchor.setVisibility(View.GONE);
                    viewBinding.llvOptionAudience.setVisibility(View.VISIBLE);
                    if (presenter.getLiveBody().getLiveInfoProxy().getReservePers() > 0) {
                        viewBinding.tvOrderNum.setText(presenter.getLiveBody().getLiveInfoProxy().getReservePers() + "人已预约");
                    } else {
                        viewBinding.tvOrderNum.setVisibility(View.GONE);
                    }
                    if (presenter.getLiveBody().getLiveInfoProxy().isReserve()) {
                        viewBinding.btnResrve.setText("已预约");
                        viewBinding.btnOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg);
                    } else {
                        viewBinding.btnResrve.setText("立即预约");
                        viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
                    }
                } else if (presenter.getLiveBody().isGuest() && (status.equals("Living") || status.equals("Rehearsal"))
                        && presenter.getLiveBody().isPlayed()) {
                    // A guest who is already playing in a "Living" or "Rehearsal" meeting gets the
                    // link button instead. It is red to disconnect while linked and blue to apply
                    // otherwise.
                    viewBinding.llvOptionAnchor.setVisibility(View.GONE);
                    viewBinding.tvOrderNum.setVisibility(View.GONE);
                    viewBinding.llvOptionAudience.setVisibility(View.VISIBLE);

                    if (presenter.getLiveBody().isLiveLinkIng()) {
                        viewBinding.btnOrder.setBackgroundResource(R.drawable.public_f26c4f_round_90dp_bg);
                        viewBinding.btnResrve.setText("断开连麦");
                    } else {
                        viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
                        viewBinding.btnResrve.setText("申请连麦");
                    }
                } else {
                    // Any other status hides both bars for non-anchors.
                    viewBinding.llvOptionAnchor.setVisibility(View.GONE);
                    viewBinding.llvOptionAudience.setVisibility(View.GONE);
                }
            }
        }
        // The hint dialogs are created last. initListener sets a callback on
        // audienceSpecialColumnHint, so it relies on this having run.
        anchorSpecialColumnHint = DialogUtils.anchorSpecialColumnHint();
        linkSpecialColumnHint = DialogUtils.linkSpecialColumnHint();
        audienceSpecialColumnHint = DialogUtils.audienceSpecialColumnHint();

    }


    @Override
    public void initData() {
        // Only the related columns are loaded here; everything else is filled synchronously in
        // initView.
        sysColumn();
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter.getLiveBody().addLiveChannelListener(this);
        audienceSpecialColumnHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                // Agreeing to the hint leaves for the meeting of the column stored in nextData.
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), nextData.getId());
            }
        });
        columnAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object holder, int position) {
                // While a link is active, tapping a column only shows a hint and never navigates.
                // The anchor and the other viewers get different hints.
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    //连麦中的时候，需要提示主播或者观众
                    if (presenter.getLiveBody().isAnchor()) {
                        anchorSpecialColumnHint.show(getActivity());
                    } else {
                        linkSpecialColumnHint.show(getActivity());
                    }
                } else {
                    nextData = columnAdapter.getData().get(position);
                    // A null item in the column data returns without navigating, and nextData
                    // stays null.
                    if (nextData == null) return;

                    // While the current meeting is "Living", the viewer must confirm before
                    // leaving; otherwise the jump is immediate.
                    if (StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getStatus(), "Living")) {
                        audienceSpecialColumnHint.show(getActivity());
                    } else {
                        JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), nextData.getId());
                    }


                }
            }
        });
        viewBinding.btnJoin.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                joinLive();
            }
        });
        // The same button starts or ends by isPlayed. Ending only opens the exit dialog, and
        // starting goes through startMeet's time check.
        viewBinding.btnStart.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //直播中
                if (presenter.getLiveBody().isPlayed()) {
                    //结束会议
                    endMeet();
                } else {
                    startMeet();
                }
            }
        });
        viewBinding.llvCollect.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                audienceCollect();
            }
        });
        //分享
        viewBinding.llvShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The share dialog is created on first use and reused. Its scene is chosen on
                // every click: "Finish" shares a replay and any other status shares the live view.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(presenter);
                }
                if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")) {
                    shareDialog.setShareScene(ShareDialog.ShareScene.REPLAY);
                } else {
                    shareDialog.setShareScene(ShareDialog.ShareScene.LIVING);
                }
                shareDialog.show(getActivity());
            }
        });
        viewBinding.btnOrder.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //只有直播中才能申请连麦
                if (presenter.getLiveBody().isGuest() && (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Living") || presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal"))) {

                    // isCanRequestLink false shows the toast saying an application is already in
                    // progress. Viewers who are not guests in a "Living" or "Rehearsal" meeting go
                    // to the reservation toggle instead.
                    if (presenter.getLiveBody().isCanRequestLink()) {
                        linkMic();
                    } else {
                        ToastUtils.showToast("当前正在申请连麦中...");
                    }

                } else {
                    audienceReserve();
                }
            }
        });

        exitTypeDialog.setCallBack(new SelectExitTypeDialog.OnSelectExitTypeCallBack() {
            @Override
            public void onEnd() {
                // The presenter leaves the live only after the exit dialog's end choice, not when
                // endMeet opens the dialog.
                presenter.leaveLive();
            }
        });
        openTypeDialog.setCallBack(new SelectOpenTypeDialog.OnSelectOpenTypeCallBack() {
            @Override
            public void openTest() {
                // Both choices dismiss the dialog and set the test-start flag before joinLive is
                // called, so the flag is already in place when the join starts.
                openTypeDialog.dismiss();
                //测试直播
                presenter.getLiveBody().getLiveInfoProxy().setTestStart(true);
                joinLive();
            }

            @Override
            public void openRelease() {
                openTypeDialog.dismiss();
                //发布版
                presenter.getLiveBody().getLiveInfoProxy().setTestStart(false);
                joinLive();
            }
        });
        //二维码
        viewBinding.ivQrcode.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                meetQRCodeDialog.show(getActivity());
            }
        });
        // The icon is chosen from the old state before isGuestListExpanded flips. notifyData then makes the
        // adapter read the new item count.
        viewBinding.spinner.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (!isGuestListExpanded) {
                    viewBinding.spinner.setImageResource(R.mipmap.spinner_grey_icon_down);
                } else {
                    viewBinding.spinner.setImageResource(R.mipmap.spinner_grey_icon_up);
                }
                isGuestListExpanded = !isGuestListExpanded;
                guestAdapter.notifyData();
            }
        });
        // The audience's collect view shares the same toggle as the anchor's.
        viewBinding.llvCollect2.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                audienceCollect();
            }
        });
    }

    private void joinLive() {
        // On success the live body is marked played, the status is set locally to "Living" and the
        // screen goes landscape. Failures go to joinLiveFailed.
        presenter.joinLive(new BridgeCallBack() {
            @Override
            public void success(Object backBody) {
                presenter.getLiveBody().setPlayed(true);
                presenter.getLiveBody().getLiveInfoProxy().setStatus("Living");
                goLandscape();

            }

            @Override
            public void failed(String errCode, String errDes) {
                joinLiveFailed(errCode, errDes);
            }
        });
    }

    /**
     * Protected so that subclasses can reuse it. An empty error description gives a generic toast
     * asking to exit and retry; otherwise the server's text is shown.
     */
    protected void joinLiveFailed(String errCode, String errDes) {
        if (EmptyUtils.isEmpty(errDes)) {
            presenter.getLiveBody().isAnchor();
            ToastUtils.showToast("加入直播间失败，请退出重试");

        } else {
            ToastUtils.showToast(errDes);
        }
    }

    private void audienceCollect() {
        // willCollect records the requested direction before the call: 1 means add to collection, 0 means
        // remove. The local flag and icon change only on success. The anchor's collect views and
        // the audience's collect views are different, so the role picks which pair to update.
        int willCollect = presenter.getLiveBody().getLiveInfoProxy().isCollect() ? 0 : 1;
        presenter.collect(new BridgeCallBack() {
            @Override
            public void success(Object backBody) {
                if (willCollect == 1) {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(true);
                    if (presenter.getLiveBody().isAnchor()) {
                        viewBinding.ivCollect.setImageResource(R.mipmap.lr_icon_live_set_21);
                        viewBinding.tvCollect.setText("已收藏");
                    } else {
                        viewBinding.ivCollect2.setImageResource(R.mipmap.lr_icon_live_set_21);
                        viewBinding.tvCollect2.setText("已收藏");
                    }

                } else {
                    presenter.getLiveBody().getLiveInfoProxy().setIsCollect(false);
                    if (presenter.getLiveBody().isAnchor()) {
                        viewBinding.ivCollect.setImageResource(R.mipmap.lr_icon_live_set_20);
                        viewBinding.tvCollect.setText("收藏");
                    } else {
                        viewBinding.ivCollect2.setImageResource(R.mipmap.lr_icon_live_set_20);
                        viewBinding.tvCollect2.setText("收藏");
                    }

                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the error is only logged; the collect flag and the icons keep their
                // old state.
                Logger.e(errDes);
            }
        });
    }

    private void audienceReserve() {
        // willReserve is 1 to reserve and 0 to cancel, and it is captured before the request. On success,
        // backBody is shown as the new reservation count. The count view is made visible again
        // even if it was hidden when the count was zero.
        final int willReserve = presenter.getLiveBody().getLiveInfoProxy().isReserve() ? 0 : 1;
        // The requested direction and the meeting id are sent together. The local reserve flag
        // changes only in the success branch.
        presenter.meetAudienceReserve(willReserve, presenter.getLiveBody().getLiveInfoProxy().getId(), new BridgeCallBack() {
            @Override
            public void success(Object backBody) {
                if (willReserve == 1) {
                    viewBinding.btnResrve.setText("已预约");
                    viewBinding.btnOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg);
                    presenter.getLiveBody().getLiveInfoProxy().setReserve(true);

                } else {
                    viewBinding.btnResrve.setText("立即预约");
                    viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
                    presenter.getLiveBody().getLiveInfoProxy().setReserve(false);
                }
                // backBody is concatenated as the count, so a reply of 12 shows "12人已预约".
                viewBinding.tvOrderNum.setText(backBody + "人已预约");
                viewBinding.tvOrderNum.setVisibility(View.VISIBLE);

            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failures are logged and also shown to the user, leaving the button and flag
                // unchanged.
                Logger.e(errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    private void startMeet() {
        //停止媒体播放
        if (presenter.getLiveBody().getMediaContainer() != null) {
            presenter.getLiveBody().getMediaContainer().stop();
        }
        //先判断是否在开始时间内
        long startTime = DateUtils.date2TimeStamp(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss");
        if (System.currentTimeMillis() < startTime && StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getStatus(), "Publish")) {
            //测试还是发布
            openTypeDialog.show(getActivity());
        } else {
            presenter.getLiveBody().getLiveInfoProxy().setTestStart(false);
            joinLive();
        }
    }

    private void linkMic() {
        // While suspended nothing is sent; the toast says the action is unavailable during the
        // pause.
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()) {
            ToastUtils.showToast("暂停期间不可使用");
            return;
        }
        // When already linked, the link is left locally and an end-link command is sent over the
        // chat room. Otherwise an apply command is sent only if isCanLink allows it, else a limit
        // toast is shown.
        if (presenter.getLiveBody().isLiveLinkIng()) {
            presenter.getLiveBody().getLiveContainer().leaveLink();
            //发送取消请求（只发通知，不用调接口）
            presenter.getLiveBody().getChatRoomContainer().sendCmdAudienceEndLink();
        } else {
            //判断是否能申请连麦
            if (presenter.getLiveBody().isCanLink()) {
                //发送请求连麦的cmd
                presenter.getLiveBody().getChatRoomContainer().sendCMDApplyLink();
            } else {
                ToastUtils.showToast("连麦已达上限");
            }
        }
    }

    /**
     * 横屏显示
     */
    private void goLandscape() {
        // Each guard logs and returns before anything is removed or destroyed.
        if (getActivity() == null) {
            Logger.e(this, "getActivity() null");
            return;
        }
        if (getActivity().getSupportFragmentManager() == null) {
            Logger.e(this, "getActivity().getSupportFragmentManager() null");
            return;
        }
        //移除上层fragment
        getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment().getParentFragment()).commitAllowingStateLoss();
        presenter.getLiveBody().destroy(true);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 结束直播
     */
    private void endMeet() {
        // Ending only opens the exit dialog; the presenter leaves in that dialog's onEnd callback.
        exitTypeDialog.show(getActivity());
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
    }

    /**
     * Same-day plans show the end time only, e.g. D 09:00:00 to D 11:30:00 gives "D 09:00—11:30".
     * Plans on different days show both full dates, and a missing end shows the start alone.
     */
    private void setMeetTime() {
        MeetInfo meetInfo = ((MeetInfo) presenter.getLiveBody().getLiveInfoProxy());
        // A null meeting or an empty planned start leaves the date view untouched.
        if (!Objects.nonNull(meetInfo)) return;
        if (TextUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            return;
        }

        String start = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // Stays empty when there is no planned end, so the comparison below goes to the else
        // branch and the end part is dropped.
        String end = "";
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
            end = DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        }
        String timeStr;
        if (start.equals(end)) {
            timeStr = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + "—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
        } else {
            timeStr = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + (EmptyUtils.isNotEmpty(meetInfo.getMeetPlanEndTime()) ? ("—" + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) : "");
        }
        viewBinding.date.setText(timeStr);
    }

    @Override
    public void onLinkStatus() {
        // Mirrors the link state on the order button with the same labels and backgrounds as the
        // guest branch of initView.
        super.onLinkStatus();
        if (presenter.getLiveBody().isLiveLinkIng()) {
            viewBinding.btnOrder.setBackgroundResource(R.drawable.public_f26c4f_round_90dp_bg);
            viewBinding.btnResrve.setText("断开连麦");

        } else {
            viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
            viewBinding.btnResrve.setText("申请连麦");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscriber and the guest adapter are released here, pairing with their setup in
        // initView.
        EventPool.getDefault().unregister(subscriber);
        guestAdapter.unRegister();
    }

    /**
     * Collection-change commands leave this page as it is; the collect views change only through
     * audienceCollect.
     */
    @Override
    public void onCmdCollectionChange() {
    }

    private void initIntroduceView() {
        // An empty introduction shows "无" rather than a blank field.
        viewBinding.description.setText(
                TextUtils.isEmpty(presenter.getLiveBody().getLiveInfoProxy().getIntroduce())
                        ?  "无" : presenter.getLiveBody().getLiveInfoProxy().getIntroduce());
        // The speaker introduction is only made visible when it has text.
        if (!TextUtils.isEmpty(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getSpeakerIntroduce())) {
            viewBinding.speakerDescription.setVisibility(View.VISIBLE);
            viewBinding.speakerDescription.setText(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getSpeakerIntroduce());
        }
        // The meeting's attachments are listed vertically through their own adapter.
        introduceImageAdapter = new MeetIntroduceImageAdapter(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getAttachList());
        viewBinding.rlvMeetImages.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.rlvMeetImages.setAdapter(introduceImageAdapter);
        introduceImageAdapter.notifyData();
    }

    private void sysColumn() {
        // Columns are fetched only when the live body has none, so repeated initData calls do not
        // append duplicates. On success, the section shows or hides by whether the list is empty
        // after addAll; on failure it is hidden. With columns already present, its visibility
        // keeps the layout default.
        if (ListUtils.isEmpty(presenter.getLiveBody().getMeetColumns())) {
            presenter.getSpecialColumn(presenter.getLiveBody().getLiveInfoProxy().getId(), new BridgeCallBack<List<MeetItemInfo>>() {
                @Override
                public void success(List<MeetItemInfo> backBody) {
                    presenter.getLiveBody().getMeetColumns().addAll(backBody);
                    columnAdapter.notifyData();
                    if (ListUtils.isEmpty(presenter.getLiveBody().getMeetColumns())) {
                        viewBinding.rlvColumnlist.setVisibility(View.GONE);
                        viewBinding.llytColumn.setVisibility(View.GONE);
                    } else {
                        viewBinding.rlvColumnlist.setVisibility(View.VISIBLE);
                        viewBinding.llytColumn.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    viewBinding.rlvColumnlist.setVisibility(View.GONE);
                    viewBinding.llytColumn.setVisibility(View.GONE);
                }
            });
        }

    }


    /**
     * Returns true for "Publish", "Draft", "Rehearsal" or "Living", or when suspended. "Finish"
     * counts only until the last second of the planned end date, or of the start date when no end
     * is set. Any other status returns false.
     */
    public boolean isValidity(ILiveInfoProxy infoProxy) {
        String reportPlanStartTime;
        if (EmptyUtils.isEmpty(infoProxy.getReportPlanEndTime())) {
            reportPlanStartTime = DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", infoProxy.getReportPlanStartTime());
        } else {
            reportPlanStartTime = DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", infoProxy.getReportPlanEndTime());
        }
        // Appending 23:59:59 gives the last second of that day. A plan ending on day D stays valid
        // until D 23:59:59, and after that a finished meeting is no longer valid.
        long reportPlanStartTimeStamp = DateUtils.date2TimeStamp(reportPlanStartTime + " 23时59分59秒", "yyyy年MM月dd日 HH时mm分ss秒");
        //待发布
        return StringUtils.equals("Publish", infoProxy.getStatus()) ||
                //草稿
                StringUtils.equals("Draft", infoProxy.getStatus())
                //预演
                || StringUtils.equals("Rehearsal", infoProxy.getStatus())
                //直播中
                || StringUtils.equals("Living", infoProxy.getStatus()) || (infoProxy.isSuspend())
                //已完成 且未超过计划结束当天
                || (StringUtils.equals("Finish", infoProxy.getStatus()) && System.currentTimeMillis() < reportPlanStartTimeStamp);

    }

    /**
     * After the live ends, a guest's audience bar is hidden. It comes back as the reservation bar
     * only when the status reads "Publish", with the same count and button rules as initView;
     * other roles get only the base handling.
     */
    @Override
    public void onCmdEndLive() {
        super.onCmdEndLive();
        if (presenter.getLiveBody().isGuest()) {

            viewBinding.llvOptionAudience.setVisibility(View.GONE);
            if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Publish")) {
                //显示观众选项
                viewBinding.llvOptionAnchor.setVisibility(View.GONE);
                viewBinding.llvOptionAudience.setVisibility(View.VISIBLE);
                if (presenter.getLiveBody().getLiveInfoProxy().getReservePers() > 0) {
                    viewBinding.tvOrderNum.setText(presenter.getLiveBody().getLiveInfoProxy().getReservePers() + "人已预约");
                } else {
                    viewBinding.tvOrderNum.setVisibility(View.GONE);
                }
                if (presenter.getLiveBody().getLiveInfoProxy().isReserve()) {
                    viewBinding.btnResrve.setText("已预约");
                    viewBinding.btnOrder.setBackgroundResource(R.drawable.public_b7becc_round_90dp_bg);
                } else {
                    viewBinding.btnResrve.setText("立即预约");
                    viewBinding.btnOrder.setBackgroundResource(R.drawable.public_2f80ed_round_90dp_bg);
                }
            }
        }
    }
}
