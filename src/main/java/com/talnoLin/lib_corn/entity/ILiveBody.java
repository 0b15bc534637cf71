/*
 * Declares status checks for a live or meeting session, access to its ILiveInfoProxy, and a
 * forced-leave action with its query.
 */
package com.talnoLin.lib_corn.entity;

public interface ILiveBody {
    /**
     * 是否直播中
     */
    boolean isLive();

    /**
     * 是否会议
     */
    boolean isMeet();

    /**
     * 是否主持人
     */
    boolean isAnchor();

    /**
     * 是否主持人连麦中
     */
    boolean isLiveLinkIng();

    /**
     * 获得信息代理
     */
    ILiveInfoProxy getLiveInfoProxy();


    void forceLeaveLive();

    boolean isForceLeaveLive();
}
