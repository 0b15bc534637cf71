/*
 * Keeps a process-wide registry of live presenters, keyed by each presenter's cache UUID. The
 * singleton is created on first getInstance and holds a synchronized map. put returns the key and
 * replaces any presenter stored under the same UUID, get returns null for unknown keys, and remove
 * destroys the presenter before dropping it.
 */
package com.talnoLin.live;

import com.talnoLin.live.presenter.BaseLivePresenterImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class LiveDataCacheHelper {
    private Map<String, BaseLivePresenterImpl> cache = Collections.synchronizedMap(new HashMap<>());

    /**
     * 获取单例模式
     *
     * @return LiveDataCacheHelper
     */
    public static LiveDataCacheHelper getInstance() {
        return LiveDataCacheHelper.SingletonInstance.INSTANCE;
    }


    /**
     * 构建了一个单例
     */
    private static class SingletonInstance {
        private static final LiveDataCacheHelper INSTANCE = new LiveDataCacheHelper();
    }

    public String put(BaseLivePresenterImpl presenter) {
        cache.put(presenter.getCacheUUID(), presenter);
        return presenter.getCacheUUID();
    }

    public BaseLivePresenterImpl get(String uuid) {
        return cache.get(uuid);
    }

    public void remove(BaseLivePresenterImpl presenter) {
        if (presenter != null) {
            presenter.destroy();
            cache.remove(presenter.getCacheUUID());
        }
    }
}
