/*
 * Builds the anchor's settings dialog titled "更多功能" by clearing the inherited item list and then
 * adding every setting item, from the video toggle to stop live, with no conditions.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.view.dialog.BaseSetDialog;

/**
 * @Desc 主播设置弹窗
 */
public class AnchorLiveSetDialog extends BaseSetDialog {


    public AnchorLiveSetDialog() {}

    public AnchorLiveSetDialog(LiveBody liveBody) {
        super(liveBody, "更多功能");
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreate(inflater, savedInstanceState);

        // Clearing after super.onCreate means the list holds only the items added below, so
        // recreating the dialog does not duplicate them.
        data.clear();

        // 视频关闭开启
        initVideoItem();

        // 摄像头切换
        initCameraTurnItem();

        // 镜像
        initMirrorItem();

        // 美颜
        initBeautyItem();

        // 音频
        initAudioItem();

        // 清晰度
        initDefinitionItem();

        // 在线观众
        initOnlineSwitchItem();

        // 清理屏幕
        initCleanViewItem();

        // 点赞
        initLikeViewItem();

        // 收藏
        initCollectItem();

        // 直播分享
        initShareItem();

        // 紧急公告
        initNoticeItem();

        // 全体静音
        initAllAudioMutedItem();

        // 结束直播
        initStopLiveItem();

    }

}
