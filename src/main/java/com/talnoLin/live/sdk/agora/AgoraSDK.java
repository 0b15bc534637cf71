/*
 * Holds one process-wide Agora engine that camera previews and other code share. init builds a
 * fresh RtcEngineEx from the app context, the configured App ID and a single composite event
 * handler, then enables the beauty extension and applies raw engine parameters. Callers register
 * EventHandler instances with that composite handler, not with the engine. rtcEngine hands out the
 * latest engine. destroy queues teardown on the thread pool, guarded by the init counter so that a
 * newer engine is not torn down.
 */
package com.talnoLin.live.sdk.agora;

import android.content.Context;

import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;
import com.talnoLin.lib_corn.libs.threadpool.ThreadPool;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.BeautyOptions;

/**
 * agora的单例
 */

public class AgoraSDK {
    /**
     * Created once and passed to every engine that init builds, so registered handlers carry over
     * across re-inits.
     */
    private AgoraEventHandler mHandler = new AgoraEventHandler();
    /**
     * Null until the first init and replaced by each later one; a failed init leaves the previous
     * value in place.
     */
    private RtcEngineEx rtcEngine;
    /** Counts init calls, so a teardown queued before the latest init leaves its engine alone. */
    private int inits;

    private static class SingletonInstance{
        private static final AgoraSDK INSTANCE = new AgoraSDK();
    }

    public static AgoraSDK getInstance() {
        return SingletonInstance.INSTANCE;
    }

    private AgoraSDK(){

    }
    public synchronized void init(){
        // Counted before the try block, so even a failed init cancels a teardown queued earlier.
        inits++;
        try {
            Logger.d(this, "init");

            // 创建引擎配置
            RtcEngineConfig rtcEngineConfig = new RtcEngineConfig();
            Context context = ApplicationProxyHelper.getInstance().getApplication();
            // 声网开发平台申请的 App ID
            rtcEngineConfig.mAppId = ConfigHelper.getInstance().getAgoraAppId();
            rtcEngineConfig.mContext = context;
            rtcEngineConfig.mEventHandler = mHandler;
            rtcEngineConfig.addExtension("agora_video_process_extension");
            // 创建 RtcEngine 对象

            rtcEngine = (RtcEngineEx)RtcEngine.create(rtcEngineConfig);
            //初始化美颜模块
            rtcEngine.enableExtension("agora", "beauty", true);

            rtcEngine.setParameters("{\"che.video.lowBitRateStreamParameter\":{\"width\":424,\"height\":240,\"frameRate\":15,\"bitRate\":140}}");
            rtcEngine.setParameters("{\"che.video.fec_outside_bw_ratio\":0}");
            rtcEngine.setParameters("{\"rtc.video.downMaxRetryTimes\":5}");

        } catch (Exception e) {
            // Exceptions are only printed, so callers are not told that init failed.
            e.printStackTrace();
        }
    }

    public RtcEngineEx rtcEngine(){
        Logger.d(this,rtcEngine);
        return rtcEngine;
    }

    public void registerEventHandler(EventHandler handler){
        mHandler.addHandler(handler);
    }
    public void removeEventHandler(EventHandler handler){
        mHandler.removeHandler(handler);
    }

    /**
     * 美颜设置
     * @param enable
     * @param options
     *
     *
     */
    public void setBeautyEffectOptions(boolean enable, BeautyOptions options){
        // Needs init to have run first, because rtcEngine is used here without a null check.
        int state = rtcEngine.setBeautyEffectOptions(enable,options);

        Logger.d(this,"美颜 ",enable," state ",state);

    }

    /**
     * Teardown runs on the pool thread, so this returns before it finishes, and the cached
     * rtcEngine field is not cleared. Teardown is skipped if init has run again meanwhile.
     */
    public void destroy(){
        final int initsSeen;
        synchronized (this) {
            initsSeen = inits;
        }
        ThreadPool.getInstance().add(new com.talnoLin.lib_corn.libs.threadpool.Runnable() {
            @Override
            public void runing() throws RunnableException {
                synchronized (AgoraSDK.this) {
                    // For example, destroy records inits as 2, then a new preview calls init and
                    // raises it to 3 before the task runs, so RtcEngine.destroy is skipped.
                    if (inits == initsSeen) {
                        RtcEngine.destroy();
                    }
                }
            }
        });
    }

}
