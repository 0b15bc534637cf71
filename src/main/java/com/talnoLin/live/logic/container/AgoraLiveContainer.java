/*
 * Drives a live room through the Agora RTC engine and keeps the shared live state in liveBody in
 * step with engine events. joinChannel configures the engine and joins as audience. Engine
 * callbacks then run on this class as its registered event handler: they promote the anchor, set
 * up video views, react to remote mute changes, adapt encoder resolution, pick the loudest speaker
 * and handle reconnects. Screen sharing uses a second connection in the same channel under a
 * separate uid, started only once screen capture reports capturing. Most liveBody updates and
 * listener notifications are posted to the main thread.
 */
package com.talnoLin.live.logic.container;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.SurfaceView;

import androidx.activity.result.ActivityResult;

import com.talnoLin.lib_corn.entity.PageListBody;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.DataCacheHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.sdk.agora.AgoraEventHandler;
import com.talnoLin.live.sdk.agora.AgoraSDK;
import com.talnoLin.live.sdk.agora.EventHandler;
import com.talnoLin.live.sdk.agora.MediaProjectFgService;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.ScreenCaptureParameters;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 直播-声网sdk
 */
public class AgoraLiveContainer extends BaseLiveContainer implements EventHandler {

    /**
     * Set only on Android 10 and above in startShareScreen; stopShareScreen stops the foreground
     * service only when this is non-null.
     */
    private Intent fgServiceIntent;
    /**
     * Frame rate used by both places that start screen capture.
     */
    private final static int DEFAULT_SHARE_FRAME_RATE = 15;
    /**
     * Filled once in joinChannel and passed again on every retry in goJoinChannel, so retries join
     * with the same subscribe and publish settings.
     */
    private ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
    /**
     * Receives success from onJoinChannelSuccess, or failed once goJoinChannel runs out of
     * attempts; cleared in onDestroy so no later join result reaches it.
     */
    private BridgeCallBack joinCallBack;
    /**
     * Reset to the host uid with volume -1 at the start of each joinChannel.
     */
    private IRtcEngineEventHandler.AudioVolumeInfo volumeInfo = new IRtcEngineEventHandler.AudioVolumeInfo();
    private static String TAG = "live|AgoraLiveContainer";
    /**
     * The single camera encoder configuration. joinChannel, definition, switchCamera, picture,
     * initJoin, onNetworkQuality and switchRatio all mutate it, and a change reaches the engine
     * only when it is passed to setVideoEncoderConfiguration again.
     */
    private VideoEncoderConfiguration configuration;

    /**
     * Polls the static disconnect timestamp every 500 ms after a connection loss. It holds the
     * presenter through a weak reference, so a pending message does not keep the presenter alive.
     */
    static class MyHandler extends Handler {
        WeakReference<BaseLivePresenterImpl<LiveContract.ILiveView>> mActivityReference;

        MyHandler(BaseLivePresenterImpl presenter) {
            mActivityReference = new WeakReference(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            // A zero timestamp means no loss is pending, either never lost or already cleared by a
            // successful rejoin, and the polling stops without rescheduling.
            long lostTime = CONNECTION_CHANGED_LOST_TIME;
            if (lostTime == 0) {
                return;
            }
            // With the 120000 ms limit, a loss recorded at time T is checked at T, T+500 and so
            // on, until a check after T+120000 leaves the live and finishes the activity.
            if (System.currentTimeMillis() - lostTime > CONNECTION_CHANGED_LOST_MAX_TIME) {
                BaseLivePresenterImpl<LiveContract.ILiveView> presenter = mActivityReference.get();
                // The presenter may already be collected or its view detached; in that case
                // nothing happens and no further message is posted, so polling ends.
                if (presenter != null && presenter.getView() != null && presenter.getView().getActivity() != null) {
                    presenter.leaveLive();
                    presenter.getView().getActivity().finish();
                }
            } else {
                // Still inside the two-minute window, so the check is posted again after 500 ms.
                sendEmptyMessageDelayed(0, 500);
            }
        }
    }

    /**
     * Static and replaced by each new container's constructor, so loss handling always posts to
     * the handler bound to the most recently created presenter.
     */
    private static MyHandler handler;
    //网络断开检查结束间隔时间
    private static long CONNECTION_CHANGED_LOST_MAX_TIME = 2 * 60 * 1000;
    //网络断开时间
    private static volatile long CONNECTION_CHANGED_LOST_TIME = 0;
    /**
     * Compared with the state and reason arguments of onConnectionStateChanged.
     */
    private int CONNECTION_STATE_DISCONNECTED = 1; // 连接已断开
    private int CONNECTION_STATE_CONNECTED = 3; // SDK 已加入频道
    private int CONNECTION_STATE_RECONNECTING = 4; // 网络连接中断，SDK 尝试重连
    private int CONNECTION_STATE_FAILED = 5; // 网络连接断开，SDK 放弃重连
    private int CONNECTION_CHANGED_REJOIN_SUCCESS = 15; // 重新加入频道成功
    private int CONNECTION_CHANGED_LOST = 16; // 连接丢失

    /**
     * Reset to 0 in joinChannel and incremented by each join-failure callback; goJoinChannel stops
     * retrying when it reaches 3.
     */
    private int retryNumber;//连接次数

    /**
     * Creates the disconnect handler for this presenter, then initialises the SDK before
     * registering this object, so engine callbacks start arriving here from then on.
     */
    public AgoraLiveContainer(BaseLivePresenterImpl presenter) {
        super(presenter);
        handler = new MyHandler(presenter);
        configuration = new VideoEncoderConfiguration();
        AgoraSDK.getInstance().init();
        AgoraSDK.getInstance().registerEventHandler(this);
    }

    @Override
    public void joinChannel(BridgeCallBack callBack) {
        // Each fresh join starts its retry count from zero.
        retryNumber = 0;
        this.joinCallBack = callBack;
        volumeInfo.uid = liveBody.getLiveInfoProxy().getHostUid();
        volumeInfo.volume = -1;
        // Volume reports feed onAudioVolumeIndication, which combines two reports per decision, so
        // with a 1000 ms interval the loudest speaker is announced roughly every 2 seconds.
        AgoraSDK.getInstance().rtcEngine().enableAudioVolumeIndication(1000, 3, true); // 设置返回音量提示的时间间隔，以及启用说话者音量提示


        // 设置频道场景
        AgoraSDK.getInstance().rtcEngine().setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

        AgoraSDK.getInstance().rtcEngine().setAudioProfile(0, 5);


        // 推流模式在加入频道前必须设置好
        mediaOptions.autoSubscribeAudio = true;
        mediaOptions.autoSubscribeVideo = true;
        // Camera publishing is requested here, but the join happens as audience, so nothing goes
        // out until joinLink raises the role to broadcaster.
        mediaOptions.publishCameraTrack = true;

        //用户角色选项
        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
        //设置观众端延时级别为低延时
        clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
        // Every participant joins as audience; onJoinChannelSuccess later promotes the anchor
        // through joinLink.
        AgoraSDK.getInstance().rtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);

        // Only the anchor honours the stored definition: "D_360P" gives 640x360 and any other
        // value gives 1280x720. Non-anchors always start at 640x360.
        if (liveBody.isAnchor()) {
            if (StringUtils.equals(liveBody.getDefinition(), "D_360P")) {
                configuration.dimensions = VideoEncoderConfiguration.VD_640x360;
            } else {
                configuration.dimensions = VideoEncoderConfiguration.VD_1280x720;
            }
        } else {
            configuration.dimensions = VideoEncoderConfiguration.VD_640x360;
        }

        // Mirroring follows the live picture flag; see getMirrorMode.
        configuration.mirrorMode = getMirrorMode();
        AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);                  // 设置视频编码配置

        // 启用音频和视频模块
        AgoraSDK.getInstance().rtcEngine().enableAudio();
        AgoraSDK.getInstance().rtcEngine().enableVideo();

        // A suspended anchor joins with camera and microphone muted at the engine only; passing
        // isLocal as true leaves the liveBody flags and listeners untouched.
        if (liveBody.isAnchor() && liveBody.getLiveInfoProxy().isSuspend()) {
            enableVideoSwitch(false, true);
            enableAudioSwitch(false, true);
        }
        // The first attempt runs with retryNumber 0; later attempts come from
        // onConnectionStateChanged.
        goJoinChannel();
    }

    @Override
    public void enableVideoSwitch() {
        // Toggles the stored flag: if video is currently enabled, this call mutes it, and the
        // reverse.
        enableVideoSwitch(!liveBody.isLiveVideoEnable(), false);
    }

    @Override
    public void enableVideoSwitch(boolean isVideoEnable, boolean isLocal) {
        if (isLocal) {
            AgoraSDK.getInstance().rtcEngine().muteLocalVideoStream(!isVideoEnable);
        } else {
            AgoraSDK.getInstance().rtcEngine().muteLocalVideoStream(!isVideoEnable);
            liveBody.setLinkVideoState(liveBody.getLiveInfoProxy().getCurrentUid(), isVideoEnable);
            liveBody.setLiveVideoEnable(isVideoEnable);
            liveBody.getLiveChannelListenerHelper().onLinkRemoteVideoStateChanged(liveBody.getLiveInfoProxy().getCurrentUid());
        }
    }

    @Override
    public void enableAudioSwitch() {
        enableAudioSwitch(!liveBody.isLiveAudioEnable(), false);
    }

    @Override
    public void enableAudioSwitch(boolean isAudioEnable, boolean isLocal) {
        if (isLocal) {
            AgoraSDK.getInstance().rtcEngine().muteLocalAudioStream(!isAudioEnable);

        } else {
            liveBody.setLiveAudioEnable(isAudioEnable);
            liveBody.setLinkAudioState(liveBody.getLiveInfoProxy().getCurrentUid(), isAudioEnable);
            AgoraSDK.getInstance().rtcEngine().muteLocalAudioStream(!isAudioEnable);
            liveBody.getLiveChannelListenerHelper().onLinkRemoteAudioStateChanged(liveBody.getLiveInfoProxy().getCurrentUid());
        }
    }

    /**
     * Trace: the join attempt at retryNumber 0 fails, so the count goes to 1 and a second attempt
     * runs. That fails, the count goes to 2 and a third attempt runs. When it fails too, the count
     * reaches 3 and failed is posted to the main thread instead of joining again, giving three
     * attempts in all.
     */
    private void goJoinChannel() {
        if (retryNumber == 3) {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (joinCallBack != null) {
                        joinCallBack.failed(null, null);
                    }
                }
            });
            return;
        }
        // Token, channel number and uid all come from the live info proxy.
        AgoraSDK.getInstance().rtcEngine().joinChannel(liveBody.getLiveInfoProxy().getToken(), liveBody.getLiveInfoProxy().getChannelNo(), liveBody.getLiveInfoProxy().getCurrentUid(), mediaOptions);
    }

    @Override
    public void joinLink() {
        // The engine answers a role change with onClientRoleChanged, which sets up the local
        // preview and link state.
        AgoraSDK.getInstance().rtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
    }

    @Override
    public void leaveLink() {
        Logger.i(TAG, "leaveLink");
        // Clears the cached host flag before dropping back to audience; onClientRoleChanged clears
        // it again and removes the local view.
        DataCacheHelper.getInstance().setHostId(liveBody.getLiveInfoProxy().getHostId(), false);
        // 设置自己的用户属性为观众
        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
        clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;//直播延时等级
        AgoraSDK.getInstance().rtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);
        // Leaving the link also ends any screen share, since only a broadcaster shares.
        stopShareScreen();
    }

    @Override
    public void leaveChannel() {
        Logger.i(TAG, "leaveChannel");
        // The main connection is left first, then stopShareScreen tears down capture and the
        // separate share connection.
        AgoraSDK.getInstance().rtcEngine().leaveChannel();
        stopShareScreen();
    }

    @Override
    public void switchCamera() {
        // Turning the camera and the mirror flag are coupled: a turned camera gets no mirroring,
        // and an unturned one gets mirroring.
        liveBody.setLiveCameraTurn(!liveBody.isLiveCameraTurn());
        if (liveBody.isLiveCameraTurn()) {
            liveBody.setLivePicture(false);
        } else {
            liveBody.setLivePicture(true);
        }

        // Only the field changes here; the engine receives the updated configuration in the
        // delayed task below.
        configuration.mirrorMode = getMirrorMode();
        AgoraSDK.getInstance().rtcEngine().switchCamera();
        // After 300 ms, the task reapplies the mirror mode to the local render (local view) and to
        // the encoder (what remote users see). new Handler() binds to the calling thread's looper,
        // so this must be called on a looper thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int ret = AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, getMirrorMode().getValue());
                Logger.i(TAG, "switchCamera 本地镜像：", ret);
                ret = AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
                Logger.i(TAG, "switchCamera 远端镜像：", ret);
            }
        }, 300);
    }

    @Override
    public void beauty() {
        liveBody.setLiveBeauty(!liveBody.isLiveBeauty());
        // Toggles beauty and passes default BeautyOptions values.
        AgoraSDK.getInstance().setBeautyEffectOptions(liveBody.isLiveBeauty(), new BeautyOptions());

    }

    @Override
    public void picture() {
        // Flips mirroring and applies it both to the local preview and to the encoded stream,
        // logging each engine return code.
        liveBody.setLivePicture(!liveBody.isLivePicture());
        configuration.mirrorMode = getMirrorMode();
        int ret = AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, getMirrorMode().getValue());
        Logger.i(TAG, "switchCamera 本地镜像：", ret);
        ret = AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
        Logger.i(TAG, "switchCamera 远端镜像：", ret);
    }

    @Override
    public void definition(String definition) {
        // Any value other than "D_360P" selects 1280x720.
        if (StringUtils.equals(definition, "D_360P")) {
            configuration.dimensions = VideoEncoderConfiguration.VD_640x360;
        } else {
            configuration.dimensions = VideoEncoderConfiguration.VD_1280x720;
        }
        // Stored so that a later joinChannel by the anchor picks the same resolution.
        liveBody.setDefinition(definition);
        AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
    }

    @Override
    public void startShareScreen(Activity launcher) {
        // Does nothing while a share is already flagged as active.
        if (liveBody.isLiveShareScreen()) {
            return;
        }
        //安卓10及以上需启动前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fgServiceIntent = new Intent(ApplicationProxyHelper.getInstance().getApplication(), MediaProjectFgService.class);
            ApplicationProxyHelper.getInstance().getApplication().startForegroundService(fgServiceIntent);
        }

        // The capture size is derived from the launcher's display metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        launcher.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        ScreenCaptureParameters screenParameters = new ScreenCaptureParameters();
        // Keeps the screen's aspect ratio at a fixed width of 1280; for example, a 1080x2400
        // display gives 1280/1080*2400 = 2844.4, truncated to 2844.
        int height = (int) ((float) 1280 / (float) displayMetrics.widthPixels * (float) displayMetrics.heightPixels);
        screenParameters.videoCaptureParameters.width = 1280;
        screenParameters.videoCaptureParameters.height = height;
        screenParameters.videoCaptureParameters.framerate = DEFAULT_SHARE_FRAME_RATE;
        screenParameters.captureAudio = true;
        // Starting capture does not join anything yet: when onLocalVideoStateChanged reports the
        // screen source capturing, goStartShareScreen joins the share connection.
        AgoraSDK.getInstance().rtcEngine().startScreenCapture(screenParameters);
    }

    @Override
    public void stopShareScreen() {
        // Called from leaveLink, leaveChannel, demotion to audience and cancelled capture; it
        // always stops capture and leaves the share connection, whatever the current share state.
        if (fgServiceIntent != null) {
            ApplicationProxyHelper.getInstance().getApplication().stopService(fgServiceIntent);
        }
        AgoraSDK.getInstance().rtcEngine().stopScreenCapture();
        AgoraSDK.getInstance().rtcEngine().leaveChannelEx(shareScreenConnection);
    }

    /**
     * Identity of the second, share-only connection; channelId and localUid are filled in
     * goStartShareScreen right before joining.
     */
    private RtcConnection shareScreenConnection = new RtcConnection();
    ChannelMediaOptions shareScreenMediaOptions = new ChannelMediaOptions();
    VideoEncoderConfiguration shareScreenConfiguration = new VideoEncoderConfiguration();


    /**
     * Joins the same channel as the share uid with a connection that only publishes screen video
     * and audio, never the camera, and subscribes to nothing, as a broadcaster.
     */
    private void goStartShareScreen() {
        // 屏幕共享使用单独的连接加入频道
        shareScreenMediaOptions.autoSubscribeAudio = false;
        shareScreenMediaOptions.autoSubscribeVideo = false;
        shareScreenMediaOptions.publishScreenCaptureVideo = true;
        shareScreenMediaOptions.publishScreenCaptureAudio = true;
        shareScreenMediaOptions.publishCameraTrack = false;
        shareScreenMediaOptions.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
        shareScreenMediaOptions.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;

        //设置视频编解码配置
        shareScreenConfiguration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
        // The share stream has its own 1920x1080 encoder setting with adaptive orientation,
        // independent of the camera configuration.
        shareScreenConfiguration.dimensions = VideoEncoderConfiguration.VD_1920x1080;

        // Callbacks for the share connection only; the main connection's events still go to this
        // class.
        AgoraEventHandler agoraEventHandler = new AgoraEventHandler() {
            @Override
            public void onError(int err) {
                // Any error on the share connection resets both share flags, notifies listeners,
                // shows a toast and tears down capture and the share connection.
                super.onError(err);
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        liveBody.setLiveShareScreen(false);
                        liveBody.setLiveShareActive(false);
                        liveBody.getLiveChannelListenerHelper().onShareScreen();
                        liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                        ToastUtils.showToast("屏幕共享失败");
                        Logger.e(TAG, "共享失败 ", err);
                        AgoraSDK.getInstance().rtcEngine().stopScreenCapture();
                        AgoraSDK.getInstance().rtcEngine().leaveChannelEx(shareScreenConnection);
                    }
                });
            }

            @Override
            public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                // The main connection stops receiving the share uid's audio and video, so the
                // local user does not get its own shared screen back.
                AgoraSDK.getInstance().rtcEngine().muteRemoteAudioStream(liveBody.getLiveInfoProxy().getShareScreenUid(), true);
                AgoraSDK.getInstance().rtcEngine().muteRemoteVideoStream(liveBody.getLiveInfoProxy().getShareScreenUid(), true);
                Logger.e(TAG, "共享 onJoinChannelSuccess " + uid);
            }

            @Override
            public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
                // On leaving, the end of the share is announced through the chat room, the flags
                // and the share view are cleared, and the main connection subscribes to the share
                // uid again.
                super.onLeaveChannel(stats);
                Logger.e(TAG, "共享 onLeaveChannel ");
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        liveBody.getChatRoomContainer().sendCMDEndShareScreen();
                        liveBody.setLiveShareScreen(false);
                        liveBody.setLiveShareActive(false);
                        liveBody.removeLinkView(liveBody.getLiveInfoProxy().getShareScreenUid());
                        liveBody.getLiveChannelListenerHelper().onShareScreen();
                        liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                        AgoraSDK.getInstance().rtcEngine().muteRemoteAudioStream(liveBody.getLiveInfoProxy().getShareScreenUid(), false);
                        AgoraSDK.getInstance().rtcEngine().muteRemoteVideoStream(liveBody.getLiveInfoProxy().getShareScreenUid(), false);
                    }
                });
            }
        };
        // The encoder configuration is bound to the share connection first, then the connection
        // joins with the share token.
        shareScreenConnection.channelId = liveBody.getLiveInfoProxy().getChannelNo();
        shareScreenConnection.localUid = liveBody.getLiveInfoProxy().getShareScreenUid();
        AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfigurationEx(shareScreenConfiguration, shareScreenConnection);
        AgoraSDK.getInstance().rtcEngine().joinChannelEx(liveBody.getLiveInfoProxy().getShareScreenToken(), shareScreenConnection, shareScreenMediaOptions, agoraEventHandler);
    }


    @Override
    public void onActivityResult(Activity activity, ActivityResult data) {
        if (data.getResultCode() == Activity.RESULT_OK) {
            Logger.e(TAG, "onActivityResult");
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ScreenCaptureParameters screenParameters = new ScreenCaptureParameters();
            int height = (int) ((float) 1280 / (float) displayMetrics.widthPixels * (float) displayMetrics.heightPixels);
            screenParameters.videoCaptureParameters.width = 1280;
            screenParameters.videoCaptureParameters.height = height;
            screenParameters.videoCaptureParameters.framerate = DEFAULT_SHARE_FRAME_RATE;
            screenParameters.captureAudio = true;
            AgoraSDK.getInstance().rtcEngine().startScreenCapture(screenParameters);
        }
    }

    @Override
    public void onDestroy() {
        Logger.i(TAG, "onDestroy");
        joinCallBack = null;
        // The event handler is removed before the engine is destroyed, and joinCallBack is cleared
        // so no late join result reaches the caller.
        AgoraSDK.getInstance().removeEventHandler(this);
        AgoraSDK.getInstance().rtcEngine().stopPreview();
        AgoraSDK.getInstance().destroy();
    }

    /**
     * Creates a SurfaceView on the application context, binds it to the engine and registers it in
     * liveBody under the uid. The local canvas uses uid 0, follows the mirror flag and starts the
     * primary camera preview; remote canvases use automatic mirroring.
     */
    protected void prepareRtcVideo(int uid, boolean local) {
        SurfaceView surface = new SurfaceView(ApplicationProxyHelper.getInstance().getApplication());
        if (local) {
            VideoCanvas videoCanvas = new VideoCanvas(surface, Constants.RENDER_MODE_HIDDEN, getMirrorMode().getValue(), 0);
            AgoraSDK.getInstance().rtcEngine().setupLocalVideo(videoCanvas);
            AgoraSDK.getInstance().rtcEngine().startPreview(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY);
            surface.setTag(uid);
        } else {
            AgoraSDK.getInstance().rtcEngine().setupRemoteVideo(new VideoCanvas(surface, Constants.RENDER_MODE_HIDDEN, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue(), uid));
            surface.setTag(uid);
        }
        liveBody.addLinkView(uid, surface);
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
        Logger.i(TAG, "onFirstLocalVideoFrame");
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        Logger.i(TAG, "onFirstRemoteVideoDecoded");
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        Logger.i(TAG, "onLeaveChannel");
    }

    @Override
    public void onJoinChannelSuccess(String channelName, final int uid, int elapsed) {
        // The anchor promotes itself to broadcaster on join; other users set audience again.
        // Success is reported to the caller in both cases.
        if (liveBody.isAnchor()) {
            Logger.d(TAG, "onJoinChannelSuccess ", uid, " anchor");
            joinLink();
        } else {
            Logger.d(TAG, "onJoinChannelSuccess ", uid);
            //用户角色选项
            ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
            //设置观众端延时级别为低延时
            clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
            AgoraSDK.getInstance().rtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);
        }
        Logger.e(TAG, this, " 加入频道成功 " + retryNumber);
        if (joinCallBack != null) {
            joinCallBack.success(null);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channelName, int uid, int elapsed) {
        Logger.d(TAG, "onRejoinChannelSuccess ", uid);
    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType localVideoState, int state, int errorCode) {
        // Only the screen source is handled. Capturing with error code 0 joins the share
        // connection, encoding announces and flags the share, and a failure either stops the share
        // (error code 2) or shows the code in a toast.
        Logger.i(TAG, "onLocalVideoStateChanged source=" + localVideoState + ", state=" + state + ", error=" + errorCode);
        if (localVideoState == Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY) {
            if (state == Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING && errorCode == 0) {
                goStartShareScreen();
            }
            // The two state checks are independent: a capturing report never matches the encoding
            // or failed branches.
            if (state == Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING) {
                ContextUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        liveBody.getChatRoomContainer().sendCMDStartShareScreen();
                        liveBody.setLiveShareScreen(true);
                        liveBody.setLiveShareActive(true);
                        liveBody.getLiveChannelListenerHelper().onShareScreen();
                        liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                    }
                });
            } else if (state == Constants.LOCAL_VIDEO_STREAM_STATE_FAILED) {
                if (errorCode == 2) {
                    Logger.e(TAG, "共享取消，source ", localVideoState, " state ", " error ", errorCode);
                    stopShareScreen();
                } else {
                    ContextUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Logger.e(TAG, "共享失败，source ", localVideoState, " state ", " error ", errorCode);
                            ToastUtils.showToast("共享失败：" + errorCode);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onRemoteVideoStateChanged(final int uid, final int state, final int reason, int elapsed) {
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED) {
                    Logger.i(TAG, "['onRemoteVideoStateChanged'] muted " + uid);
                    liveBody.setLinkVideoState(uid, false);
                    liveBody.getLiveChannelListenerHelper().onLinkRemoteVideoStateChanged(uid);
                }
                if (reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED) {
                    Logger.i(TAG, "['onRemoteVideoStateChanged'] unmuted " + uid);
                    liveBody.setLinkVideoState(uid, true);
                    liveBody.getLiveChannelListenerHelper().onLinkRemoteVideoStateChanged(uid);
                }
            }
        });

    }

    @Override
    public void onConnectionStateChanged(final int state, final int reason) {
        Logger.i(TAG, "onConnectionStateChanged ", state, " reason", reason);
        // 加入频道失败，重试
        if (reason == 4) {
            Logger.e(TAG, "加入频道失败 " + retryNumber);
            // Each failure callback counts as one attempt; goJoinChannel reports failure instead
            // of rejoining once the count reaches 3.
            retryNumber = retryNumber + 1;
            goJoinChannel();
        }

        // Records when the loss began and starts the two-minute polling in MyHandler.
        if (state == CONNECTION_STATE_RECONNECTING && reason == CONNECTION_CHANGED_LOST) {
            Logger.i(TAG, "onConnectionStateChanged ", "网络断开...");
            CONNECTION_CHANGED_LOST_TIME = System.currentTimeMillis();
            handler.sendEmptyMessage(0);
        }

        // Acts only if a loss was recorded: it clears the timestamp and any pending poll, then
        // reloads the online list to check who is still present.
        if (state == CONNECTION_STATE_CONNECTED && reason == CONNECTION_CHANGED_REJOIN_SUCCESS && CONNECTION_CHANGED_LOST_TIME != 0) {
            Logger.i(TAG, "onConnectionStateChanged ", "重新加入频道成功...");
            CONNECTION_CHANGED_LOST_TIME = 0;
            handler.removeMessages(0);
            presenter.getOnLineList(new BridgeCallBack<PageListBody<PersonInfo>>() {
                @Override
                public void success(PageListBody<PersonInfo> data) {
                    liveBody.addAllOnLine(data.getRecords());
                    liveBody.getChatRoomListenerHelper().onMemberChange(liveBody.getChatRoomContainer().getOnlineNumber());
                    // The host is present if it has at least one port online; the current user is
                    // checked by uid in the refreshed list.
                    boolean hasAnchor = liveBody.getMultiPortCount(liveBody.getHostId()) != 0;
                    boolean hasMe = liveBody.getPersonInfoWithUid(liveBody.getLiveInfoProxy().getCurrentUid()) != null;
                    // Without the host the room is closed. With the host present, a user still
                    // linking but missing from the list drops back to audience.
                    if (!hasAnchor) {
                        if (presenter.getView() != null) {
                            Logger.i("主持人不在麦，强制关闭");
                            presenter.getView().getActivity().finish();
                        }
                    } else {
                        if (!hasMe && liveBody.isLiveLinkIng()) {
                            Logger.i("主持人在麦，自己不在麦，强制关闭");
                            leaveLink();
                        }
                    }
                    // Runs after either outcome of a successful reload.
                    presenter.sysGuest();
                }

                @Override
                public void failed(String errCode, String errDes) {
                    // If the online list cannot be reloaded, the room is closed.
                    if (presenter.getView() != null) {
                        Logger.i("获取在线列表失败，强制关闭");
                        presenter.getView().getActivity().finish();
                    }
                }
            });


        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        Logger.i(TAG, "onLastmileQuality");
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        Logger.i(TAG, "onLastmileProbeResult");
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        Logger.i(TAG, "onRtcStats");
    }

    @Override
    public void onNetworkQuality(final int uid, final int txQuality, final int rxQuality) {
        Logger.i(TAG, "onNetworkQuality");
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // uid 0 is the local user: upload quality adjusts the user's own encoder, and
                // download quality is only reported.
                if (uid == 0) {
                    if (txQuality != 0) {
                        int linkCount;
                        // An active screen share counts as one link and is subtracted before
                        // applying the limit.
                        if (presenter.getLiveBody().isLiveShareScreen()) {
                            linkCount = presenter.getLiveBody().getLinkCount() - 1;
                        } else {
                            linkCount = presenter.getLiveBody().getLinkCount();
                        }
                        // Trace: quality 1 while at 640x360 with 3 links upgrades to 1280x720.
                        // Quality 4, 5 or 6 at 720p drops to 640x360, and if already at 360p the
                        // listener is told instead. With more than 4 links nothing changes here,
                        // which leaves switchRatio's choice in place.
                        if (txQuality == 1 && configuration.dimensions.height < 720 && linkCount <= 4) {

                            //网络质量好
                            configuration.dimensions = VideoEncoderConfiguration.VD_1280x720;
                            AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
                        } else if ((txQuality == 4 || txQuality == 5 || txQuality == 6) && linkCount <= 4) {
                            if (configuration.dimensions.height > 360) {
                                //网络质量较差
                                configuration.dimensions = VideoEncoderConfiguration.VD_640x360;
                                AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
                            } else {
                                liveBody.getLiveChannelListenerHelper().onNetworkTxQuality(txQuality);
                            }
                        }
                    }
                    // Only download quality 4 or 6 is passed on to listeners.
                    if (rxQuality != 0 && (rxQuality == 4 || rxQuality == 6)) {
                        liveBody.getLiveChannelListenerHelper().onNetworkRxQuality(rxQuality);
                    }
                } else {
                    // For remote users other than the share uid, download quality 1 selects their
                    // high stream, while upload quality 4, 5 or 6 selects their low stream.
                    if (txQuality != 0 && !LiveBody.isShareScreen(uid)) {
                        if (rxQuality == 1) {
                            AgoraSDK.getInstance().rtcEngine().setRemoteVideoStreamType(uid, Constants.VIDEO_STREAM_HIGH);
                        } else if ((txQuality == 4 || txQuality == 5 || txQuality == 6)) {
                            AgoraSDK.getInstance().rtcEngine().setRemoteVideoStreamType(uid, Constants.VIDEO_STREAM_LOW);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        // A missing or empty report is ignored and does not count towards the pair.
        if (speakers == null || speakers.length <= 0) {
            return;
        }
        Logger.i(TAG, "onAudioVolumeIndication ", speakers.length);
        volumeNumber++;
        // Reports accumulate across callbacks until two have arrived.
        volumeInfos.addAll(Arrays.asList(speakers));
        // 每收集两次回调后统计一次音量最大的说话者
        if (volumeNumber == 2) {
            // The -1 sentinel lets any real volume win, and the strict comparison keeps the
            // earlier entry on ties. Example: reports [0:40, 123:80] then [0:90] make uid 0 with
            // volume 90 the loudest.
            IRtcEngineEventHandler.AudioVolumeInfo loudestVolumeInfo = new IRtcEngineEventHandler.AudioVolumeInfo();
            loudestVolumeInfo.volume = -1;
            List<Integer> activeSpeaker = new ArrayList<>();
            for (int index = 0; index < volumeInfos.size(); index++) {
                IRtcEngineEventHandler.AudioVolumeInfo audioVolumeInfo = volumeInfos.get(index);
                Logger.i(TAG, "onAudioVolumeIndication for=",audioVolumeInfo.uid," volume=",audioVolumeInfo.volume," vad=",audioVolumeInfo.vad," voicePitch=",audioVolumeInfo.voicePitch);
                // Share uids never count as speakers; if every entry is a share uid, the
                // sentinel's default uid 0 remains and is treated as the local user.
                if (!LiveBody.isShareScreen(audioVolumeInfo.uid) && audioVolumeInfo.volume > loudestVolumeInfo.volume) {
                    loudestVolumeInfo = audioVolumeInfo;
                }
            }
            // Counter and buffer are reset before any early return below, so the next pair always
            // starts empty.
            volumeNumber = 0;
            volumeInfos.clear();

            int uid = loudestVolumeInfo.uid;
            // uid 为 0 表示本地用户
            if (loudestVolumeInfo.uid == 0) {
                uid = liveBody.getLiveInfoProxy().getCurrentUid();
                boolean audioState = liveBody.getLinkAudioState(uid);
                // A local user whose link audio is recorded as off produces no speaker update for
                // this round.
                if (!audioState) {
                    return;
                }
            }


            activeSpeaker.add(uid);
            // Only an anchor with exactly one online port reports the speaker through the chat
            // room, and only when the uid maps to a known person.
            if (liveBody.isAnchor() && liveBody.getMultiPortCount(UserInfoHelper.getInstance().getUserId()) == 1) {
                PersonInfo personInfo = liveBody.getPersonInfoWithUid(uid);
                if (personInfo != null) {
                    liveBody.getChatRoomContainer().sendCMDReportSpeakerVolume(personInfo.getUserId(), personInfo.getUid());
                }
            }
            int finalUid = uid;
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The active speaker list never holds more than the single loudest uid.
                    liveBody.getLiveChannelListenerHelper().onLinkActiveSpeaker(activeSpeaker);
                    liveBody.getLiveChannelListenerHelper().onLinkMaxActiveSpeaker(finalUid);
                }
            });
        }
    }

    /**
     * Count of volume reports gathered since the last decision; onAudioVolumeIndication resets it
     * at 2.
     */
    int volumeNumber = 0;
    /**
     * Holds the speaker entries from both reports of the current pair.
     */
    private List<IRtcEngineEventHandler.AudioVolumeInfo> volumeInfos = Collections.synchronizedList(new ArrayList<IRtcEngineEventHandler.AudioVolumeInfo>());

    @Override
    public void onActiveSpeaker(final int uid) {

    }

    @Override
    public void onUserOffline(final int uid, int reason) {
        Logger.i(TAG, "onUserOffline ", uid);
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                liveBody.removeLinkView(uid);
                liveBody.removeLink(uid);
                if (LiveBody.isShareScreen(uid)) {
                    liveBody.setLiveShareScreen(false);
                    liveBody.setLiveShareActive(false);
                    liveBody.getLiveChannelListenerHelper().onShareScreen();
                }
                liveBody.getLiveChannelListenerHelper().onLinkUserInfoChange();
                liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                switchRatio();
                // When the host leaves and none of its ports remain, the local user drops to
                // audience, and onClientRoleChanged then tears down the local link.
                if (liveBody.isAnchor(uid)) {
                    liveBody.removeOnlineWithUid(uid);
                    if (liveBody.getMultiPortCount(liveBody.getLiveInfoProxy().getHostId()) < 1) {
                        //用户角色选项
                        ClientRoleOptions clientRoleOptions = new ClientRoleOptions();
                        //设置观众端延时级别为低延时
                        clientRoleOptions.audienceLatencyLevel = Constants.AUDIENCE_LATENCY_LEVEL_LOW_LATENCY;
                        AgoraSDK.getInstance().rtcEngine().setClientRole(Constants.CLIENT_ROLE_AUDIENCE, clientRoleOptions);
                    }
                }
            }
        });
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Logger.i(TAG, "onUserJoined ", uid);
        // Sets the render background colour for this uid to the red value written in the JSON.
        AgoraSDK.getInstance().rtcEngine().setParameters("{\"che.video.render_background_color\":{\"uid\":" + uid + ",\"r\":255,\"g\":0,\"b\":0}}");

        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Uses the cached person when known; otherwise it fetches the person by uid before
                // building the view.
                PersonInfo personInfo = presenter.getLiveBody().getPersonInfoWithUid(uid);
                if (personInfo != null) {
                    updateJoinChange(personInfo);
                } else {
                    Logger.e(TAG, "onUserJoined userinfo is null，loading...");
                    presenter.getRoomUidUserInfo(uid, new BridgeCallBackImpl<PersonInfo>() {
                        @Override
                        public void success(PersonInfo personInfo) {
                            // Stamps the uid on the fetched person, since updateJoinChange keys
                            // views and share checks by uid.
                            personInfo.setUid(uid);
                            updateJoinChange(personInfo);
                        }

                        @Override
                        public void failed(String errCode, String errDes) {
                            super.failed(errCode, errDes);
                            Logger.e(TAG, "onUserJoined userinfo，err...");
                            // On a failed fetch, a person with only the uid still gets a video
                            // view, but updateJoinChange skips the link and online lists because
                            // it has no id.
                            PersonInfo personInfo = new PersonInfo();
                            personInfo.setUid(uid);
                            updateJoinChange(personInfo);
                        }
                    });
                }
            }
        });
    }



    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(final int uid, final boolean isFallbackOrRecover) {
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Stores whether this uid fell back to audio only or recovered, then refreshes its
                // video state in the UI.
                liveBody.setLinkVideoFallbackOrRecoverState(uid, isFallbackOrRecover);
                liveBody.getLiveChannelListenerHelper().onLinkRemoteVideoStateChanged(uid);
            }
        });
    }

    @Override
    public void onRemoteAudioStateChanged(final int uid, int state, final int reason, int elapsed) {
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // 远端用户静音
                if (reason == 5) {
                    Logger.i(TAG, "['onRemoteAudioStateChanged'] muted " + uid);
                    liveBody.setLinkAudioState(uid, false);
                    liveBody.getLiveChannelListenerHelper().onLinkRemoteAudioStateChanged(uid);
                }
                // 远端用户取消静音
                if (reason == 6) {
                    Logger.i(TAG, "['onRemoteAudioStateChanged'] unmuted " + uid);
                    liveBody.setLinkAudioState(uid, true);
                    liveBody.getLiveChannelListenerHelper().onLinkRemoteAudioStateChanged(uid);
                }
            }
        });

    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        Logger.i(TAG, "onRemoteVideoStats");

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        Logger.i(TAG, "onRemoteAudioStats");
    }

    @Override
    public void onClientRoleChanged(int oldRole, final int newRole) {
        Logger.i(TAG, "onClientRoleChanged ", newRole);
        ContextUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
                    AgoraSDK.getInstance().setBeautyEffectOptions(liveBody.isLiveBeauty(), new BeautyOptions());
                    liveBody.setLiveLinkIng(true);
                    liveBody.getLiveChannelListenerHelper().onLinkStatus();
                    prepareRtcVideo(liveBody.getLiveInfoProxy().getCurrentUid(), true);
                    initJoin();
                    DataCacheHelper.getInstance().setHostId(liveBody.getLiveInfoProxy().getHostId(), true);
                } else {
                    liveBody.setCanRequestLink(true);
                    stopShareScreen();
                    liveBody.setLiveLinkIng(false);
                    liveBody.getLiveChannelListenerHelper().onLinkStatus();
                    liveBody.removeLinkView(liveBody.getLiveInfoProxy().getCurrentUid());
                    liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                    DataCacheHelper.getInstance().setHostId(liveBody.getLiveInfoProxy().getHostId(), false);
                }
            }
        });

    }

    /**
     * After 500 ms it turns the camera if the live info says so, enables dual-stream mode and
     * reapplies mirroring to the preview and the encoder. When mirroring is on, that second step
     * waits a further 500 ms, 1000 ms in all.
     */
    private void initJoin() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Read when the outer task runs, so a toggle after this point does not change
                // which branch is taken.
                boolean _livePicture = liveBody.isLivePicture();
                if (liveBody.getLiveInfoProxy().isCameraTurn()) {
                    Logger.d(TAG, "initJoin isCameraTurn is true");
                    AgoraSDK.getInstance().rtcEngine().switchCamera();
                }
                if (_livePicture) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AgoraSDK.getInstance().rtcEngine().enableDualStreamMode(true);
                            configuration.mirrorMode = getMirrorMode();
                            AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, getMirrorMode().getValue());
                            AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
                            liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                        }
                    }, 500);
                } else {
                    AgoraSDK.getInstance().rtcEngine().enableDualStreamMode(true);
                    configuration.mirrorMode = getMirrorMode();
                    AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(Constants.RENDER_MODE_HIDDEN, getMirrorMode().getValue());
                    AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
                    liveBody.getLiveChannelListenerHelper().onLinkViewChange();
                }
            }
        }, 500);


    }


    /**
     * The live picture flag alone decides mirroring: true enables it and false disables it.
     */
    private VideoEncoderConfiguration.MIRROR_MODE_TYPE getMirrorMode() {
        if (liveBody.isLivePicture()) {
            return VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED;
        } else {
            return VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED;
        }
    }

    /**
     * A share uid marks the share active and caches the person; a regular person with a non-empty
     * id joins the link and online lists. Both then get a remote view and a resolution check.
     */
    private void updateJoinChange(PersonInfo personInfo) {
        Logger.w(TAG, "获取上麦用户信息：", personInfo.getUid());
        if (LiveBody.isShareScreen(personInfo.getUid())) {
            liveBody.setLiveShareScreen(true);
            liveBody.setLiveShareUid(personInfo.getUid());
            liveBody.addPersonInfoCache(personInfo);
            liveBody.getLiveChannelListenerHelper().onShareScreen();
        } else {
            if (EmptyUtils.isNotEmpty(personInfo.getId())) {
                liveBody.addLink(personInfo);
                liveBody.addOnline(personInfo);
                liveBody.getLiveChannelListenerHelper().onLinkUserInfoChange();
            }
        }
        prepareRtcVideo(personInfo.getUid(), false);
        switchRatio();
        liveBody.getLiveChannelListenerHelper().onLinkViewChange();
    }

    /**
     * 根据连麦人数调整编码分辨率
     */
    private void switchRatio() {
        // Only applies while the local user is linking. Trace: 4 links keep 1280x720, 5 or 6 give
        // 640x360, and 7 or more give 480x270, with a share stream not counted.
        if(!presenter.getLiveBody().isLiveLinkIng()){
            return;
        }
        int linkCount;
        if (presenter.getLiveBody().isLiveShareScreen()) {
            linkCount = presenter.getLiveBody().getLinkCount() - 1;
        } else {
            linkCount = presenter.getLiveBody().getLinkCount();
        }
        if (linkCount <= 4) {
            configuration.dimensions = VideoEncoderConfiguration.VD_1280x720;
        } else if (linkCount <= 6) {
            configuration.dimensions = VideoEncoderConfiguration.VD_640x360;
        } else {
            configuration.dimensions = new VideoEncoderConfiguration.VideoDimensions(480, 270);
        }
        // Overrides any resolution chosen earlier by definition or by onNetworkQuality.
        AgoraSDK.getInstance().rtcEngine().setVideoEncoderConfiguration(configuration);
    }
}
