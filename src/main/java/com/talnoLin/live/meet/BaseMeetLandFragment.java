/*
 * Landscape meeting screen that subclasses finish by supplying the like counter, like button and
 * bottom button bar. initView inflates nothing itself; it wires the chat list, dialogs, title,
 * recording hint and like count, all read from presenter.getLiveBody(), which is the shared hub
 * for state and events. It then either embeds the media container's play view (content type
 * "LARGE_CONFERENCE") or lets llytLive lay out linked video views. If the status is "Finish", it
 * turns the screen into a playback view driven by a media player observer. initListener uses the
 * adapter built in initView, so initView must run first.
 */
package com.talnoLin.live.meet;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FileUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmFragmentLiveLandBinding;
import com.talnoLin.live.logic.container.IMediaContainer;
import com.talnoLin.live.logic.listener.MediaPlayerObserverImpl;
import com.talnoLin.live.meet.adapter.IMeetAdapter;
import com.talnoLin.live.meet.adapter.LandMessageAdapter;
import com.talnoLin.live.presenter.MeetPresenter;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.live.room.dialog.SpeedSetDialog;
import com.talnoLin.live.view.dialog.OnlineUserDialog;
import com.talnoLin.live.view.dialog.OnlineUserInfoDialog;
import com.talnoLin.live.view.dialog.ReportColseCountDownDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.agora.mediaplayer.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as chat room and channel listener on the live body and forwards link, speaker
 * and media events to llytLive and the chat list.
 */
public abstract class BaseMeetLandFragment extends  BaseMeetParentPageFragment {

    /**
     * Protected so subclasses can reach views of the shared landscape layout.
     */
    protected LmFragmentLiveLandBinding viewBinding;
    /**
     * Shows the chat room container's own message list; notifyData refreshes it after that list
     * changes.
     */
    private LandMessageAdapter adapter;
    private ShareDialog shareDialog;
    private OnlineUserDialog onlineUserDialog;
    private OnlineUserInfoDialog userInfoDialog;
    /**
     * Built once in initView and shown when the sold-out command arrives.
     */
    private ReportColseCountDownDialog reportColseCountDownDialog;
    /**
     * Cast from getLiveInfoProxy in initView, so the proxy must be a MeetInfo or initView throws
     * ClassCastException.
     */
    private MeetInfo meetInfo;

    public BaseMeetLandFragment(){}
    public BaseMeetLandFragment(Bundle savedInstanceState, MeetPresenter presenter) {
        super(savedInstanceState,presenter);
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the returned root is attached by the caller.
        viewBinding= LmFragmentLiveLandBinding.inflate(inflater,container,false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTranslucentStatus(getActivity());
       // Keeps the display awake for the whole activity window while this screen is shown.
       getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The subclass's button bar fills the bottom tab's height and sizes its own width.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        viewBinding.llytBottomTab.addView(getBottomBtnLayout(),lp);
        adapter = new LandMessageAdapter(presenter.getLiveBody().getChatRoomContainer().getEMMessages());
        adapter.setLiveBody(presenter.getLiveBody());
        // Stable ids let RecyclerView keep item views across notifyData refreshes.
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);

        // The three listener helpers are reset before this fragment registers, so earlier
        // registrations go first; only the chat room and channel listeners are added back here.
        presenter.getLiveBody().getLiveChannelListenerHelper().destroy();
        presenter.getLiveBody().getChatRoomListenerHelper().destroy();
        presenter.getLiveBody().getLiveLinkInfoChangeListenerHelper().destroy();
        presenter.getLiveBody().addChatRoomListener(this);
        presenter.getLiveBody().addLiveChannelListener(this);

        viewBinding.llytLive.setLiveBody(presenter.getLiveBody());
        // These dialogs are created once and reused; the user info dialog is instead rebuilt on
        // each showUserInfo call.
        shareDialog=new ShareDialog( presenter);
        onlineUserDialog=new OnlineUserDialog( presenter);
        reportColseCountDownDialog=new ReportColseCountDownDialog( presenter);

        meetInfo= (MeetInfo) presenter.getLiveBody().getLiveInfoProxy();
        // Sets the send controls' enabled state and hint from the current mute flags.
        initMuteMemberChat();
        // Names longer than 16 characters are cut: a 20-character name shows its first 16 plus
        // "...", while a name of exactly 16 is shown whole; a non-null name is expected.
        if(meetInfo.getMeetName().length()>16){
            viewBinding.tvTitle.setText(meetInfo.getMeetName().substring(0,16)+"...");
        }else{
            viewBinding.tvTitle.setText(meetInfo.getMeetName());
        }

        // The recording hint appears only to anchors and guests, and only while the meeting is not
        // in test start.
        if( presenter.getLiveBody().isAnchor()||  presenter.getLiveBody().isGuest()){
            if( presenter.getLiveBody().getLiveInfoProxy().isTestStart()){
                viewBinding.tvRecordingHint.setVisibility(View.GONE);
            }else{
                viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);
            }
        }else{
            viewBinding.tvRecordingHint.setVisibility(View.GONE);
        }

        // Seeds the online counter from the container's current number before any member change
        // event arrives.
        onMemberChange( presenter.getLiveBody().getChatRoomContainer().getOnlineNumber());
        // Posted so it runs after layout, when widths and window positions are known. The like
        // animation is centered over the button: a button at x=300 with width 80 and an animation
        // 40 wide gives 300+40-20=320; getWidth()/2 is integer division, so width 81 also gives
        // 40.
        getBtnLikeView().post(new Runnable() {
            @Override
            public void run() {
                int[] location=new int[2];
                getBtnLikeView().getLocationInWindow(location);
                viewBinding.likeAmin.setX(location[0]+getBtnLikeView().getWidth()/2-viewBinding.likeAmin.getWidth()/2f);
            }
        });
        initLikeNumber();

        if(StringUtils.equals("LARGE_CONFERENCE",presenter.getLiveBody().getLiveInfoProxy().getContentType())){
            initLargeConference();
        }else{
            initAcademicSeminar();
        }
        // Runs after the content-type branch, so for a finished large conference the play view is
        // detached from llytLive and added again here.
        initLookbackView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // On each resume, non-large-conference screens re-lay out the linked views, and the chat
        // list jumps to its newest message.
        if(!StringUtils.equals("LARGE_CONFERENCE",presenter.getLiveBody().getLiveInfoProxy().getContentType())){
            initAcademicSeminar();
        }
        onAtListBottom();
    }

    private void initAcademicSeminar(){
        onLinkViewChange();
    }
    /**
     * Assigned only by initLargeConference or initLookbackView; it stays null otherwise, which is
     * why onDestroyView checks it.
     */
    private IMediaContainer mediaContainer;

    private void initLargeConference(){
        mediaContainer= presenter.getLiveBody().getMediaContainer();
        // An Android view can have only one parent, so the play view is detached from any earlier
        // container before addView.
        if(mediaContainer.getPlayView().getParent()!=null){
            ((ViewGroup)mediaContainer.getPlayView().getParent()).removeView(mediaContainer.getPlayView());
        }
        viewBinding.llytLive.addView(mediaContainer.getPlayView());
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Long press on the portrait button copies the log files instead of switching orientation.
        viewBinding.btnChangePortrait.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FileUtils.copyLogger((AppCompatActivity) getActivity());
                return true;
            }
        });
        viewBinding.btnChangePortrait.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // These guards stop the click when the fragment is no longer attached to an
                // activity.
                if(getActivity()==null){
                    Logger.e(this,"getActivity() null");
                    return;
                }
                if(getActivity().getSupportFragmentManager()==null){
                    Logger.e(this,"getActivity().getSupportFragmentManager() null");
                    return;
                }
                // Removes the parent fragment (this one is nested), then destroys the live body
                // with true, then asks the activity for portrait orientation.
                getActivity().getSupportFragmentManager().beginTransaction().remove(getParentFragment()).commitAllowingStateLoss();

                presenter.getLiveBody().destroy(true);
                ((Activity) view.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // Tapping a sender's name opens the user info dialog for that sender id, with the message
        // attached.
        adapter.setOnClickMessage(new IMeetAdapter.OnClickMessage() {
            @Override
            public void clickName(EMMessage liveMessage) {
                showUserInfo(liveMessage.getFrom(),liveMessage);
            }
        });
        viewBinding.editSendTx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME send action sends; returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText();
                }
                return false;
            }
        });
        // A local like adds to the stored count, broadcasts a like command, then reuses the
        // remote-like path to refresh the number and play the heart.
        getBtnLikeView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getLiveBody().getLiveInfoProxy().addLikeNumber();
                presenter.getLiveBody().getChatRoomContainer().sendCmdLike();
                onCmdLikeNumberChange();
            }
        });
        viewBinding.editSendImage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Opens the gallery for one image with preview; only the first result's real path
                // is sent, and an empty result or a cancel sends nothing.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isPreviewImage(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if(!result.isEmpty()){
                                    LocalMedia localMedia=result.get(0);
                                    presenter.getLiveBody().getChatRoomContainer().sendImage(localMedia.getRealPath());
                                    onAtListBottom();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        viewBinding.editSendTx.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the length is exactly 50, so reaching 50 warns once,
                // while 49 or 51 characters show nothing.
                if (EmptyUtils.isNotEmpty(s.toString())){
                    if(s.length()==50){
                        ToastUtils.showToast("最多输入50字");
                    }
                }
            }
        });
        viewBinding.btnShare.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A status of "Finish" shares the replay; any other status shares the live
                // session.
                if(presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")){
                    shareDialog.setShareScene(ShareDialog.ShareScene.REPLAY);
                }else{
                    shareDialog.setShareScene(ShareDialog.ShareScene.LIVING);
                }
                shareDialog.show(getActivity());
            }
        });
        viewBinding.btnOnlinUser.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Only guests and anchors open the online user list; clicks from other roles do
                // nothing.
                if(presenter.getLiveBody().isGuest()){
                    onlineUserDialog.show(getActivity());
                }else if( presenter.getLiveBody().isAnchor()){
                    onlineUserDialog.show(getActivity());
                }
            }
        });
    }
    /**
     * Blank input shows a toast and sends nothing; otherwise it sends, clears the field and
     * scrolls to the newest message.
     */
    private void sendText(){
        if(EmptyUtils.isEmpty(viewBinding.editSendTx.getText().toString())){
            ToastUtils.showToast("请输入消息内容");
            return;
        }
        presenter.getLiveBody().getChatRoomContainer().sendText(viewBinding.editSendTx.getText().toString());
        viewBinding.editSendTx.setText("");
        onAtListBottom();
    }
    @Override
    public void onMessageReceived(EMMessage message) {
        super.onMessageReceived(message);
        // Each incoming message moves the list to the bottom after the parent has handled it.
        onAtListBottom();
    }

    @Override
    public void onMessageListChange(boolean onAtListBottom) {
        super.onMessageListChange(onAtListBottom);
        // The list is scrolled only when the caller reports it was already at the bottom;
        // otherwise it only refreshes, so a user reading older messages keeps their place.
        if(onAtListBottom){
            onAtListBottom();
        }else{
            adapter.notifyData();
        }
    }

    /**
     * Refreshes, then scrolls to the last index, which is item count minus one.
     */
    protected void onAtListBottom(){
        adapter.notifyData();
        viewBinding.recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }
    /**
     * Hooks for the subclass's own like counter, like button and bottom bar; initView calls all
     * three.
     */
    protected abstract TextView getTvLikeView();
    protected abstract View getBtnLikeView();
    protected abstract View getBottomBtnLayout();
    /**
     * A positive like count is formatted by UnitUtils.getFormatCount; zero or a negative count
     * shows "0".
     */
    private void initLikeNumber(){
        if(presenter.getLiveBody().getLiveInfoProxy().getLikeNumbers()>0){
            getTvLikeView().setText(UnitUtils.getFormatCount(presenter.getLiveBody().getLiveInfoProxy().getLikeNumbers()));
        }else{
            getTvLikeView().setText("0");
        }
    }
    @Override
    protected void showUserInfo(String id, EMMessage message) {
        userInfoDialog=new OnlineUserInfoDialog(presenter);
        userInfoDialog.setUserId(id);
        userInfoDialog.setMessage(message);
        userInfoDialog.show(getActivity());
    }

    @Override
    public void onLinkViewChange() {
        super.onLinkViewChange();
        viewBinding.llytLive.executeLayout();
    }
    @Override
    public void onLinkUserInfoChange() {
        super.onLinkUserInfoChange();
        viewBinding.llytLive.updateInfo();
    }
    /**
     * These speaker and remote state callbacks pass the uid straight to llytLive.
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
     * Toggles the live body's clear-screen flag: when set, the top bar, chat list and send bar are
     * hidden; clearing it shows all three again.
     */
    public void onClear() {
        boolean isClear=presenter.getLiveBody().isLiveScreenClear();
        if(isClear){
            presenter.getLiveBody().setLiveScreenClear(false);
            viewBinding.llytTop.setVisibility(View.VISIBLE);
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.llytSend.setVisibility(View.VISIBLE);
        }else{
            presenter.getLiveBody().setLiveScreenClear(true);
            viewBinding.llytTop.setVisibility(View.GONE);
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.llytSend.setVisibility(View.GONE);
        }
    }
    @Override
    public void onShareScreen() {

    }
    /**
     * Redraws the like count from the live info and adds one heart to the animation for each call.
     */
    @Override
    public void onCmdLikeNumberChange() {
        super.onCmdLikeNumberChange();
        initLikeNumber();
        viewBinding.likeAmin.addHeart();
    }
    @Override
    public void onMemberJoinChatRoom(PersonInfo personInfo) {
        super.onMemberJoinChatRoom(personInfo);

    }
    @Override
    public void onMemberChange(int number) {
        super.onMemberChange(number);
        // Anchors and guests see the number with an online label and get the recording hint when
        // not in test start; this branch never hides that hint. Other roles see the number as a
        // view count, and the hint is hidden.
        if( presenter.getLiveBody().isAnchor()|| presenter.getLiveBody().isGuest()){
            viewBinding.btnOnlinUser.setText( UnitUtils.getFormatCount(number) +"人在线");
            if(!presenter.getLiveBody().getLiveInfoProxy().isTestStart()){
                viewBinding.tvRecordingHint.setVisibility(View.VISIBLE);
            }
        }else{
            viewBinding.btnOnlinUser.setText("观看人次"+UnitUtils.getFormatCount(number));
            viewBinding.tvRecordingHint.setVisibility(View.GONE);
        }
    }

    private MediaPlayerObserverImpl mediaPlayerObserverImpl=new MediaPlayerObserverImpl();
    /**
     * Created in initLookbackView with the current speed, so it exists only for finished meetings.
     */
    private SpeedSetDialog mSpeedSetDialog;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the playback observer when a media container was assigned; initLookbackView
        // is the only place it is added.
        if(mediaContainer!=null) {
            mediaContainer.getMediaPlayerObserverHelper().removeListener(lookbackPlayerObserver);
        }
    }

    /**
     * Drives the playback controls from player callbacks; each callback switches to the main
     * thread before touching views.
     */
    private MediaPlayerObserverImpl lookbackPlayerObserver=new MediaPlayerObserverImpl(){
        @Override
        public void onPlayerStateChanged(final Constants.MediaPlayerState state, Constants.MediaPlayerError error){
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Only the playing state shows the running icon; every other state shows the
                    // paused icon.
                    if(state== Constants.MediaPlayerState.PLAYER_STATE_PLAYING){
                        viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
                    }else{
                        viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                        // Once the source finishes opening, playback starts automatically via
                        // playOnly.
                        if(state== Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED){
                            // Once the source has finished opening, playback starts through
                            // playOnly.
                            mediaContainer.playOnly();
                        }
                    }
                    // Total duration is refreshed on every state change, since it may be unknown
                    // until the source opens.
                    viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
                }
            });
        }
        @Override
        public void onPositionChanged(long position){
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The position ratio feeds a seek bar whose max is set to 100 in
                    // initLookbackView.
                    viewBinding.progress.setProgress(mediaContainer.getPositionRatio());
                    viewBinding.tvCurrentDuration.setText(mediaContainer.getPositionStr());
                    viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
                }
            });
        }

        @Override
        public void onCompleted() {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_paused);
                    hideLoading();
                }
            });
        }
        @Override
        public void onPlayerEvent(final Constants.MediaPlayerEvent eventCode, final long elapsedTime, final String message) {
            Logger.i("LivePlayBackActivity onPlayerEvent ", " MediaPlayerEvent: " + eventCode + " elapsedTime: " + elapsedTime + " message: " + message + "  " + Thread.currentThread().getName() + "playerState: " + mediaContainer.getState().toString());
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // Switch, seek, switch-error and buffer-recover events end a wait and hide the
                    // loading indicator; low buffer shows it.
                    switch (eventCode) {
                        case PLAYER_EVENT_SWITCH_COMPLETE:
                        case PLAYER_EVENT_SEEK_COMPLETE:
                        case PLAYER_EVENT_SWITCH_ERROR:
                        case PLAYER_EVENT_BUFFER_RECOVER:
                            hideLoading();
                            break;
                        case PLAYER_EVENT_BUFFER_LOW:
                            // no loading indicator once playback has finished
                            if (!(mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED)||mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED))) {
                                showLoading();
                            }
                            break;
                    }
                }
            });
        }
    };
    /**
     * Runs only when the status is "Finish". It hides the live-only title, hint, online button and
     * bottom bar, shows the playback bar, and attaches the play view. It then registers the
     * observer and fills the controls from the container's current state.
     */
    private void initLookbackView(){
        if(!presenter.getLiveBody().getLiveInfoProxy().getStatus().equals("Finish")){
            Logger.i(getClass(),"the meeting is not over.");
            return;
        }
        viewBinding.tvTitle.setVisibility(View.GONE);
        viewBinding.tvRecordingHint.setVisibility(View.GONE);
        viewBinding.btnOnlinUser.setVisibility(View.GONE);
        viewBinding.llytBottom.setVisibility(View.GONE);
        viewBinding.llytPlayBottom.setVisibility(View.VISIBLE);
        mediaContainer= presenter.getLiveBody().getMediaContainer();
        if(mediaContainer.getPlayView().getParent()!=null){
            ((ViewGroup)mediaContainer.getPlayView().getParent()).removeView(mediaContainer.getPlayView());
        }
        viewBinding.llytLive.addView(mediaContainer.getPlayView());
        mediaContainer.getMediaPlayerObserverHelper().addListener(lookbackPlayerObserver);
        // The icon already reflects a playing container on entry; otherwise the layout's default
        // icon stays until the first state callback.
        if(mediaContainer.isPlay()){
            viewBinding.btnPlay.setImageResource(R.mipmap.lr_icon_play_run);
        }
        // A speed of 100 shows the plain speed label; otherwise it shows speed/100 as a float, for
        // example 150 gives "1.5X" and 200 gives "2.0X".
        viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "倍速" : ( mediaContainer.getPlaybackSpeed() / 100f )+ "X");
        mSpeedSetDialog = new SpeedSetDialog( mediaContainer.getPlaybackSpeed(),new SpeedSetDialog.OnSelectSpeedCallback() {
            @Override
            public void onSelectSpeed(int speed) {
                // The label is rebuilt from the container's speed after it is set, not from the
                // selected value.
                mediaContainer.setPlaybackSpeed(speed);
                viewBinding.btnSpeed.setText(mediaContainer.getPlaybackSpeed() == 100 ? "倍速" : ( mediaContainer.getPlaybackSpeed() / 100f )+ "X");
            }
        });
        viewBinding.progress.setMax(100);
        viewBinding.progress.setProgress(mediaContainer.getPositionRatio());
        viewBinding.tvCurrentDuration.setText(mediaContainer.getPositionStr());
        viewBinding.tvTotalDuration.setText(mediaContainer.getDurationStr());
        viewBinding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the finger lifts, passing the 0 to 100 progress as a ratio, so
            // dragging does not seek on every step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaContainer.seekRatio(seekBar.getProgress());
            }
        });
        viewBinding.btnSpeed.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                mSpeedSetDialog.show(getActivity());
            }
        });
        viewBinding.btnPlay.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // After playback has completed, the button restarts from position 0 instead of
                // calling togglePlay.
                if (mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED) || mediaContainer.getState().equals(Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_COMPLETED)) {
                    mediaContainer.seek(0L);
                } else {
                    mediaContainer.togglePlay();
                }
            }
        });
    }
    @Override
    public void onCmdSoldOutLive() {
        // A sold-out command shows the close countdown dialog.
        reportColseCountDownDialog.show(getActivity());
    }
    @Override
    public void onCmdEndLive() {

    }
    @Override
    public void onCmdAllMuteMemberChat(boolean enable) {
        // Muting or unmuting everyone sets both flags to the same value, so lifting the all-chat
        // mute also lifts a per-user mute.
        super.onCmdAllMuteMemberChat(enable);
        presenter.getLiveBody().getLiveInfoProxy().setMuteAllChat(enable);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(enable);
        initMuteMemberChat();
    }
    @Override
    public void onCmdMuteMemberChat(boolean enable) {
        // Changes only the per-user flag; the all-chat flag still wins in initMuteMemberChat.
        super.onCmdMuteMemberChat(enable);
        presenter.getLiveBody().getLiveInfoProxy().setMuteUserChat(enable);
        initMuteMemberChat();
    }

    /**
     * Checks the all-chat mute first, then the per-user mute. Either one disables both text and
     * image sending with its own hint; with neither, both are enabled and the default hint is
     * shown.
     */
    private void initMuteMemberChat(){
        if(presenter.getLiveBody().getLiveInfoProxy().isMuteAllChat()){
            viewBinding.editSendImage.setEnabled(false);
            viewBinding.editSendTx.setEnabled(false);
            viewBinding.editSendTx.setHint("直播间禁言中");
        }else if(presenter.getLiveBody().getLiveInfoProxy().isMuteUserChat()){
            viewBinding.editSendImage.setEnabled(false);
            viewBinding.editSendTx.setEnabled(false);
            viewBinding.editSendTx.setHint("您已被禁言中");
        }else{
            viewBinding.editSendImage.setEnabled(true);
            viewBinding.editSendTx.setEnabled(true);
            viewBinding.editSendTx.setHint("说点什么吧...");
        }
    }
}
