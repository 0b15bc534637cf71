/*
 * Shows one meeting page: the cover, a status banner, an introduction tab and a chat tab, and a
 * player for a live stream, a push stream or recorded playback. Which of these appears depends on
 * the status string and content type held by the presenter's live body. initView registers this
 * fragment as a listener, builds the tabs and starts the pre-start countdown, then runs the
 * large-conference, status and playback setup in that order; onResume relayouts the link view for
 * other content types. The shared mediaContainer is assigned by initLargeConference,
 * initLookbackView or the play button, and livePlayerObserver or playbackObserver is attached to
 * it; onDestroyView detaches the observers. Leaving goes through presenter.leaveLive, or through
 * goLandscape, which removes the parent fragment and forces landscape.
 */
package com.talnoLin.live.meet;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.FileUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmFragmentLiveBinding;
import com.talnoLin.live.logic.container.IMediaContainer;
import com.talnoLin.live.logic.listener.MediaPlayerObserverImpl;
import com.talnoLin.live.meet.adapter.MeetLookbackAdapter;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.room.dialog.SpeedSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.talnoLin.live.view.dialog.OnlineUserDialog;
import com.talnoLin.live.view.dialog.ReportColseCountDownDialog;
import com.talnoLin.live.view.dialog.SelectExitTypeDialog;

import io.agora.mediaplayer.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Builds on BaseMeetParentPageFragment, which supplies presenter, savedInstanceState and
 * isSaveInstanceState used throughout, and receives the chat room, live channel, link and command
 * callbacks overridden below.
 */
public class BaseMeetFragment extends BaseMeetParentPageFragment {
    /**
     * Set by bindLayoutView, and every view access here goes through it, so bindLayoutView must
     * run before initView and the listeners. It is protected so subclasses reach the same views.
     */
    protected LmFragmentLiveBinding viewBinding;
    /**
     * Tab titles, added by index after the auto-created tabs are removed, so their order must
     * match fragmentList: introduction page first, chat page second.
     */
    private String[] tabs = new String[]{"介绍", "讨论"};
    private TabFragmentPagerAdapter adapter;
    /**
     * Child pages for the view pager, filled once in initView and handed to the pager adapter.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private PublicHintDialog exitLiveHint;
    private SelectExitTypeDialog exitTypeDialog;
    private OnlineUserDialog onlineUserDialog;
    private ShareDialog shareDialog;

    /**
     * Player shared by the push stream and the recordings. It stays null until initLargeConference
     * sees a Living meeting, the play button fetches it, or initLookbackView finds public records,
     * so listeners that can run earlier check it for null.
     */
    private IMediaContainer mediaContainer;

    private ReportColseCountDownDialog reportColseCountDownDialog;

    private MeetLookbackAdapter lookbackAdapter;
    /**
     * Only records whose isPublic is 1, filled by initLookbackView. playRecordIndex and the list
     * adapter's callback index into this list, and playRecordIndex stays at -1 until a record is
     * opened, which is how btnPlay and btnChangeDirection tell that nothing has played yet.
     */
    List<CloudRecord> lookback = new ArrayList<>();
    private SpeedSetDialog mSpeedSetDialog;
    /**
     * Created by meetStartCountDown only when the meeting is still in Publish with a future start
     * time; cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    // 当前播放视频序号
    private int playRecordIndex = -1;

    /**
     * Public no-arg constructor, which Android needs to recreate a fragment; the other constructor
     * passes saved state and the presenter to the parent class.
     */
    public BaseMeetFragment() {
        super();
    }

    public BaseMeetFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState, presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent; the returned root becomes the fragment's view.
        viewBinding = LmFragmentLiveBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // The parent's setup runs first, before this page adds its own views and listeners.
        super.initView();
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBinding.llBar, -1);
        // Keeps the screen on while the meeting is shown; the flag is set on the activity window.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The three listener helpers are cleared before this fragment adds itself; doing it the
        // other way round would put the new registrations into helpers that are then destroyed.
        // The link info helper is cleared but not re-registered here.
        presenter.getLiveBody().getLiveChannelListenerHelper().destroy();
        presenter.getLiveBody().getChatRoomListenerHelper().destroy();
        presenter.getLiveBody().getLiveLinkInfoChangeListenerHelper().destroy();
        presenter.getLiveBody().addChatRoomListener(this);
        presenter.getLiveBody().addLiveChannelListener(this);
        // The live info proxy is cast to MeetInfo, so this page requires a MeetInfo proxy; any
        // other type throws ClassCastException.
        viewBinding.titleTxTitle.setText(((MeetInfo) presenter.getLiveBody().getLiveInfoProxy()).getMeetName());

        viewBinding.llytLive.setLiveBody(presenter.getLiveBody());

        // Built now so onCmdSoldOutLive can show it at any time without a null check.
        reportColseCountDownDialog = new ReportColseCountDownDialog(presenter);
        //导入界面
        fragmentList.add(new IntroduceFragment().setParameter(savedInstanceState, presenter));
        // Both pages share the same saved state and presenter as this fragment.
        fragmentList.add(new ChatFragment().setParameter(savedInstanceState, presenter));
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        // A limit of 3 is above the two pages, so the pager keeps both pages alive rather than
        // recreating them on switch.
        viewBinding.viewpager.setOffscreenPageLimit(3);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        // setupWithViewPager fills tabs from the adapter; with auto-refresh off they are not
        // rebuilt on adapter changes, and the next line replaces them with the titles from tabs,
        // each tagged with its index.
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tablayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]).setTag(i));
        }
        exitTypeDialog = new SelectExitTypeDialog();
        exitTypeDialog.setLiveBody(presenter.getLiveBody());
        exitLiveHint = DialogUtils.exitLiveHint();
        // The online user dialog exists only for the anchor and guests; the watch-count click
        // checks the same condition before showing it, because the field stays null for the
        // audience.
        if (presenter.getLiveBody().isAnchor() || presenter.getLiveBody().isGuest()) {
            onlineUserDialog = new OnlineUserDialog(presenter);
        }

        // Shows the countdown only when the meeting is in Publish with a start time in the future;
        // otherwise it just hides the countdown bar.
        meetStartCountDown();

        // Large conferences take the push-stream path. initLargeConference acts only when the
        // meeting is already Living.
        if (StringUtils.equals("LARGE_CONFERENCE", presenter.getLiveBody()
                .getLiveInfoProxy().getContentType())){
            initLargeConference();
        }

        // The status view runs before the playback setup, because initLookbackView overwrites the
        // banner title with its replay text on a finished meeting that has public records.
        meetStatusViewInit();
        initLookbackView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For content types other than large conference, the link layout is refreshed on every
        // resume.
        if (!StringUtils.equals("LARGE_CONFERENCE", presenter.getLiveBody()
            .getLiveInfoProxy().getContentType())){
            initAcademicSeminar();
        }
    }

    /**
     * Refreshes the page after a status change. Finish shows the ended view with a blurred cover,
     * stops any player and shows a toast; Rehearsal or Publish switches back to the notice view
     * and reruns the countdown. Any other status leaves the views unchanged. The status must be
     * non-null, because equals is called on it.
     */
    protected void reLoadEndView() {
        if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")) {
            setEndView();
            //结束时视图显示
            ImageLoadHelper.loadUrl(viewBinding.imgLiveCover, presenter.getLiveBody().getLiveInfoProxy().getCoverUrl(),
                    new ImageLoad().setBlurTransformation(15, 3));
            viewBinding.tvNoLookback.setVisibility(View.VISIBLE);
            viewBinding.tvNoLookback.setText("直播已结束");
            if (mediaContainer != null) {
                mediaContainer.stop();
            }
            ToastUtils.showToast("直播已结束");
        }else if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal")
                ||presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Publish")){
            setPublishView();
            meetStartCountDown();
            viewBinding.imgLiveCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For these meetings, setup is only a relayout of the link view.
     */
    private void initAcademicSeminar() {
        onLinkViewChange();
    }

    @Override
    public void initListener() {
        super.initListener();
        // A long press on back copies the log files; returning true stops the normal click from
        // also firing.
        viewBinding.titleTxBack.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                FileUtils.copyLogger((AppCompatActivity) getActivity());
                return true;
            }
        });

        // 切换横屏和观看
        viewBinding.btnChangePortrait.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                goLandscape();
            }
        });

        viewBinding.titleTxBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // && binds tighter than ||, so confirmation is asked only when the user has played
                // and the meeting is either Living, or Rehearsal for an anchor or guest. For
                // example, an audience member who has played during Rehearsal leaves at once, but
                // during Living gets the hint dialog. Anyone who has not played always leaves
                // directly.
                if (presenter.getLiveBody().isPlayed()
                        && (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Living")
                        || presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Rehearsal")
                        && (presenter.getLiveBody().isAnchor() || presenter.getLiveBody().isGuest()))) {
                    // The anchor chooses an exit type; everyone else confirms through the yes/no
                    // hint.
                    if (presenter.getLiveBody().isAnchor()) {
                        exitTypeDialog.show(getActivity());
                    } else {
                        exitLiveHint.show(getActivity());
                    }
                } else {
                    //离开会议
                    presenter.leaveLive();
                }
            }
        });
        viewBinding.btnPlayOpt.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A large conference that has not finished plays the push stream directly rather
                // than joining. If neither initLargeConference nor initLookbackView has assigned
                // mediaContainer, it is fetched here.
                if (StringUtils.equals("LARGE_CONFERENCE", presenter.getLiveBody()
                        .getLiveInfoProxy().getContentType()) && !presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")) {
                    if (mediaContainer == null) {
                        mediaContainer = presenter.getLiveBody().getMediaContainer();
                        mediaContainer.getMediaPlayerObserverHelper().addListener(livePlayerObserver);
                    }
                    // The push-flow link from MeetInfo is opened from position 0;
                    // livePlayerObserver starts playback once the open completes.
                    mediaContainer.open(presenter.getLiveBody().getProxyObject(MeetInfo.class).getPushFlowLink(), 0);
                    viewBinding.llytLive.setVisibility(View.VISIBLE);
                    viewBinding.btnPlayOpt.setVisibility(View.GONE);
                    viewBinding.imgLiveCover.setVisibility(View.GONE);
                    // Marking the body as played makes the back button ask for confirmation from
                    // now on.
                    presenter.getLiveBody().setPlayed(true);
                }else {
                    // A finished meeting only reacts when initLookbackView has set up the player,
                    // which happens only when public records exist.
                    if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")){
                        if (mediaContainer != null) {
                            viewBinding.llytLive.setVisibility(View.VISIBLE);
                            // If a record is already attached to the player, its index is
                            // recovered with indexOf and playback restarts from 0; indexOf gives
                            // -1 when that record is not in lookback.
                            if (mediaContainer.getObj() != null) {
                                playRecordIndex = lookback.indexOf(mediaContainer.getObj());
                                mediaContainer.seek(0);
                            } else {
                                // With no record attached, the first public record is opened at
                                // the player's current position.
                                playRecordIndex = 0;
                                mediaContainer.open(lookback.get(0).getFileUrl(), mediaContainer.getPosition());
                            }
                            viewBinding.btnPlayOpt.setVisibility(View.GONE);
                            viewBinding.imgLiveCover.setVisibility(View.GONE);
                            viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
                            viewBinding.llytPlayBottom.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Any other case joins the meeting through the presenter; joinLive handles
                        // the result.
                        joinLive();
                    }
                }
            }
        });

        //分享
        viewBinding.titleImgRight.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The share dialog is created once and reused; only its scene is reset on each
                // click.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(presenter);
                }

                // Finished meetings share the replay; every other status shares the live meeting.
                if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")) {
                    shareDialog.setShareScene(ShareDialog.ShareScene.REPLAY);
                } else {
                    shareDialog.setShareScene(ShareDialog.ShareScene.LIVING);
                }
                shareDialog.show(getActivity());
            }
        });

        // The exit type dialog's only handled choice ends by leaving the meeting.
        exitTypeDialog.setCallBack(new SelectExitTypeDialog.OnSelectExitTypeCallBack() {
            @Override
            public void onEnd() {
                presenter.leaveLive();
            }
        });

        // Agreeing in the hint dialog leaves the meeting; other choices are handled by the base
        // callback.
        exitLiveHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.leaveLive();
            }
        });


        viewBinding.tvWatchNum.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Mirrors the condition that creates onlineUserDialog in initView, so the dialog
                // is never used while null.
                if (presenter.getLiveBody().isGuest() || presenter.getLiveBody().isAnchor()) {
                    onlineUserDialog.show(getActivity());
                }
            }
        });

        viewBinding.imgLiveCover.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Tapping the cover only gives a waiting hint to people who cannot start the
                // meeting: in Publish everyone except the anchor, in Rehearsal everyone except the
                // anchor and guests. Other statuses do nothing.
                String status = presenter.getLiveBody().getLiveInfoProxy().getStatus();
                if (status.equals("Publish")){
                    if (!presenter.getLiveBody().isAnchor()) {
                        ToastUtils.showToast("请等待主持人开播");
                    }
                }else if (status.equals("Rehearsal")) {
                    if (!presenter.getLiveBody().isGuest() && !presenter.getLiveBody().isAnchor()) {
                        ToastUtils.showToast("请等待主持人开播");
                    }
                }
            }
        });
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
        // The live layout was given the live body in initView and rebuilds its arrangement from
        // it.
        viewBinding.llytLive.executeLayout();
    }

    @Override
    public void onLinkUserInfoChange() {
        super.onLinkUserInfoChange();
        viewBinding.llytLive.updateInfo();
    }

    /**
     * This and the following link callbacks pass the speaker and remote stream changes straight to
     * the live layout, which updates the matching user views.
     */
    @Override
    public void onLinkMaxActiveSpeaker(int uid) {
        viewBinding.llytLive.onMaxActiveSpeaker(uid);
    }

    @Override
    public void onLinkActiveSpeaker(List<Integer> uid) {
        viewBinding.llytLive.onActiveSpeaker(uid);
    }

    @Override
    public void onLinkRemoteVideoStateChanged(int uid) {
        viewBinding.llytLive.setRemoteVideoStateChanged(uid);
    }

    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {
        viewBinding.llytLive.setRemoteAudioStateChanged(uid);
    }

    /**
     * Works out the time left as the planned start, parsed with the pattern given here, minus the
     * current time in milliseconds. The countdown bar is shown only when that gap is positive and
     * the status is Publish; in every other case it is hidden and no timer is made.
     */
    private void meetStartCountDown() {
        MeetInfo meet = (MeetInfo) presenter.getLiveBody().getLiveInfoProxy();

        long starttime = DateUtils.date2TimeStamp(meet.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        long countDown = starttime - now;
        String status = presenter.getLiveBody().getLiveInfoProxy().getStatus();
        if (countDown > 0 && StringUtils.equals(status, "Publish")){
            viewBinding.llvMeetCountdown.setVisibility(View.VISIBLE);
            // Ticks once a second. The extra 100 ms keeps the truncated second count at the full
            // value on the first tick: 5000 ms left gives 5100, shown as 5 seconds, where a tick
            // at 4999 ms would show 4.
            countDownTimer = new CountDownTimer(starttime - now + 100, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated; for example 90061500 ms gives 90061.
                    int value = (int) (millisUntilFinished / 1000);
                    if (value > 0) {
                        // Splits value into days, hours, minutes and seconds by subtracting each
                        // larger unit. For 90061: 1 day (86400), leaving 3661, which is 1 hour, 1
                        // minute and 1 second. The integer division already truncates, so floor
                        // does not change the result; %02d pads to two digits but prints 100 days
                        // as 100.
                        int days = (int) Math.floor(value / (60 * 60 * 24));
                        if (days > 0) {
                            viewBinding.tvDay.setText(String.format("%02d", days));
                        } else {
                            viewBinding.tvDay.setText("00");
                        }

                        int hours = (int) Math.floor((value - days * 24 * 60 * 60) / (60 * 60));
                        if (hours > 0) {
                            viewBinding.tvHour.setText(String.format("%02d", hours));
                        } else {
                            viewBinding.tvHour.setText("00");
                        }

                        int minutes = (int) Math.floor((value - days * 24 * 60 * 60 - hours * 60 * 60) / (60));
                        if (minutes > 0) {
                            viewBinding.tvMinute.setText(String.format("%02d", minutes));
                        } else {
                            viewBinding.tvMinute.setText("00");
                        }

                        int seconds = (int) Math.floor(value - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
                        if (seconds > 0) {
                            viewBinding.tvSec.setText(String.format("%02d", seconds));
                        } else {
                            viewBinding.tvSec.setText("00");
                        }
                    } else {
                        viewBinding.tvDay.setText("00");
                        viewBinding.tvHour.setText("00");
                        viewBinding.tvMinute.setText("00");
                        viewBinding.tvSec.setText("00");
                    }
                }

                @Override
                public void onFinish() {
                    if (StringUtils.equals("LARGE_CONFERENCE", presenter.getLiveBody()
                            .getLiveInfoProxy().getContentType())){
                        updateMeetInfo();
                    }
                    viewBinding.llvMeetCountdown.setVisibility(View.GONE);
                }
            }.start();
        } else {
            viewBinding.llvMeetCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * Only a Living meeting gets the player. The container is fetched from the live body and
     * livePlayerObserver is attached before the view check, so later state changes still reach the
     * page if the stream is not yet playing. Called from initView and after each successful
     * updateMeetInfo.
     */
    private void initLargeConference() {
        if (!presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Living")){
            Logger.i(getClass(), "initLargeConference() the meeting is publish.");
            return;
        }
        mediaContainer = presenter.getLiveBody().getMediaContainer();
        mediaContainer.getMediaPlayerObserverHelper().addListener(livePlayerObserver);
        initLargeConferenceView();
    }

    private void initLargeConferenceView(){
        // The play view is attached only once the stream is already playing; otherwise
        // livePlayerObserver calls back here on PLAYER_STATE_PLAYING. The child-count check keeps
        // it from being added twice.
        if (mediaContainer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING){
            viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
            viewBinding.llytLive.setVisibility(View.VISIBLE);
            viewBinding.btnPlayOpt.setVisibility(View.GONE);
            if (viewBinding.llytLive.getChildCount() == 0){
                // An Android view can have only one parent, so the play view is detached from any
                // earlier container before addView, which would otherwise throw.
                if (mediaContainer.getPlayView().getParent() != null){
                    ((ViewGroup) mediaContainer.getPlayView().getParent()).removeView(mediaContainer.getPlayView());
                }
                viewBinding.llytLive.addView(mediaContainer.getPlayView());
            }
        }
    }

    private void updateMeetInfo(){
        // Shows loading while meeting details are fetched by the meeting id; both outcomes hide it
        // again.
        showLoading();
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class)
                .getMeetDetail(presenter.getLiveBody().getLiveInfoProxy().getId(), new HttpRequestListener() {

                    @Override
                    public void requestSuccess(ResponsePacket response) {
                        hideLoading();
                        // The response data must be an ILiveInfoProxy. The whole proxy is
                        // replaced, then the status views and the large-conference player are
                        // rebuilt from it.
                        presenter.getLiveBody().setLiveInfoProxy((ILiveInfoProxy) response.getData());
                        meetStatusViewInit();
                        initLargeConference();
                    }

                    @Override
                    public void requestFailed(ResponsePacket response) {
                        // On failure the old meeting info and views are kept.
                        hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any later onTick or onFinish from touching the views after the fragment
        // is destroyed.
        if (Objects.nonNull(countDownTimer)){
            countDownTimer.cancel();
        }
    }

    /**
     * Always shows the cover with its placeholder, then sets the banner from the status. Null or
     * empty status stops after the cover, and statuses not listed here change nothing more. Finish
     * and Overdue share the ended view.
     */
    private void meetStatusViewInit() {
        String status = presenter.getLiveBody().getLiveInfoProxy().getStatus();
        viewBinding.imgLiveCover.setVisibility(View.VISIBLE);
        ImageLoadHelper.loadUrl(viewBinding.imgLiveCover, presenter.getLiveBody().getLiveInfoProxy().getCoverUrl(),
                new ImageLoad().setPlaceholderResScaleRatio(0.4f));
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("Publish")) {
                setPublishView();
            } else if (status.equals("Living")) {
                setLivingView();
            } else if (status.equals("Finish") || status.equals("Overdue")){
                setEndView();
            } else if (status.equals("Rehearsal")){
                // In Rehearsal the anchor and guests see the live view while the audience still
                // sees the notice. setLivingView reads isTestStart before the flag is set on the
                // next lines, so the recording hint is hidden explicitly here.
                if (presenter.getLiveBody().isGuest() || presenter.getLiveBody().isAnchor()) {
                    setLivingView();
                    viewBinding.tvRecordingHint.setVisibility(View.GONE);
                    presenter.getLiveBody().getLiveInfoProxy().setTestStart(true);
                } else {
                    setPublishView();
                }
            }
        }
    }

    /**
     * Joins through the presenter. After a successful join the anchor's local status becomes
     * Living and the page switches to landscape; anyone else stays in portrait with the cover and
     * play button hidden, and a meet_start message is pushed on the main thread before
     * onJoinMeetEnd runs. A failure shows a retry toast and logs the description.
     */
    private void joinLive() {
        //加入会议
        presenter.joinLive(new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                presenter.getLiveBody().setPlayed(true);
                if (presenter.getLiveBody().isAnchor()) {
                    presenter.getLiveBody().getLiveInfoProxy().setStatus("Living");
                    goLandscape();
                } else {
                    viewBinding.imgLiveCover.setVisibility(View.GONE);
                    viewBinding.btnPlayOpt.setVisibility(View.GONE);
                    viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
                    EventPool.getDefault().push(new Message().setWhat("event_meet")
                            .setTag("meet_start").setMainThread(true));
                    onJoinMeetEnd();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast("加入会议失败，请重试");
                Logger.e(errDes);
            }
        });
    }

    /**
     * Empty hook for subclasses; it runs only after a successful join by someone other than the
     * anchor.
     */
    protected void onJoinMeetEnd(){

    }

    /**
     * des:切换横屏
     */
    protected void goLandscape() {
        // Stops early if the fragment is detached or the activity has no fragment manager, logging
        // which one was missing.
        if (getActivity() == null){
            Logger.e(this, "getActivity() null");
            return;
        }
        if (getActivity().getSupportFragmentManager() == null){
            Logger.e(this, "getActivity().getSupportFragmentManager() null");
            return;
        }
        // Removing the parent fragment also removes this child page. commitAllowingStateLoss lets
        // the removal go ahead even after the activity has saved its state. getParentFragment must
        // not be null here.
        getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commitAllowingStateLoss();
        presenter.getLiveBody().destroy(true);
        // The orientation request comes last, after the page and the live body have been torn
        // down.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //强制为横屏
    }

    /**
     * Adds nothing beyond the parent's handling of the end command.
     */
    @Override
    public void onCmdEndLive() {
        super.onCmdEndLive();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are detached because their callbacks write to this fragment's views; removal
        // is attempted only when a player was ever assigned.
        if (mediaContainer != null) {
            mediaContainer.getMediaPlayerObserverHelper().removeListener(livePlayerObserver);
            mediaContainer.getMediaPlayerObserverHelper().removeListener(emptyPlayerObserver);
            mediaContainer.getMediaPlayerObserverHelper().removeListener(playbackObserver);
        }
    }

    /**
     * 预告中视图刷新
     */
    private void setPublishView() {
        // Notice view for an upcoming meeting: the play button, recording hint and live banner are
        // hidden, and the read count shows the info's total size.
        viewBinding.llvNotice.setVisibility(View.VISIBLE);
        viewBinding.btnPlayOpt.setVisibility(View.GONE);
        viewBinding.tvRecordingHint.setVisibility(View.GONE);
        viewBinding.llvLiving.setVisibility(View.GONE);
        viewBinding.tvNoticeTitle.setText("预告");
        viewBinding.tvNoticeTitle.setBackgroundResource(R.drawable.meet_living_icon_ff8a00_bg);
        viewBinding.tvReadNum.setText(String.valueOf(presenter.getLiveBody().getLiveInfoProxy().getTotalSize()));
    }

    /**
     * 直播中视图刷新
     */
    private void setLivingView() {
        // The play button is shown for every role. The anchor gets the portrait switch only while
        // the meeting is suspended, and the audience never gets it here.
        if (presenter.getLiveBody().isAnchor()) {
            viewBinding.btnPlayOpt.setVisibility(View.VISIBLE);
            if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()){
                viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.btnPlayOpt.setVisibility(View.VISIBLE);
            viewBinding.btnChangePortrait.setVisibility(View.GONE);
        }
        // Only the anchor and guests see the recording hint, and only until a test start has been
        // flagged; its text follows the suspend state.
        if (presenter.getLiveBody().isGuest() || presenter.getLiveBody().isAnchor()) {
            if (!presenter.getLiveBody().getLiveInfoProxy().isTestStart()) {
                viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvRecordingHint.setVisibility(View.GONE);
            }
            if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()){
                viewBinding.tvRecordingHint.setText("暂停录制");
                viewBinding.tvLiving.setText("暂停中");
            }else {
                viewBinding.tvRecordingHint.setText("录制中");
                viewBinding.tvLiving.setText("直播中");
            }
        } else {
            viewBinding.tvRecordingHint.setVisibility(View.GONE);
        }
        // Refreshes the watch label from the chat room's current online number.
        onMemberChange(presenter.getLiveBody().getChatRoomContainer().getOnlineNumber());
        if (presenter.getLiveBody().getLiveInfoProxy().isSuspend()){
            viewBinding.tvLiving.setText("暂停中");
        }else {
            viewBinding.tvLiving.setText("直播中");
        }
        viewBinding.llvLiving.setVisibility(View.VISIBLE);
        viewBinding.llvNotice.setVisibility(View.GONE);
        // When the page is rebuilt from saved state, the cover and play button are hidden and the
        // portrait switch is shown, overriding the choices above.
        if (isSaveInstanceState) {
            viewBinding.imgLiveCover.setVisibility(View.GONE);
            viewBinding.btnPlayOpt.setVisibility(View.GONE);
            viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 直播结束视图刷新
     */
    private void setEndView() {
        // Ended view: the notice banner with its ended title and total size, and no play, switch
        // or recording controls. The cover stays visible.
        viewBinding.llvLiving.setVisibility(View.GONE);
        viewBinding.tvRecordingHint.setVisibility(View.GONE);
        viewBinding.llvNotice.setVisibility(View.VISIBLE);
        viewBinding.btnPlayOpt.setVisibility(View.GONE);
        viewBinding.btnChangePortrait.setVisibility(View.GONE);
        viewBinding.imgLiveCover.setVisibility(View.VISIBLE);
        viewBinding.tvNoticeTitle.setText("已结束");
        viewBinding.tvNoticeTitle.setBackgroundResource(R.drawable.public_2f80ed_round_5dp_left_bg);
        viewBinding.tvReadNum.setText(String.valueOf(presenter.getLiveBody().getLiveInfoProxy().getTotalSize()));
    }

    /**
     * Observer for the large-conference push stream. Player callbacks are moved to the main thread
     * before any view is touched.
     */
    private MediaPlayerObserverImpl livePlayerObserver = new MediaPlayerObserverImpl() {
        @Override
        public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
            Log.e("LivePlayBackActivity onPlayerStateChanged ", "MediaPlayerState: " + state.toString() +
                    " MediaPlayerError: " + error.toString());
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    switch (state) {
                        // A completed open is followed by togglePlay to start playback, and the
                        // portrait switch appears.
                        case PLAYER_STATE_OPEN_COMPLETED: {
                            mediaContainer.togglePlay();
                            viewBinding.btnChangePortrait.setVisibility(View.VISIBLE);
                        }
                        break;
                        // On failure the play button comes back and the video area is hidden, so
                        // the user can tap play to open the stream again.
                        case PLAYER_STATE_FAILED:
                            ToastUtils.showToast("播放错误");
                            viewBinding.btnPlayOpt.setVisibility(View.VISIBLE);
                            viewBinding.llytLive.setVisibility(View.GONE);
                            break;
                        // Playing attaches the play view if it is not in the layout yet.
                        case PLAYER_STATE_PLAYING:
                            initLargeConferenceView();
                            break;
                    }
                }
            });
        }
    };

    /**
     * Sets up playback of a finished meeting's recordings: public records are collected, the play
     * view is moved into the page, and the list, play, speed, seek and landscape controls are
     * wired. The first branch below also stops any player and loads a blurred cover.
     */
    private void initLookbackView() {
        // On a finished meeting where the audience-finish flag is still false, this only shows the ended
        // message, sets the flag and stops. The playback list is built on a later call.
        if (presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")
                && !presenter.getLiveBody().isAudienceFinish()) {
            ToastUtils.showToast("直播已结束");
            presenter.getLiveBody().setAudienceFinish(true);
            if (mediaContainer != null) {
                mediaContainer.stop();
            }
            //结束时视图显示
            ImageLoadHelper.loadUrl(viewBinding.imgLiveCover, presenter.getLiveBody().getLiveInfoProxy().getCoverUrl(),
                    new ImageLoad().setBlurTransformation(15, 3));
            viewBinding.tvNoLookback.setVisibility(View.VISIBLE);
            viewBinding.tvNoLookback.setText("直播已结束");
            return;
        }
        // Meetings that are not finished have no recordings to show.
        if (!presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")) {
            Logger.i(getClass(), "the meeting is not over.");
            return;
        }

        // With no records at all, the page shows the no-replay text and hides the playlist.
        List<CloudRecord> records = presenter.getLiveBody().getLiveInfoProxy().getCloudRecordList();
        if (records == null || records.size() == 0) {
            Logger.i(getClass(), "no video.");
            viewBinding.tvNoLookback.setVisibility(View.VISIBLE);
            viewBinding.tvNoLookback.setText("无回放");
            viewBinding.llvPlaylist.setVisibility(View.GONE);
            return;
        }

        for (CloudRecord record : records) {
            if (record.getIsPublic() == 1) {
                lookback.add(record);
            }
        }

        // Records exist but none is public: the hint stays visible with its current text, the list
        // is hidden, and no player is set up.
        if (lookback.size() == 0) {
            viewBinding.tvNoLookback.setVisibility(View.VISIBLE);
            viewBinding.llvPlaylist.setVisibility(View.GONE);
            return;
        }


        // The play view moves into the live layout but stays hidden until something plays.
        viewBinding.tvNoLookback.setVisibility(View.GONE);
        mediaContainer = presenter.getLiveBody().getMediaContainer();
        if (mediaContainer.getPlayView().getParent() != null) {
            ((ViewGroup) mediaContainer.getPlayView().getParent()).removeView(mediaContainer.getPlayView());
        }
        viewBinding.llytLive.setVisibility(View.GONE);
        viewBinding.llytLive.addView(mediaContainer.getPlayView());
        mediaContainer.getMediaPlayerObserverHelper().addListener(playbackObserver);
        // Attaching the observer and then feeding it the current position makes the progress bar
        // and labels match a player that already holds a position.
        playbackObserver.onPositionChanged(mediaContainer.getPosition());

        // A single record needs no playlist; with more, a horizontal list lets the user switch
        // records.
        if (lookback.size() == 1) {
            viewBinding.llvPlaylist.setVisibility(View.GONE);
        } else {
            viewBinding.llvPlaylist.setVisibility(View.VISIBLE);
            lookbackAdapter = new MeetLookbackAdapter(lookback);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvLookback.setLayoutManager(linearLayoutManager);
            viewBinding.rvLookback.setAdapter(lookbackAdapter);
            viewBinding.rvLookback.setLoadType(LoadType.PRELOAD);
            lookbackAdapter.setCallBack(new MeetLookbackAdapter.CallBack() {
                @Override
                public void onSelected(int index) {
                    // Selecting the record that is already playing does nothing.
                    if (index == playRecordIndex) {
                        return;
                    }
                    playRecordIndex = index;
                    // The chosen record is stored on the player, then the current one stops and
                    // the new file opens from 0. The stored object is what indexOf reads later to
                    // find which record was playing.
                    mediaContainer.setObj(lookback.get(index));
                    mediaContainer.stop();
                    mediaContainer.open(lookback.get(index).getFileUrl(), 0);

                    viewBinding.llytPlayBottom.setVisibility(View.VISIBLE);
                    viewBinding.llytLive.setVisibility(View.VISIBLE);
                    viewBinding.btnPlayOpt.setVisibility(View.GONE);
                    viewBinding.imgLiveCover.setVisibility(View.GONE);
                }
            });
            lookbackAdapter.notifyData();
        }

        // The play overlay shows by default and is hidden below if the player already has a record
        // loaded.
        viewBinding.btnPlayOpt.setVisibility(View.VISIBLE);
        // A player that is playing, paused or completed still holds a record, so the playing
        // layout is restored and its list row is selected. The icon is run while playing and
        // paused in the other three states.
        if (mediaContainer.isPlay() || mediaContainer.isPaused() ||
                mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) ||
                mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)
        ) {

            viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
            viewBinding.btnPlayOpt.setVisibility(View.GONE);
            viewBinding.imgLiveCover.setVisibility(View.GONE);
            viewBinding.llytLive.setVisibility(View.VISIBLE);
            viewBinding.llytPlayBottom.setVisibility(View.VISIBLE);
            // indexOf yields -1 when the player's object is not one of the public records.
            playRecordIndex = lookback.indexOf(mediaContainer.getObj());
            if (lookbackAdapter != null) {
                lookbackAdapter.setSelected(playRecordIndex);
                lookbackAdapter.notifyData();
            }
            if (mediaContainer.isPlay()) {
                viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
            }
            if (mediaContainer.isPaused() ||
                    mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) ||
                    mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)
            ) {
                viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
            }
        }

        // The banner is switched to the replay title; this replaces the ended title set by the
        // status view.
        viewBinding.llvNotice.setVisibility(View.VISIBLE);
        viewBinding.tvNoticeTitle.setText("看回放");
        viewBinding.tvNoticeTitle.setBackgroundResource(R.drawable.public_2f80ed_round_5dp_left_bg);

        // Speed is in hundredths: 100 shows the default label, and 150 shows 1.5X.
        viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "倍速" : (((float) mediaContainer.getPlaybackSpeed()) / 100) + "X");
        // The dialog starts at the player's current speed. After a choice, the label is rebuilt
        // from the speed read back from the player.
        mSpeedSetDialog = new SpeedSetDialog(mediaContainer.getPlaybackSpeed(), new SpeedSetDialog.OnSelectSpeedCallback() {
            @Override
            public void onSelectSpeed(int speed) {
                mediaContainer.setPlaybackSpeed(speed);
                viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "倍速" : (((float) mediaContainer.getPlaybackSpeed()) / 100) + "X");
            }
        });

        viewBinding.btnSpeed.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                mSpeedSetDialog.show(getActivity());
            }
        });


        // Progress runs from 0 to 100, the same scale as getPositionRatio. Seeking happens only
        // when the user lets go of the bar, not during the drag.
        viewBinding.progress.setMax(100);
        viewBinding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaContainer.seekRatio(seekBar.getProgress());
            }
        });

        /**
         * 播放和暂停
         */
        viewBinding.btnPlay.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // With nothing opened yet, play starts the first public record from 0. A completed
                // record replays from the start by seeking to 0, and any other state toggles play
                // and pause. The video area is shown in every case.
                if (playRecordIndex < 0) {
                    playRecordIndex = 0;
                    mediaContainer.open(lookback.get(0).getFileUrl(), 0);
                } else if (mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED)
                        || mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)) {
                    mediaContainer.seek(0);
                } else {
                    mediaContainer.togglePlay();
                }

                viewBinding.llytLive.setVisibility(View.VISIBLE);
                viewBinding.btnPlayOpt.setVisibility(View.GONE);
            }
        });

        viewBinding.btnChangeDirection.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Landscape is entered only after a record has been opened; that record is stored
                // on the player before the page is removed.
                if (playRecordIndex < 0) {
                    return;
                }
                mediaContainer.setObj(lookback.get(playRecordIndex));
                goLandscape();
            }
        });
    }

    /**
     * 暂停或恢复时刷新录制状态
     */
    @Override
    public void onCmdPauseLive(boolean pause) {
        // The labels change before the parent handles the pause command.
        if (pause) {
            viewBinding.tvRecordingHint.setText("暂停录制");
            viewBinding.tvLiving.setText("暂停中");
        }else {
            viewBinding.tvRecordingHint.setText("录制中");
            viewBinding.tvLiving.setText("直播中");
        }
        super.onCmdPauseLive(pause);
    }

    /**
     * 人数变化
     */
    @Override
    public void onMemberChange(int number) {
        // Anchor and guests see the formatted online count; everyone else sees the formatted
        // number as a view count. The first line's text is replaced by whichever branch runs.
        viewBinding.tvWatchNum.setText("观看人次" + presenter.getLiveBody().getLiveInfoProxy().getTotalSize());
        if (presenter.getLiveBody().isAnchor() || presenter.getLiveBody().isGuest()) {
            viewBinding.tvWatchNum.setText(UnitUtils.getFormatCount(number) + "人在线");
        } else {
            viewBinding.tvWatchNum.setText("观看人次" + UnitUtils.getFormatCount(number));
        }
    }

    @Override
    public void onCmdSoldOutLive() {
        // Shows the close-countdown dialog that initView created.
        reportColseCountDownDialog.show(getActivity());
    }

    private MediaPlayerObserverImpl emptyPlayerObserver = new MediaPlayerObserverImpl();

    /**
     * Drives the play icon, the duration labels and the progress bar for recordings. A completed
     * open is followed by playOnly so the record starts.
     */
    private MediaPlayerObserverImpl playbackObserver = new MediaPlayerObserverImpl() {
        @Override
        public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Every state other than playing shows the paused icon. The total duration is
                    // refreshed on each state change, so it appears once a file has opened.
                    if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
                        viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
                    } else {
                        viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                        if (state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                            mediaContainer.playOnly();
                        }
                    }
                    viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
                }
            });

        }

        @Override
        public void onPositionChanged(long position) {
            // Each position update refreshes the bar on the same 0 to 100 scale set on the seek
            // bar, along with both time labels; the work is posted to the main thread.
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.progress.setProgress(mediaContainer.getPositionRatio());
                    viewBinding.tvCurrentDuration.setText(mediaContainer.getPositionStr());
                    viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
                }
            });
        }

        @Override
        public void onCompleted() {
            // At the end of a record the icon returns to paused and any buffering spinner is
            // cleared.
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                    hideLoading();
                }
            });
        }

        // Seek, switch and buffer-recovered events clear the loading spinner. Low buffer shows it,
        // except when playback has already completed, so the finished state is not covered by a
        // spinner.
        @Override
        public void onPlayerEvent(Constants.MediaPlayerEvent eventCode, long elapsedTime, String message) {
            Logger.i("LivePlayBackActivity onPlayerEvent ", " MediaPlayerEvent: " + eventCode +
                    " elapsedTime: " + elapsedTime +
                    " message: " + message + "  " + Thread.currentThread().getName() + "playerState: " + mediaContainer.getState().toString());
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    switch (eventCode) {
                        case PLAYER_EVENT_SEEK_ERROR:
                        case PLAYER_EVENT_SEEK_COMPLETE:
                        case PLAYER_EVENT_SWITCH_COMPLETE:
                        case PLAYER_EVENT_SWITCH_ERROR:
                        case PLAYER_EVENT_BUFFER_RECOVER:
                            hideLoading();
                            break;
                        case PLAYER_EVENT_BUFFER_LOW:
                            if (mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) ||
                                    mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)
                            ) {
                                break;
                            }
                            showLoading();
                            break;

                    }
                }
            });
        }
    };
}
