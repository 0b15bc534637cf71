/*
 * Submits tip-off reports, either about a piece of live content or about a user, to the same add
 * endpoint. Both send a type, a fixed violationType of OTHER and the reported party's name, id and
 * role as the pbra fields, and expect a Boolean result. The content-type constants are also read
 * by BaseApiLiveModel.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

public class ApiUserInfoModel extends BaseApiModle {

    public final static String TYPE_USER = "USER";// 用户类型
    public final static String TYPE_LIVE_BROADCAST = "LIVE_BROADCAST";// 直播

    /**
     * Compared with ILiveInfoProxy.getContentType in BaseApiLiveModel.getChatList, where
     * LARGE_CONFERENCE is replaced by ACADEMIC_SEMINAR.
     */
    public final static String CONTENTTYPE_LIVE_REPORT = "LIVE_REPORT";
    public final static String CONTENTTYPE_ACADEMIC_SEMINAR = "ACADEMIC_SEMINAR";
    public final static String CONTENTTYPE_LARGE_CONFERENCE = "LARGE_CONFERENCE";

    /**
     * The contentId, contentType and contentName fields identify the reported item, and the host
     * fields from the same proxy fill the pbra fields for the person responsible.
     */
    public void reportLive(ILiveInfoProxy liveInfo, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/tipOff/temp/add");
        params.put("contentId", liveInfo.getId());
        params.put("contentType", liveInfo.getContentType());
        params.put("contentName", liveInfo.getReportName());
        params.put("type", TYPE_LIVE_BROADCAST);
        params.put("violationType", "OTHER");
        params.put("pbra", liveInfo.getHostName());
        params.put("pbraId", liveInfo.getHostId());
        params.put("pbraType", liveInfo.getRoleType());
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {}, httpRequestListener);
    }

    /**
     * No content fields are sent here, only the person; pbraType is derived from isDoctor rather
     * than read from the object.
     */
    public void reportUser(PersonInfo liveInfo, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/tipOff/temp/add");
        params.put("type", TYPE_USER);
        params.put("violationType", "OTHER");
        params.put("pbra", liveInfo.getName());
        params.put("pbraId", liveInfo.getId());
        params.put("pbraType", liveInfo.isDoctor() ? "DOCTOR" : "EMPLOYEE"); // 医生为DOCTOR,员工为EMPLOYEE
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {}, httpRequestListener);
    }
}
