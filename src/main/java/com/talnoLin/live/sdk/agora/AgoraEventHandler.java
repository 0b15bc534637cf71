/*
 * Fans out RTC engine callbacks to any number of EventHandler listeners, so the engine only ever
 * needs this one handler. Listeners are kept in a shared synchronized list and are added or
 * removed through addHandler and removeHandler. Each override takes a snapshot of that list and
 * calls the method of the same name on each listener, in the order they were added, with the
 * arguments unchanged. A listener only receives events that arrive after it is added. A listener
 * removed while a loop is running still gets that one event, because the loop walks the copy taken
 * before the removal.
 */
package com.talnoLin.live.sdk.agora;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 声网回调分发：引擎只认这一个 handler，收到的回调按注册顺序转给每个 EventHandler
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {

    /**
     * The synchronized wrapper locks each single call such as add, remove or contains, but it does
     * not lock iteration, which is why dispatch goes through handlers() instead of looping over
     * this list directly.
     */
    private List<EventHandler> handlers = Collections.synchronizedList(new ArrayList<EventHandler>());

    /**
     * Listeners are compared with equals, so adding the same instance twice registers it once and
     * it is called once per event, not twice.
     */
    public void addHandler(EventHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * Removes the first equal entry and does nothing if the listener was never added.
     */
    public void removeHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * Locks on the list itself, which is the same monitor the synchronized wrapper uses, so the
     * copy cannot interleave with an add or remove. Looping over the copy also lets a listener
     * call addHandler or removeHandler from inside a callback without a
     * ConcurrentModificationException.
     */
    private List<EventHandler> handlers() {
        synchronized (handlers) {
            return new ArrayList<>(handlers);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // With listeners A then B, A runs first; if A throws, the exception leaves this loop and B
        // is not called for that event.
        for (EventHandler handler : handlers()) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler handler : handlers()) {
            handler.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
        for (EventHandler handler : handlers()) {
            handler.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
        for (EventHandler handler : handlers()) {
            handler.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler handler : handlers()) {
            handler.onLastmileQuality(quality);
        }
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        for (EventHandler handler : handlers()) {
            handler.onLastmileProbeResult(result);
        }
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        for (EventHandler handler : handlers()) {
            handler.onRtcStats(stats);
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        for (EventHandler handler : handlers()) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        for (EventHandler handler : handlers()) {
            handler.onClientRoleChanged(oldRole, newRole);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        for (EventHandler handler : handlers()) {
            handler.onUserOffline(uid, reason);
        }
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackToAudioOnly) {
        for (EventHandler handler : handlers()) {
            handler.onRemoteSubscribeFallbackToAudioOnly(uid, isFallbackToAudioOnly);
        }
    }

    @Override
    public void onActiveSpeaker(int uid) {
        for (EventHandler handler : handlers()) {
            handler.onActiveSpeaker(uid);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType sourceType, int width, int height, int elapsed) {
        for (EventHandler handler : handlers()) {
            handler.onFirstLocalVideoFrame(sourceType, width, height, elapsed);
        }
    }

    @Override
    public void onLocalVideoStateChanged(Constants.VideoSourceType sourceType, int localVideoState, int error) {
        for (EventHandler handler : handlers()) {
            handler.onLocalVideoStateChanged(sourceType, localVideoState, error);
        }
    }

    /**
     * The same speakers array is passed to every listener, so a change one listener makes to it is
     * seen by the listeners after it.
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        for (EventHandler handler : handlers()) {
            handler.onAudioVolumeIndication(speakers, totalVolume);
        }
    }

    /**
     * Like every callback here, this is forwarded as is, with no filtering by state or reason, so
     * each listener does its own checks.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        for (EventHandler handler : handlers()) {
            handler.onConnectionStateChanged(state, reason);
        }
    }
}
