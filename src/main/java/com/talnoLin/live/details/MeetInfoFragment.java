/*
 * Shows the details of one meeting and gives its host the actions around it: sharing, copying
 * links, joining and replay. setParameter must supply the MeetInfo before initView, because
 * initView reads it without a null check to fill the layout, build the playback list and create a
 * MeetPresenter that it caches in LiveDataCacheHelper. initListener relies on the playback adapter
 * that initView creates, so initView has to run first. The link fields hold share links fetched
 * through DetailsPresenter, and an "event_live_data" update with the same content type and id
 * replaces meetInfo and reloads the record list. onDestroyView unregisters from that channel and
 * posts a finish message, and onDestroy drops the cached presenter.
 */
package com.talnoLin.live.details;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetInfo;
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
import com.talnoLin.live.databinding.LdFragmentMeetInfoBinding;
import com.talnoLin.live.details.adpter.GuestAdapter;
import com.talnoLin.live.details.adpter.IntroduceImgAdapter;
import com.talnoLin.live.details.adpter.PlaybackAdapter;
import com.talnoLin.live.details.dialog.DepartmentHintDialog;
import com.talnoLin.live.details.dialog.GuestHintDialog;
import com.talnoLin.live.meet.MeetActivity;
import com.talnoLin.live.presenter.DetailsPresenter;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.dialog.ShareDialog;

/**
 * getPresenter() returns the DetailsPresenter named in the type parameter, which serves the record
 * switch and the share-link calls below.
 */
public class MeetInfoFragment extends BasePersenterFragment<DetailsPresenter> {
    /**
     * These two constants select the branch in initConfigurableView, and initView always passes
     * LIVEINFO_SHOW_ALWAYS.
     */
    private static final int LIVEINFO_SHOW_WITH_CONTENT = 1;//有就显示
    private static final int LIVEINFO_SHOW_ALWAYS = 2; //一直显示
    private LdFragmentMeetInfoBinding viewBinding;
    private MeetInfo meetInfo;
    private MeetPresenter mMeetPresenter;
    /**
     * Starts false to match llytMore being hidden in initView, and each tap on btnMore flips it.
     */
    private boolean showMore = false;
    private DepartmentHintDialog departmentHintDialog;
    private GuestHintDialog guestHintDialog;
    private ShareDialog shareDialog;
    private PlaybackAdapter adapter;
    private IntroduceImgAdapter introduceImgAdapter;

    /**
     * These three fields cache raw share links, with empty meaning not fetched yet, so a link is
     * requested once and reused on later clicks.
     */
    private String hostPCLink; // 推流端PC端连接
    private String guestPCLink; // 嘉宾端PC端连接
    private String guestH5Link; // 观众端H5连接

    /**
     * The cast throws ClassCastException for any ILiveInfoProxy that is not a MeetInfo, and
     * returning this lets the caller chain it right after the constructor.
     */
    public MeetInfoFragment setParameter(ILiveInfoProxy liveInfoProxy) {
        meetInfo = (MeetInfo) liveInfoProxy;
        return this;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LdFragmentMeetInfoBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // The subscriber field is set when the fragment is constructed, so it already exists here,
        // and onDestroyView removes the registration.
        EventPool.getDefault().register(subscriber, "event_live_data");

        // The adapter starts from the record list held by meetInfo, and the event subscriber later
        // swaps its data in place rather than creating a new adapter.
        adapter = new PlaybackAdapter(meetInfo.getCloudRecordList());
        adapter.setHasStableIds(true);
        viewBinding.recordPerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        viewBinding.recordPerList.setAdapter(adapter);

        viewBinding.tvTitle.setText(StringUtils.formatNull(meetInfo.getReportName()));
        ImageLoadHelper.loadUrl(viewBinding.imgMeetKv, meetInfo.getCoverUrl(),
                new ImageLoad(GlideWitdhSelfAdaptionTarget.class).setScaleType(1)
        );
        // The stored time is parsed with the seconds pattern and printed without them, so a value
        // of the form date plus hh:mm:ss is shown as date plus hh:mm.
        viewBinding.tvLiveStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", meetInfo.getReportPlanStartTime()));
        // Created once here and reused for every tap, and each tap passes the current department
        // names.
        departmentHintDialog = new DepartmentHintDialog();
        viewBinding.tvDepartment.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // initShowAlwaysView makes this view non-clickable when the names are empty, so
                // the dialog is only opened with text.
                departmentHintDialog.show(getActivity(), meetInfo.getDeptNames());
            }
        });
        viewBinding.tvVisibleRange.setText(ILiveInfoProxy.VisibleRange.formatDes(meetInfo.getVisibleRange()));
        // Hidden at the start to match showMore being false, and btnMore toggles both together.
        viewBinding.llytMore.setVisibility(View.GONE);

        // The presenter is cached globally here and removed in onDestroy or when initView runs again.
        if (mMeetPresenter != null) {
            LiveDataCacheHelper.getInstance().remove(mMeetPresenter);
            mMeetPresenter.unbindView();
        }
        // shareDialog is built around this presenter, so it has to exist before the next line, and
        // the instance put into the cache is the one onDestroy removes.
        mMeetPresenter = new MeetPresenter(meetInfo, false);
        LiveDataCacheHelper.getInstance().put(mMeetPresenter);

        shareDialog = new ShareDialog(mMeetPresenter);
        shareDialog.setShareScene(ShareDialog.ShareScene.DETAIL);

        // The bottom action bar only appears when JumpLiveHelper reports the meeting as valid, and
        // otherwise it is removed from layout.
        if (JumpLiveHelper.getInstance().isValidity(meetInfo)) {
            viewBinding.llytBottom.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytBottom.setVisibility(View.GONE);
        }

        // Sharing is hidden for the Canceled and Overdue statuses and shown for every other status
        // value.
        if (StringUtils.equals(meetInfo.getStatus(), "Canceled") ||
                StringUtils.equals(meetInfo.getStatus(), "Overdue")) {
            viewBinding.llytShare.setVisibility(View.GONE);
        } else {
            viewBinding.llytShare.setVisibility(View.VISIBLE);
        }

        /**以下是一直显示的写法*/
        initConfigurableView(LIVEINFO_SHOW_ALWAYS);
    }

    /**
     * LIVEINFO_SHOW_WITH_CONTENT hides rows that have no data, and LIVEINFO_SHOW_ALWAYS keeps
     * every row with a placeholder. Any other value matches no case and leaves these rows as the
     * layout defines them.
     */
    private void initConfigurableView(int showType) {
        switch (showType) {
            case LIVEINFO_SHOW_WITH_CONTENT://有就显示
                initShowWithNContentView();
                break;
            case LIVEINFO_SHOW_ALWAYS://一直显示
                initShowAlwaysView();
                break;
        }
    }

    /**所有信息一直显示，无内容时显示占位*/
    private void initShowAlwaysView() {
        //结束时间
        viewBinding.tvLiveEndDate.setText(EmptyUtils.isEmpty(meetInfo.getReportPlanEndTime()) ? "" :
                DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", meetInfo.getReportPlanEndTime()));
        //会议科室
        viewBinding.imgDepartmentRight.setVisibility(EmptyUtils.isEmpty(meetInfo.getDeptNames()) ? View.GONE : View.VISIBLE);
        // Disabling clicks when the names are empty keeps the listener from initView from opening
        // an empty dialog, and the arrow above is hidden in the same case.
        viewBinding.tvDepartment.setClickable(EmptyUtils.isNotEmpty(meetInfo.getDeptNames()));
        viewBinding.tvDepartment.setText(EmptyUtils.isEmpty(meetInfo.getDeptNames()) ? "-" : meetInfo.getDeptNames());
        //会议介绍
        viewBinding.tvIntroduce.setText(EmptyUtils.isEmpty(meetInfo.getIntroduce()) ? "" : meetInfo.getIntroduce());
        // The list is hidden when there are no attachments, and in that case no adapter is ever
        // attached to it.
        viewBinding.introduceList.setVisibility(ListUtils.isEmpty(meetInfo.getAttachList()) ? View.GONE : View.VISIBLE);
        //会议介绍 图片列表
        if (!ListUtils.isEmpty(meetInfo.getAttachList())) {
            introduceImgAdapter = new IntroduceImgAdapter(meetInfo.getAttachList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            introduceImgAdapter.setHasStableIds(true);
            viewBinding.introduceList.setLayoutManager(linearLayoutManager);
            viewBinding.introduceList.setAdapter(introduceImgAdapter);
        }
        //嘉宾
        if (!ListUtils.isEmpty(meetInfo.getGuestListRemoveTemp())) {
            // This local GuestAdapter shadows the playback adapter field, so inside the click
            // listener below, adapter means the guest list.
            GuestAdapter adapter = new GuestAdapter(meetInfo.getGuestListRemoveTemp());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
            adapter.setHasStableIds(true);
            viewBinding.recyclerview.setAdapter(adapter);
            adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View convertView, Object other, int position) {
                    // A null item or a guest who has not completed registration stops the tap, and
                    // only registered guests open their personal page by id.
                    PersonInfo personInfo = (PersonInfo) ListUtils.get(adapter.getData(), position);
                    if (personInfo == null || !personInfo.isCompleteRegister()) return;
                    ActivityJumpHelper.getInstance().jumpOtherPage(personInfo.getId());
                }
            });
        }
        //录播点播
        viewBinding.llytRecordPers.setVisibility(StringUtils.equals(meetInfo.getStatus(), "Finish")
                && !ListUtils.isEmpty(meetInfo.getCloudRecordList())
                ? View.VISIBLE : View.GONE);
        //学分
        viewBinding.tvCredit.setText(EmptyUtils.isEmpty(meetInfo.getCreditType()) ? "-" : StringUtils.formatNull(meetInfo.getCredit() + ""));
        //学分类型
        viewBinding.tvCreditType.setText(EmptyUtils.isEmpty(meetInfo.getCreditType()) ? "-" : meetInfo.getCreditType());
        //会议海报
        if (EmptyUtils.isEmpty(meetInfo.getPosterUrl())) {
            // With no poster URL the image is hidden. Otherwise it loads with the placeholder
            // drawn at 0.4 of its scale.
            viewBinding.imgPoster.setVisibility(View.GONE);
        } else {
            ImageLoadHelper.loadUrl(viewBinding.imgPoster, meetInfo.getPosterUrl(),
                    new ImageLoad().setPlaceholderResScaleRatio(0.4f));
        }
    }

    /**有内容才显示对应信息，无内容时隐藏*/
    private void initShowWithNContentView() {
        //结束时间
        if (EmptyUtils.isEmpty(meetInfo.getReportPlanEndTime())) {
            viewBinding.llytLiveEndDate.setVisibility(View.GONE);
            viewBinding.lineLiveEndDate.setVisibility(View.GONE);
        } else {
            viewBinding.tvLiveEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", meetInfo.getReportPlanEndTime()));
        }
        //会议科室
        if (EmptyUtils.isEmpty(meetInfo.getDeptNames()) || StringUtils.equals("DOCTOR", meetInfo.getRoleType())) {
            viewBinding.llytDepartment.setVisibility(View.GONE);
            viewBinding.llytDepartmentLine.setVisibility(View.GONE);
        } else {
            viewBinding.tvDepartment.setText(meetInfo.getDeptNames());
        }
        //会议介绍
        if (EmptyUtils.isEmpty(meetInfo.getIntroduce()) && ListUtils.isEmpty(meetInfo.getAttachList())) {
            viewBinding.llytIntroduceHint.setVisibility(View.GONE);
            viewBinding.llytIntroduce.setVisibility(View.GONE);
        } else {
            viewBinding.llytIntroduce.setVisibility(View.VISIBLE);
            viewBinding.llytIntroduceHint.setVisibility(View.VISIBLE);
            viewBinding.introduceList.setVisibility(ListUtils.isEmpty(meetInfo.getAttachList()) ? View.GONE : View.VISIBLE);
            viewBinding.tvIntroduce.setVisibility(EmptyUtils.isEmpty(meetInfo.getIntroduce()) ? View.GONE : View.VISIBLE);
            viewBinding.tvIntroduce.setText(StringUtils.formatNull(meetInfo.getIntroduce()));
            //会议介绍 图片列表
            if (!ListUtils.isEmpty(meetInfo.getAttachList())) {
                introduceImgAdapter = new IntroduceImgAdapter(meetInfo.getAttachList());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                introduceImgAdapter.setHasStableIds(true);
                viewBinding.introduceList.setLayoutManager(linearLayoutManager);
                viewBinding.introduceList.setAdapter(introduceImgAdapter);
            }
        }
        //嘉宾
        if (ListUtils.isEmpty(meetInfo.getGuestListRemoveTemp())) {
            viewBinding.llytGuest.setVisibility(View.GONE);
        } else {
            GuestAdapter adapter = new GuestAdapter(meetInfo.getGuestListRemoveTemp());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
            adapter.setHasStableIds(true);
            viewBinding.recyclerview.setAdapter(adapter);
            adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
                @Override
                public void onItemClick(View convertView, Object other, int position) {
                    PersonInfo personInfo = (PersonInfo) ListUtils.get(adapter.getData(), position);
                    if (personInfo == null || !personInfo.isCompleteRegister()) return;
                    ActivityJumpHelper.getInstance().jumpOtherPage(personInfo.getId());
                }
            });
        }
        //录播点播
        if (StringUtils.equals(meetInfo.getStatus(), "Finish")
                && !ListUtils.isEmpty(meetInfo.getCloudRecordList())) {
            viewBinding.llytRecordPers.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytRecordPers.setVisibility(View.GONE);
        }
        //学分，收费才显示学分、学分类型
        if (meetInfo.isNeedExpense() && EmptyUtils.isNotEmpty(meetInfo.getCreditType())) {
            viewBinding.tvCredit.setText(meetInfo.getCredit() + "");
            viewBinding.tvCreditType.setText(meetInfo.getCreditType());
            viewBinding.llytCredit.setVisibility(View.VISIBLE);
            viewBinding.lineCredit.setVisibility(View.VISIBLE);
            viewBinding.llytCreditType.setVisibility(View.VISIBLE);
            viewBinding.lineCreditType.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytCredit.setVisibility(View.GONE);
            viewBinding.lineCredit.setVisibility(View.GONE);
            viewBinding.llytCreditType.setVisibility(View.GONE);
            viewBinding.lineCreditType.setVisibility(View.GONE);
        }
        //会议海报
        if (EmptyUtils.isEmpty(meetInfo.getPosterUrl())) {
            viewBinding.llytPoster.setVisibility(View.GONE);
            viewBinding.linePoster.setVisibility(View.GONE);
        } else {
            viewBinding.llytPoster.setVisibility(View.VISIBLE);
            viewBinding.linePoster.setVisibility(View.VISIBLE);
            ImageLoadHelper.loadUrl(viewBinding.imgPoster, meetInfo.getPosterUrl(),
                    new ImageLoad().setPlaceholderResScaleRatio(0.4f));
        }
    }

    @Override
    public void initListener() {
        // The base class is called first so its listeners are in place before this fragment adds
        // its own.
        super.initListener();
        viewBinding.btnPalyBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
        // The playback adapter calls back when a record's public switch is used, and the change is
        // sent to the server for the meeting's content type.
        adapter.setOnSwitchCallBack(new PlaybackAdapter.OnSwitchCallBack() {
            @Override
            public void callBack(CloudRecord cloudRecord) {
                // Every branch of the callback below calls hideLoading, so the loading indicator
                // is always closed whether the request succeeds or fails.
                showLoading();
                getPresenter().updateCloudRecordList(meetInfo.getContentType(), cloudRecord, new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        hideLoading();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        hideLoading();
                        // On failure the flag is inverted and the list redrawn, so the row goes
                        // back to what it showed before the request. For example, 1 becomes 0 and
                        // 0 becomes 1.
                        cloudRecord.setIsPublic(cloudRecord.getIsPublic() == 1 ? 0 : 1);
                        adapter.notifyData();
                        ToastUtils.showToast(errDes);
                    }
                });
            }
        });

        viewBinding.btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The first tap turns showMore to true, shows llytMore and labels the button to
                // collapse. The second tap reverses all three.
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
        // Built once when listeners are attached and reused for every tap on the guest hint.
        guestHintDialog = new GuestHintDialog();
        viewBinding.tvGuestHint.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                guestHintDialog.show(getActivity());
            }
        });

        viewBinding.btnPcLive.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Copies the host's PC streaming link, fetching it from the server only on the
                // first tap.
                getHostPCLink();
            }
        });

        viewBinding.btnInvitedGuests.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Copies the link that invites guests on PC, fetching it from the server only on
                // the first tap.
                getGuestPCLink();
            }
        });

        viewBinding.btnInvitedAudience.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Audience invites go through the share dialog created in initView around the
                // cached MeetPresenter.
                shareDialog.show(getActivity());
            }
        });

        viewBinding.btnJoinLive.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The cast needs the host activity to be the library's AppCompatActivity, and any
                // other activity type throws ClassCastException here.
                JumpLiveHelper.getInstance().goStartMeet((AppCompatActivity) getActivity(), meetInfo);
            }
        });

        viewBinding.btnPalyBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MeetActivity.class);
                // MeetActivity reads the meeting under the "key_live_info_proxy" key, and putExtra
                // accepts the object only because MeetInfo is Parcelable or Serializable.
                intent.putExtra("key_live_info_proxy", meetInfo);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * The first call asks the presenter for a link with the "meetingHostOpenLive" share code,
     * stores the raw result, then formats and copies it. Later calls format the stored value
     * without a request. A failure leaves the field empty, so the next tap tries again.
     */
    private void getHostPCLink() {
        if (EmptyUtils.isEmpty(hostPCLink)) {
            getPresenter().getPCShareLink(meetInfo, new ShareCode.PC("meetingHostOpenLive"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    hostPCLink = data;
                    copyToClipboard(getPresenter().formatPcLiveLink(meetInfo, hostPCLink));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(getPresenter().formatPcLiveLink(meetInfo, hostPCLink));
        }
    }

    /**
     * Works like getHostPCLink, but uses the "meetingGuestMeetIn" code and the guest formatter,
     * with its own cache in guestPCLink.
     */
    private void getGuestPCLink() {
        if (EmptyUtils.isEmpty(guestPCLink)) {
            getPresenter().getPCShareLink(meetInfo, new ShareCode.PC("meetingGuestMeetIn"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    guestPCLink = data;
                    copyToClipboard(getPresenter().formatInvitedGuestsLink(meetInfo, guestPCLink));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(getPresenter().formatInvitedGuestsLink(meetInfo, guestPCLink));
        }
    }

    private void getAudienceH5Link() {
        if (EmptyUtils.isEmpty(guestH5Link)) {
            getPresenter().getH5ShareLink(meetInfo, new ShareCode.H5("meetingAudience"), new BridgeCallBack<String>() {
                @Override
                public void success(String data) {
                    guestH5Link = data;
                    copyToClipboard(getPresenter().formatInvitedAudienceLink(meetInfo, guestH5Link));
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("复制失败");
                }
            });
        } else {
            copyToClipboard(getPresenter().formatInvitedAudienceLink(meetInfo, guestH5Link));
        }
    }

    /**
     * Replaces the clipboard with the text as plain content and then confirms with a toast.
     */
    private void copyToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(content);
        ToastUtils.showToast("链接已复制到剪贴板");
    }

    /**
     * Mirrors the setup in initView by removing this fragment's presenter from the global cache
     * and unbinding it, so the cache does not keep a presenter for a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMeetPresenter != null) {
            LiveDataCacheHelper.getInstance().remove(mMeetPresenter);
            mMeetPresenter.unbindView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This fragment unregisters before it posts, so it stops handling events on the channel it
        // is about to post to. The message carries the current meetInfo under the
        // "key_meet_activity_finish" tag and asks for main-thread delivery.
        EventPool.getDefault().unregister(subscriber);
        EventPool.getDefault().push(new Message()
                .setWhat("event_live_data")
                .setTag("key_meet_activity_finish")
                .setObj(meetInfo)
                .setMainThread(true));
    }

    /**
     * Created with the fragment instance, so it exists before initView registers it, and it only
     * reacts to the "key_live_data_update" tag.
     */
    private Subscriber subscriber = new SubscriberImp(this) {
        @Override
        public void onEventNext(Message message) {
            // A switch on a String throws NullPointerException when the tag is null, and tags
            // other than the update key are ignored.
            switch (message.getTag()) {
                case "key_live_data_update":
                    ILiveInfoProxy liveInfoProxy = (ILiveInfoProxy) message.getObj();
                    // The update applies only when both the content type and the id match this
                    // meeting, so updates for other meetings or other content kinds on the same
                    // channel are skipped.
                    if (StringUtils.equals(meetInfo.getContentType(), liveInfoProxy.getContentType()) && StringUtils.equals(meetInfo.getId(), liveInfoProxy.getId())) { //更新数据
                        // The event object replaces meetInfo, so later clicks, share links and the
                        // finish message in onDestroyView all use the new data. Only the playback
                        // list is reloaded here, and the other views keep the text initView wrote.
                        meetInfo = (MeetInfo) liveInfoProxy;
                        // The adapter's current list is emptied before the new record list is set,
                        // and notifyData then redraws the rows.
                        adapter.getData().clear();
                        adapter.setData(meetInfo.getCloudRecordList());
                        adapter.notifyData();
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
