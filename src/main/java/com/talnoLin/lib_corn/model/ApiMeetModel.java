/*
 * Sends the meeting-related network calls: each public method builds a CustomBuildParams for
 * ApiConstant.URL plus an endpoint path, fills it with values, and hands it, inside a
 * CustomSubscriber typed with the expected result and request type, to the inherited request
 * together with the caller's listener. List queries put filter values in a "customQueryParams" map
 * and paging in a "page" map ("current", "size"); single actions set values with putQuery instead.
 * Several endpoints switch to a guest path when UserInfoHelper reports no login. Methods that
 * return the subscriber return the same object given to request.
 */
package com.talnoLin.lib_corn.model;

import android.text.TextUtils;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.PageListBody;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.entity.meet.HotContentBean;
import com.talnoLin.lib_corn.entity.meet.MeetBean;
import com.talnoLin.lib_corn.entity.meet.MeetInfoBean;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.entity.my.LikeInfoBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class has no fields of its own; login state and user id are read from the UserInfoHelper
 * singleton on every call, so one instance follows login changes between calls.
 */
public class ApiMeetModel extends BaseApiLiveModel {

    /**
     * Posts only the endpoint path, with no filter or page values, and expects a MeetInfoBean.
     */
    public void getMeetInfo(HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getMeetInfoPage");
        // The empty braces make an anonymous subclass, so the type argument MeetInfoBean is
        // recorded in its generic superclass and stays visible at runtime, unlike a plain new
        // CustomSubscriber<>(...); the same pattern is used by every call below.
        request(new CustomSubscriber<MeetInfoBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    public void getColumnAll(String columnId,HttpRequestListener requestListener) {
        // The column id is appended as a last path segment after the login-dependent base, e.g. a
        // logged-in user and columnId "7" give "/pb/ctnmgms/api/content/column/all/7"; the GET
        // request carries no body values.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, (UserInfoHelper.getInstance().isLogin()?"/pb/ctnmgms/api/content/column/all":"/pb/ctnmgms/api/guest/content/column/all")+"/"+columnId);
        request(new CustomSubscriber<List<ColumnInfoBean>>(RequestType.GET, customBuildParams) {
        }, requestListener);
    }

    /**
     * 大家都在看
     *
     * @param requestListener
     */
    public void getHotContent(HttpRequestListener requestListener) {
        // Logged-out users are sent to the tourist variant of the same query; the body is built
        // the same way for both paths.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/meet/info/getHotContent" : "/pb/ctnmgms/api/meet/info/getHotContentForTourist");
        Map<String, Object> customQueryParams = new HashMap<>();
        // The search text is fixed blank and paging is fixed at page 1 with size 10, so this call
        // cannot page further and always asks for one page of at most ten items.
        customQueryParams.put("searchText","");
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", 1);
        pages.put("size", 10 );
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<HotContentBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * Builds the meeting list query from optional filters: string filters are sent only when
     * non-empty, the int filters isHasCredit, deptFlag and areaFlag use -1 to mean "leave out",
     * and the results come back in pages of 8. status and areaList must not be null because their
     * size() is read; deptList is only read for non-doctor users and is sent as given, even if
     * null.
     */
    public void getMeetHome(String reportName, int current, String channelId,
                            int isHasCredit, String quickType, String quickDate, String startDate, String endDate,List<String> status,int deptFlag, List<String> deptList,int areaFlag, List<String> areaList,HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/meet/info/getMeetHome" : "/pb/ctnmgms/api/meet/info/getMeetForTourist");
        Map<String, Object> customQueryParams = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the key out of
        // the query.
        if (!TextUtils.isEmpty(reportName)) {
            customQueryParams.put("reportName", reportName);
        }
        if (!TextUtils.isEmpty(channelId)) {
            customQueryParams.put("channelId", channelId);
        }
        if (!TextUtils.isEmpty(quickType)) {
            customQueryParams.put("quickType",quickType);
        }
        if (!TextUtils.isEmpty(startDate)) {
            customQueryParams.put("startDate",startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            customQueryParams.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(quickDate)) {
            customQueryParams.put("quickDate",quickDate);
        }

        // -1 is the "not set" value for these three ints; any other value, including 0, is sent as
        // is.
        if (isHasCredit!=-1) {
            customQueryParams.put("isHasCredit", isHasCredit);
        }

        if (deptFlag!=-1){
            customQueryParams.put("isDeptAllSelect", deptFlag);
        }

        if (areaFlag!=-1){
            customQueryParams.put("isAreaAllSelect", areaFlag);
        }

        // This runs after the deptFlag check on purpose: for a non-doctor it always sends deptList
        // and forces isDeptAllSelect to 0, overwriting whatever deptFlag put there, e.g. deptFlag
        // 1 for a non-doctor still ends up as 0.
        if (!UserInfoHelper.getInstance().isDoctor()){
            customQueryParams.put("deptList", deptList);
            customQueryParams.put("isDeptAllSelect", 0);
        }

        // The status filter arrives as display labels and is translated to the server's status
        // codes, e.g. the first and third labels below in a list give statusList ["Living",
        // "Finish"]; an empty list sends no statusList key at all.
        if (status.size() != 0) {
            List<String> mStatus = new ArrayList<>();
            for (int i = 0; i < status.size(); i++) {
                switch(status.get(i)) {
                    case "正在直播":
                        mStatus.add("Living");
                        break;
                    case "即将开始":
                        mStatus.add("Publish");
                        break;
                    case "直播结束":
                        mStatus.add("Finish");
                        break;
                    // Labels outside the three known ones are dropped silently; if none match, an
                    // empty statusList is still sent, which differs from sending no key.
                    default:
                        break;
                }
            }
            customQueryParams.put("statusList",mStatus);
        }

        // A non-empty area list forces isAreaAllSelect to 0, overwriting any value set from
        // areaFlag above; an empty list leaves areaFlag's choice in place.
        if (areaList.size() != 0) {
            customQueryParams.put("areaList",areaList);
            customQueryParams.put("isAreaAllSelect", 0);
        }

        // The map is attached only once all filters are in it, so every key set above reaches the
        // request.
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        // The page size here is 8, not the 10 used by the other list calls, so callers that
        // compute page counts for this list must use 8.
        pages.put("size", 8 );
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<MeetBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    public void getMeetSignUp(HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getMeetSignUpPage");

    }


    /**
     * Lists the meetings the user has reserved that are still upcoming or running: isReserve is
     * fixed to 1 and the status list is fixed to Publish and Living, while meetName is sent even
     * when null or empty.
     */
    public void getMeetReserve(int current,String meetName, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/meet/info/getMeetReserve");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("meetName", meetName);
        customQueryParams.put("isReserve", 1);
        List<String> statusList = new ArrayList<>();
        statusList.add("Publish");
        statusList.add("Living");

        customQueryParams.put("statusList", statusList);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10);
        customBuildParams.put("page", pages);


        // Results come in pages of 10, indexed by the caller's current value.
        request(new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {}, requestListener);

    }


    /**
     * Sets or clears a reservation on a piece of content; the id, flag and content type go through
     * putQuery rather than the body maps, and the reply is read as a String.
     */
    public void meetReserve(String id,int isReserve,String contentType,HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/reserve");
        customBuildParams.putQuery("id", id);
        customBuildParams.putQuery("isReserve", isReserve);
        customBuildParams.putQuery("contentType", contentType);

        request(new CustomSubscriber<String>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }


    /**
     * Lists drafts of the signed-in user: the host id is taken from UserInfoHelper at call time,
     * so a call made while logged out sends whatever id the helper then returns.
     */
    public void getMeetDraft(int current,HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getMeetDraft");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("hostId", UserInfoHelper.getInstance().getUserId());
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10 );
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }


    /**
     * Returns the subscriber it passed to request so the caller can keep a reference to this
     * particular call.
     */
    public CustomSubscriber getMeetBeInvited(int current,String meetName, List<String> statusList, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/meet/info/getMeetBeInvited");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("meetName", meetName);
        // statusList is forwarded unchanged, so here the caller must already pass the server's
        // status codes, unlike getMeetHome which translates display labels.
        customQueryParams.put("statusList", statusList);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10 );
        customBuildParams.put("page", pages);


        CustomSubscriber<PublishMeetBean> subscriber = new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {};
        request(subscriber, requestListener);
        return subscriber;
    }


    /**
     * Lists live reports the user has liked; isLike is fixed to 1 and the reply is parsed as
     * LikeInfoBean, while the meeting counterpart below uses PublishMeetBean.
     */
    public void getLiveReportLike(int current,String reportName, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/livereport/info/getLiveReportLike");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("reportName", reportName);
        customQueryParams.put("isLike", 1);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10);
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<LikeInfoBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }

    /**
     * Same shape as getLiveReportLike but for meetings, filtered by meetName instead of
     * reportName.
     */
    public void getMeetLike(int current,String meetName, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/meet/info/getMeetLike");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("meetName", meetName);
        customQueryParams.put("isLike", 1);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10);
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }


    /**
     * Lists collected live reports; isCollect is fixed to 1 and pages hold 10 items.
     */
    public void getLiveReportCollect(int current,String reportName, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/livereport/info/getLiveReportCollect");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("reportName", reportName);
        customQueryParams.put("isCollect", 1);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10);
        customBuildParams.put("page", pages);

        request(new CustomSubscriber<LikeInfoBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }

    /**
     * Meeting counterpart of getLiveReportCollect, filtered by meetName and parsed as
     * PublishMeetBean.
     */
    public void getMeetCollect(int current,String meetName, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,  "/pb/ctnmgms/api/meet/info/getMeetCollect");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("meetName", meetName);
        customQueryParams.put("isCollect", 1);
        customBuildParams.put("customQueryParams", customQueryParams);

        Map<String, Object> pages = new HashMap<>();
        pages.put("current", current);
        pages.put("size", 10);
        customBuildParams.put("page", pages);


        request(new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }

    /**
     * Sets or clears a collection mark on content identified by id and contentType, all sent
     * through putQuery; meetAudienceCollect below reaches a separate meeting-specific endpoint.
     */
    public void collect(String id,int isCollect,String contentType,HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/collect");
        customBuildParams.putQuery("id", id);
        customBuildParams.putQuery("isCollect", isCollect);
        customBuildParams.putQuery("contentType", contentType);

        request(new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);

    }

    /**
     * Saves a meeting as a draft by copying fields from meetInfo into the request, so meetInfo
     * must not be null; each getter's value is sent as returned, null included.
     */
    public void createDraft(MeetInfo meetInfo, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/createDraft");
        // The id is sent only when non-empty, so a MeetInfo without an id produces a request with
        // no id key at all.
        if (!TextUtils.isEmpty(meetInfo.getId())) {
            customBuildParams.put("id", meetInfo.getId());
        }
        customBuildParams.put("introduce", meetInfo.getIntroduce());
        customBuildParams.put("attachList", meetInfo.getAttachList());
        customBuildParams.put("credit", meetInfo.getCredit());
        customBuildParams.put("creditType", meetInfo.getCreditType());
        customBuildParams.put("deptList", meetInfo.getDeptList());
        customBuildParams.put("guestList", meetInfo.getGuestList());
        customBuildParams.put("meetCover", meetInfo.getMeetCover());
        customBuildParams.put("meetForm", meetInfo.getMeetForm());
        customBuildParams.put("meetAddress", meetInfo.getMeetAddress());
        customBuildParams.put("meetName", meetInfo.getMeetName());
        customBuildParams.put("meetPlanName", meetInfo.getMeetPlanName());
        customBuildParams.put("meetPlanNo", meetInfo.getMeetPlanNo());
        customBuildParams.put("meetPlanStartTime", meetInfo.getMeetPlanStartTime());
        customBuildParams.put("meetPlanEndTime", meetInfo.getMeetPlanEndTime());
        // meetStartTime and meetEndTime are filled from the planned start and end times, so in a
        // draft they always equal meetPlanStartTime and meetPlanEndTime.
        customBuildParams.put("meetStartTime", meetInfo.getMeetPlanStartTime());
        customBuildParams.put("meetEndTime", meetInfo.getMeetPlanEndTime());
        customBuildParams.put("visibleRange", meetInfo.getVisibleRange());
        customBuildParams.put("meetPosterId", meetInfo.getMeetPosterId());


        request(new CustomSubscriber<MeetInfo>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }


    /**
     * Publishes a meeting with the same field copying as createDraft, except that meetStartTime
     * and meetEndTime are not sent and expenseApproveTime is added.
     */
    public void createPublish(MeetInfo meetInfo, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/createPublish");
        // As in createDraft, an empty or null id leaves the key out.
        if (!TextUtils.isEmpty(meetInfo.getId())) {
            customBuildParams.put("id", meetInfo.getId());
        }
        customBuildParams.put("introduce", meetInfo.getIntroduce());
        customBuildParams.put("attachList", meetInfo.getAttachList());
        customBuildParams.put("credit", meetInfo.getCredit());
        customBuildParams.put("creditType", meetInfo.getCreditType());
        customBuildParams.put("deptList", meetInfo.getDeptList());
        customBuildParams.put("guestList", meetInfo.getGuestList());
        customBuildParams.put("meetCover", meetInfo.getMeetCover());
        customBuildParams.put("meetForm", meetInfo.getMeetForm());
        customBuildParams.put("meetAddress", meetInfo.getMeetAddress());
        customBuildParams.put("meetName", meetInfo.getMeetName());
        customBuildParams.put("meetPlanName", meetInfo.getMeetPlanName());
        customBuildParams.put("meetPlanNo", meetInfo.getMeetPlanNo());
        customBuildParams.put("meetPlanStartTime", meetInfo.getMeetPlanStartTime());
        customBuildParams.put("meetPlanEndTime", meetInfo.getMeetPlanEndTime());
        customBuildParams.put("visibleRange", meetInfo.getVisibleRange());
        customBuildParams.put("meetPosterId", meetInfo.getMeetPosterId());
        customBuildParams.put("expenseApproveTime", meetInfo.getExpenseApproveTime());


        request(new CustomSubscriber<MeetInfo>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 获取会议信息
     *
     * @param id
     * @param requestListener
     */
    public void getMeetDetail(String id, HttpRequestListener requestListener) {
        // Fetches one meeting by id via GET; the id travels under the name meetId.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getMeetDetail");
        customBuildParams.putQuery("meetId", id);
        // The terminal type is always reported as "AndroidPhone" by the calls in this class that
        // send it.
        customBuildParams.putQuery("terminalType", "AndroidPhone");

        request(new CustomSubscriber<MeetInfo>(RequestType.GET, customBuildParams) {
        }, requestListener);
    }

    /**
     * 获取在线列表
     *
     * @param meetId
     * @param pageNum
     * @param pageSize
     * @param httpRequestListener
     */

    public CustomSubscriber getOnLineList(String meetId, final int pageNum, final int pageSize, final HttpRequestListener httpRequestListener) {
        // Pages through users in a meeting's chat room on a different service path; the meeting id
        // is sent under the key liveReportId with type "meet", and paging uses the caller's
        // pageNum and pageSize instead of a fixed size.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/users/page");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> pages = new HashMap<>();
        customQueryParams.put("liveReportId", meetId);
        customQueryParams.put("type", "meet");
        pages.put("current", pageNum);
        pages.put("size", pageSize);
        customBuildParams.put("customQueryParams", customQueryParams);
        customBuildParams.put("page", pages);
        CustomSubscriber<PageListBody<PersonInfo>> subscriber = new CustomSubscriber<PageListBody<PersonInfo>>(RequestType.POST_BODY, customBuildParams) {
        };

        request(subscriber, httpRequestListener);
        return subscriber;
    }

    /**
     * Looks up one chat room member by userId; getRoomUidUserInfo below hits the same endpoint but
     * identifies the member by numeric uid instead.
     */
    public CustomSubscriber getRoomUserInfo(String liveReportId, String userId, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/user");
        customBuildParams.putQuery("userId", userId);
        customBuildParams.putQuery("liveReportId", liveReportId);
        customBuildParams.putQuery("type", "meet");
        customBuildParams.putQuery("terminalType", "AndroidPhone");


        CustomSubscriber<PersonInfo> subscriber = new CustomSubscriber<PersonInfo>(RequestType.GET, customBuildParams) {
        };

        request(subscriber, httpRequestListener);
        return subscriber;
    }

    /**
     * Identical to getRoomUserInfo except the lookup key is the numeric uid rather than the userId
     * string.
     */
    public CustomSubscriber getRoomUidUserInfo(String liveReportId, int uid, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/user");
        customBuildParams.putQuery("uid", uid);
        customBuildParams.putQuery("liveReportId", liveReportId);
        customBuildParams.putQuery("type", "meet");
        customBuildParams.putQuery("terminalType", "AndroidPhone");

        CustomSubscriber<PersonInfo> subscriber = new CustomSubscriber<PersonInfo>(RequestType.GET, customBuildParams) {
        };

        request(subscriber, httpRequestListener);
        return subscriber;
    }


    public void hostEnterLive(ILiveInfoProxy proxy, HttpRequestListener requestListener) {
        // Reports the host joining the live meeting, sending the current user id with the meeting
        // id and the uid taken from the proxy.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/interact/hostEnterLive");
        customBuildParams.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        customBuildParams.putQuery("meetId", proxy.getId());
        customBuildParams.putQuery("uid", proxy.getCurrentUid());
        // isRehearsal is added only when the proxy is in test-start mode; otherwise the key is
        // absent rather than 0.
        if (proxy.isTestStart()) {
            customBuildParams.putQuery("isRehearsal", 1);
        }

        // This subscriber has no type argument, so no result type is recorded for the reply.
        request(new CustomSubscriber(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    public void hostLeaveLive(ILiveInfoProxy proxy, boolean isFinish, HttpRequestListener requestListener) {
        // Reports the host leaving; isFinish is sent as 1 when the meeting is being ended and 0
        // when the host only leaves.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/interact/hostLeaveLive");
        customBuildParams.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        customBuildParams.putQuery("meetId", proxy.getId());
        customBuildParams.putQuery("uid", proxy.getCurrentUid());
        customBuildParams.putQuery("isFinish", isFinish ? 1 : 0);

        request(new CustomSubscriber<LiveInfo>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 加入会议
     *
     * @param proxy
     * @param requestListener
     */
    public void audienceEnterLive(ILiveInfoProxy proxy, HttpRequestListener requestListener) {
        // Reports an audience member joining, using the same user, meeting and uid values as
        // hostEnterLive.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/interact/audienceEnterLive");
        customBuildParams.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        customBuildParams.putQuery("meetId", proxy.getId());
        customBuildParams.putQuery("uid", proxy.getCurrentUid());
        // temporaryGuest is always sent, as 1 or 0 from the proxy.
        customBuildParams.putQuery("temporaryGuest", proxy.isTempGuest() ? 1 : 0);

        request(new CustomSubscriber(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 收藏
     *
     * @param isCollect
     * @param id
     * @param requestListener
     */
    public void meetAudienceCollect(int isCollect, String id, HttpRequestListener requestListener) {
        // Meeting-specific collect call: the flag and meeting id go through putQuery and the reply
        // is parsed as LiveDTO.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/audience/collect");
        customBuildParams.putQuery("isCollect", isCollect);
        customBuildParams.putQuery("meetId", id);
        request(new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 预约
     *
     * @param isReserve
     * @param id
     * @param requestListener
     */
    public void meetAudienceReserve(int isReserve, String id, HttpRequestListener requestListener) {
        // Meeting-specific reservation call, separate from the generic meetReserve; the reply is
        // parsed as an Integer.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/audience/reserve");
        customBuildParams.putQuery("isReserve", isReserve);
        customBuildParams.putQuery("meetId", id);
        request(new CustomSubscriber<Integer>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 根据直播id获取专栏
     *
     * @param liveId
     * @param requestListener
     */
    public CustomSubscriber getColumn(String liveId, HttpRequestListener requestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/column/relation/meet/by/id");
        // The meeting id is added through getQuery().add rather than putQuery, under the key
        // meetId.
        customBuildParams.getQuery().add("meetId", liveId);
        CustomSubscriber<List<MeetItemInfo>> subscriber = new CustomSubscriber<List<MeetItemInfo>>(RequestType.GET, customBuildParams) {
        };

        request(subscriber, requestListener);
        return subscriber;
    }

    /**
     * 取消自己的会议
     *
     * @param meetId
     * @param requestListener
     */
    public void cancelLive(String meetId, HttpRequestListener requestListener) {
        // Cancels a meeting by id; the reply is read as a String.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/cancel");
        customBuildParams.putQuery("meetId", meetId);

        request(new CustomSubscriber<String>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }

    /**
     * 共享
     *
     * @param meetId
     * @param requestListener
     */
    public void sendToEmail(String meetId,String Api, String email,HttpRequestListener requestListener) {
        // The endpoint path comes from the caller in Api, so it must be a path relative to
        // ApiConstant.URL like the fixed paths above; meetId and email are both sent through
        // putQuery.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, Api);
        customBuildParams.putQuery("meetId", meetId);
        customBuildParams.putQuery("email", email);

        request(new CustomSubscriber<String>(RequestType.POST_BODY, customBuildParams) {
        }, requestListener);
    }
}
