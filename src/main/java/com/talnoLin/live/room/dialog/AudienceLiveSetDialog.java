/*
 * Builds the audience settings dialog titled "更多功能". A viewer who is currently linked gets video,
 * camera, mirror, beauty, definition and share items. Any other viewer gets only the collect,
 * clean-screen and report items.
 */
package com.talnoLin.live.room.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.view.dialog.BaseSetDialog;

/**
 * @Desc 观众设置弹窗
 */
public class AudienceLiveSetDialog extends BaseSetDialog {


    public AudienceLiveSetDialog() {
    }

    public AudienceLiveSetDialog(LiveBody liveBody) {
        super(liveBody, "更多功能");
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        super.onCreate(inflater, savedInstanceState);

        // The list is cleared first so that each onCreate rebuilds it from the link state at that
        // moment.
        data.clear();

        // 正在连麦
        if (liveBody.isLiveLinkIng()) {

            // 视频关闭开启
            initVideoItem();

            // 摄像头切换
            initCameraTurnItem();

            // 镜像
            initMirrorItem();

            // 美颜
            initBeautyItem();

            // 清晰度
            initDefinitionItem();

            // 直播分享
            initShareItem();

            // 点赞
            if (liveBody.isGuest()) {
                // Among linked viewers, only guests get the like item.
                initLikeViewItem();
            }

            // 收藏
            initCollectItem();

            // 清理屏幕
            initCleanViewItem();

            // 举报
            initReportItem();

        } else {

            // 收藏
            initCollectItem();

            // 清理屏幕
            initCleanViewItem();

            // 举报
            initReportItem();
        }

    }
}
