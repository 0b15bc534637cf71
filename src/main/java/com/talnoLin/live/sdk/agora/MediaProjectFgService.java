/*
 * Offers no binding, since onBind returns null. When destroyed it leaves the foreground state and
 * removes its notification before BaseService's teardown.
 */
package com.talnoLin.live.sdk.agora;

import android.content.Intent;
import android.os.IBinder;

import com.talnoLin.lib_corn.view.BaseService;

/**
 * 屏幕共享前台服务：安卓10及以上采集屏幕时需要一个前台服务
 */
public class MediaProjectFgService extends BaseService {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
