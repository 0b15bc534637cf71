// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineEx: the engine, over a local video network.
package io.agora.rtc2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Answers 0 to every setting and keeps the client role, the local mutes, the camera side, the
 * beauty switch and the encoder configuration; joins and leaves answer negative when refused
 * (-2 bad argument, -17 already in that channel, -7 not in it or destroyed). The channel is
 * local to this engine: no other device is in it, but the engine's own further connections
 * (joinChannelEx) are, so a broadcasting one is a remote user to the main connection
 * (onUserJoined / onUserOffline).
 * Events go to the handlers on the main thread: onJoinChannelSuccess / onLeaveChannel,
 * onClientRoleChanged when the role changes in a channel, onLocalVideoStateChanged for screen
 * capture (CAPTURING when started, ENCODING once a connection publishes it, STOPPED). Tokens are
 * not checked. A canvas's view shows a plain placeholder colour for the picture (camera, remote
 * user, media player); a TextureView takes no background and stays as it is.
 */
public class RtcEngineEx extends RtcEngine {

    private static final int CAMERA_PICTURE = Color.rgb(0x37, 0x47, 0x4F);
    private static final int REMOTE_PICTURE = Color.rgb(0x4E, 0x34, 0x2E);
    private static final int PLAYER_PICTURE = Color.rgb(0x1A, 0x23, 0x7E);

    private static class Connection {
        final String channelId;
        final int uid;
        final ChannelMediaOptions options;
        final IRtcEngineEventHandler handler;
        final long joinTime = SystemClock.uptimeMillis();

        Connection(String channelId, int uid, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
            this.channelId = channelId;
            this.uid = uid;
            this.options = options;
            this.handler = handler;
        }

        boolean broadcasts() {
            return options != null && options.clientRoleType != null
                    && options.clientRoleType == Constants.CLIENT_ROLE_BROADCASTER;
        }

        boolean publishesScreen() {
            return options != null && Boolean.TRUE.equals(options.publishScreenCaptureVideo);
        }
    }

    final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private volatile boolean released;

    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean beautyEnabled;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean frontCamera = true;
    private ScreenCaptureParameters screenCapture;
    private final List<IMediaPlayer> mediaPlayers = new ArrayList<>();
    private int nextMediaPlayerId = 1;

    private String channel;
    private long joinTime;
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    RtcEngineEx(Context context, RtcEngineConfig config) {
        this.context = context;
        this.handler = config.mEventHandler;
    }

    synchronized void release() {
        released = true;
        for (IMediaPlayer player : mediaPlayers) {
            player.destroy();
        }
        mediaPlayers.clear();
        channel = null;
        connections.clear();
    }

    /**
     * Unlike the SDK, which calls handlers on its own worker thread, every event here is queued on
     * the main looper. An event still queued when the engine is released is dropped.
     */
    private void post(IRtcEngineEventHandler target, Event event) {
        if (target == null) {
            return;
        }
        main.post(() -> {
            if (!released) {
                event.to(target);
            }
        });
    }

    private interface Event {
        void to(IRtcEngineEventHandler handler);
    }

    private static String key(String channelId, int uid) {
        return channelId + "#" + uid;
    }

    /**
     * This call and setParameters change nothing here, where the SDK would turn on the extension
     * or apply the parameter.
     */
    public int enableExtension(String provider, String extension, boolean enable) {
        return 0;
    }

    public int setParameters(String parameter) {
        return 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        return 0;
    }

    /**
     * No onAudioVolumeIndication callback is ever sent here, while the SDK reports volumes at the
     * given interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        int oldRole = clientRole;
        clientRole = role;
        if (channel != null && oldRole != role) {
            post(handler, h -> h.onClientRoleChanged(oldRole, role));
        }
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    /**
     * Both arguments are ignored, unlike the SDK, which applies the configuration to that
     * connection's stream.
     */
    public int setVideoEncoderConfigurationEx(VideoEncoderConfiguration configuration, RtcConnection connection) {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    /**
     * This call and muteRemoteVideoStream have no effect. The only remote users here are the
     * engine's own connections, and no media is received from them.
     */
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    /**
     * uid 0 lets the engine pick one, which onJoinChannelSuccess reports. The options' role, when
     * given, becomes the engine's.
     */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (released) {
            return -7;
        }
        if (channelId == null || channelId.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        if (options != null && options.clientRoleType != null) {
            clientRole = options.clientRoleType;
        }
        channel = channelId;
        int joinedUid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinTime = SystemClock.uptimeMillis();
        List<Integer> broadcasting = new ArrayList<>();
        for (Connection connection : connections.values()) {
            if (connection.channelId.equals(channelId) && connection.broadcasts()) {
                broadcasting.add(connection.uid);
            }
        }
        post(handler, h -> {
            h.onJoinChannelSuccess(channelId, joinedUid, (int) (SystemClock.uptimeMillis() - joinTime));
            for (int other : broadcasting) {
                h.onUserJoined(other, 0);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        // Only totalDuration is filled, in whole seconds, where the SDK fills the whole call
        // statistics. For example, leaving 2500 ms after joining gives 1.
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.uptimeMillis() - joinTime) / 1000);
        channel = null;
        post(handler, h -> h.onLeaveChannel(stats));
        return 0;
    }

    public synchronized int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options,
                                          IRtcEngineEventHandler eventHandler) {
        if (released) {
            return -7;
        }
        if (connection.channelId == null || connection.channelId.isEmpty()) {
            return -2;
        }
        String key = key(connection.channelId, connection.localUid);
        if (connections.containsKey(key)) {
            return -17;
        }
        // A localUid of 0 is kept as 0 and keyed as such, while the SDK would assign a uid. The
        // success event also reports 0 ms elapsed.
        Connection joined = new Connection(connection.channelId, connection.localUid, options, eventHandler);
        connections.put(key, joined);
        post(eventHandler, h -> h.onJoinChannelSuccess(joined.channelId, joined.uid, 0));
        if (joined.channelId.equals(channel) && joined.broadcasts()) {
            post(handler, h -> h.onUserJoined(joined.uid, 0));
        }
        if (screenCapture != null && joined.publishesScreen()) {
            post(handler, h -> h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY,
                    Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING, 0));
        }
        return 0;
    }

    public synchronized int leaveChannelEx(RtcConnection connection) {
        Connection left = connections.remove(key(connection.channelId, connection.localUid));
        if (left == null) {
            return -7;
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.uptimeMillis() - left.joinTime) / 1000);
        post(left.handler, h -> h.onLeaveChannel(stats));
        if (left.channelId.equals(channel) && left.broadcasts()) {
            post(handler, h -> h.onUserOffline(left.uid, 0));
        }
        return 0;
    }

    public synchronized int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setLocalRenderMode(int renderMode, int mirrorMode) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    /**
     * Unlike on Android with the SDK, no screen-capture permission is asked and capture never
     * fails: CAPTURING is always reported.
     */
    public synchronized int startScreenCapture(ScreenCaptureParameters parameters) {
        screenCapture = parameters;
        post(handler, h -> h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY,
                Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING, 0));
        for (Connection connection : connections.values()) {
            if (connection.publishesScreen()) {
                post(handler, h -> h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY,
                        Constants.LOCAL_VIDEO_STREAM_STATE_ENCODING, 0));
                break;
            }
        }
        return 0;
    }

    public synchronized int stopScreenCapture() {
        if (screenCapture != null) {
            screenCapture = null;
            post(handler, h -> h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_SCREEN_PRIMARY,
                    Constants.LOCAL_VIDEO_STREAM_STATE_STOPPED, 0));
        }
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int startPreview(Constants.VideoSourceType sourceType) {
        return startPreview();
    }

    public int stopPreview() {
        return 0;
    }

    /**
     * The canvas of the camera, or of a media player (sourceType MEDIA_PLAYER, by player id).
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        boolean player = canvas.sourceType == Constants.VideoSourceType.getValue(Constants.VideoSourceType.VIDEO_SOURCE_MEDIA_PLAYER);
        showPlaceholder(canvas, player ? PLAYER_PICTURE : CAMERA_PICTURE);
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        showPlaceholder(canvas, REMOTE_PICTURE);
        return 0;
    }

    private void showPlaceholder(VideoCanvas canvas, int color) {
        if (canvas.view != null && !(canvas.view instanceof TextureView)) {
            canvas.view.post(() -> canvas.view.setBackgroundColor(color));
        }
    }

    public synchronized IMediaPlayer createMediaPlayer() {
        IMediaPlayer player = new MediaPlayerImpl(nextMediaPlayerId++);
        mediaPlayers.add(player);
        return player;
    }
}
