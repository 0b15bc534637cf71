/*
 * Builds and sends the app's HTTP calls for live reports, meetings, chat rooms and content
 * actions. Each method follows the same path: it creates a CustomBuildParams from ApiConstant.URL
 * and an endpoint path, fills it with put, putQuery or getQuery().add, wraps it in an anonymous
 * CustomSubscriber typed with the expected response, and passes that subscriber and the caller's
 * listener to the inherited request method. Only publishAuth writes shared state, copying
 * permission flags into the ConfigHelper singleton on success; several other methods read
 * UserInfoHelper for login state, role or the current user id. The vote, quiz and sign-in methods
 * take an isLive flag that picks between a livereport endpoint keyed by liveReportId and a meet
 * endpoint keyed by meetId.
 */
package com.talnoLin.lib_corn.model;

import android.text.TextUtils;

import com.talnoLin.lib_corn.entity.BrowseHistoryDTO;
import com.talnoLin.lib_corn.entity.Channel;
import com.talnoLin.lib_corn.entity.HistoryBean;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.KV;
import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.MeetPlan;
import com.talnoLin.lib_corn.entity.NewCover;
import com.talnoLin.lib_corn.entity.Notice;
import com.talnoLin.lib_corn.entity.PageListBody;
import com.talnoLin.lib_corn.entity.PosterBGBean;
import com.talnoLin.lib_corn.entity.PublishAuthDetail;
import com.talnoLin.lib_corn.entity.RecordForPersonInfo;
import com.talnoLin.lib_corn.entity.ReportClodRecordBean;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.entity.Topic;
import com.talnoLin.lib_corn.entity.UserForStatistics;
import com.talnoLin.lib_corn.entity.chat.CustomMessageBean;
import com.talnoLin.lib_corn.entity.home.RankListItemBean;
import com.talnoLin.lib_corn.entity.interact.InteractItem;
import com.talnoLin.lib_corn.entity.interact.QuizBody;
import com.talnoLin.lib_corn.entity.interact.QuizItem;
import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.entity.interact.VoteBody;
import com.talnoLin.lib_corn.entity.interact.VoteItem;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.entity.meet.PublishMeetBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no fields of its own. Every call builds a new params object and a new subscriber, so one
 * call's request state never carries over into the next.
 */
public class ApiLiveModle extends BaseApiLiveModel {

    /**
     * 查看发布权限
     *
     * @param listener
     */
    public void publishAuth(HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/publishAuth/getDetail");
        // Unlike most methods here, this subscriber overrides onSuccess, so the response is also
        // consumed here before the default handling runs.
        CustomSubscriber<PublishAuthDetail> request = new CustomSubscriber<PublishAuthDetail>(RequestType.GET, params) {
            @Override
            public void onSuccess(PublishAuthDetail body, String resultJson) {

                // Copies all nine doctor and employee permission flags from the response into the
                // ConfigHelper singleton. Code elsewhere that reads these flags sees the server's
                // values only after this callback has run once.
                ConfigHelper.getInstance().setDoctorShortVideo(body.isDoctorShortVideo());
                ConfigHelper.getInstance().setDoctorDynamicGraphics(body.isDoctorDynamicGraphics());
                ConfigHelper.getInstance().setDoctorLrUnExpense(body.isDoctorLrUnExpense());
                ConfigHelper.getInstance().setEmployeeDynamicGraphics(body.isEmployeeDynamicGraphics());
                ConfigHelper.getInstance().setEmployeeShortVideo(body.isEmployeeShortVideo());
                ConfigHelper.getInstance().setEmployeeAsExpense(body.isEmployeeAsExpense());
                ConfigHelper.getInstance().setEmployeeLrExpense(body.isEmployeeLrExpense());
                ConfigHelper.getInstance().setEmployeeAsUnExpense(body.isEmployeeAsUnExpense());
                ConfigHelper.getInstance().setEmployeeLrUnExpense(body.isEmployeeLrUnExpense());

                // The flags are stored first and super.onSuccess is called last. Anything reached
                // from the default success handling can therefore already read the updated
                // ConfigHelper values.
                super.onSuccess(body, resultJson);
            }
        };
        request(request, listener);

    }

    /**
     * 渠道查询
     *
     * @param listener
     */
    public void getChannelListAll(HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/channel/listAll");
        // The empty braces create an anonymous subclass. Java records the type argument
        // List<Channel> in that subclass's generic superclass, where reflection can read it; a
        // plain instantiation would lose it to erasure. Every subscriber in this class is built
        // the same way.
        CustomSubscriber<List<Channel>> request = new CustomSubscriber<List<Channel>>(RequestType.GET, params) {
        };

        request(request, listener);

    }

    /**
     * 创建直播
     *
     * @param liveInfo
     * @param listener
     */
    public void create(LiveInfo liveInfo, HttpRequestListener listener) {
        // The endpoint path comes from liveInfo.getLocalApi() rather than a constant, so the same
        // body-building code is sent to whichever path the LiveInfo carries.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, liveInfo.getLocalApi());

        // Each field of the LiveInfo goes into the request body under its own key; list fields
        // such as topicList, deptList and guestList are passed as the list objects themselves.
        params.put("id", liveInfo.getId());//直播id
        params.put("reportName", liveInfo.getReportName());//标题
        params.put("reportPlanStartTime", liveInfo.getReportPlanStartTime());//推流开始时间
        params.put("reportPlanEndTime", liveInfo.getReportPlanEndTime());//推流结束时间
        params.put("planEndDate", liveInfo.getPlanEndDate());//直播结束时间
        params.put("planStartDate", liveInfo.getPlanStartDate());//直播开始时间
        params.put("expenseApproveTime", liveInfo.getExpenseApproveTime());
        params.put("topicList", liveInfo.getTopicList());//进行搜索的主题标签
        params.put("deptList", liveInfo.getDeptList());//关注的科室
        params.put("coverSource", liveInfo.getCoverSource());//封面来源
        params.put("reportCover", liveInfo.getReportCover());//封面url
        // The boolean flags picture, cameraTurn and isHideAudienceInfo are sent as the strings "1"
        // or "0", not as JSON booleans.
        params.put("picture", liveInfo.isPicture() ? "1" : "0");//视听类型
        params.put("micLinkSetType", liveInfo.getMicLinkSetType());
        params.put("visibleRange", liveInfo.getVisibleRange());//可见范围
        // definition and terminalType are fixed here: every live created from this client asks for
        // D_720P and reports itself as AndroidPhone, whatever the LiveInfo holds.
        params.put("definition", "D_720P");//视频清晰度
        params.put("cameraTurn", liveInfo.isCameraTurn() ? "1" : "0");
        params.put("noticeContent", liveInfo.getNoticeContent());//通知内容
        params.put("isHideAudienceInfo", liveInfo.isHideAudienceInfo() ? "1" : "0");
        params.put("guestList", liveInfo.getGuestList());//嘉宾
        params.put("credit", liveInfo.getCredit());//学分
        params.put("creditType", liveInfo.getCreditType());//学分类型
        params.put("terminalType", "AndroidPhone");

        params.put("channelId", liveInfo.getChannelId());//渠道Id
        params.put("channelName", liveInfo.getChannelName());//渠道名
        params.put("introduce", liveInfo.getIntroduce());//直播简介

        // The three expense keys are added only when the live needs expense. Inside this branch
        // isNeedExpense is always "1"; when it is false the keys are left out of the body entirely
        // instead of being sent as "0".
        if (liveInfo.isNeedExpense()) {
            params.put("isNeedExpense", liveInfo.isNeedExpense() ? "1" : "0");
            params.put("planNo", liveInfo.getPlanNo());
            params.put("planName", liveInfo.getPlanName());
        }

        // Sent as POST_BODY, and the response is parsed as a LiveInfo.
        CustomSubscriber<LiveInfo> request = new CustomSubscriber<LiveInfo>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * @param liveReportId
     * @param pageNum
     * @param pageSize
     * @param listener
     * @return
     */
    public CustomSubscriber getOnLineList(String liveReportId, int pageNum, int pageSize, HttpRequestListener listener) {
        // Lists the users in the chat room that belongs to a live report, one page at a time.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/users/page");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("liveReportId", liveReportId);
        customQueryParams.put("type", "live");

        page.put("current", pageNum);
        page.put("size", pageSize);

        // The body nests two maps. For example, liveReportId "42", pageNum 2 and pageSize 20 give
        // customQueryParams {liveReportId: "42", type: "live"} and page {current: 2, size: 20}.
        // Room type "live" is fixed.
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);


        CustomSubscriber<PageListBody<PersonInfo>> request = new CustomSubscriber<PageListBody<PersonInfo>>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
        // The same subscriber that was passed to request is returned, giving the caller a
        // reference to this request.
        return request;
    }

    /**
     * 取消直播预约
     *
     * @param liveReportId
     * @param listener
     */
    public void cancelLive(String liveReportId, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/cancel");

        // The id goes in as a query entry, even though the method is POST_BODY; nothing is put
        // into the body itself.
        params.putQuery("liveReportId", liveReportId);

        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 获取最新封面
     *
     * @param userId
     * @param listener
     */
    public void getNewCover(String userId, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getNewCover");

        // Sent as GET with the user id as the only query entry. The response is parsed as a
        // NewCover.
        params.putQuery("userId", userId);

        CustomSubscriber<NewCover> request = new CustomSubscriber<NewCover>(RequestType.GET, params) {
        };

        request(request, listener);
    }

    /**
     * 发送邮箱
     *
     * @param liveReportId 直播ID
     * @param Api          请求地址
     * @param email        邮箱
     * @param listener     回调
     */
    public void sendToEmail(String liveReportId, String Api, String email, HttpRequestListener listener) {
        // The caller supplies the endpoint path as well as the values, so one method serves every
        // email-sending endpoint that takes liveReportId and email as query entries.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, Api);
        params.putQuery("liveReportId", liveReportId);
        params.putQuery("email", email);

        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        };
        request(request, listener);

    }

    /**
     * 获取体验码H5链接
     *
     * @param liveReportId 直播ID
     * @param shareCodeH5  体验码类型
     * @param userid       用户ID
     * @param listener     回调
     */
    public void getH5ShareLink(String liveReportId, ShareCode.H5 shareCodeH5, String userid, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getH5ShareLink");
        params.putQuery("id", liveReportId);
        // The share code is read from the ShareCode.H5 value through getType(). The live id is
        // sent under the key "id", and the sharer's id under "sharerId".
        params.putQuery("shareCode", shareCodeH5.getType());
        params.putQuery("sharerId", userid);
        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.GET, params) {
        };
        request(request, listener);
    }

    /**
     * 获取听课码链接
     *
     * @param liveReportId
     * @param pc
     * @param userid
     * @param listener
     */
    public void getPCShareLink(String liveReportId, ShareCode.PC pc, String userid, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getPCShareLink");

        params.putQuery("id", liveReportId);
        // Same as the H5 variant, except that the share code comes from a ShareCode.PC value and
        // the GET goes to the PC share-link path.
        params.putQuery("shareCode", pc.getType());
        params.putQuery("sharerId", userid);

        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.GET, params) {
        };
        request(request, listener);
    }

    /**
     * 推荐的标签
     *
     * @param departmentBeanList
     * @param listener
     */
    public void getTopicTopn(List<DepartmentBean> departmentBeanList, HttpRequestListener listener) {
        // Joins the department names into one comma-separated string. For example, names "A" and
        // "B" become "A,B," and then "A,B" once the trailing comma is cut. A null name is appended
        // by StringBuffer as the text "null".
        StringBuffer sb = new StringBuffer();

        if (!ListUtils.isEmpty(departmentBeanList)) {
            for (DepartmentBean departmentBean : departmentBeanList) {
                sb.append(departmentBean.getDepartmentName());
                sb.append(",");
            }

            // Removes the last character, which is always the comma written after the final name.
            // This runs only when the list is non-empty, so the buffer always holds at least one
            // comma here.
            sb.replace(sb.length() - 1, sb.length(), "");
        }
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/infostream/topic/topn");

        // When the department list is null or empty, depts is still sent, as an empty string.
        params.putQuery("depts", sb.toString());
        CustomSubscriber<List<Topic>> request = new CustomSubscriber<List<Topic>>(RequestType.GET, params) {
        };

        request(request, listener);
    }

    /**
     * 获取预约（未登录 注册）
     *
     * @param reportTitle
     * @param hostId
     * @param isReserve
     * @param current
     * @param listener
     */
    public void getLiveReport(String reportTitle, String hostId, int isReserve, int current, HttpRequestListener listener) {
        // The login state picks the endpoint: a logged-in user gets the reserve list, and anyone
        // else gets the tourist list. The body is built the same way for both.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/livereport/info/getLiveReportReserve" : "/pb/ctnmgms/api/livereport/info/getLiveReportForTourist");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("reportName", reportTitle);
        customQueryParams.put("hostId", hostId);

        List<String> statusList = new ArrayList<>();

        // The status filter is fixed to Publish and Living, so finished lives never appear in this
        // list.
        statusList.add("Publish");
        statusList.add("Living");
        customQueryParams.put("statusList", statusList);
        // isReserve is added only when it equals 1; any other value leaves the key out, so it is
        // not filtered by.
        if (isReserve == 1) {
            customQueryParams.put("isReserve", isReserve);
        }

        params.put("customQueryParams", customQueryParams);

        page.put("current", current);
        // Page size is fixed at 10. The caller controls only the page number.
        page.put("size", 10);

        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 获取预约（已登录）
     *
     * @param reportTitle
     * @param hostId
     * @param listener
     */
    public void getLiveReportHome(String reportTitle, String hostId, int isReserve, int current, String channelId, int isHasCredit, String quickType, String quickDate, String startDate, String endDate, List<String> status, int isDeptAllSelect, List<String> deptList, int isAreaAllSelect, List<String> areaList, HttpRequestListener listener) {
        // As in getLiveReport, login state picks the endpoint: logged-in users go to the home
        // list, and anyone else goes to the tourist list.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/livereport/info/getLiveReportHome" : "/pb/ctnmgms/api/livereport/info/getLiveReportForTourist");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();


        // isReserve is added only when it equals 1. Any other value leaves the key absent.
        if (isReserve == 1) {
            customQueryParams.put("isReserve", isReserve);
        }

        // Each string filter is added only when TextUtils.isEmpty is false, so both null and ""
        // mean no filter, and the key is not sent.
        if (!TextUtils.isEmpty(reportTitle)) {
            customQueryParams.put("reportName", reportTitle);
        }

        if (!TextUtils.isEmpty(channelId)) {
            customQueryParams.put("channelId", channelId);
        }


        // 快捷筛选
        if (!TextUtils.isEmpty(quickType)) {
            customQueryParams.put("quickType", quickType);
        }

        // 时间范围
        if (!TextUtils.isEmpty(startDate)) {
            customQueryParams.put("startDate", startDate);
        }

        // 时间范围
        if (!TextUtils.isEmpty(endDate)) {
            customQueryParams.put("endDate", endDate);
        }

        // 快捷日期
        if (!TextUtils.isEmpty(quickDate)) {
            customQueryParams.put("quickDate", quickDate);
        }

        //学分范围
        if (isHasCredit != -1) {
            customQueryParams.put("isHasCredit", isHasCredit);
        }

        // 科室下层包含
        if (isDeptAllSelect != -1) {
            customQueryParams.put("isDeptAllSelect", isDeptAllSelect);
        }
        // 区域下层包含
        if (isAreaAllSelect != -1) {
            customQueryParams.put("isAreaAllSelect", isAreaAllSelect);
        }


        //医生不传科室
        if (!UserInfoHelper.getInstance().isDoctor() && deptList.size() != 0) {
            customQueryParams.put("deptList", deptList);
        }

        // status must be non-null. Each of the three recognised labels becomes a server status:
        // the labels in the case lines map to Publish, Finish and Living in that order. Unknown
        // labels are skipped. For example, the first and third labels give statusList [Publish,
        // Living]. A list holding only unknown labels still sends an empty statusList.
        if (status.size() != 0) {
            List<String> statusList = new ArrayList<>();
            for (int i = 0; i < status.size(); i++) {
                // A switch on a String throws NullPointerException for a null element, so status
                // must not contain nulls.
                switch (status.get(i)) {
                    case "即将开始":
                        statusList.add("Publish");
                        break;
                    case "直播结束":
                        statusList.add("Finish");
                        break;
                    case "正在直播":
                        statusList.add("Living");
                        break;
                }


            }
            customQueryParams.put("statusList", statusList);
        }


        // areaList must be non-null. A non-empty list sets the area filter and then forces
        // isAreaAllSelect to 0, replacing any value put earlier in the HashMap. For example,
        // isAreaAllSelect 1 with areaList ["x"] sends isAreaAllSelect 0.
        if (areaList.size() != 0) {
            customQueryParams.put("areaList", areaList);

            customQueryParams.put("isAreaAllSelect", 0);
        }

        page.put("current", current);
        // This list uses a page size of 8, while the other paged lists in this class use 10.
        page.put("size", 8);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }
    /**
     * 获取草稿
     * @param reportTitle
     * @param current
     * @param listener
     */
    public void getDraft(String reportTitle, int current, HttpRequestListener listener) {
        // Lists drafts for the current user only. hostId is always taken from UserInfoHelper, not
        // from a parameter, and the title filter is sent as given, even when null.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getLiveReportDraft");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        customQueryParams.put("reportName", reportTitle);
        customQueryParams.put("hostId", UserInfoHelper.getInstance().getUserId());
        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 获取已发布
     *
     * @param reportTitle
     * @param hostId
     * @param current
     * @param listener
     */
    public CustomSubscriber getReportPublish(String reportTitle, String hostId, List<String> statusList, int current, HttpRequestListener listener) {
        // Lists published lives for the given host, filtered by the caller's statusList. The
        // response is parsed as a BrowseHistoryDTO, and the subscriber is returned to the caller.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getLiveReportPublish");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        customQueryParams.put("reportName", reportTitle);
        customQueryParams.put("hostId", hostId);
        customQueryParams.put("statusList", statusList);
        page.put("current", current);
        page.put("size", 10);
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<BrowseHistoryDTO> request = new CustomSubscriber<BrowseHistoryDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
        return request;
    }
    /**
     * 获取会议列表
     *
     * @param reportTitle
     * @param hostId
     * @param current
     * @param listener
     */
    public CustomSubscriber getMeetPublish(String reportTitle, String hostId, List<String> statusList, int current, HttpRequestListener listener) {
        // Same shape as getReportPublish, but for meetings. The title is sent under the key
        // meetName, and the response type is PublishMeetBean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getMeetPublish");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();
        customQueryParams.put("meetName", reportTitle);
        customQueryParams.put("hostId", hostId);
        customQueryParams.put("statusList", statusList);
        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<PublishMeetBean> request = new CustomSubscriber<PublishMeetBean>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
        return request;
    }
    /**
     * 浏览历史
     *
     * @param contentType
     * @param contentName
     * @param current
     * @param listener
     */
    public void browseHistory(String contentType, String contentName, int  current, HttpRequestListener listener) {
        // Pages through browse history, 10 items per page. contentName and contentType are both
        // sent as given, even when null or empty.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/browseHistory/pageList");

        Map<String, Object> customQueryParams = new HashMap<>();
        params.put("customQueryParams", customQueryParams);
        customQueryParams.put("contentName", contentName);
        customQueryParams.put("contentType", contentType);
        Map<String, Object> page = new HashMap<>();
        page.put("current", current);
        page.put("size", 10);
        params.put("page", page);
        CustomSubscriber<List<HistoryBean>> request = new CustomSubscriber<List<HistoryBean>>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 删除预约
     *
     * @param id
     * @param listener
     */
    public void removeById(String id, HttpRequestListener listener) {
        // The live id is a query entry under liveReportId, and the body is empty. The response is
        // typed as LiveDTO.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/removeById");

        params.putQuery("liveReportId", id);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 删除会议
     *
     * @param id
     * @param listener
     */
    public void removeMeetById(String id, HttpRequestListener listener) {
        // Mirrors removeById for meetings. The id is sent as the query entry meetId to the meet
        // path, with the same LiveDTO response type.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/removeById");

        params.putQuery("meetId", id);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 取消、想看
     *
     * @param isReserve
     * @param id
     * @param listener
     */
    public void reserve(int isReserve, String id, HttpRequestListener listener) {
        // isReserve is passed through unchanged as a query parameter. The caller decides the value
        // for reserve versus cancel.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/audience/reserve");

        params.putQuery("isReserve", isReserve);
        params.putQuery("liveReportId", id);

        CustomSubscriber<Integer> request = new CustomSubscriber<Integer>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 初次搜索
     *
     * @param searchText
     * @param listener
     */
    public void getHotContent(String searchText, int current, HttpRequestListener listener) {
        // Used for logged-in search. The search text and page go into the nested maps with a fixed
        // page size of 10.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getHotContent");

        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("searchText", searchText);
        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * Tourist variant of the hot-content search. Like getHotContent, it sends searchText inside
     * customQueryParams.
     */
    public void getHotContentForTourist(String searchText, int current, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getHotContentForTourist");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("searchText", searchText);
        page.put("current", current);
        page.put("size", 10);
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 获取直播信息
     */
    public void getLiveInfo(String liveReportId, HttpRequestListener listener) {
        // A GET with the live id and the fixed terminalType AndroidPhone, the same terminal value
        // that create sends.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getLiveReportDetail");

        params.putQuery("liveReportId", liveReportId);
        params.putQuery("terminalType", "AndroidPhone");
        CustomSubscriber<LiveInfo> request = new CustomSubscriber<LiveInfo>(RequestType.GET, params) {
        };
        request(request, listener);
    }

    /**
     * 获取当前用户信息
     */
    public CustomSubscriber getRoomUserInfo(String liveReportId, String userId, HttpRequestListener listener) {
        // Looks up one chat-room member by userId. getRoomUidUserInfo calls the same path with the
        // numeric uid instead. Both fix the room type to "live" and return the subscriber.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/user");

        params.putQuery("userId", userId);
        params.putQuery("liveReportId", liveReportId);
        params.putQuery("type", "live");
        CustomSubscriber<PersonInfo> request = new CustomSubscriber<PersonInfo>(RequestType.GET, params) {
        };
        request(request, listener);
        return request;
    }

    /**
     * 根据uid去获取成员的信息
     */
    public CustomSubscriber getRoomUidUserInfo(String liveReportId, int uid, HttpRequestListener listener) {
        // Identical to getRoomUserInfo except that the member is keyed by the int uid, so callers
        // that only hold the room uid can still resolve a member.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/chat/room/user");

        params.putQuery("uid", uid);
        params.putQuery("liveReportId", liveReportId);
        params.putQuery("type", "live");
        CustomSubscriber<PersonInfo> request = new CustomSubscriber<PersonInfo>(RequestType.GET, params) {
        };
        request(request, listener);
        return request;
    }

    /**
     * 主播进入直播
     */
    public void hostEnterLive(ILiveInfoProxy liveInfoProxy, HttpRequestListener listener) {
        // The user id comes from UserInfoHelper, while the live id and uid come from the proxy.
        // The subscriber is raw, so no response type is declared.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/interact/hostEnterLive");
        params.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        params.putQuery("liveReportId", liveInfoProxy.getId());
        params.putQuery("uid", liveInfoProxy.getCurrentUid());
        // isRehearsal is sent only for a test start. A normal start leaves the key out instead of
        // sending 0.
        if (liveInfoProxy.isTestStart()) {
            params.putQuery("isRehearsal", 1);
        }
        CustomSubscriber request = new CustomSubscriber(RequestType.POST_BODY, params) {

        };
        request(request, listener);
    }

    /**
     * 主播离开直播
     */
    public void hostLeaveLive(ILiveInfoProxy liveInfoProxy, boolean isClose, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/interact/hostLeaveLive");
        params.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        params.putQuery("liveReportId", liveInfoProxy.getId());
        params.putQuery("uid", liveInfoProxy.getCurrentUid());
        // isFinish is 1 when isClose is true and 0 otherwise, so the same call covers both leaving
        // for a while and ending the live.
        params.putQuery("isFinish", isClose ? 1 : 0);
        CustomSubscriber<LiveInfo> request = new CustomSubscriber<LiveInfo>(RequestType.POST_BODY, params) {
        };
        request(request, listener);
    }

    /**
     * 观众进入直播
     */
    public void audienceEnterLive(ILiveInfoProxy liveInfoProxy, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/interact/audienceEnterLive");
        params.putQuery("userId", UserInfoHelper.getInstance().getUserId());
        params.putQuery("liveReportId", liveInfoProxy.getId());
        params.putQuery("uid", liveInfoProxy.getCurrentUid());
        // temporaryGuest is always sent, as 1 or 0 from the proxy's isTempGuest flag.
        params.putQuery("temporaryGuest", liveInfoProxy.isTempGuest() ? 1 : 0);
        CustomSubscriber request = new CustomSubscriber(RequestType.POST_BODY, params) {
        };
        request(request, listener);
    }

    /**
     * 删除浏览历史
     *
     * @param ids
     * @param listener
     */
    public void delBrowseHistory(String ids, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/browseHistory/delete");

        // ids is a single string placed in the body. Any joining of several ids into it is done by
        // the caller.
        params.put("ids", ids);

        CustomSubscriber<Boolean> request = new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 选择会议计划
     *
     * @param num
     * @param listener
     */
    public void meetPlanList(String num, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/meetPlan/selectedList");

        // The caller's num value is sent in the body under the key ids.
        params.put("ids", num);

        CustomSubscriber<List<MeetPlan>> request = new CustomSubscriber<List<MeetPlan>>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 选择会议讲者
     *
     * @param userId
     * @param keyWord
     * @param current
     * @param listener
     */
    public void doctorSpeaker(String userId, String keyWord, int current, HttpRequestListener listener) {
        // Sends the keyword as lecturerName inside customQueryParams, with a fixed page size of
        // 10, and the result is parsed as a RecordForPersonInfo.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/doctorSpeaker/selectedList");


        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("lecturerName", keyWord);
        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<RecordForPersonInfo> request = new CustomSubscriber<RecordForPersonInfo>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 获取会议讲师 黄 V列表，每页10条
     *
     * @param userId
     * @param listener
     */
    public void getYellowVAuthList(String userId, String lecturerName, int current, HttpRequestListener listener) {
        // Same paging and body as doctorSpeaker, aimed at the yellow V list path.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/doctorSpeaker/selectedYellowVAuthList");


        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("lecturerName", lecturerName);
        page.put("current", current);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<RecordForPersonInfo> request = new CustomSubscriber<RecordForPersonInfo>(RequestType.POST_BODY, params) {
        };

        request(request, listener);
    }

    /**
     * 添加投票
     *
     * @param request  请求参数
     * @param listener 接口结果回调
     */
    public void addVote(Boolean isLive, VoteBody request, HttpRequestListener listener) {
        // isLive is a boxed Boolean and is unboxed by the if, so a null value throws
        // NullPointerException. A true value sends the live path keyed by liveReportId.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/vote/addVote");

            params.put("voteTitle", request.getVoteTitle());
            params.put("liveReportId", request.getLiveReportId());
            params.put("countDown", request.getCountDown());
            params.put("itemList", request.getItemList());
            CustomSubscriber<VoteBody> httpRequest = new CustomSubscriber<VoteBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            // The meet branch sends the same title, countdown and item list, but reads the owner
            // id from request.getMeetId() and puts it under meetId.
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/vote/addVote");

            params.put("voteTitle", request.getVoteTitle());
            params.put("meetId", request.getMeetId());
            params.put("countDown", request.getCountDown());
            params.put("itemList", request.getItemList());
            CustomSubscriber<VoteBody> httpRequest = new CustomSubscriber<VoteBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }


    }

    /**
     * 获取投票详情
     *
     * @param id       请求参数
     * @param listener 接口结果回调
     */
    public void voteDetail(Boolean isLive, String liveReportId, String id, HttpRequestListener listener) {
        // In the live branch, liveReportId is sent under its own name. In the meet branch the same
        // parameter is sent as meetId, so callers pass the meeting id through liveReportId.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/vote/getVoteDetail");

            params.getQuery().add("liveReportId", liveReportId);
            params.getQuery().add("voteId", id);
            CustomSubscriber<VoteBody> httpRequest = new CustomSubscriber<VoteBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/vote/getVoteDetail");

            params.getQuery().add("meetId", liveReportId);
            params.getQuery().add("voteId", id);
            CustomSubscriber<VoteBody> httpRequest = new CustomSubscriber<VoteBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 回复投票
     *
     * @param request  请求参数
     * @param listener 接口结果回调
     */
    public void answerVote(Boolean isLive, String liveReportId, VoteItem request, HttpRequestListener listener) {
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/vote/answer");
            params.put("itemId", request.getId());
            params.put("itemName", request.getItemName());
            params.put("voteId", request.getVoteId());
            params.put("liveReportId", liveReportId);
            // Every value is written twice: once with put and once through getQuery().add under
            // the same keys. For example, voteId "v1" ends up in both collections of the params.
            // The meet branch repeats this with meetId.
            params.getQuery().add("voteId", request.getVoteId());
            params.getQuery().add("itemName", request.getItemName());
            params.getQuery().add("itemId", request.getId());
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/vote/answer");
            params.put("itemId", request.getId());
            params.put("itemName", request.getItemName());
            params.put("voteId", request.getVoteId());
            params.put("meetId", liveReportId);
            params.getQuery().add("voteId", request.getVoteId());
            params.getQuery().add("itemName", request.getItemName());
            params.getQuery().add("itemId", request.getId());
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 停止投票
     *
     * @param listener 接口结果回调
     */
    public void endVote(Boolean isLive, String liveReportId, String voteId, HttpRequestListener listener) {
        // Ends a vote with the same double writing as answerVote. The result is typed Boolean
        // here, while endQuiz and endSignin type theirs as String.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/vote/endVote");
            params.put("voteId", voteId);
            params.put("liveReportId", liveReportId);
            params.getQuery().add("voteId", voteId);
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<Boolean> httpRequest = new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);

        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/vote/endVote");
            params.put("voteId", voteId);
            params.put("meetId", liveReportId);
            params.getQuery().add("voteId", voteId);
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<Boolean> httpRequest = new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 添加问答
     *
     * @param request  请求参数
     * @param listener 接口结果回调
     */
    public void addQuiz(Boolean isLive, QuizBody request, HttpRequestListener listener) {
        // Mirrors addVote for quizzes: title, countdown and item list, with the owner id taken
        // from getLiveReportId or getMeetId depending on isLive.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/answer/addQuiz");
            params.put("quizTitle", request.getQuizTitle());
            params.put("liveReportId", request.getLiveReportId());
            params.put("countDown", request.getCountDown());
            params.put("itemList", request.getItemList());
            CustomSubscriber<QuizBody> httpRequest = new CustomSubscriber<QuizBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/answer/addQuiz");
            params.put("quizTitle", request.getQuizTitle());
            params.put("meetId", request.getMeetId());
            params.put("countDown", request.getCountDown());
            params.put("itemList", request.getItemList());
            CustomSubscriber<QuizBody> httpRequest = new CustomSubscriber<QuizBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 获取问答详情
     *
     * @param id       请求参数
     * @param listener 接口结果回调
     */
    public void quizDetail(Boolean isLive, String liveReportId, String id, HttpRequestListener listener) {
        // Like voteDetail, liveReportId is sent as meetId in the meet branch, and the result is a
        // QuizBody.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/answer/getQuizDetail");

            params.getQuery().add("liveReportId", liveReportId);
            params.getQuery().add("quizId", id);
            CustomSubscriber<QuizBody> httpRequest = new CustomSubscriber<QuizBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        } else {

            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/answer/getQuizDetail");

            params.getQuery().add("meetId", liveReportId);
            params.getQuery().add("quizId", id);
            CustomSubscriber<QuizBody> httpRequest = new CustomSubscriber<QuizBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 回复问答
     *
     * @param request  请求参数
     * @param listener 接口结果回调
     */
    public void answerQuiz(Boolean isLive, String liveReportId, QuizItem request, HttpRequestListener listener) {
        // The answer's item id, name and quiz id come from the QuizItem. Each value is written
        // both with put and through getQuery().add.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/answer/answer");
            params.put("itemId", request.getId());
            params.put("itemName", request.getItemName());
            params.put("quizId", request.getQuizId());
            params.put("liveReportId", liveReportId);

            params.getQuery().add("itemId", request.getId());
            params.getQuery().add("itemName", request.getItemName());
            params.getQuery().add("quizId", request.getQuizId());
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/answer/answer");
            params.put("itemId", request.getId());
            params.put("itemName", request.getItemName());
            params.put("quizId", request.getQuizId());
            params.put("meetId", liveReportId);

            params.getQuery().add("itemId", request.getId());
            params.getQuery().add("itemName", request.getItemName());
            params.getQuery().add("quizId", request.getQuizId());
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 停止问答
     *
     * @param listener 接口结果回调
     */
    public void endQuiz(Boolean isLive, String liveReportId, String quizId, HttpRequestListener listener) {
        // Same double writing as endVote. The quiz id and owner id are each sent in both
        // collections.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/answer/endQuiz");

            params.put("quizId", quizId);
            params.put("liveReportId", liveReportId);
            params.getQuery().add("quizId", quizId);
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/answer/endQuiz");

            params.put("quizId", quizId);
            params.put("meetId", liveReportId);
            params.getQuery().add("quizId", quizId);
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 添加签到
     *
     * @param request  请求参数
     * @param listener 接口结果回调
     */
    public void addSignin(Boolean isLive, SigninBody request, HttpRequestListener listener) {
        // A sign-in carries no title or items. Only the owner id and countDown are sent, with the
        // owner id read from getLiveReportId or getMeetId.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/signin/addSignInOngoing");
            params.put("liveReportId", request.getLiveReportId());
            params.put("countDown", request.getCountDown());
            CustomSubscriber<SigninBody> httpRequest = new CustomSubscriber<SigninBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/signin/addSignInOngoing");
            params.put("meetId", request.getMeetId());
            params.put("countDown", request.getCountDown());
            CustomSubscriber<SigninBody> httpRequest = new CustomSubscriber<SigninBody>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 获取签到详情
     *
     * @param id       请求参数
     * @param listener 接口结果回调
     */
    public void signinDetail(Boolean isLive, String liveReportId, String id, HttpRequestListener listener) {
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/signin/getSignInDetail");

            // The sign-in id and the owner id are query entries on a GET. As elsewhere, the meet
            // branch sends liveReportId as meetId.
            params.getQuery().add("signInId", id);
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<SigninBody> httpRequest = new CustomSubscriber<SigninBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/signin/getSignInDetail");

            params.getQuery().add("signInId", id);
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<SigninBody> httpRequest = new CustomSubscriber<SigninBody>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 回复签到
     *
     * @param listener 接口结果回调
     */
    public void answerSignin(Boolean isLive, String liveReportId, String id, HttpRequestListener listener) {
        // Records the current user's sign-in. The id and owner id are written with put and through
        // getQuery().add alike.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/signin/signIn");

            params.put("signInId", id);
            params.put("liveReportId", liveReportId);
            params.getQuery().add("signInId", id);
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/signin/signIn");

            params.put("signInId", id);
            params.put("meetId", liveReportId);
            params.getQuery().add("signInId", id);
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 停止签到
     *
     * @param listener 接口结果回调
     */
    public void endSignin(Boolean isLive, String liveReportId, String id, HttpRequestListener listener) {
        // Ends a sign-in with the same pair of keys as answerSignin, sent to the endSignIn path.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/signin/endSignIn");

            params.put("signInId", id);
            params.put("liveReportId", liveReportId);
            params.getQuery().add("signInId", id);
            params.getQuery().add("liveReportId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/signin/endSignIn");

            params.put("signInId", id);
            params.put("meetId", liveReportId);
            params.getQuery().add("signInId", id);
            params.getQuery().add("meetId", liveReportId);
            CustomSubscriber<String> httpRequest = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * 获取互动列表
     *
     * @param listener 接口结果回调
     */
    public void interactList(Boolean isLive, String liveId, String status, HttpRequestListener listener) {
        // Fetches the interactions now running on a live or meeting. The id is written both with
        // put and as a query entry on this GET.
        if (isLive) {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getCurrentInteractInfo");

            params.put("liveReportId", liveId);
            params.getQuery().add("liveReportId", liveId);
            CustomSubscriber<List<InteractItem>> httpRequest = new CustomSubscriber<List<InteractItem>>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        } else {
            CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/meet/info/getCurrentInteractInfo");

            params.put("meetId", liveId);
            params.getQuery().add("meetId", liveId);
            CustomSubscriber<List<InteractItem>> httpRequest = new CustomSubscriber<List<InteractItem>>(RequestType.GET, params) {
            };
            request(httpRequest, listener);
        }
    }

    /**
     * @param from     发端id
     * @param to       收端id
     * @param msg      发送内容
     * @param listener
     */
    public void sendTextMessage(String from, List<String> to, String msg, HttpRequestListener listener) {

        // The recipient ids are passed as a list under tos, and the text under textMessage.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/send/text/message");

        params.put("from", from);
        params.put("textMessage", msg);
        params.put("tos", to);

        CustomSubscriber<Boolean> request = new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        };
        request(request, listener);
    }

    /**
     * @param customMessageBean from     发端id
     *                          to       收端id,集合
     * @param listener
     * @Description : 聊天室发送自定义的聊天消息
     */
    public void sendCustomMessage(CustomMessageBean customMessageBean, HttpRequestListener listener) {

        // Copies the sender, event, recipients and both optional payloads from the bean into the
        // body. Whatever the bean holds is sent as it is, including nulls.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/send/custom/message");

        params.put("from", customMessageBean.getFrom());
        params.put("customEvent", customMessageBean.getCustomEvent());
        params.put("tos", customMessageBean.getTos());
        params.put("customShareMessage", customMessageBean.getCustomShareMessage());
        params.put("customUserCardMessage", customMessageBean.getCustomUserCardMessage());

        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        };
        request(request, listener);
    }

    /**
     * 聊天室发送文件
     *
     * @param from
     * @param to
     * @param type
     * @param file
     * @param listener
     */

    public void sendAttachmentMessage(String from, List<String> to, String type, File file, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/im/business/send/attachment/message");
        // The recipients are flattened into one string by removing the brackets from
        // List.toString(). For lists built on AbstractCollection, such as ArrayList, ["a","b"]
        // gives "[a, b]" and then "a, b", with a space after each comma. A null or empty list
        // leaves tos as "".
        String tos = "";
        if (to != null && to.size() > 0) {
            tos = to.toString().substring(1, to.toString().length() - 1);
        }
        // Every value goes in with putParts and the request type is UPLOAD_FILES, so the sender,
        // recipients, type and file are sent as parts of one upload request rather than a JSON
        // body.
        params.putParts("from", from);
        params.putParts("tos", tos);
        params.putParts("type", type);

        params.putParts("file", file);
        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.UPLOAD_FILES, params) {

        };
        request(request, listener);

    }

    /**
     * 获取会议海报背景列表
     *
     * @param name
     * @param listener
     */
    public void getPosterBGList(String name, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/material/meetposter/list");
        Map<String, Object> customQueryParams = new HashMap<>();
        //搜索名用不到，给一个空的
        customQueryParams.put("name", "");

        params.put("customQueryParams", customQueryParams);
        // The name parameter is not read; customQueryParams always carries an empty name.
        CustomSubscriber<List<PosterBGBean>> request = new CustomSubscriber<List<PosterBGBean>>(RequestType.POST_BODY, params) {

        };
        request(request, listener);

    }

    /**
     * Fetches KV materials of one type. The caller's num value is sent as meetKVType inside
     * customQueryParams, with no paging.
     */
    public void getKVList(String num, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/material/meetkv/list");
        Map<String, Object> customQueryParams = new HashMap<>();
        customQueryParams.put("meetKVType", num);

        params.put("customQueryParams", customQueryParams);
        CustomSubscriber<List<KV>> request = new CustomSubscriber<List<KV>>(RequestType.POST_BODY, params) {

        };
        request(request, listener);

    }

    /**
     * 更新介绍
     *
     * @param id        直播id
     * @param introduce 简介
     * @param listener
     */
    public void updateIntroduce(String id, String introduce, HttpRequestListener listener) {

        // id and introduce go straight into the body. The response is left untyped through a raw
        // CustomSubscriber.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/updateIntroduce");
        Map<String, Object> customQueryParams = new HashMap<>();

        params.put("id", id);
        params.put("introduce", introduce);

        CustomSubscriber request = new CustomSubscriber(RequestType.POST_BODY, params) {

        };
        request(request, listener);

    }

    /**
     * 播放简介获取数据
     *
     * @param liveId   直播id
     * @param listener
     */
    public void getIntroduce(String liveId, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getIntroduce");

        // The id is added as a query entry, liveReportId, on a GET, and the introduction comes
        // back as a String.
        params.getQuery().add("liveReportId", liveId);
        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.GET, params) {

        };
        request(request, listener);

    }

    /**
     * 更新直播收藏状态
     *
     * @param liveId
     * @param isCollect
     * @param listener
     */
    public void collect(String liveId, boolean isCollect, String contentType, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/collect");
        params.getQuery().add("id", liveId);
        // isCollect is sent as 1 or 0. The same endpoint both sets and clears the collection, for
        // any content type the caller names.
        params.getQuery().add("isCollect", isCollect ? 1 : 0);
        params.getQuery().add("contentType", contentType);
        CustomSubscriber request = new CustomSubscriber<String>(RequestType.POST_BODY, params) {

        };
        request(request, listener);

    }

    /**
     * 获取待邀请直播列表
     *
     * @param num
     * @param listener
     */

    public CustomSubscriber getLiveBeInvited(int num, String reportName, List<String> statusList, HttpRequestListener listener) {

        // Lists lives the current user is invited to, filtered by name and statusList, 10 per
        // page. The subscriber is returned to the caller.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/livereport/info/getLiveReportBeInvited");


        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("reportName", reportName);
        customQueryParams.put("statusList", statusList);
        page.put("current", num);
        page.put("size", 10);

        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        CustomSubscriber<LiveDTO> request = new CustomSubscriber<LiveDTO>(RequestType.POST_BODY, params) {

        };

        request(request, listener);
        return request;

    }

    /**
     * 获取直播notice
     *
     * @param liveId
     * @param liveType
     * @param listener
     */
    public void getNoticeList(String liveId, String liveType, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getNoticeList");

        // The live id is sent as the generic contentId together with the content type, so this
        // path serves several kinds of content.
        params.getQuery().add("contentId", liveId);
        params.getQuery().add("contentType", liveType);

        CustomSubscriber<List<Notice>> request = new CustomSubscriber<List<Notice>>(RequestType.GET, params) {

        };

        request(request, listener);

    }

    /**
     * 获取排行榜数据
     *
     * @param liveId
     * @param liveType
     * @param listener
     */
    public void getInvitationRankList(String liveId, String liveType, HttpRequestListener listener) {

        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getRankingList");

        // Takes the same contentId and contentType pair as getNoticeList, but the result is a
        // single RankListItemBean rather than a list.
        params.getQuery().add("contentId", liveId);
        params.getQuery().add("contentType", liveType);

        CustomSubscriber<RankListItemBean> request = new CustomSubscriber<RankListItemBean>(RequestType.GET, params) {

        };

        request(request, listener);

    }

    /**
     * @Description :获取推荐内容返回内容列表
     * @param:liveReportId  内容 id
     * @param:hostId        主播 id
     * @param:contentType   内容类型
     * @param:listener
     */
    public void getHostLiveTop(String liveReportId, String hostId, String contentType, HttpRequestListener listener) {
        // Asks for the host's top content, passing the current content id so the server knows
        // which content the request relates to.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getHostLiveTop");
        params.putQuery("contentId", liveReportId);
        params.putQuery("hostId", hostId);
        params.putQuery("contentType", contentType);

        CustomSubscriber<List<LiveItemInfo>> request = new CustomSubscriber<List<LiveItemInfo>>(RequestType.GET, params) {
        };
        request(request, listener);

    }

    /**
     * 获取微信二维码
     *
     * @param title
     * @param description
     * @param listener
     */

    public void getWxSceneQRCode(String title, String description, String linkUrl, String picUrl, HttpRequestListener listener) {
        // All four values go in the body as given. The server replies with a String.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/wx/official/account/qrcode/withLogo/param");
        params.put("title", title);
        params.put("description", description);
        params.put("linkUrl", linkUrl);
        params.put("picUrl", picUrl);


        CustomSubscriber<String> request = new CustomSubscriber<String>(RequestType.POST_BODY, params) {
        };
        request(request, listener);

    }

    /**
     * 获取关联的专栏
     * @param liveId
     * @param listener
     */
    public CustomSubscriber getColumn(String liveId, HttpRequestListener listener) {
        // Fetches the columns linked to a live, keyed by liveId. The subscriber is returned to the
        // caller.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/column/relation/live/by/id");
        params.getQuery().add("liveId", liveId);

        CustomSubscriber<List<LiveItemInfo>> request = new CustomSubscriber<List<LiveItemInfo>>(RequestType.GET, params) {
        };
        request(request, listener);
        return request;
    }

    public CustomSubscriber getUserForStatistics(ILiveInfoProxy liveInfoProxy, String searchText, Hospital.RecordsDTO liveHost, List<DepartmentBean> departmentBeanList, String userSource, HttpRequestListener listener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getUserForStatistics");
        // A null liveHost sends companyName as "" rather than leaving the key out.
        params.put("companyName", null == liveHost ? "" : liveHost.getName());

        // Department names are collected into a list, and deptNames is added only when at least
        // one department was given.
        if (!ListUtils.isEmpty(departmentBeanList)) {
            List<String> deptNames = new ArrayList<>();
            for (DepartmentBean departmentBean : departmentBeanList) {
                deptNames.add(departmentBean.getDepartmentName());
            }
            params.put("deptNames", deptNames);
        }

        // The content id and type are read from the proxy, so this call works for any content the
        // proxy describes. The search text passes through StringUtils.formatNull before it is
        // sent.
        params.put("contentId", liveInfoProxy.getId());
        params.put("userName", StringUtils.formatNull(searchText));
        params.put("contentType", liveInfoProxy.getContentType());
        params.put("userSource", userSource);

        CustomSubscriber<List<UserForStatistics>> request = new CustomSubscriber<List<UserForStatistics>>(RequestType.POST_BODY, params) {
        };
        request(request, listener);
        return request;
    }

    public void like(String contentId, String userId, String contentType, HttpRequestListener listener) {
        // All three values are query entries on a POST_BODY request with no body, and the reply is
        // a Boolean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/like");
        params.putQuery("contentId", contentId);
        params.putQuery("userId", userId);
        params.putQuery("contentType", contentType);

        CustomSubscriber<Boolean> request = new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        };
        request(request, listener);
    }

    public void reportLookCloudRecord(String contentId, String contentType, String viewId, HttpRequestListener listener) {
        // Reports a view of a cloud recording, keyed by content id, content type and view id, and
        // parses the reply as a ReportClodRecordBean.
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/viewCloudRecord");
        params.putQuery("contentId", contentId);
        params.putQuery("contentType", contentType);
        params.putQuery("viewId", viewId);

        CustomSubscriber<ReportClodRecordBean> request = new CustomSubscriber<ReportClodRecordBean>(RequestType.POST_BODY, params) {
        };
        request(request, listener);

    }
}
