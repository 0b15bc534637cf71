/*
 * Contract for a grid of video windows. It takes a listener and a LiveBody and reacts by uid to
 * speaker changes and to remote audio and video state changes. It can also clear its views, re-run
 * the layout and refresh user info.
 */
package com.talnoLin.live.logic.container;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.listener.VideoGridListener;

import java.util.List;

public interface IVideoGridContainer {

    /**
     * 设置监听器
     *
     * @param listener 回掉监听器
     */
    void setListener(VideoGridListener listener);

    void onActiveSpeaker(List<Integer> mActiveSpeakers);

    void onMaxActiveSpeaker(int uid);

    // 清除视频窗口
    void cleanView();

    // 切换窗口布局
    void executeLayout();

    void setLiveBody(LiveBody liveCache);

    // 设置远端视频暂停/播放状态
    void setRemoteVideoStateChanged(int uid);

    void setRemoteAudioStateChanged(int uid);

    // 更新用户信息
    void updateInfo();
}
