/*
 * Holds a process-wide map from string keys to arbitrary plugin objects; putPlugin fills it,
 * getPlugin reads it, and both calls are logged.
 */
package com.talnoLin.lib_corn.libs.proxy;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件管理器
 */
public class PluginProxyHelper {
    private static volatile PluginProxyHelper instance;
    /**
     * Plain HashMap: a later putPlugin with the same key replaces the earlier object, and null
     * keys and values are accepted.
     */
    private Map<String, Object> plugins = new HashMap<>();

    public static PluginProxyHelper getInstance() {
        if (instance == null) {
            synchronized (PluginProxyHelper.class) {
                if (instance == null) {
                    instance = new PluginProxyHelper();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {

    }

    /***
     * 添加插件
     */
    public void putPlugin(String key, Object plugin) {
        plugins.put(key, plugin);
        Log.e("PluginProxyHelper", "putPlugin  key:" + key + " " + (plugin == null));
    }

    /***
     * 获取插件
     */
    public Object getPlugin(String key) {
        // The logged flag is true both for an absent key and for a key stored with null, so the
        // log cannot tell those two cases apart.
        Log.e("PluginProxyHelper", "getPlugin key:" + key + " " + (plugins.get(key) == null));
        return plugins.get(key);
    }
}
