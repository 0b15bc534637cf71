/*
 * Keeps one process-wide registry of IApplicationProxy listeners, plus shared app state. init
 * stores the Application and creates an instance of each class named in the assets file
 * applicationProxys.json. sysProxy then passes a named lifecycle event to every registered proxy
 * in list order, and executeLifecycleCreatedEnd drops the proxies that report they are finished.
 * The same instance also holds the exit proxy, a shared global map and the recycle flag. init has
 * to be called first, because asset loading goes through the stored Application.
 */
package com.talnoLin.lib_corn.libs.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.talnoLin.lib_corn.libs.proxy.intfc.IApplicationProxy;
import com.talnoLin.lib_corn.libs.proxy.intfc.IExitProxy;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 助手
 */
public class ApplicationProxyHelper {
    /**
     * Marked volatile so that the double-checked getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ApplicationProxyHelper instance;

    /***Application对象*/
    private Application application;
    /***退出逻辑代理*/
    private IExitProxy exitProxy;
    /***进程是否系统回收*/
    private boolean appRecycleBySystem = true;
    /***全局变量*/
    private Map<String, Object> global = new HashMap<>();
    /***生命周期代理集合*/
    private List<IApplicationProxy> applicationProxys = new ArrayList<>();

    /**
     * Double-checked lock: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building an instance.
     */
    public static ApplicationProxyHelper getInstance() {
        if (instance == null) {
            synchronized (ApplicationProxyHelper.class) {
                if (instance == null) {
                    instance = new ApplicationProxyHelper();
                }
            }
        }
        return instance;
    }

    /***
     * 初始化
     */
    public void init(Application application) {
        // Stored before the proxies are loaded because getAssetsString opens the asset through
        // this Application. Calling init a second time loads the listed classes again and appends
        // duplicates.
        this.application = application;
        initApplicationProxys();
    }

    /***
     * 获取Application对象
     */
    public Application getApplication() {
        return application;
    }

    /***
     * 获取exit代理
     */
    public IExitProxy getExitProxy() {
        return exitProxy;
    }

    /**
     * 设置exit代理
     */
    public void setExitProxy(IExitProxy exitProxy) {
        this.exitProxy = exitProxy;
    }

    /***
     * 加载申明的 IApplicationProxy 类
     */
    private void initApplicationProxys() {
        // One try wraps the whole loop, so a bad entry stops loading at that entry, while proxies
        // added before it stay registered. A bad entry is an unknown class name, a class without
        // an accessible no-arg constructor, or a class that is not an IApplicationProxy. A missing
        // asset gives null, and then nothing is loaded.
        try {
            String json = getAssetsString("applicationProxys.json");
            Log.e("ApplicationProxy", json);
            if (json != null) {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element must be a string holding a fully qualified class name.
                    Class<?> clazz = Class.forName(jsonArray.getString(i));
                    Object obj = clazz.newInstance();
                    addApplicationProxy((IApplicationProxy) obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ApplicationProxyHelper", e.toString());
        }
    }

    /***
     * 添加IApplicationProxy
     */
    public void addApplicationProxy(IApplicationProxy applicationProxy) {
        // Duplicates are allowed, so the same proxy added twice receives each event twice.
        applicationProxys.add(applicationProxy);
    }

    /***
     * 移除IApplicationProxy
     */
    public void removeApplicationProxy(IApplicationProxy applicationProxy) {
        // List.remove drops only the first entry that is equal to the argument.
        applicationProxys.remove(applicationProxy);
    }

    /***
     * 获取所有 IApplicationProxy
     */
    public List<IApplicationProxy> getApplicationProxys() {
        // Returns the live list, not a copy, so changes made by callers affect later dispatches.
        return applicationProxys;
    }

    /***
     * 获取全局变量
     */
    public Map<String, Object> getGlobal() {
        // Live map shared by every caller of the singleton.
        return global;
    }

    /***
     * 获取进程是否可被系统回收
     */
    public boolean isAppRecycleBySystem() {
        return appRecycleBySystem;
    }

    /***
     * 设置进程是否可被系统回收
     */
    public void setAppRecycleBySystem(boolean appRecycleBySystem) {
        this.appRecycleBySystem = appRecycleBySystem;
    }

    /***
     * Assets文件转字符串
     */
    private String getAssetsString(String name) {
        InputStream inputStream = null;
        try {
            // Reads the whole asset in a single read sized by available(), then decodes it as
            // UTF-8. Any exception, such as a missing asset, returns null, which
            // initApplicationProxys treats as nothing to load.
            inputStream = application.getAssets().open(name);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /***
     * 生命周期回调
     */
    public void sysProxy(String methodName, Object... objects) {
        // An exception from any proxy, or a wrong argument type, is caught for that proxy alone,
        // and later proxies are still notified. An unknown methodName does
        // nothing.
        try {
            // Each case reads its arguments by position from objects, so callers pass them in the
            // order of the matching interface method, for example sysProxy("onActivityCreated",
            // activity, bundle). Too few arguments throw inside the per-proxy catch. onLowMemory
            // and onTerminate have no case, so they never reach proxies through this method. A
            // proxy that adds or removes proxies during this loop makes the iterator throw; the
            // outer catch then takes it, and the remaining proxies are not notified.
            for (IApplicationProxy applicationProxy : applicationProxys) {
                try {
                Log.e("ApplicationProxy", applicationProxy.getClass().toString() + " " + methodName);
                switch (methodName) {
                    case "onCreateStart":
                        applicationProxy.onCreateStart((Application) objects[0]);
                        break;
                    case "onCreate":
                        applicationProxy.onCreate((Application) objects[0]);
                        break;
                    case "onCreateEnd":
                        applicationProxy.onCreateEnd((Application) objects[0]);
                        break;
                    case "onTrimMemory":
                        // The Integer cast unboxes to the int level, so a null argument throws
                        // here and is caught for this proxy only.
                        applicationProxy.onTrimMemory((Integer) objects[0]);
                        break;
                    case "onConfigurationChanged":
                        applicationProxy.onConfigurationChanged((Configuration) objects[0]);
                        break;
                    case "onActivityCreated":
                        applicationProxy.onActivityCreated((Activity) objects[0], (Bundle) objects[1]);
                        break;
                    case "onActivitySaveInstanceState":
                        applicationProxy.onActivitySaveInstanceState((Activity) objects[0], (Bundle) objects[1]);
                        break;
                    case "onActivityStarted":
                        applicationProxy.onActivityStarted((Activity) objects[0]);
                        break;
                    case "onActivityResumed":
                        applicationProxy.onActivityResumed((Activity) objects[0]);
                        break;
                    case "onActivityPaused":
                        applicationProxy.onActivityPaused((Activity) objects[0]);
                        break;
                    case "onActivityStopped":
                        applicationProxy.onActivityStopped((Activity) objects[0]);
                        break;
                    case "onActivityDestroyed":
                        applicationProxy.onActivityDestroyed((Activity) objects[0]);
                        break;
                    case "onCrashException":
                        applicationProxy.onCrashException((String) objects[0]);
                        break;
                    case "attachBaseContext":
                        applicationProxy.attachBaseContext((Context) objects[0]);
                        break;
                }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 移除生命周期已结束的代理
     */
    public void executeLifecycleCreatedEnd() {
        // Matches are collected first and removed afterwards with removeAll, because removing from
        // applicationProxys while iterating over it would throw ConcurrentModificationException.
        List<IApplicationProxy> temp = new ArrayList<>();
        for (IApplicationProxy applicationProxy : applicationProxys) {
            if (applicationProxy.isLifecycleCreatedEnd()) {
                temp.add(applicationProxy);
            }
        }
        applicationProxys.removeAll(temp);
        for (IApplicationProxy applicationProxy : temp) {
        }
        temp.clear();
    }
}
