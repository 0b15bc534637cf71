/*
 * Declares callbacks for engine events. Instances are added through AgoraSDK.registerEventHandler
 * to the composite handler that goes into the engine configuration. An implementer must provide
 * all twenty-one methods, because none has a default body.
 */
package com.talnoLin.live.sdk.agora;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public interface EventHandler {

    public void onJoinChannelSuccess(String channel, int uid, int elapsed);

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    public void onNetworkQuality(int uid, int txQuality, int rxQuality);

    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    public void onLastmileQuality(int quality);

    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);

    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);

    public void onClientRoleChanged(int oldRole, int newRole);

    public void onUserJoined(int uid, int elapsed);

    /**
     * uid and reason arrive as raw ints; this interface defines no constants for them.
     */
    public void onUserOffline(int uid, int reason);

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed);

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed);

    public void onRemoteSubscribeFallbackToAudioOnly(int uid, boolean isFallbackToAudioOnly);

    public void onActiveSpeaker(int uid);

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    /**
     * This callback and the next carry the video source type, so a handler can tell which local
     * source produced the frame or the state change.
     */
    public void onFirstLocalVideoFrame(Constants.VideoSourceType sourceType, int width, int height, int elapsed);

    public void onLocalVideoStateChanged(Constants.VideoSourceType sourceType, int localVideoState, int error);

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    public void onConnectionStateChanged(int state, int reason);


}
