/*
 * Shows a dialog for copying desktop join links for the current session, with separate host and
 * guest actions and a cancel action. Each copy action picks a share-way code depending on whether
 * the session is a live or a meeting and asks the presenter for a link. On a non-empty link it
 * builds a multi-line invitation (name, time, link) and puts it on the clipboard. The dialog
 * closes after any successful reply, but stays open when the request fails.
 */
package com.talnoLin.live.room.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogCopyMettingLinkBinding;
import com.talnoLin.live.logic.contract.LiveContract;

public class SharePCMettingLinkDialog extends BaseDialog<LrDialogCopyMettingLinkBinding> {

    /**
     * Supplies the session state (guest role, live versus meeting, info proxy) and the link
     * request; only the one-argument constructor sets it.
     */
    private LiveContract.ILivePresenter presenter;
    /**
     * Holds the most recent link returned by the presenter, or the value passed to setLink.
     */
    private String link;

    public SharePCMettingLinkDialog(){}

    public SharePCMettingLinkDialog(LiveContract.ILivePresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public LrDialogCopyMettingLinkBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogCopyMettingLinkBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle state) {
        // Guests only get the guest-link action, and GONE hides the host button without leaving
        // empty space.
        if(presenter.getLiveBody().isGuest()){
            viewBinding.tvCopyHostLink.setVisibility(View.GONE);
        }

        //分享
        viewBinding.tvCopyHostLink.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //获取会议link进行分享
                String shareWay = "liveHostOpenLive";
                // The share-way string defaults to the live variant and switches to the meeting
                // variant otherwise; it goes into ShareCode.PC and selects which kind of link the
                // presenter asks for.
                if (!presenter.getLiveBody().isLive()){
                    shareWay = "meetingHostOpenLive";
                }
                ShareCode.PC pc = new ShareCode.PC(shareWay);
                presenter.getPCShareLink(presenter.getLiveBody().getLiveInfoProxy(), pc, new BridgeCallBack<String>() {
                    @Override
                    public void success(String s) {
                        // A null or empty link skips the clipboard and toast, yet the dialog is
                        // still dismissed below.
                        if(EmptyUtils.isNotEmpty(s)){
                            link = s;
                            StringBuilder msg = new StringBuilder();
                            msg.append("会议名称：");
                            if (presenter.getLiveBody().isLive()){
                                // When isLive is true the info proxy is expected to be a LiveInfo,
                                // and a MeetInfo otherwise; both casts depend on that pairing.
                                LiveInfo info = (LiveInfo) presenter.getLiveBody().getLiveInfoProxy();
                                // For a live session the name comes from the proxy's report name,
                                // while a meeting uses its meet name.
                                msg.append(presenter.getLiveBody().getLiveInfoProxy().getReportName()).append("\n");
                                msg.append("会议时间：").append(setLiveTime(info)).append("\n").append("\n");
                            }else{
                                MeetInfo info = (MeetInfo) presenter.getLiveBody().getLiveInfoProxy();
                                msg.append(info.getMeetName()).append("\n");
                                msg.append("会议时间：").append(setMeetTime(info)).append("\n").append("\n");
                            }
                            msg.append("点击电脑端开播链接入会：").append(s).append("\n");

                            // setText replaces whatever text the clipboard held before with the
                            // whole invitation.
                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(msg.toString());
                            ToastUtils.showToast("主持人电脑端开播链接已复制至剪贴板");
                        }
                        // The dialog closes after every successful reply, including one that
                        // returned no link.
                        dismiss();
                    }
                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToast("分享链接获取失败");
                    }
                });

            }
        });

        //分享
        viewBinding.tvCopyGuestLink.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                //获取会议link进行分享
                String shareWay = "liveGuestMeetIn";
                if (!presenter.getLiveBody().isLive()){
                    shareWay = "meetingGuestMeetIn";
                }
                ShareCode.PC pc = new ShareCode.PC(shareWay);
                presenter.getPCShareLink(presenter.getLiveBody().getLiveInfoProxy(), pc, new BridgeCallBack<String>() {
                    @Override
                    public void success(String s) {
                        if(EmptyUtils.isNotEmpty(s)){
                            link = s;
                            StringBuilder msg = new StringBuilder();
                            // The guest text adds a greeting line before the name and a closing
                            // note after the link about installing the app and verifying identity
                            // before the first join.
                            msg.append("您好，诚邀您作为嘉宾参加晨星学术交流会议。").append("\n").append("\n");
                            msg.append("会议名称：");
                            if (presenter.getLiveBody().isLive()){
                                LiveInfo info = (LiveInfo) presenter.getLiveBody().getLiveInfoProxy();
                                msg.append(presenter.getLiveBody().getLiveInfoProxy().getReportName()).append("\n");
                                msg.append("会议时间：").append(setLiveTime(info)).append("\n").append("\n");
                            }else{
                                MeetInfo info = (MeetInfo) presenter.getLiveBody().getLiveInfoProxy();
                                msg.append(info.getMeetName()).append("\n");
                                msg.append("会议时间：").append(setMeetTime(info)).append("\n").append("\n");
                            }
                            msg.append("点击嘉宾链接入会：").append(s).append("\n");
                            msg.append("\n").append("注意：首次入会前，需安装晨星App 完成实名认证哦！").append("\n");

                            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            cm.setText(msg.toString());
                            ToastUtils.showToast("嘉宾电脑端参会链接已复制至剪贴板");
                        }
                        dismiss();
                    }
                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToast("分享链接获取失败");
                    }
                });

            }
        });



        // Cancel only closes the dialog and sends no request.
        viewBinding.tvCancel.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Overwrites the stored link; a later successful copy replaces it again.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /**
     * 当前会议时间
     */
    private String setMeetTime(MeetInfo meetInfo) {
        String meetTime = "";
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            meetTime = DateUtils.dateFormat(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") +
                    (EmptyUtils.isNotEmpty(meetInfo.getMeetPlanEndTime()) ? (" 至 " + DateUtils.dateFormat(meetInfo.getMeetPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")) : "");
        }
        return meetTime;
    }

    /**
     * 直播的会议时间
     */
    private String setLiveTime(LiveInfo liveInfo) {
        // Same rules as setMeetTime but reads the report plan start and end times, so a live with
        // no planned start shows an empty time line.
        String meetTime = "";
        if (!TextUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            meetTime = DateUtils.dateFormat(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") +
                    (EmptyUtils.isNotEmpty(liveInfo.getReportPlanEndTime()) ? " 至 " + DateUtils.dateFormat(liveInfo.getReportPlanEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") : "");
        }
        return meetTime;
    }
}
