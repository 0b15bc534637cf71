/*
 * Shares one helper that hands out a SharePreferences wrapper per file name and holds the debug
 * flag that their encrypt and decrypt methods read.
 */
package com.talnoLin.lib_corn.libs.safe;

import android.app.Application;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class SharePreferencesHelper {
    private static volatile SharePreferencesHelper mInstance;
    private Application application;
    private HashMap<String, SoftReference<SharePreferences>> cache = new HashMap<>();
    private boolean debug;

    public static SharePreferencesHelper getInstance() {
        // Copying the volatile field into a local keeps the path after creation to a single
        // volatile read.
        SharePreferencesHelper inst = mInstance;
        if (inst == null) {
            synchronized (SharePreferencesHelper.class) {
                inst = mInstance;
                if (inst == null) {
                    inst = new SharePreferencesHelper();
                    mInstance = inst;
                }
            }
        }
        return inst;
    }

    /**
     * Must run before get, since get passes this Application to the SharePreferences constructor.
     */
    public void init(Application application) {
        this.application = application;
    }

    /***
     * 获取SharedPreferences
     */
    public synchronized SharePreferences get(String name) {
        // Wrappers are cached through SoftReference, so the garbage collector may clear one under
        // memory pressure, and the next get for that name then builds a new wrapper. The method is
        // synchronized so that threads asking for the same name share the cached object.
        SharePreferences sp;
        SoftReference<SharePreferences> sr = cache.get(name);
        sp = sr == null ? null : sr.get();
        if (sp == null) {
            sp = new SharePreferences(name, application);
            sr = new SoftReference<SharePreferences>(sp);
            cache.put(name, sr);
        }
        return sp;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

}
