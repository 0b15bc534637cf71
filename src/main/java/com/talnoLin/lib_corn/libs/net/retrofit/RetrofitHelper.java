/*
 * Process-wide registry of Retrofit instances keyed by host string; getRetrofit returns null for
 * an unknown host and addRetrofit replaces any instance stored for that host.
 */
package com.talnoLin.lib_corn.libs.net.retrofit;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 按服务器地址缓存 Retrofit 实例
 */
public class RetrofitHelper {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile RetrofitHelper instance;

    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    public static RetrofitHelper getInstance() {
        if (instance == null) {
            synchronized (RetrofitHelper.class) {
                if (instance == null) {
                    instance = new RetrofitHelper();
                }
            }
        }
        return instance;
    }

    public synchronized Retrofit getRetrofit(String host) {
        return retrofitMap.get(host);
    }

    public synchronized void addRetrofit(String host, Retrofit retrofit) {
        retrofitMap.put(host, retrofit);
    }
}
