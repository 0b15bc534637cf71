/*
 * Declares the callbacks for link status, screen sharing, active speakers, remote media state and
 * network quality in a live channel.
 */
package com.talnoLin.live.logic.listener;

import java.util.List;

/**
 * Speaker and remote-state callbacks identify users by int uid; onLinkActiveSpeaker receives a
 * list of uids, onLinkMaxActiveSpeaker a single one.
 */
public interface LiveChannelListener {
    /**
     * 连麦状态改变
     */
    void onLinkStatus();

    /**
     * 共享屏幕状态
     */
    void onShareScreen();

    /**
     * 连麦用户信息变更
     */
    void onLinkUserInfoChange();

    /**
     * 连麦视图主动变更
     */
    void onLinkViewChange();

    /**
     * 人声监听
     */
    void onLinkMaxActiveSpeaker(int uid);

    /**
     * 人声监听
     */
    void onLinkActiveSpeaker(List<Integer> uid);

    /**
     * 对方视频状态改变
     */
    void onLinkRemoteVideoStateChanged(int uid);

    /**
     * 对方音频静音状态改变发生回调。
     */
    void onLinkRemoteAudioStateChanged(int uid);


    /**
     * 返回网络发送质量。
     *
     * @param qualityVal 网络质量
     */
    void onNetworkTxQuality(int qualityVal);


    /**
     * 返回网络接受质量。
     *
     * @param qualityVal 网络质量
     */
    void onNetworkRxQuality(int qualityVal);


}
