/*
 * Shows the details of one live broadcast and lets the user start it, share it or manage its
 * playback records. The caller must hand over the broadcast with setParameter before initView
 * runs. initView fills the texts and visibilities and builds the playback list. initListener then
 * wires the buttons: toggling the extra section, starting the live in test or release mode,
 * sharing, copying PC links, and switching a record's public flag. While the view exists, the
 * fragment listens on "event_live_data" for updates to the same broadcast. When the view is
 * destroyed, it stops listening and pushes its current broadcast so other pages can sync.
 */
package com.talnoLin.live.details;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.target.GlideWitdhSelfAdaptionTarget;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.databinding.LdFragmentLiveInfoBinding;
import com.talnoLin.live.details.adpter.GuestAdapter;
import com.talnoLin.live.details.adpter.PlaybackAdapter;
import com.talnoLin.live.details.dialog.DepartmentHintDialog;
import com.talnoLin.live.details.dialog.GuestHintDialog;
import com.talnoLin.live.presenter.DetailsPresenter;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.room.LivePlayBackHintActivity;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.view.dialog.SelectOpenTypeDialog;

import java.util.List;

public class LiveInfoFragment extends BasePersenterFragment<DetailsPresenter> {

    /**
     * Assigned in bindLayoutView; every other method dereferences it, so it is only valid between
     * view creation and destruction.
     */
    private LdFragmentLiveInfoBinding viewBinding;
    /**
     * Must be set through setParameter before initView, which reads it at once. The subscriber
     * swaps it for a matching update, and onDestroyView pushes whatever it holds at that point.
     */
    private LiveInfo liveInfo;

    /**
     * The cast means only LiveInfo instances are accepted; any other ILiveInfoProxy implementation
     * throws ClassCastException. Returns this so the call can be chained after construction.
     */
    public LiveInfoFragment setParameter(ILiveInfoProxy info) {
        liveInfo = (LiveInfo) info;
        return this;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated without a parent; the returned root becomes the fragment's view.
        viewBinding = LdFragmentLiveInfoBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    /**
     * The three dialogs are created in initView and used by listeners from initListener.
     * openTypeDialog.setCallBack and the adapter field are dereferenced there, so initView has to
     * run first.
     */
    private GuestHintDialog guestHintDialog;
    private DepartmentHintDialog departmentHintDialog;
    private SelectOpenTypeDialog openTypeDialog;

    /**
     * Created on the first share click, registered with LiveDataCacheHelper and reused afterwards.
     * onDestroy removes and unbinds it, but only if it was ever created.
     */
    private LivePresenter mLivePresenter;

    /**
     * Tracks whether llytMore is expanded; false matches the GONE state set in initView.
     */
    private boolean showMore = false;

    /**
     * PlaybackAdapter for the cloud record list. initListener hooks its switch callback, and the
     * subscriber refills it on updates.
     */
    private PlaybackAdapter adapter;

    @Override
    public void initView() {
        guestHintDialog = new GuestHintDialog();
        departmentHintDialog = new DepartmentHintDialog();
        openTypeDialog = new SelectOpenTypeDialog();
        // Registered under the same "event_live_data" channel that onDestroyView pushes to;
        // onDestroyView unregisters before pushing, so this fragment does not handle its own
        // outgoing update.
        EventPool.getDefault().register(subscriber, "event_live_data");

        // Starts with the records already held by liveInfo; the subscriber later replaces its
        // contents when a matching update arrives.
        adapter = new PlaybackAdapter(liveInfo.getCloudRecordList());
        adapter.setHasStableIds(true);
        viewBinding.recordPerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        viewBinding.recordPerList.setAdapter(adapter);


        //直播名称
        viewBinding.tvTitle.setText(StringUtils.formatNull(liveInfo.getReportName()));
        //直播封面
        ImageLoadHelper.loadLiveCover(viewBinding.imgLiveCover, liveInfo.getCoverUrl(),
                new ImageLoad(GlideWitdhSelfAdaptionTarget.class).setScaleType(1));
        //开展开始时间
        viewBinding.tvLiveStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
                liveInfo.getReportPlanStartTime()));
        //频道
        String channelName = StringUtils.formatNull(liveInfo.getChannelName());
        viewBinding.tvChannel.setText(channelName);

        viewBinding.tvTopic.setText(StringUtils.formatNull(liveInfo.getTopicNames()));
        // The visible-range code is turned into display text by
        // ILiveInfoProxy.VisibleRange.formatDes.
        viewBinding.tvVisibleRange.setText(ILiveInfoProxy.VisibleRange.formatDes(liveInfo.getVisibleRange()));

        //更多默认不展示
        viewBinding.llytMore.setVisibility(View.GONE);
        //黄钻-提示
        viewBinding.tvYellowVipHitTitle.setVisibility(liveInfo.isNeedExpense() ? View.VISIBLE : View.GONE);
        //暂无参与活动主题
        if (EmptyUtils.isEmpty(liveInfo.getTopicNames())) {
            // An empty topic string shows the placeholder "未参与话题" instead of a blank field.
            viewBinding.tvTopic.setText("未参与话题");
        } else {
            viewBinding.tvTopic.setText(liveInfo.getTopicNames());
        }
        //底部按钮
        if (JumpLiveHelper.getInstance().isValidity(liveInfo)) {
            // The bottom action bar appears only when JumpLiveHelper judges this broadcast valid.
            viewBinding.llytBottom.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytBottom.setVisibility(View.GONE);
        }
        // A status of "Canceled" or "Overdue" hides the share block; any other status shows it.
        if (StringUtils.equals(liveInfo.getStatus(), "Canceled") || StringUtils.equals(liveInfo.getStatus(), "Overdue")) { //主动取消或超期
            viewBinding.llytShare.setVisibility(View.GONE);
        } else {
            viewBinding.llytShare.setVisibility(View.VISIBLE);
        }
        // Mode 2 keeps the end date, department, introduction and credit rows in the layout,
        // filling them with empty text when the data is missing.
        initConfigurableView(LIVEINFO_SHOW_ALWAYS);
    }

    //正常无内容，直播间更多不展示。收起状态用此方法
    private static final int LIVEINFO_SHOW_WITH_CONTENT = 1;
    //收起状态常驻，直播间更多展示
    private static final int LIVEINFO_SHOW_ALWAYS = 2;

    /**
     * Only the two LIVEINFO_SHOW_* constants do anything; any other value leaves the optional rows
     * untouched.
     */
    private void initConfigurableView(int showType){
        switch (showType){
            case LIVEINFO_SHOW_ALWAYS:
                initShowAlwaysView();
                break;
            case LIVEINFO_SHOW_WITH_CONTENT:
                initShowWithNContentView();
                break;
        }
    }
    //收起状态常驻，直播间更多展示
    private void initShowAlwaysView(){
        //结束时间
        viewBinding.tvLiveEndDate.setText(EmptyUtils.isEmpty(liveInfo.getReportPlanEndTime()) ? "" :
                DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfo.getReportPlanEndTime()));
        //科室，有内容时可点击
        viewBinding.imgDepartmentRight.setVisibility(EmptyUtils.isEmpty(liveInfo.getDeptNames()) ? View.GONE : View.VISIBLE);
        // The department text is clickable only when names exist, so the hint dialog never opens
        // for an empty value.
        viewBinding.tvDepartment.setClickable(EmptyUtils.isNotEmpty(liveInfo.getDeptNames()));//科室展示
        viewBinding.tvDepartment.setText(EmptyUtils.isEmpty(liveInfo.getDeptNames()) ? "" : liveInfo.getDeptNames());
        //直播简介
        viewBinding.tvIntroduce.setText(EmptyUtils.isEmpty(liveInfo.getIntroduce()) ? "" : liveInfo.getIntroduce());
        // Records show only when the status is "Finish" and the record list is not empty; a
        // finished live with no records keeps the section hidden.
        boolean isShowRecord = StringUtils.equals(liveInfo.getStatus(), "Finish") && !ListUtils.isEmpty(liveInfo.getCloudRecordList());
        viewBinding.llytRecordPers.setVisibility(isShowRecord ? View.VISIBLE : View.GONE);
        //学时
        viewBinding.llytCredit.setVisibility(liveInfo.isNeedExpense() ? View.VISIBLE : View.GONE);
        // In this mode both credit rows follow isNeedExpense alone, even when the credit type is
        // empty.
        viewBinding.llytCreditType.setVisibility(liveInfo.isNeedExpense() ? View.VISIBLE : View.GONE);
        viewBinding.tvCredit.setText(EmptyUtils.isEmpty(liveInfo.getCredit()) ? "" :
                StringUtils.formatNull(liveInfo.getCredit() + ""));
        viewBinding.tvCreditType.setText(EmptyUtils.isEmpty(liveInfo.getCreditType()) ? "" : liveInfo.getCreditType());
        // With no guests, the horizontal list gets no adapter, and nothing in this mode hides
        // llytGuest.
        boolean isEmpty1 = ListUtils.isEmpty(liveInfo.getGuestListRemoveTemp());
        if (!isEmpty1) {
            // This local GuestAdapter shadows the PlaybackAdapter field; inside the click listener
            // below, adapter refers to this guest adapter.
            GuestAdapter adapter = new GuestAdapter(liveInfo.getGuestListRemoveTemp());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // Guests scroll sideways in a single row.
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
            adapter.setHasStableIds(true);
            viewBinding.recyclerview.setAdapter(adapter);
            //设置 监听
            adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View view, Object tag, int position) {
                    // The position is looked up in the adapter's current data; the null check
                    // below covers a position with no item.
                    PersonInfo info = (PersonInfo) ListUtils.get((List) adapter.getData(), position);
                    // Only guests who completed registration open their home page by id; taps on
                    // other guests do nothing.
                    if (info != null && info.isCompleteRegister()) {  //可以访问详情
                        //直接进入主页
                        ActivityJumpHelper.getInstance().jumpOtherPage(info.getId());
                    }
                }
            });
        }


    }

        //正常无内容，直播间更多不展示。收起状态用此方法
    private void initShowWithNContentView(){
        // True when there is no planned end time; it hides both the end-date row and its divider.
        boolean isEmpty1 = EmptyUtils.isEmpty(liveInfo.getReportPlanEndTime());
        // Department shows only when names exist and the role type is not "DOCTOR"; for example, a
        // "DOCTOR" role with department names set still keeps the row hidden.
        boolean isDept = !(EmptyUtils.isEmpty(liveInfo.getDeptNames()) || StringUtils.equals("DOCTOR", liveInfo.getRoleType()));
        boolean isIntroduce = !EmptyUtils.isEmpty(liveInfo.getIntroduce());
        boolean isShowRecord = StringUtils.equals(liveInfo.getStatus(), "Finish") && !ListUtils.isEmpty(liveInfo.getCloudRecordList());
        // Credit shows only when the live needs expense and has a credit type; needing expense
        // with an empty type hides both credit rows.
        boolean isCredit = liveInfo.isNeedExpense() && EmptyUtils.isNotEmpty(liveInfo.getCreditType());

        //结束时间
        viewBinding.llytLiveEndDate.setVisibility(isEmpty1 ? View.GONE : View.VISIBLE);
        // Each row's divider follows its row, so no stray separator remains when the row is gone.
        viewBinding.lineLiveEndDate.setVisibility(isEmpty1 ? View.GONE : View.VISIBLE);
        viewBinding.tvLiveEndDate.setText(isEmpty1 ? "" : DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", liveInfo.getReportPlanEndTime()));
        //科室
        viewBinding.llytDepartment.setVisibility(isDept ? View.VISIBLE : View.GONE);
        viewBinding.llytDepartmentLine.setVisibility(isDept ? View.VISIBLE : View.GONE);
        viewBinding.tvDepartment.setText(isDept ? liveInfo.getDeptNames() : "");
        //直播简介
        viewBinding.llytIntroduce.setVisibility(isIntroduce ? View.VISIBLE : View.GONE);
        viewBinding.llytIntroduceHint.setVisibility(isIntroduce ? View.VISIBLE : View.GONE);
        viewBinding.tvIntroduce.setText(isIntroduce ? StringUtils.formatNull(liveInfo.getIntroduce()) : "");
        //直播回放
        viewBinding.llytRecordPers.setVisibility(isShowRecord ? View.VISIBLE : View.GONE);
        //学时类型
        viewBinding.tvCredit.setText(isCredit ? liveInfo.getCredit() + "" : "");
        viewBinding.tvCreditType.setText(isCredit ? liveInfo.getCreditType() : "");
        viewBinding.llytCredit.setVisibility(isCredit ? View.VISIBLE : View.GONE);
        viewBinding.llytCreditType.setVisibility(isCredit ? View.VISIBLE : View.GONE);
        //参会嘉宾
        boolean isEmpty = ListUtils.isEmpty(liveInfo.getGuestListRemoveTemp());
        // In this mode the whole guest block is hidden when the list is empty.
        if(isEmpty){
            viewBinding.llytGuest.setVisibility(View.GONE);
        }else {
            GuestAdapter adapter = new GuestAdapter(liveInfo.getGuestListRemoveTemp());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
            adapter.setHasStableIds(true);
            viewBinding.recyclerview.setAdapter(adapter);
            //设置 监听
            adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View view, Object tag, int position) {
                    PersonInfo info = (PersonInfo) ListUtils.get((List) adapter.getData(), position);

                    if (info != null && info.isCompleteRegister()) {  //可以访问详情
                        //直接进入主页
                        ActivityJumpHelper.getInstance().jumpOtherPage(info.getId());
                    }
                }
            });
        }

        //底部按钮
        if (JumpLiveHelper.getInstance().isValidity(liveInfo)) {
            // Applies the same validity rule for the bottom bar as initView.
            viewBinding.llytBottom.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytBottom.setVisibility(View.GONE);
        }
        //直播已结束且有回放时展示
        if (StringUtils.equals(liveInfo.getStatus(), "Finish") && !ListUtils.isEmpty(liveInfo.getCloudRecordList())) {
            // Applies the same finished-with-records rule computed in isShowRecord.
            viewBinding.llytRecordPers.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytRecordPers.setVisibility(View.GONE);
        }

        //需要学时且学时类型不为空
        if (liveInfo.isNeedExpense() && EmptyUtils.isNotEmpty(liveInfo.getCreditType())) {
            // Applies the same rule as isCredit, writing the credit value and type into the rows.
            viewBinding.tvCredit.setText(liveInfo.getCredit() + "");
            viewBinding.tvCreditType.setText(liveInfo.getCreditType());
            viewBinding.llytCredit.setVisibility(View.VISIBLE);
            viewBinding.llytCreditType.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytCredit.setVisibility(View.GONE);
            viewBinding.llytCreditType.setVisibility(View.GONE);
        }

    }

    @Override
    public void initListener() {
        // Base listeners are set up before this fragment adds its own.
        super.initListener();
        // Called when a playback record's public switch changes, and sends the record to the
        // server with the broadcast's content type.
        adapter.setOnSwitchCallBack(new PlaybackAdapter.OnSwitchCallBack() {
            @Override
            public void callBack(CloudRecord record) {
                // The loading indicator is hidden in both the success and the failure branch, so
                // it cannot stay on screen.
                showLoading();
                getPresenter().updateCloudRecordList(liveInfo.getContentType(), record, new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        hideLoading();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        hideLoading();
                        // On failure, isPublic is inverted (1 becomes 0, any other value becomes
                        // 1), then the list is redrawn and the server's error text is shown.
                        record.setIsPublic(record.getIsPublic() == 1 ? 0 : 1);
                        adapter.notifyData();
                        ToastUtils.showToast(errDes);
                    }
                });

            }
        });

        // Both choices close the dialog, set the test flag on the shared liveInfo and start the
        // live. The flag stays on the object afterwards and travels with the update pushed in
        // onDestroyView.
        openTypeDialog.setCallBack(new SelectOpenTypeDialog.OnSelectOpenTypeCallBack() {
            @Override
            public void openTest() {
                openTypeDialog.dismiss();
                liveInfo.setTestStart(true);
                JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) getActivity(), liveInfo);
            }

            @Override
            public void openRelease() {
                openTypeDialog.dismiss();
                liveInfo.setTestStart(false);
                JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) getActivity(), liveInfo);
            }
        });


        viewBinding.btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The first click sets showMore to true, shows llytMore and changes the label to
                // "收起". The next click hides it again and restores "展开更多".
                showMore = !showMore;
                if (showMore) {
                    viewBinding.llytMore.setVisibility(View.VISIBLE);
                    viewBinding.btnMore.setText("收起");
                } else {
                    viewBinding.llytMore.setVisibility(View.GONE);
                    viewBinding.btnMore.setText("展开更多");
                }
            }
        });

        viewBinding.tvGuestHint.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                guestHintDialog.show(getActivity());
            }
        });

        viewBinding.tvDepartment.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The dialog receives the current department names, read at click time, so it
                // reflects any later update to liveInfo.
                departmentHintDialog.show(getActivity(), liveInfo.getDeptNames());
            }
        });
        // Attaching a click listener makes an Android view clickable, so clickability is set again
        // afterwards to keep an empty department inert.
        viewBinding.tvDepartment.setClickable(EmptyUtils.isNotEmpty(liveInfo.getDeptNames()));

        //主播登录直播的房间号
        viewBinding.btnPcLive.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getHostPCLink();
            }
        });

        //嘉宾登录直播链接
        viewBinding.btnInvitedGuests.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getGuestPCLink();
            }
        });

        //分享观看直播链接
        viewBinding.btnInvitedAudience.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The presenter is created once and cached, but it gets the current liveInfo on
                // every click, so it shares the latest data after an update.
                if (mLivePresenter == null) {
                    mLivePresenter = new LivePresenter();
                    LiveDataCacheHelper.getInstance().put(mLivePresenter);
                }
                mLivePresenter.setILiveInfoProxy(liveInfo);
                // A new ShareDialog is built for each click in the detail scene and kept in the
                // shareDialog field.
                shareDialog = new ShareDialog(mLivePresenter);
                shareDialog.setShareScene(ShareDialog.ShareScene.DETAIL);
                shareDialog.show(getActivity());
            }
        });


        viewBinding.btnJoinLive.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The "DOCTOR" role always starts in release mode without asking.
                if (StringUtils.equals(liveInfo.getRoleType(), "DOCTOR")) {
                    liveInfo.setTestStart(false);
                    JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) getActivity(), liveInfo);
                } else {
                    // The planned start is parsed as "yyyy-MM-dd HH:mm:ss". The mode dialog
                    // appears only while the current time is before that start and the status is
                    // "Publish"; any later time, or any other status, starts in release mode
                    // directly.
                    long startTime = DateUtils.date2TimeStamp(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss");
                    /**
                     * 1.正常开播时间之前开播：正式开播or测试开播
                     * 2.其他情况：直接正式开播
                     * */
                    if (System.currentTimeMillis() < startTime && StringUtils.equals(liveInfo.getStatus(), "Publish")) {
                        //开播方式-测试/正式 弹窗
                        openTypeDialog.show(getActivity());
                    } else {
                        liveInfo.setTestStart(false);
                        JumpLiveHelper.getInstance().goStartLive((AppCompatActivity) getActivity(), liveInfo);
                    }
                }
            }
        });

        viewBinding.btnPalyBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the playback hint screen, passing the broadcast under the extra key
                // "key_live_info_proxy".
                Intent intent = new Intent(getActivity(), LivePlayBackHintActivity.class);
                intent.putExtra("key_live_info_proxy", liveInfo);
                startActivity(intent);
            }
        });
    }

    /**
     * Holds the most recently opened share dialog.
     */
    private ShareDialog shareDialog;

    /**
     * Raw host link returned by the presenter, fetched on first use and reused later; it is
     * formatted with formatPcLiveLink each time it is copied.
     */
    private String hostPCLink;

    /**
     * Raw guest link cached the same way and formatted with formatInvitedGuestsLink when copied.
     */
    private String guestPCLink;

    /**
     * Audience H5 link cached by getAudienceH5Link after its first successful fetch.
     */
    private String guestH5Link;

    //主播PC登录房间号
    private void getHostPCLink() {
        // The link is fetched only while the cache is empty. A failure shows "复制失败" and leaves the
        // cache empty, so the next click tries again.
        if (EmptyUtils.isEmpty(hostPCLink)) {
            getPresenter().getPCShareLink(liveInfo, new ShareCode.PC("liveHostOpenLive"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    // The raw value is cached before formatting, so later clicks skip the network
                    // call and format the cached value instead.
                    hostPCLink = data;
                    copyToClipboard(getPresenter().formatPcLiveLink(liveInfo, data));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(getPresenter().formatPcLiveLink(liveInfo, hostPCLink));
        }
    }

    //邀请嘉宾链接
    private void getGuestPCLink() {
        if (EmptyUtils.isEmpty(guestPCLink)) {
            // Same fetch-then-cache flow as the host link, using the "liveGuestMeetIn" PC share
            // code.
            getPresenter().getPCShareLink(liveInfo, new ShareCode.PC("liveGuestMeetIn"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    guestPCLink = data;
                    copyToClipboard(getPresenter().formatInvitedGuestsLink(liveInfo, data));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(getPresenter().formatInvitedGuestsLink(liveInfo, guestPCLink));
        }
    }

    //H5观看直播链接
    private void getAudienceH5Link() {
        if (EmptyUtils.isEmpty(guestH5Link)) {
            // Requests the H5 link with the "liveAudience" code; a failure shows "复制失败" and keeps
            // the cache empty.
            getPresenter().getH5ShareLink(liveInfo, new ShareCode.H5("liveAudience"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    guestH5Link = data;
                    copyToClipboard(getPresenter().formatInvitedAudienceLink(liveInfo, data));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(guestH5Link);
        }
    }

    private void copyToClipboard(String str) {
        // Goes through getActivity(), so it must run while the fragment is attached to an
        // activity.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context
                .CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setText(str);
        // The confirmation toast is shown right after the text is placed on the clipboard.
        ToastUtils.showToast("链接已复制到剪贴板");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share presenter exists only if the share button was used. It is taken out of the
        // shared cache and unbound so the cache does not keep it after the fragment is gone.
        if (mLivePresenter != null) {
            LiveDataCacheHelper.getInstance().remove(mLivePresenter);
            mLivePresenter.unbindView();
        }
    }

    /**
     * Receives messages pushed on "event_live_data", including updates sent by other pages;
     * SubscriberImp is built with this fragment.
     */
    private Subscriber subscriber = new SubscriberImp<LiveInfoFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            /**
             * 避免监听到的事件为上一个直播间可能存在的事件
             * */
            switch (message.getTag()) {
                // Only "key_live_data_update" is handled; any other tag is ignored.
                case "key_live_data_update":
                    ILiveInfoProxy proxy = (ILiveInfoProxy) message.getObj();
                    // Both content type and id must match; for example, the same id with a
                    // different content type is ignored.
                    if (StringUtils.equals(liveInfo.getContentType(), proxy.getContentType())
                            && StringUtils.equals(liveInfo.getId(), proxy.getId())) {
                        // Only the reference and the record list are refreshed; texts and
                        // visibilities bound in initView keep their earlier values.
                        liveInfo = (LiveInfo) proxy;
                        ((List<CloudRecord>) adapter.getData()).clear();
                        // The adapter's old list is emptied before the new record list is set,
                        // then the list is redrawn.
                        adapter.setData(liveInfo.getCloudRecordList());
                        adapter.notifyData();
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregistering comes before the push, and the pushed message carries the current liveInfo
        // and asks for delivery on the main thread.
        super.onDestroyView();
        EventPool.getDefault().unregister(subscriber);
        //通知其他页面同步直播数据
        EventPool.getDefault().push(new Message().setWhat("event_live_data")
                .setTag("key_live_data_update").setObj(liveInfo).setMainThread(true));
    }
}
