/*
 * One view item identified by getUid. bind attaches a LiveBody and a View and returns the item so
 * calls can chain, as setBottomVisibility also does; the other methods handle info refresh, remote
 * audio and video state, active-speaker updates and release.
 */
package com.talnoLin.live.logic.container;

import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.live.base.LiveBody;

import java.util.List;

public interface ILiveItem {
    ILiveItem bind(LiveBody liveCache, View view);

    void updateInfo();

    ViewGroup getView();

    int getUid();

    void setRemoteVideoStateChanged(int state);

    void setRemoteAudioStateChanged(int state);

    void activeSpeaker(List<Integer> mAlreadySpeakers);

    void maxActiveSpeaker(int maxSpeaker);

    void release();

    ILiveItem setBottomVisibility(int visibility);
}
