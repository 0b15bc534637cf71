/*
 * Process-wide singleton that passes large in-memory objects between pages through a synchronized
 * map. It also records the current live room's host id together with a link flag, and isLive and
 * isLink compare that host id with the logged-in user id from UserInfoHelper.
 */
package com.talnoLin.lib_corn.libs.info;

import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 使用场景：用于页面之间传递内存大对象，但很少使用，谨慎使用
 */
public class DataCacheHelper {
    private boolean isLink;
    private String hostId;
    private Map<String,Object> map = Collections.synchronizedMap(new HashMap<String, Object>());

    public static DataCacheHelper getInstance(){
        return SingletonInstance.INSTANCE;
    }

    public void put(String key, Object value) {
        map.put(key, value);
    }

    /**
     * The cast is unchecked and type is not used, so a wrong type surfaces as a ClassCastException
     * where the caller assigns the result.
     */
    public <T> T get(String key, Class<T> type) {
        return  (T) map.get(key);
    }

    public void remove(String key) {
        map.remove(key);
    }

    private static class SingletonInstance {
        /**
         * The holder class delays creating the instance until getInstance first runs, and creates
         * it only once.
         */
        private static final DataCacheHelper INSTANCE = new DataCacheHelper();
    }


    public void setHostId(String hostId, boolean isLink) {
        this.hostId = hostId;
        this.isLink = isLink;
    }

    /**
     * With the link flag set, exactly one of isLive and isLink is true: isLive when the current
     * user is the host, isLink otherwise; with the flag clear, both are false.
     */
    public boolean isLive() {
        return StringUtils.equals(UserInfoHelper.getInstance().getUserId(),hostId)&&isLink;
    }

    public boolean isLink(){
        return !StringUtils.equals(UserInfoHelper.getInstance().getUserId(),hostId)&&isLink;
    }
}
