package com.talnoLin.chat.sdk.easemob;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件总线，单例模式
 * One MutableLiveData per key: posting to a key reaches every observer of that key, and an
 * observer added later still gets the last value posted.
 */
public class LiveDataBus {

    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {

    }

    public static LiveDataBus get() {
        return LiveDataBusHolder.INSTANCE;
    }

    /**
     * The same object for the same key, whatever type is asked for; the type only spares the
     * observers a cast.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    private static class LiveDataBusHolder {
        private static final LiveDataBus INSTANCE = new LiveDataBus();
    }
}
