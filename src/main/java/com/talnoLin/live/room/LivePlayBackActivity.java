/*
 * Plays the recorded replays of a live session through a media container shared across activity
 * instances, with player controls, host info and like, collect, follow, share and report actions.
 * initView creates or restores the container and liveInfo from cached UUIDs, attaches the
 * container's play view, and opens the first record when none is loaded yet. Between onStart and
 * onStop the activity is registered as the player observer, and every callback redraws the UI on
 * the main thread. The flags isUserToStart and isUserTofinish decide whether onResume sends a
 * view-start report and whether onDestroy tears down the container and sends the end report.
 * onSaveInstanceState stores the UUIDs and the last report record, so a recreated instance takes
 * over the same objects and keeps the same view id.
 */
package com.talnoLin.live.room;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.ReportClodRecordBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrActivityPlayBackBinding;
import com.talnoLin.live.logic.container.IMediaContainer;
import com.talnoLin.live.logic.container.MediaContainer;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.presenter.PlayBackPresenter;
import com.talnoLin.live.room.column.SpecialColumnDialog;
import com.talnoLin.live.room.dialog.IntroduceShowDialog;
import com.talnoLin.live.room.dialog.RecordListDialog;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.room.dialog.SpeedSetDialog;
import com.talnoLin.live.view.dialog.OnlineUserInfoDialog;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The container delivers player state, position and event callbacks to this activity through
 * IMediaPlayerObserver. Each callback that touches views posts its work through
 * ContextUtils.runOnMainThread.
 */
public class LivePlayBackActivity extends AppCompatActivity implements IMediaPlayerObserver {
    private LrActivityPlayBackBinding viewBinding;
    private IntroduceShowDialog introduceShowDialog;
    private PlayBackPresenter mPresenter;
    private SpeedSetDialog mSpeedSetDialog;
    private RecordListDialog mRecordListDialog;
    private ShareDialog mShareDialog;
    private SpecialColumnDialog mSpecialColumnDialog;
    private LivePresenter mLivePresenter;
    private IMediaContainer mediaContainer;
    private LiveInfo liveInfo;
    private List<CloudRecord> cloudRecords;
    private OnlineUserInfoDialog userInfoDialog;
    private PublicHintDialog reportLive;
    /**
     * Registered under "event_user_info" in initView and unregistered in onDestroy. It reaches the
     * activity through wr.get().
     */
    private Subscriber subscriber = new SubscriberImp<LivePlayBackActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_user_info_follow":
                    PersonInfo followedUser = (PersonInfo) message.getObj();
                    // A follow change is applied only when it concerns this replay's host; follow
                    // events about other users fall through unchanged. initAnchorInfo then redraws
                    // the follow button from the updated flag.
                    if (StringUtils.equals(followedUser.getId(), wr.get().liveInfo.getHostId())) {
                        wr.get().liveInfo.setIsFollow(followedUser.isFollowed());
                        wr.get().initAnchorInfo();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View bindLayoutView() {
        // viewBinding is assigned here and used by every later method that touches a view.
        viewBinding = LrActivityPlayBackBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView();
        //注册事件监听，在 onDestroy 中注销
        EventPool.getDefault().register(subscriber, "event_user_info");
        //恢复对应的数据
        String mediacontainer_uuid, iliveinfoproxy_uuid;
        // On recreation the bundle holds the UUIDs written in onSaveInstanceState, and create uses
        // them to fetch the container and liveInfo that were kept alive; a fresh launch passes
        // empty strings instead.
        mediacontainer_uuid = (savedInstanceState != null) ? savedInstanceState.getString("mediacontainer_uuid") : "";
        iliveinfoproxy_uuid = (savedInstanceState != null) ? savedInstanceState.getString("iliveinfoproxy_uuid") : "";
        mediaContainer = MediaContainer.create(this, mediacontainer_uuid);
        liveInfo = (LiveInfo) LiveInfo.create(this, iliveinfoproxy_uuid);
        mPresenter = new PlayBackPresenter(liveInfo);
        mPresenter.attachView(this);
        // The formatted list is used both for the auto-open below and by RecordListDialog, so the
        // two always see the same records.
        cloudRecords = mPresenter.formatPublic(liveInfo.getCloudRecordList());
        reportLive = PublicHintDialog.create.reportLive();
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, viewBinding.llBar, 0);
        //保持屏幕常亮
        getActivity().getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A view can have only one parent, and addView throws IllegalStateException if it already
        // has one. The shared play view may still be attached to an earlier instance's layout, so
        // it is detached first.
        if (mediaContainer.getPlayView().getParent() != null) {
            ((ViewGroup) mediaContainer.getPlayView().getParent()).removeView(mediaContainer.getPlayView());
        }
        viewBinding.videoView.addView(mediaContainer.getPlayView());
        initAnchorInfo();

        // The observer is not registered until onStart, so this direct call draws the progress bar
        // and time labels for the current position before any callback arrives.
        onPositionChanged(mediaContainer.getPosition());
        // Only the playing icon is set here; in any other state the button keeps the icon from the
        // layout.
        if (mediaContainer.isPlay()) {
            viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
        }
        // A record is opened only when the container has none attached (getObj is null). After a
        // recreation the container already holds its record and keeps it. setObj remembers which
        // record is loaded.
        if (cloudRecords.isEmpty() == false && mediaContainer.getObj() == null) {
            mediaContainer.open(cloudRecords.get(0).getFileUrl(), mediaContainer.getPosition());
            mediaContainer.setObj(cloudRecords.get(0));
        }

        // The label stays empty while the total count is 0.
        viewBinding.btnOnlinUser.setText(liveInfo.getTotalSize() != 0 ? "观看人次" + liveInfo.getTotalSize() : "");
        // Posted so that it runs after layout, when both views have their heights. Example: button
        // top at 1800, animation height 600 and button height 100 give 1800 − 600 + 50 = 1250,
        // which puts the animation's bottom at the button's vertical middle.
        viewBinding.btnLike.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                viewBinding.btnLike.getLocationInWindow(location);
                float y = location[1] -
                        viewBinding.likeAmin.getHeight() +
                        viewBinding.btnLike.getHeight() / 2f;
                viewBinding.likeAmin.setY(y);
            }
        });
        setCollect();
        // The host watching their own replay gets no report button.
        viewBinding.btnReport.setVisibility(liveInfo.getHostId().equals(UserInfoHelper.getInstance().getUserId()) //举报
                ? View.GONE : View.VISIBLE);
        // A speed of 100 shows "正常". Any other value is divided by 100, so 150 becomes "1.5X" and
        // 75 becomes "0.75X".
        viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "正常" : (mediaContainer.getPlaybackSpeed()) / 100f + "X");
        introduceShowDialog=new IntroduceShowDialog(liveInfo);
        // The dialog opens on the container's current speed. Each pick is applied to the
        // container, and the label is rebuilt the same way as above.
        mSpeedSetDialog = new SpeedSetDialog(mediaContainer.getPlaybackSpeed(), new SpeedSetDialog.OnSelectSpeedCallback() {
            @Override
            public void onSelectSpeed(int speed) {
                //设置播放速度
                mediaContainer.setPlaybackSpeed(speed);
                viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "正常" : (mediaContainer.getPlaybackSpeed()) / 100f + "X");
            }
        });
        // Switching records shows the loading dialog. onPlayerEvent hides it on SWITCH_COMPLETE,
        // SWITCH_ERROR or SEEK_COMPLETE. A paused player is resumed first, and the seek to 0 comes
        // before the source switch. setObj keeps track of the record now playing.
        mRecordListDialog = new RecordListDialog(cloudRecords, new RecordListDialog.OnSelectRecordCallback() {
            @Override
            public void onSelectRecord(CloudRecord cloudRecord, int position) {
                showLoading();
                if (!mediaContainer.isPlay()) {
                    mediaContainer.togglePlay();
                }
                mediaContainer.seek(0);
                mediaContainer.switchSrc(cloudRecord.getFileUrl(), false);
                mediaContainer.setObj(cloudRecord);
            }
        });
        // The LivePresenter is shared through LiveDataCacheHelper with the special-column and
        // share dialogs. onDestroy removes it from the cache again.
        mLivePresenter = new LivePresenter(liveInfo, false);
        LiveDataCacheHelper.getInstance().put(mLivePresenter);
        mSpecialColumnDialog = new SpecialColumnDialog(mLivePresenter);
        mShareDialog = new ShareDialog(mLivePresenter);
        mShareDialog.setShareScene(ShareDialog.ShareScene.REPLAY);
        initLikeNumer();
        Logger.i(this, "LivePlayBackActivity " + this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        super.initListener();
        // The report request is sent only after the user agrees in the hint dialog that the report
        // button opens.
        reportLive.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                mPresenter.report();
            }
        });
        viewBinding.btnReport.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                reportLive.show(getActivity());
            }
        });
        viewBinding.btnClose.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        viewBinding.btnPlay.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // After playback completes, seek(0) restarts from the beginning. In every other
                // state the same togglePlay() call is used, whether the player is playing or paused.
                if (mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) ||
                        mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)) {
                    mediaContainer.seek(0);//重新播放
                } else {
                    mediaContainer.togglePlay();
                }
            }
        });
        // Its 0–100 range is the scale on which getPositionRatio's value is shown in
        // onPositionChanged and on which the release position is handed to seekRatio.
        viewBinding.progress.setMax(100);
        viewBinding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //不处理
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the finger is lifted, so a drag causes one seek.
                // onProgressChanged ignores every change, including the ones made by
                // onPositionChanged.
                mediaContainer.seekRatio(seekBar.getProgress());
            }
        });
        viewBinding.btnFollow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The request depends on the current flag. The button itself is redrawn by
                // initAnchorInfo when the subscriber receives a follow event for this host.
                if (liveInfo.isFollow()) {
                    mPresenter.cancalFollow(liveInfo.getHostId());
                } else {
                    mPresenter.follow(liveInfo.getHostId());
                }
            }
        });
        viewBinding.btnChangeDirection.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Only an explicit landscape request switches to portrait; portrait or an
                // unspecified orientation switches to landscape.
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((Activity) v.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    ((Activity) v.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
        });
        viewBinding.btnLike.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                like();
            }
        });
        viewBinding.btnIntroduce.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                introduceShowDialog.show(getActivity());
            }
        });

        viewBinding.btnSpecialColumn.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mSpecialColumnDialog.show(getActivity());
            }
        });
        viewBinding.btnShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mShareDialog.show(getActivity());
            }
        });
        viewBinding.btnPlayBack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mRecordListDialog.show(getActivity());
            }
        });
        viewBinding.btnCollect.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // On success setCollect redraws from liveInfo.isCollect(), so the label follows
                // whatever flag liveInfo holds after the call. On failure the server message is
                // shown in a toast.
                mPresenter.collect(new BridgeCallBackImpl() {
                    @Override
                    public void success(Object data) {
                        super.success(data);
                        setCollect();
                    }

                    @Override
                    public void failed(String code, String err) {
                        super.failed(code, err);
                        ToastUtils.showToastL(err);
                    }
                });
            }
        });
        viewBinding.btnSpeed.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mSpeedSetDialog.show(getActivity());
            }
        });
        viewBinding.imgHead.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
    }

    /**
     * setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to the
     * minimum size first; with empty bounds the icon would not appear.
     */
    private void setCollect() {
        if (liveInfo.isCollect()) {
            Drawable drawable = getDrawable(R.mipmap.ls_icon_conllection);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.tvCollect.setCompoundDrawables(null,
                    drawable,
                    null,
                    null);
            viewBinding.tvCollect.setText("已收藏");
        } else {
            Drawable drawable = getDrawable(R.mipmap.ls_icon_un_conllection);
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            viewBinding.tvCollect.setCompoundDrawables(null,
                    drawable,
                    null,
                    null);
            viewBinding.tvCollect.setText("收藏");
        }
    }

    private void initLikeNumer() {
        // Only a positive count goes through UnitUtils formatting; zero or a negative value shows
        // "0".
        if (liveInfo.getLikeNumbers() > 0) {
            viewBinding.tvLikeCont.setText(UnitUtils.getFormatCount(liveInfo.getLikeNumbers()));
        } else {
            viewBinding.tvLikeCont.setText("0");
        }
    }

    /**
     * On success the count is raised locally by one instead of being fetched again, then redrawn,
     * and a heart animation is added. On failure the message is shown in a toast and logged.
     */
    private void like() {
        mPresenter.like(liveInfo.getId(), UserInfoHelper.getInstance().getUserId(), liveInfo.getContentType(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                liveInfo.addLikeNumber();
                initLikeNumer();
                viewBinding.likeAmin.addHeart();
            }

            @Override
            public void failed(String code, String err) {
                ToastUtils.showToastL(err);
                Logger.e(code + err);
            }
        });
    }

    @Override
    public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
        Log.e("LivePlayBackActivity onPlayerStateChanged ", "MediaPlayerState: " + state.toString() + " MediaPlayerError: " + error.toString());
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog is shown while the source is opening and hidden once the open
                // completes.
                switch (state) {
                    case PLAYER_STATE_OPENING:
                        showLoading();
                        break;
                    case PLAYER_STATE_OPEN_COMPLETED:
                        hideLoading();
                        break;
                    default:
                        break;
                }

                // The playing icon goes with PLAYING, the paused icon with PAUSED, OPEN_COMPLETED
                // or ALL_LOOPS_COMPLETED. Any other state, such as PLAYBACK_COMPLETED, leaves the
                // icon as it is.
                if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
                    viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
                } else if (state == Constants.MediaPlayerState.PLAYER_STATE_PAUSED ||
                        state == Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED) {
                    viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                }
                if (state == Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) {
                    viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                }
                // The total duration is refreshed on every state change, so it shows up once a
                // newly opened source reports its length.
                viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
            }
        });
    }

    /**
     * Called by the container while playing, and once directly from initView. All three views are
     * redrawn from the container's own values, not from the position argument.
     */
    @Override
    public void onPositionChanged(long position) {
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
    public void onMetaData(Constants.MediaPlayerMetadataType type, byte[] data) {

    }

    @Override
    public void onPlayBufferUpdated(long playCachedBuffer) {

    }

    @Override
    public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event) {

    }

    @Override
    public void onAgoraCDNTokenWillExpire() {

    }

    @Override
    public void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to) {

    }

    @Override
    public void onPlayerInfoUpdated(PlayerUpdatedInfo info) {

    }

    @Override
    public void onPlayerEvent(Constants.MediaPlayerEvent eventCode, long elapsedTime, String message) {
        Log.e("LivePlayBackActivity onPlayerEvent ",
                " MediaPlayerEvent: " + eventCode + " elapsedTime: " + elapsedTime + " message: " + message + "  " +
                        Thread.currentThread().getName());
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                switch (eventCode) {
                    // When playback has already finished, a low buffer is ignored, so no loading
                    // dialog appears after the end.
                    case PLAYER_EVENT_BUFFER_LOW:
                        if (mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) ||
                                mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)) {
                        } else {
                            showLoading();
                        }
                        break;
                    // SWITCH_ERROR also hides the dialog here, so a failed switch from the record
                    // list does not leave the loading dialog on screen.
                    case PLAYER_EVENT_BUFFER_RECOVER:
                    case PLAYER_EVENT_SWITCH_ERROR:
                    case PLAYER_EVENT_SWITCH_COMPLETE:
                    case PLAYER_EVENT_SEEK_COMPLETE:
                        hideLoading();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onCompleted() {
        //这一回调，主要是为了隐藏加载框
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        });
    }

    @Override
    public void onAudioVolumeIndication(int volume) {

    }

    /**
     * Called from initView and from the subscriber when the follow state changes. The head image
     * and name are always shown.
     */
    public void initAnchorInfo() {
        viewBinding.tvName.setVisibility(View.VISIBLE);
        viewBinding.imgHead.setVisibility(View.VISIBLE);
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imgHead, liveInfo.getHostHeadPortrait());
        viewBinding.tvName.setText(StringUtils.formatNull(liveInfo.getHostName()));
        // For the DOCTOR role the title, department and hospital lines are filled in. For any
        // other role title and department are hidden, and tvHospital shows hostPosition instead.
        if (StringUtils.equals("DOCTOR", liveInfo.getRoleType())) {
            viewBinding.tvTitle.setVisibility(View.VISIBLE);
            viewBinding.tvDepartment.setVisibility(View.VISIBLE);
            viewBinding.tvHospital.setVisibility(View.VISIBLE);
            viewBinding.tvTitle.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
            viewBinding.tvHospital.setText(StringUtils.formatNull(liveInfo.getHostCompanyName()));
            viewBinding.tvDepartment.setText(StringUtils.formatNull(liveInfo.getHostDeptName()));
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.tvDepartment.setVisibility(View.GONE);
            viewBinding.tvHospital.setVisibility(View.VISIBLE);
            viewBinding.tvHospital.setText(StringUtils.formatNull(liveInfo.getHostPosition()));
        }

        // The host sees no follow button on their own replay. Everyone else gets the followed or
        // unfollowed style and text.
        if (StringUtils.equals(liveInfo.getHostId(), UserInfoHelper.getInstance().getUserId())) {
            viewBinding.btnFollow.setVisibility(View.GONE);
        } else {
            viewBinding.btnFollow.setVisibility(View.VISIBLE);
            if (liveInfo.isFollow()) {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d89fa6b0_round_90dp_bg);
                viewBinding.btnFollow.setText("已关注");
            } else {
                viewBinding.btnFollow.setBackgroundResource(R.drawable.public_d8ee0836_to_d8ff4d94_gradient_round_90_bg);
                viewBinding.btnFollow.setText("关注");
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from the background counts as the same viewing, so the start report in
        // onResume is suppressed.
        isUserToStart = false;//重新恢复
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始监听回调
        mediaContainer.getMediaPlayerObserverHelper().addListener(this);
    }

    /**
     * A recreation must not count as a new view. The saved report record goes back into viewReports, and
     * the start report in onResume is suppressed.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("LivePlayBackActivity", "onRestoreInstanceState(@NonNull Bundle savedInstanceState)");
        ReportClodRecordBean savedReport = (ReportClodRecordBean) savedInstanceState.getSerializable("playbackreportId");
        viewReports.put(liveInfo.getId(), savedReport);
        isUserToStart = false;//重新恢复
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume. A destroy after this point runs the teardown unless
        // onSaveInstanceState clears the flag first.
        isUserTofinish = true;
        //继续播放
        if (mediaContainer != null && mediaContainer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PAUSED) {
            mediaContainer.togglePlay();
        }
        // isUserToStart starts out true and is cleared only in onRestart and
        // onRestoreInstanceState. Any resume that follows neither of them sends a start report.
        if (isUserToStart) {
            //开始上报，只有不是 恢复，就上报一次，同一个视频多次初看，算多次
            reportLookCloudRecordStart(liveInfo.getId(), liveInfo.getContentType());
        }
    }

    /**
     * Controls whether onResume sends a view-start report.
     */
    private boolean isUserToStart = true;
    /**
     * Controls whether onDestroy releases the container and liveInfo and sends the end report.
     */
    private boolean isUserTofinish = true;

    @Override
    protected void onPause() {
        super.onPause();
        //暂停
        if (mediaContainer != null && mediaContainer.getState() == Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
            // togglePlay() is called here only while PLAYING. onResume makes the same call only while
            // PAUSED.
            mediaContainer.togglePlay();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止监听回调
        mediaContainer.getMediaPlayerObserverHelper().removeListener(this);
    }

    /**
     * Once state is saved, an onDestroy that follows without a resume skips the teardown and the end report. This
     * keeps the container and liveInfo alive, so the recreated activity can fetch them again
     * through the two UUIDs written below.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        isUserTofinish = false;
        //保存对应的数据
        outState.putString("mediacontainer_uuid", mediaContainer.getMemoryCacheUUID());
        outState.putString("iliveinfoproxy_uuid", liveInfo.getMemoryCacheUUID());
        // The stored report record goes into the bundle, so that onRestoreInstanceState can put it
        // back and later reports reuse its id.
        outState.putSerializable("playbackreportId", viewReports.get(liveInfo.getId()));
        super.onSaveInstanceState(outState);
    }

    /**
     * Maps a content id to the latest successful report response. Later start and end reports for
     * that content send its id as viewId.
     */
    Map<String, ReportClodRecordBean> viewReports = new HashMap<>();

    @Override
    protected void onDestroy() {
        // Teardown and the end report run only when onSaveInstanceState has not run since the last onResume. A
        // recreation hands the same container and liveInfo to the new instance.
        if (isUserTofinish) {
            mediaContainer.onDestroy();
            liveInfo.destroy();
            //销毁的时候上报
            reportLookCloudRecordEnd(liveInfo.getId(), liveInfo.getContentType());
        }
        // The presenters are unbound and cleared only if still attached. This runs whether or not
        // the teardown above ran.
        if (mPresenter.isViewAttached()) {
            mPresenter.unbindView();
            mPresenter = null;
        }
        // Removed from the shared cache before unbinding, so the dialogs' presenter is not handed
        // out after this instance is gone.
        LiveDataCacheHelper.getInstance().remove(mLivePresenter);
        if (mLivePresenter.isViewAttached()) {
            mLivePresenter.unbindView();
            mLivePresenter = null;
        }

        // Matches the registration in initView.
        EventPool.getDefault().unregister(subscriber);
        super.onDestroy();
    }

    /**
     * The first report for a content sends an empty viewId. Once a response is stored, later start
     * reports resend that stored id.
     */
    public void reportLookCloudRecordStart(String contentId, String contentType) {
        String viewId;
        ReportClodRecordBean reportClodRecordBean = viewReports.get(contentId);
        if (reportClodRecordBean == null) {
            // 1. 如果这里没有查询到就上报为空
            viewId = "";
            reportLookCloudRecord(contentId, contentType, viewId);
        } else {
            //有 就用上次的 id
            viewId = reportClodRecordBean.getId();
            reportLookCloudRecord(contentId, contentType, viewId);
        }
    }

    @Override
    public void finish() {
        // After closing, the current liveInfo is pushed on the main thread as
        // "key_live_data_update". Listeners thus receive the like, follow and collect state
        // changed on this screen.
        super.finish();
        EventPool.getDefault().push(new Message()
                .setWhat("event_live_data")
                .setTag("key_live_data_update").setObj(liveInfo).setMainThread(true));
    }

    /**
     * The end report is sent only if an earlier report stored a record for this content; otherwise
     * nothing is sent.
     */
    public void reportLookCloudRecordEnd(String contentId, String contentType) {
        String viewId;
        ReportClodRecordBean reportClodRecordBean = viewReports.get(contentId);
        if (reportClodRecordBean != null) {
            //有 就用上次的 id
            viewId = reportClodRecordBean.getId();
            reportLookCloudRecord(contentId, contentType, viewId);
        }

    }


    /**
     * A success replaces the stored record for contentId with the latest response. A failure
     * leaves viewReports as it was.
     */
    private void reportLookCloudRecord(String contentId, String contentType, String viewId) {
        // The request takes this activity as a parameter. The listener writes only into
        // viewReports.
        ApiLiveModle modle = ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class);
        modle.reportLookCloudRecord(contentId, contentType, viewId, new HttpRequestListener<ReportClodRecordBean>() {
            @Override
            public void requestSuccess(ResponsePacket<ReportClodRecordBean> response) {
                String id = response.getData().getId();
                // The whole response is stored, replacing any earlier record for this content, so
                // the newest id is used next time.
                viewReports.put(contentId,  response.getData());
            }

            @Override
            public void requestFailed(ResponsePacket<ReportClodRecordBean> rp) {

            }
        });
    }
}
