/*
 * Contract for a live-session container. It covers joining and leaving a channel, microphone and
 * camera toggles with overloads that take explicit flags, definition switching, beauty, snapshots,
 * camera flipping, link join and leave, screen sharing, an activity-result hook, and teardown.
 */
package com.talnoLin.live.logic.container;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.talnoLin.lib_corn.presenter.BridgeCallBack;

/**
 * 直播业务容器
 */
public interface ILiveContainer {
    void joinChannel(BridgeCallBack bridgeCallBack);

    void leaveChannel();

    // 切换麦克风开关
    void enableAudioSwitch();

    void enableAudioSwitch(boolean isEnable, boolean isApi);

    // 切换摄像头开关
    void enableVideoSwitch();

    void enableVideoSwitch(boolean isEnable, boolean isApi);

    // 切换视频流
    void definition(String name);

    // 贴图美颜
    void beauty();

    // 截图
    void picture();

    void switchCamera();

    void joinLink();

    void leaveLink();

    void startShareScreen(Activity activity);

    void stopShareScreen();

    void onActivityResult(Activity activity, ActivityResult result);

    void onDestroy();
}
