// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcEngineEx: the engine, over a local video network.
package io.agora.rtc2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

/**
 * Keeps every setting it is given and answers 0 (negative when refused: -2 bad argument, -17
 * already in that channel, -7 not in it or destroyed). The channel is local to this engine: no
 * other device is in it, but the engine's own further connections (joinChannelEx) are, so a
 * broadcasting one is a remote user to the main connection (onUserJoined / onUserOffline).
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
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final List<String> extensions;
    private volatile boolean released;

    private final Map<String, Boolean> enabledExtensions = new HashMap<>();
    private final List<String> parameters = new ArrayList<>();
    private boolean beautyEnabled;
    private BeautyOptions beautyOptions;
    private int volumeIndicationInterval;
    private int channelProfile;
    private int audioProfile;
    private int audioScenario;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private ClientRoleOptions clientRoleOptions;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
    private final Map<String, VideoEncoderConfiguration> encoderConfigurationsEx = new HashMap<>();
    private boolean audioEnabled;
    private boolean videoEnabled;
    private boolean dualStreamMode;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private final Set<Integer> remoteAudioMuted = new HashSet<>();
    private final Set<Integer> remoteVideoMuted = new HashSet<>();
    private final Map<Integer, Integer> remoteStreamTypes = new HashMap<>();
    private final Map<Integer, int[]> remoteRenderModes = new HashMap<>();
    private boolean frontCamera = true;
    private int localRenderMode;
    private int localMirrorMode;
    private boolean previewing;
    private ScreenCaptureParameters screenCapture;
    private final Map<Integer, VideoCanvas> localCanvases = new HashMap<>();
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private final List<IMediaPlayer> mediaPlayers = new ArrayList<>();
    private int nextMediaPlayerId = 1;

    private String channel;
    private int uid;
    private long joinTime;
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    RtcEngineEx(Context context, RtcEngineConfig config) {
        this.context = context;
        this.appId = config.mAppId;
        this.handler = config.mEventHandler;
        this.extensions = new ArrayList<>(config.extensions);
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

    public synchronized int enableExtension(String provider, String extension, boolean enable) {
        enabledExtensions.put(provider + "/" + extension, enable);
        return 0;
    }

    public synchronized int setParameters(String parameter) {
        parameters.add(parameter);
        return 0;
    }

    public synchronized int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        beautyEnabled = enabled;
        beautyOptions = options;
        return 0;
    }

    public synchronized int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public synchronized int setAudioProfile(int profile, int scenario) {
        audioProfile = profile;
        audioScenario = scenario;
        return 0;
    }

    public int setClientRole(int role) {
        return setClientRole(role, null);
    }

    public synchronized int setClientRole(int role, ClientRoleOptions options) {
        int oldRole = clientRole;
        clientRole = role;
        clientRoleOptions = options;
        if (channel != null && oldRole != role) {
            post(handler, h -> h.onClientRoleChanged(oldRole, role));
        }
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        encoderConfiguration = configuration;
        return 0;
    }

    public synchronized int setVideoEncoderConfigurationEx(VideoEncoderConfiguration configuration, RtcConnection connection) {
        encoderConfigurationsEx.put(key(connection.channelId, connection.localUid), configuration);
        return 0;
    }

    public synchronized int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int enableDualStreamMode(boolean enabled) {
        dualStreamMode = enabled;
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

    public synchronized int muteRemoteAudioStream(int uid, boolean muted) {
        if (muted) {
            remoteAudioMuted.add(uid);
        } else {
            remoteAudioMuted.remove(uid);
        }
        return 0;
    }

    public synchronized int muteRemoteVideoStream(int uid, boolean muted) {
        if (muted) {
            remoteVideoMuted.add(uid);
        } else {
            remoteVideoMuted.remove(uid);
        }
        return 0;
    }

    /**
     * uid 0 lets the engine pick one, which onJoinChannelSuccess reports. The options' role and
     * profile, when given, become the engine's.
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
        if (options != null && options.channelProfile != null) {
            channelProfile = options.channelProfile;
        }
        channel = channelId;
        this.uid = uid != 0 ? uid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        joinTime = SystemClock.uptimeMillis();
        int joinedUid = this.uid;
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

    public synchronized int setLocalRenderMode(int renderMode, int mirrorMode) {
        localRenderMode = renderMode;
        localMirrorMode = mirrorMode;
        return 0;
    }

    public synchronized int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        remoteRenderModes.put(uid, new int[]{renderMode, mirrorMode});
        return 0;
    }

    public synchronized int setRemoteVideoStreamType(int uid, int streamType) {
        remoteStreamTypes.put(uid, streamType);
        return 0;
    }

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

    public synchronized int startPreview() {
        previewing = true;
        return 0;
    }

    public int startPreview(Constants.VideoSourceType sourceType) {
        return startPreview();
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    /**
     * The canvas of the camera, or of a media player (sourceType MEDIA_PLAYER, by player id).
     */
    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        boolean player = canvas.sourceType == Constants.VideoSourceType.getValue(Constants.VideoSourceType.VIDEO_SOURCE_MEDIA_PLAYER);
        localCanvases.put(player ? canvas.mediaPlayerId : 0, canvas);
        showPlaceholder(canvas, player ? PLAYER_PICTURE : CAMERA_PICTURE);
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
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
