/*
 * Wraps one Agora media player and the SurfaceView it renders into, and exposes playback control,
 * position and duration formatting, and seeking by percentage. create reuses a cached container
 * when one exists; otherwise it builds one, runs init and registers it in DataCacheHelper. init
 * must run before any other player method, because iMediaPlayer is assigned only there. The player
 * reports its events to MediaPlayerObserverHelper, to which this class adds itself as a listener.
 * onDestroy releases the helper, the player and the SDK, then drops the cache entry.
 */
package com.talnoLin.live.logic.container;

import android.app.Activity;
import android.view.SurfaceView;

import com.talnoLin.lib_corn.libs.info.DataCacheHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.live.sdk.agora.AgoraSDK;
import com.talnoLin.live.sdk.agora.MediaPlayerObserverHelper;

import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;
import io.agora.rtc2.Constants;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.UUID;

public class MediaContainer implements IMediaContainer, IMediaPlayerObserver {

    public static final String TAG = "MediaContainer";
    public static final String MEDIACONTAINER_UUID = "mediacontainer_uuid";
    /**
     * Speed is an integer scale on which 100 is the normal rate; it is also the starting value of
     * mPlaybackSpeed.
     */
    public static final int PLAY_BACK_SPEED_NORMAL = 100;
    private IMediaPlayer iMediaPlayer;
    /**
     * Created with the object so that init can add this instance as a listener before handing the
     * helper to the player.
     */
    private MediaPlayerObserverHelper mediaPlayerObserverHelper = new MediaPlayerObserverHelper();
    private SurfaceView surfaceView;
    private int mPlaybackSpeed = PLAY_BACK_SPEED_NORMAL;
    private Object obj;
    /**
     * Filled lazily by getMemoryCacheUUID and used as this container's key in DataCacheHelper.
     */
    private String cacheUUID;

    /**
     * Returns the container cached under uuid if there is one; otherwise it creates one,
     * initialises it with the activity and stores it under the key returned by its
     * getMemoryCacheUUID.
     */
    public static IMediaContainer create(Activity activity, String uuid) {
        IMediaContainer mediaContainer = DataCacheHelper.getInstance().get(uuid, IMediaContainer.class);
        if (mediaContainer == null) {
            mediaContainer = new MediaContainer();
            mediaContainer.init(activity);
            DataCacheHelper.getInstance().put(mediaContainer.getMemoryCacheUUID(), mediaContainer);
        }
        return mediaContainer;
    }

    @Override
    public void init(Activity activity) {
        // The SDK must be initialised before rtcEngine() is used to create the player.
        AgoraSDK.getInstance().init();
        iMediaPlayer = AgoraSDK.getInstance().rtcEngine().createMediaPlayer();
        // The player calls back the helper rather than this class directly, so further listeners
        // can be attached through getMediaPlayerObserverHelper.
        mediaPlayerObserverHelper.addListener(this);
        iMediaPlayer.registerPlayerObserver(mediaPlayerObserverHelper);
        iMediaPlayer.setRenderMode(Constants.RENDER_MODE_FIT);
        surfaceView = new SurfaceView(activity);
        // 配置本地视频
        VideoCanvas videoCanvas = new VideoCanvas(
                surfaceView,
                Constants.RENDER_MODE_HIDDEN,
                VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue(),
                Constants.VideoSourceType.getValue(Constants.VideoSourceType.VIDEO_SOURCE_MEDIA_PLAYER),
                iMediaPlayer.getMediaPlayerId(), 0);
        // The canvas ties surfaceView to the media-player video source with this player's id, so
        // the player's output is drawn in the view returned by getPlayView.
        AgoraSDK.getInstance().rtcEngine().setupLocalVideo(videoCanvas);
    }

    @Override
    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public Object getObj() {
        return obj;
    }

    @Override
    public void open(String url, long startPos) {
        iMediaPlayer.open(url, startPos);
    }

    @Override
    public void switchSrc(String src, boolean synchronizePts) {
        iMediaPlayer.switchSrc(src, synchronizePts);
    }

    @Override
    public MediaPlayerObserverHelper getMediaPlayerObserverHelper() {
        return mediaPlayerObserverHelper;
    }

    @Override
    public SurfaceView getPlayView() {
        return surfaceView;
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return iMediaPlayer;
    }

    @Override
    public String getDurationStr() {
        return format(iMediaPlayer.getDuration());
    }

    @Override
    public String getPositionStr() {
        return format(getPosition());
    }

    @Override
    public long getPosition() {
        // Negative positions reported by the player are clamped to 0.
        return Math.max(0, iMediaPlayer.getPlayPosition());
    }

    @Override
    public int getPositionRatio() {
        // Position as a rounded percentage of duration: 30000 ms of 120000 ms gives 0.25 × 100 =
        // 25.
        return Math.round(getPosition() * 1f / iMediaPlayer.getDuration() * 100);
    }

    @Override
    public void togglePlay() {
        // A playing player is paused, and a paused or just-opened player starts playing; in any
        // other state nothing happens.
        if (iMediaPlayer.getState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PLAYING) {
            iMediaPlayer.pause();
        } else if (iMediaPlayer.getState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PAUSED ||
                iMediaPlayer.getState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED
        ) {
            iMediaPlayer.play();
        }
    }

    @Override
    public boolean isPlay() {
        return iMediaPlayer.getState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PLAYING;
    }

    @Override
    public boolean isPaused() {
        return iMediaPlayer.getState() == io.agora.mediaplayer.Constants.MediaPlayerState.PLAYER_STATE_PAUSED;
    }

    @Override
    public void playOnly() {
        iMediaPlayer.play();
    }

    @Override
    public void pause() {
        iMediaPlayer.pause();
    }

    @Override
    public void stop() {
        iMediaPlayer.stop();
    }

    @Override
    public io.agora.mediaplayer.Constants.MediaPlayerState getState() {
        return iMediaPlayer.getState();
    }

    @Override
    public void seek(long newPos) {
        // A request for position 0 is sent to the player as 1000, one second in milliseconds;
        // every other value passes through unchanged.
        iMediaPlayer.seek(newPos == 0 ? 1000 : newPos);
    }

    @Override
    public void seekRatio(int ratio) {
        // ratio is a percentage of duration: 25 with a 200000 ms duration seeks to 50000, and 0
        // ends at 1000 through seek.
        seek((long) (iMediaPlayer.getDuration() * (ratio / 100f)));
    }

    @Override
    public void setPlaybackSpeed(int speed) {
        // Stored so that getPlaybackSpeed returns the last value set without asking the player.
        mPlaybackSpeed = speed;
        iMediaPlayer.setPlaybackSpeed(speed);
    }

    @Override
    public int getPlaybackSpeed() {
        return mPlaybackSpeed;
    }

    @Override
    public void onDestroy() {
        // The helper is destroyed and unregistered before the player is destroyed, and the SDK is
        // released after its player. The cache entry is removed last, so a lookup under this key
        // no longer finds the container.
        Logger.i(TAG, "onDestroy");
        mediaPlayerObserverHelper.destroy();
        iMediaPlayer.unRegisterPlayerObserver(mediaPlayerObserverHelper);
        iMediaPlayer.destroy();
        AgoraSDK.getInstance().destroy();
        DataCacheHelper.getInstance().remove(getMemoryCacheUUID());
    }

    /**
     * Treats duration as milliseconds and formats whole seconds only, so the remainder is dropped:
     * 59999 gives 00:59.
     */
    public String format(long duration) {
        return long2time(duration / 1000);
    }

    /**
     * Splits the seconds into days, hours, minutes and seconds, then folds the days into an hour
     * field that appears only when nonzero: 90061 gives 25:01:01, 75 gives 01:15, and 0 gives
     * 00:00.
     */
    private String long2time(long lTimes) {
        StringBuilder times = new StringBuilder();
        int day = (int) Math.floor(lTimes / (24 * 60 * 60)); // 天数
        int hour = (int) Math.floor((lTimes - day * 24 * 60 * 60) / 3600); // 小时
        int minute = (int) Math.floor((lTimes - day * 24 * 60 * 60 - hour * 3600) / 60); // 分钟
        int second = (int) Math.floor(lTimes - day * 24 * 60 * 60 - hour * 3600 - minute * 60); // 秒
        if (day > 0 || hour > 0) {
            times.append(String.format("%02d", day * 24 + hour)).append(":");
        }
        if (minute > 0) {
            times.append(String.format("%02d", minute)).append(":");
        } else {
            times.append("00").append(":");
        }
        if (second > 0) {
            times.append(String.format("%02d", second));
        } else {
            times.append("00");
        }
        return times.toString();
    }

    /**
     * Every player callback in this class is empty, so this instance does not react to any player
     * event itself.
     */
    @Override
    public void onPlayerStateChanged(io.agora.mediaplayer.Constants.MediaPlayerState mediaPlayerState, io.agora.mediaplayer.Constants.MediaPlayerError mediaPlayerError) {

    }

    @Override
    public void onPositionChanged(long position) {

    }

    @Override
    public void onPlayerEvent(io.agora.mediaplayer.Constants.MediaPlayerEvent mediaPlayerEvent, long elapsedTime, String message) {

    }

    @Override
    public void onMetaData(io.agora.mediaplayer.Constants.MediaPlayerMetadataType mediaPlayerMetadataType, byte[] bytes) {

    }

    @Override
    public void onPlayBufferUpdated(long playCachedBuffer) {

    }

    @Override
    public void onPreloadEvent(String src, io.agora.mediaplayer.Constants.MediaPlayerPreloadEvent mediaPlayerPreloadEvent) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onAgoraCDNTokenWillExpire() {

    }

    @Override
    public void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to) {

    }

    @Override
    public void onPlayerInfoUpdated(PlayerUpdatedInfo playerUpdatedInfo) {

    }

    @Override
    public void onAudioVolumeIndication(int volume) {

    }

    /**
     * synchronized so that concurrent first calls cannot produce two different keys; once the key
     * is set, the same UUID is returned for the life of the object.
     */
    @Override
    public synchronized String getMemoryCacheUUID() {
        if (EmptyUtils.isEmpty(cacheUUID)) {
            cacheUUID = UUID.randomUUID().toString();
        }
        return cacheUUID;
    }
}
