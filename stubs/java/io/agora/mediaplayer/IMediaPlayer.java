// Stand-in for Agora RTC SDK's io.agora.mediaplayer.IMediaPlayer: a media player of the engine.
package io.agora.mediaplayer;

/**
 * Times are in ms; speed in percent (100 = normal). int results: 0 for done, negative for refused.
 */
public interface IMediaPlayer {

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);

    int setRenderMode(int renderMode);

    int getMediaPlayerId();

    int open(String url, long startPos);

    int switchSrc(String src, boolean syncPts);

    long getDuration();

    long getPlayPosition();

    Constants.MediaPlayerState getState();

    int play();

    int pause();

    int stop();

    int seek(long newPos);

    int setPlaybackSpeed(int speed);

    int destroy();
}
