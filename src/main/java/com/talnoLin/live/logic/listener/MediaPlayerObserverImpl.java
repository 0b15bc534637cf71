/*
 * Gives every media player callback an empty body, so a listener can extend this class and
 * override only the events it needs while the rest are ignored. Because no method here does
 * anything, a subclass that overrides a callback does not need to call super. Code that needs to
 * react to an event such as completion or a state change must override that method.
 */
package com.talnoLin.live.logic.listener;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

/**
 * 播放器回调空实现，按需覆写
 */
public class MediaPlayerObserverImpl implements IMediaPlayerObserver {

    @Override
    public void onPlayerStateChanged(Constants.MediaPlayerState mediaPlayerState, Constants.MediaPlayerError mediaPlayerError) {

    }

    @Override
    public void onPositionChanged(long position) {

    }

    @Override
    public void onPlayerEvent(Constants.MediaPlayerEvent mediaPlayerEvent, long elapsedTime, String message) {

    }

    @Override
    public void onMetaData(Constants.MediaPlayerMetadataType mediaPlayerMetadataType, byte[] data) {

    }

    @Override
    public void onPlayBufferUpdated(long playCachedBuffer) {

    }

    @Override
    public void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent mediaPlayerPreloadEvent) {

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
    public void onPlayerInfoUpdated(PlayerUpdatedInfo info) {

    }

    @Override
    public void onAudioVolumeIndication(int volume) {

    }
}
