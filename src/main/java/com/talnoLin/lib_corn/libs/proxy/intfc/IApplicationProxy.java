package com.talnoLin.lib_corn.libs.proxy.intfc;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Application生命周期回调代理类
 */
public interface IApplicationProxy extends Application.ActivityLifecycleCallbacks {
    /***
     * 生命周期-Application-onCreate-开始
     */
    void onCreateStart(Application application);

    /***
     * 生命周期-Application-onCreate
     */
    void onCreate(Application application);

    /***
     * 生命周期-Application-onCreate-结束
     */
    void onCreateEnd(Application application);

    /***
     * 内存检测
     */
    void onLowMemory();

    /***
     * 生命周期-Application-onConfigurationChanged
     */
    void onConfigurationChanged(Configuration newConfig);

    /***
     * 生命周期-Application-onTerminate
     */
    void onTerminate();

    /***
     * 内存检测
     */
    void onTrimMemory(int level);

    /***
     * 生命周期-Application-attachBaseContext
     */
    void attachBaseContext(Context context);

    /***
     * 崩溃异常捕获时
     */
    void onCrashException(String exceptionMsg);

    /***
     * 生命周期-Application-onCreate-结束后走的所有结束的生命周期
     */
    boolean isLifecycleCreatedEnd();
}
