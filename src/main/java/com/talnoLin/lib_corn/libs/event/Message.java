/*
 * Carries an event key (what), an optional tag, a string-keyed payload map and two flags: deliver
 * on the main thread, and log on push. Most setters return this so calls can be chained.
 */
package com.talnoLin.lib_corn.libs.event;

import java.util.HashMap;
import java.util.Map;

public class Message {
    private String what;
    private String tag;
    private Map<String, Object> data;
    /**
     * setObj stores into the same map under this key, so setData with "key_obj" overwrites the
     * object and getObj returns it.
     */
    private final static String KEY_OBJ = "key_obj";
    /**
     * Defaults to false, meaning the message is delivered on whatever thread pushes it.
     */
    private boolean isMainThread;//是否在主线程中接受消息
    private boolean isLog;//是否打印log

    public String getWhat() {
        return what;
    }

    public Message setWhat(String what) {
        this.what = what;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public Message setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public Object getObj() {
        return data.get(KEY_OBJ);
    }

    public Message setObj(Object obj) {
        this.data.put(KEY_OBJ, obj);
        return this;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Message setData(String key, Object data) {
        this.data.put(key, data);
        return this;
    }

    /**
     * Replaces the payload map with the given instance; passing null makes later getObj, setObj or
     * clean throw a NullPointerException.
     */
    public Message setData(Map<String, Object> data) {
        this.data = data;
        return this;
    }

    public Message() {
        data = new HashMap<>();
    }

    /**
     * Clears only the payload; what, tag and both flags are left as they were.
     */
    public void clean() {
        data.clear();
    }

    public boolean isMainThread() {
        return isMainThread;
    }

    public Message setMainThread(boolean mainThread) {
        isMainThread = mainThread;
        return this;
    }

    public boolean isLog() {
        return isLog;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setLog(boolean log) {
        isLog = log;
    }

    @Override
    public String toString() {
        return "Message{" +
                "what='" + what + '\'' +
                ", tag='" + tag + '\'' +
                ", data=" + data +
                ", isMainThread=" + isMainThread +
                ", isLog=" + isLog +
                '}';
    }
}
