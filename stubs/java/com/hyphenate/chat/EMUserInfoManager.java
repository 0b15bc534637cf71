// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMUserInfoManager: user profiles kept by the service.
package com.hyphenate.chat;

import com.alibaba.fastjson.JSON;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signed-in user sets their own profile; anyone's is fetched by id: what was last stored for
 * that user, or a profile holding the id alone.
 */
public class EMUserInfoManager {

    private final EMClient client;

    EMUserInfoManager(EMClient client) {
        this.client = client;
    }

    /**
     * Stores the profile as the signed-in user's; the success value is the stored profile as JSON.
     */
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        EMUserInfo stored;
        synchronized (client) {
            String me = client.getCurrentUser();
            if (me == null) {
                EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
                return;
            }
            stored = userInfo.copy();
            stored.setUserId(me);
            client.userInfos.put(me, stored);
        }
        String json = JSON.toJSONString(stored);
        EMClient.post(() -> callBack.onSuccess(json));
    }

    /**
     * Changes one field of the signed-in user's profile; the success value is the new value.
     */
    public void updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType attribute, String value, EMValueCallBack<String> callBack) {
        synchronized (client) {
            String me = client.getCurrentUser();
            if (me == null) {
                EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
                return;
            }
            EMUserInfo stored = client.userInfos.get(me);
            if (stored == null) {
                stored = new EMUserInfo();
                stored.setUserId(me);
                client.userInfos.put(me, stored);
            }
            switch (attribute) {
                case AVATAR_URL:
                    stored.setAvatarUrl(value);
                    break;
                case EXT:
                    stored.setExt(value);
                    break;
            }
        }
        EMClient.post(() -> callBack.onSuccess(value));
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        Map<String, EMUserInfo> result = new LinkedHashMap<>();
        synchronized (client) {
            if (client.getCurrentUser() == null) {
                EMClient.post(() -> callBack.onError(EMError.USER_NOT_LOGIN, "not logged in"));
                return;
            }
            for (String userId : userIds) {
                EMUserInfo stored = client.userInfos.get(userId);
                EMUserInfo info;
                if (stored != null) {
                    info = stored.copy();
                } else {
                    info = new EMUserInfo();
                    info.setUserId(userId);
                }
                result.put(userId, info);
            }
        }
        EMClient.post(() -> callBack.onSuccess(result));
    }
}
