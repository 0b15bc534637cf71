/*
 * Contract for a media-player wrapper that renders into a SurfaceView. It offers opening and
 * source switching, play, pause and stop, position and duration as numbers, text and a percentage,
 * seeking by time or percentage, speed control, an attached object and a cache key. In
 * MediaContainer, init must run before the player methods.
 */
package com.talnoLin.live.logic.container;

import android.app.Activity;
import android.view.SurfaceView;

import com.talnoLin.live.sdk.agora.MediaPlayerObserverHelper;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;

public interface IMediaContainer {

    // 视频地址
    void open(String url, long startPos);

    // 切换播放地址
    void switchSrc(String src, boolean synchronizePts);

    // 播放监听器
    MediaPlayerObserverHelper getMediaPlayerObserverHelper();

    // 渲染视图
    SurfaceView getPlayView();

    // 播放器
    IMediaPlayer getMediaPlayer();

    // 视频总时长
    String getDurationStr();

    // 视频播放位置
    String getPositionStr();

    long getPosition();

    /**
     * In MediaContainer this is position divided by duration, scaled by 100 and rounded.
     */
    int getPositionRatio();

    // 播放暂停
    void togglePlay();

    boolean isPlay();

    boolean isPaused();

    // 仅播放
    void playOnly();

    // 暂停播放
    void pause();

    // 停止播放
    void stop();

    Constants.MediaPlayerState getState();

    // 快进播放时间
    void seek(long newPos);

    // 快进跳转
    void seekRatio(int ratio);

    // 速度
    void setPlaybackSpeed(int mPlaybackSpeed);

    /**
     * In MediaContainer this returns the last value passed to setPlaybackSpeed rather than a value
     * read back from the player.
     */
    int getPlaybackSpeed();

    void init(Activity activity);

    void onDestroy();

    void setObj(Object obj);

    Object getObj();

    /**
     * MediaContainer.create stores new containers under this key in DataCacheHelper.
     */
    String getMemoryCacheUUID();
}
