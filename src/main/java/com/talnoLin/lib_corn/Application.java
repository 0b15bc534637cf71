/*
 * Forwards application and activity lifecycle events to ApplicationProxyHelper by event name, and
 * runs startup only in the process whose name equals the package name. The call order is fixed.
 * attachBaseContext initializes the helper first. onCreate then sends onCreateStart and onCreate,
 * loads plugins, sends onCreateEnd and finishes with executeLifecycleCreatedEnd. Only the main
 * process registers the activity callbacks. These keep a count of started activities to tell
 * foreground from background, and they add and remove activities on the exit proxy. onTerminate,
 * onLowMemory, onTrimMemory and onConfigurationChanged forward in every process.
 */
package com.talnoLin.lib_corn;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.PluginProxyHelper;

import java.util.List;

public class Application extends android.app.Application {

    /**
     * Goes up in onActivityStarted and down in onActivityStopped, so it counts activities that
     * have started but not yet stopped.
     */
    private int countActivity = 0;  // 记录Activity的数量
    /**
     * Starts false, so the very first activity start is not logged as a return to the foreground.
     */
    private boolean isBackground = false;  // 记录应用是在前台还是后台

    @Override
    public void onCreate() {
        super.onCreate();
        // getProcessName returns null when no process matches; the equals check below is then
        // false and the process is treated as secondary.
        String curProcess = getProcessName(this, android.os.Process.myPid());
        if (getPackageName().equals(curProcess)) {
            // 只允许主进程完成初始化
            ApplicationProxyHelper.getInstance().sysProxy("onCreateStart", this); // 创建之前
            ApplicationProxyHelper.getInstance().sysProxy("onCreate", this); // 宿主创建
            PluginProxyHelper.getInstance().init(this); // 加载插件
            ApplicationProxyHelper.getInstance().sysProxy("onCreateEnd", this); // 插件加载之后

            // Runs after every onCreate-phase event has been forwarded and the plugins have been
            // loaded.
            ApplicationProxyHelper.getInstance().executeLifecycleCreatedEnd();
        } else {
            // Secondary processes stop here, so they never register the activity callbacks and do
            // no foreground tracking.
            return;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Paired with removeActivity in onActivityDestroyed, so the exit proxy is given
                // every created activity and each destroyed one is removed.
                ApplicationProxyHelper.getInstance().getExitProxy().addActivity(activity);
                ApplicationProxyHelper.getInstance().sysProxy("onActivityCreated", activity, bundle);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                countActivity++;
                // 如果countActivity为1，并且isBackground为true，则表示应用从后台进入前台
                if (countActivity == 1 && isBackground) {
                    Logger.e("MyApplication", "onActivityStarted: 应用进入前台");
                    isBackground = false;
                }
                ApplicationProxyHelper.getInstance().sysProxy("onActivityStarted", activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ApplicationProxyHelper.getInstance().sysProxy("onActivityResumed", activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ApplicationProxyHelper.getInstance().sysProxy("onActivityPaused", activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                countActivity--;
                // 如果countActivity不大于0，并且isBackground为false，则表示应用从前台进入后台
                if (countActivity <= 0 && !isBackground) {
                    Logger.e("MyApplication", "onActivityStarted: 应用进入后台");
                    isBackground = true;
                }
                ApplicationProxyHelper.getInstance().sysProxy("onActivityStopped", activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                ApplicationProxyHelper.getInstance().sysProxy("onActivitySaveInstanceState", activity, bundle);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ApplicationProxyHelper.getInstance().getExitProxy().removeActivity(activity);
                ApplicationProxyHelper.getInstance().sysProxy("onActivityDestroyed", activity);
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ApplicationProxyHelper.getInstance().sysProxy("onTerminate");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ApplicationProxyHelper.getInstance().sysProxy("onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ApplicationProxyHelper.getInstance().sysProxy("onTrimMemory", level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ApplicationProxyHelper.getInstance().sysProxy("onConfigurationChanged", newConfig);
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate and has no process check, so the helper is
        // initialized in every process before any event is forwarded.
        ApplicationProxyHelper.getInstance().init(this);
        ApplicationProxyHelper.getInstance().sysProxy("attachBaseContext", base);
    }

    /**
     * Scans the running app processes for the given pid; returns null when the list is null, empty
     * or has no match.
     */
    private String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps != null && !runningApps.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }
}
