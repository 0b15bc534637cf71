/*
 * Wraps live and meeting content requests: publishing a recording, chat history, shared-recording
 * updates, share details, audience leave and guest lists. Most methods take the content id and
 * type from an ILiveInfoProxy. audienceLeaveLive picks its endpoint and id parameter by whether
 * the proxy is a MeetInfo. getChatList, audienceLeaveLive and getContentGuest return the submitted
 * subscriber so the caller can later pass it to cancel. Every request goes through the inherited
 * request method, which registers it.
 */
package com.talnoLin.lib_corn.model;

import com.alibaba.fastjson.JSON;
import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.Message;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseApiLiveModel extends BaseApiModle {

    /**
     * 公开回放
     */
    public void publicCloudRecord(final ILiveInfoProxy infoProxy, boolean isPublic, final HttpRequestListener httpRequestListener) {
        // The caller's current cloud record is changed in place (1 for public, 0 otherwise), and
        // it keeps this value whatever the request's outcome.
        infoProxy.getCurrentCloudRecord().setIsPublic(isPublic ? 1 : 0);
        // createBody is overridden so the body is that same record serialized to JSON instead of
        // the params map, so the isPublic value set above is what gets sent.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/publicCloudRecord") {
            @Override
            public RequestBody createBody() {
                return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                        JSON.toJSONString(infoProxy.getCurrentCloudRecord()));
            }
        };
        request(new CustomSubscriber<List<CloudRecord>>(RequestType.POST_BODY, params) {}, httpRequestListener);
    }

    /**
     * 获取某频道下的聊天列表
     */
    public CustomSubscriber getChatList(final ILiveInfoProxy meetInfoHelper, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getChatList");
        params.putQuery("contentId", meetInfoHelper.getId());
        // Only LARGE_CONFERENCE is rewritten, to ACADEMIC_SEMINAR; any other type passes through,
        // e.g. LIVE_REPORT is sent as LIVE_REPORT.
        params.putQuery("contentType", StringUtils.equals(meetInfoHelper.getContentType(),
                ApiUserInfoModel.CONTENTTYPE_LARGE_CONFERENCE)
                ? ApiUserInfoModel.CONTENTTYPE_ACADEMIC_SEMINAR : meetInfoHelper.getContentType());
        CustomSubscriber<List<Message>> request = new CustomSubscriber<List<Message>>(RequestType.GET, params) {};
        request(request, httpRequestListener);
        // The subscriber is returned so the caller can cancel this chat fetch on its own.
        return request;
    }

    /**
     * 修改分享的视频
     */
    public void updateCloudRecordList(String type, CloudRecord record
            , final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/updateCloudRecordList");
        params.put("contentType", type);
        // The recordList field takes a list, so the single record is wrapped in a one-element
        // list.
        List<CloudRecord> list = new ArrayList<>();
        list.add(record);
        params.put("recordList", list);
        request(new CustomSubscriber<String>(RequestType.POST_BODY, params) {}, httpRequestListener);
    }

    /**
     * 获取分享详情
     * @param id
     * @param type
     * @param mineId
     * @param shareCode
     * @param httpRequestListener
     */
    public void getShareDetail(String id, String type
            , String mineId, String shareCode, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getShareDetail");
        params.putQuery("id", id);
        // The terminal type is fixed for every call from this client.
        params.putQuery("terminalType", "AndroidPhone");
        params.putQuery("contentType", type);
        params.putQuery("shareCode", shareCode);
        params.putQuery("sharerId", mineId);
        request(new CustomSubscriber<String>(RequestType.GET, params) {}, httpRequestListener);
    }

    public CustomSubscriber audienceLeaveLive(ILiveInfoProxy liveInfo, final HttpRequestListener httpRequestListener) {
        CustomSubscriber subscriber = null;
        // The path starts as null and is set by setApi in whichever branch applies, before the
        // request is submitted.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, null);
        params.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        // A MeetInfo uses the meet path with meetId and expects a MeetInfo; any other proxy uses
        // the livereport path with liveReportId and expects a LiveInfo.
        if (liveInfo instanceof MeetInfo) {
            params.setApi("/pb/ctnmgms/api/meet/interact/audienceLeaveLive");
            params.putQuery("meetId", liveInfo.getId());
            subscriber = new CustomSubscriber<MeetInfo>(RequestType.POST_BODY, params) {};
        } else {
            params.setApi("/pb/ctnmgms/api/livereport/interact/audienceLeaveLive");
            params.putQuery("liveReportId", liveInfo.getId());
            subscriber = new CustomSubscriber<LiveInfo>(RequestType.POST_BODY, params) {};
        }
        // Added after the branch so both paths send uid alongside the userId of the logged-in
        // user.
        params.putQuery("uid", liveInfo.getCurrentUid());
        request(subscriber, httpRequestListener);
        return subscriber;
    }

    public CustomSubscriber getContentGuest(ILiveInfoProxy liveInfoProxy, final HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getContentGuest");
        params.putQuery("contentId", liveInfoProxy.getId());
        if (liveInfoProxy instanceof MeetInfo) {
            params.putQuery("contentType", liveInfoProxy.getContentType());
        } else {
            params.putQuery("contentType", liveInfoProxy.getContentType());// TODO 待定
        }
        // The subscriber is returned so the caller can cancel the guest fetch.
        CustomSubscriber<List<PersonInfo>> subscriber = new CustomSubscriber<List<PersonInfo>>
                (RequestType.GET, params) {};
        request(subscriber, httpRequestListener);
        return subscriber;
    }
}
