/*
 * Fans each media player callback out to a list of IMediaPlayerObserver listeners, so several
 * parts of the app can follow one player through a single registered observer. Listeners can be
 * added and removed at any time. Each callback iterates a copy of the list, skips null entries and
 * calls listeners in the order they were added. destroy empties the list but leaves the helper
 * usable.
 */
package com.talnoLin.live.sdk.agora;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayerObserver;
import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaPlayerObserverHelper implements IMediaPlayerObserver {

    /**
     * Synchronized and allows duplicates: a listener added twice is called twice per event, and
     * removeListener drops one occurrence at a time.
     */
    private List<IMediaPlayerObserver> listeners = Collections.synchronizedList(new ArrayList<IMediaPlayerObserver>());

    public void addListener(IMediaPlayerObserver listener){
        listeners.add(listener);
    }

    public void removeListener(IMediaPlayerObserver listener){
        listeners.remove(listener);
    }

    /**
     * Clears the listeners only; later addListener calls still work.
     */
    public void destroy() {
        listeners.clear();
    }

    @Override
    public void onPlayerStateChanged(Constants.MediaPlayerState mediaPlayerState, Constants.MediaPlayerError mediaPlayerError) {
        // Iterating a copy lets a listener add or remove listeners inside its callback without
        // disturbing this loop; such changes apply from the next event.
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            // addListener accepts null, so null entries are skipped here and in every other
            // callback.
            if(listener != null){
                // A listener that throws stops delivery to the listeners after it.
                listener.onPlayerStateChanged(mediaPlayerState, mediaPlayerError);
            }
        }
    }

    @Override
    public void onPositionChanged(long l) {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPositionChanged(l);
            }
        }
    }

    @Override
    public void onPlayerEvent(Constants.MediaPlayerEvent mediaPlayerEvent, long l, String s) {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPlayerEvent(mediaPlayerEvent,l,s);
            }
        }

    }

    @Override
    public void onMetaData(Constants.MediaPlayerMetadataType mediaPlayerMetadataType, byte[] bytes) {
        // The same byte array goes to every listener, so one listener that changes it affects the
        // listeners called after it.
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onMetaData(mediaPlayerMetadataType,bytes);
            }
        }

    }

    @Override
    public void onPlayBufferUpdated(long l) {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPlayBufferUpdated(l);
            }
        }
    }

    @Override
    public void onPreloadEvent(String s, Constants.MediaPlayerPreloadEvent mediaPlayerPreloadEvent) {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPreloadEvent(s,mediaPlayerPreloadEvent);
            }
        }
    }

    @Override
    public void onCompleted() {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onCompleted();
            }
        }
    }

    @Override
    public void onAgoraCDNTokenWillExpire() {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onAgoraCDNTokenWillExpire();
            }
        }
    }

    @Override
    public void onPlayerSrcInfoChanged(SrcInfo srcInfo, SrcInfo srcInfo1) {
        // Both SrcInfo arguments are forwarded in the order they were received.
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPlayerSrcInfoChanged(srcInfo,srcInfo1);
            }
        }
    }

    @Override
    public void onPlayerInfoUpdated(PlayerUpdatedInfo playerUpdatedInfo) {
        // This callback and the next repeat the same copy, skip-null and forward pattern.
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onPlayerInfoUpdated(playerUpdatedInfo);
            }
        }
    }

    @Override
    public void onAudioVolumeIndication(int i) {
        for(IMediaPlayerObserver listener : new ArrayList<IMediaPlayerObserver>(listeners)){
            if(listener != null){
                listener.onAudioVolumeIndication(i);
            }
        }
    }
}
