/*
 * Builds the home, search, audit and staff-task requests and hands each one, with the caller's
 * listener, to the inherited request method. Every method follows the same steps. It creates
 * CustomBuildParams from ApiConstant.URL and a path. It fills it with query parameters, top-level
 * body fields, or nested customQueryParams and page objects. Then it wraps it in an anonymous
 * CustomSubscriber typed with the expected reply bean. Several content paths are chosen per call
 * from UserInfoHelper's login state, switching between signed-in and guest routes, so the same
 * call can reach a different endpoint after login or logout. The class holds no fields of its own,
 * and results reach callers through the listener; one getColumn overload also returns its
 * subscriber.
 */
package com.talnoLin.lib_corn.model;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.lib_corn.entity.BannerBody;
import com.talnoLin.lib_corn.entity.home.AuditPageBean;
import com.talnoLin.lib_corn.entity.home.ChannelBean;
import com.talnoLin.lib_corn.entity.home.ColumnBean;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.entity.home.FullTextBean;
import com.talnoLin.lib_corn.entity.home.HotTopnBean;
import com.talnoLin.lib_corn.entity.home.OverViewBead;
import com.talnoLin.lib_corn.entity.home.SearchHistoryBean;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.entity.home.task.CityMeetInfo;
import com.talnoLin.lib_corn.entity.home.task.PullNewInfo;
import com.talnoLin.lib_corn.entity.home.task.SmallMeetInfo;
import com.talnoLin.lib_corn.entity.home.task.TaskOverviewBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.tools.DateUtils;

import java.util.List;

public class ApiHomeModel extends BaseApiModle {
    /**
     * 获取Banner
     *
     * @param httpRequestListener
     */
    public void getBanner(String deptName, HttpRequestListener httpRequestListener) {
        // The signed-in and guest advert routes differ only by the ForApp suffix, and the choice
        // is made from the login state at the moment of the call.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL,
                UserInfoHelper.getInstance().isLogin()
                        ? "/pb/bgms/api/appConfig/advert/pageForApp"
                        : "/pb/bgms/api/appConfig/advert/page");
        JSONObject customQueryParams = new JSONObject();
        // Only published adverts are asked for; this filter is fixed and callers cannot change it.
        customQueryParams.put("showStatus", "Publish");
        // Role rules: a logged-in doctor sends DOCTOR with no deptName, a logged-in employee sends
        // EMPLOYEE plus deptName, and a guest is always sent as DOCTOR. So deptName is used only
        // for logged-in non-doctors.
        if (UserInfoHelper.getInstance().isLogin()) {
            customQueryParams.put("roleType", UserInfoHelper.getInstance().isDoctor() ? "DOCTOR" : "EMPLOYEE");
            if (!UserInfoHelper.getInstance().isDoctor()) {
                customQueryParams.put("deptName", deptName);
            }
        } else {
            customQueryParams.put("roleType", "DOCTOR");
        }
        // The filter and paging objects are nested as JSON values under their own keys rather than
        // merged into the top-level parameters, the shape every paged call in this class uses.
        customBuildParams.put("customQueryParams", JSONObject.toJSON(customQueryParams));
        JSONObject page = new JSONObject();
        // Always requests page 1 with a page size of 5, so this method never asks for any later
        // page.
        page.put("current", 1);
        page.put("size", 5);
        customBuildParams.put("page", JSONObject.toJSON(page));
        // The empty braces create an anonymous subclass, which keeps BannerBody in the class's
        // generic superclass signature where reflection can read it at runtime; a plain new
        // CustomSubscriber<BannerBody>(...) would lose the type argument to erasure.
        CustomSubscriber customSubscriber = new CustomSubscriber<BannerBody>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void postHotColumn(String columnType, HttpRequestListener httpRequestListener) {
        // Uses the same column page routes as postColumn but sets every filter except columnType
        // to an empty string and asks for page 1 of size 5, so only the first five matches of that
        // type are requested.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/content/column/page" : "/pb/ctnmgms/api/guest/content/column/page");
        JSONObject customQueryParams = new JSONObject();
        customQueryParams.put("columnName", "");
        customQueryParams.put("columnType", columnType);
        customQueryParams.put("creatorName", "");
        customQueryParams.put("presenterNames", "");
        customQueryParams.put("hospital", "");
        customQueryParams.put("endDate", "");
        customQueryParams.put("startDate", "");
        customBuildParams.put("customQueryParams", JSONObject.toJSON(customQueryParams));
        JSONObject page = new JSONObject();
        page.put("current", 1);
        page.put("size", 5);
        customBuildParams.put("page", JSONObject.toJSON(page));
        CustomSubscriber customSubscriber = new CustomSubscriber<ColumnBean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    /**
     * 分页获取栏目列表
     *
     * @param numb
     * @param httpRequestListener
     */
    public void postColumn(int numb, String columnName, String columnType, String creatorName, String presenterNames, String hospital, String endDate, String startDate, HttpRequestListener httpRequestListener) {
        // numb goes into page.current as the page index, 1 for the first page as in the other
        // paged calls, 2 for the next; each page is sized 10, twice the size postHotColumn asks
        // for.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/content/column/page" : "/pb/ctnmgms/api/guest/content/column/page");
        JSONObject customQueryParams = new JSONObject();
        customQueryParams.put("columnName", columnName);
        customQueryParams.put("columnType", columnType);
        customQueryParams.put("creatorName", creatorName);
        customQueryParams.put("presenterNames", presenterNames);
        customQueryParams.put("hospital", hospital);
        customQueryParams.put("endDate", endDate);
        customQueryParams.put("startDate", startDate);
        JSONObject page = new JSONObject();
        page.put("current", numb);
        page.put("size", 10);
        customBuildParams.put("customQueryParams", JSONObject.toJSON(customQueryParams));
        customBuildParams.put("page", JSONObject.toJSON(page));
        CustomSubscriber customSubscriber = new CustomSubscriber<ColumnBean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getColumnByColumnId(String columnId, HttpRequestListener httpRequestListener) {
        // Reuses the paged column route but as a GET with columnId as a query parameter and no
        // page object, and reads the reply as a single ColumnInfoBean rather than ColumnBean.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/content/column/page" : "/pb/ctnmgms/api/guest/content/column/page");
        customBuildParams.putQuery("columnId", columnId);
        CustomSubscriber customSubscriber = new CustomSubscriber<ColumnInfoBean>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }


    /**
     * Unlike the other overload, this one always uses the signed-in route and puts columnId into
     * the path itself. It also returns the same subscriber it passed to request, so the caller
     * keeps a reference to it.
     */
    public CustomSubscriber getColumn(String columnId, HttpRequestListener httpRequestListener) {
        // columnId is concatenated as the last path segment, so it must already be a value that is
        // valid in a path; for example an id of 42 gives /pb/ctnmgms/api/content/column/42.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/column/" + columnId);
        CustomSubscriber customSubscriber = new CustomSubscriber<ColumnInfoBean>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
        return customSubscriber;
    }

    public void getChannel(HttpRequestListener httpRequestListener) {
        // Fetches the whole channel list in one GET with no paging, from the signed-in or guest
        // route.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/content/channel/listAll" : "/pb/ctnmgms/api/guest/content/channel/listAll");
        CustomSubscriber customSubscriber = new CustomSubscriber<List<ChannelBean>>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }


    public void getColumn(String columnId, String columnType, HttpRequestListener httpRequestListener) {
        // The same GET as getColumnByColumnId with columnType added as a second query parameter;
        // it returns nothing, so only the listener sees the result.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, UserInfoHelper.getInstance().isLogin() ? "/pb/ctnmgms/api/content/column/page" : "/pb/ctnmgms/api/guest/content/column/page");
        customBuildParams.putQuery("columnId", columnId);
        customBuildParams.putQuery("columnType", columnType);
        CustomSubscriber customSubscriber = new CustomSubscriber<ColumnInfoBean>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }


    /**
     * 记录活跃用户
     *
     * @param httpRequestListener
     */
    public void activeuserRecord(HttpRequestListener httpRequestListener) {
        // Sends no parameters and has no guest route, so the call is identical for every user.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/activeuser/record");
        CustomSubscriber customSubscriber = new CustomSubscriber<BannerBody>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getSreech(HttpRequestListener httpRequestListener) {
        // Takes no keyword or paging and expects a list of HotTopnBean back.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/topn");
        CustomSubscriber customSubscriber = new CustomSubscriber<List<HotTopnBean>>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getUserBUName(HttpRequestListener httpRequestListener) {
        // The reply is read as a plain String, not a bean.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/staff/task/app/current/user/bu/name");
        CustomSubscriber customSubscriber = new CustomSubscriber<String>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getFullTextByKeyword(String keyword, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getFullTextByKeyword");
        // keyword travels in the query string of a GET and the reply is a list of FullTextBean,
        // while getFullTextContent below posts the keyword for full results.
        customBuildParams.putQuery("keyword", keyword);
        CustomSubscriber customSubscriber = new CustomSubscriber<List<FullTextBean>>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getFullTextContent(String keyword, String type, int firstSearch, List<?> lastSorts, HttpRequestListener httpRequestListener) {
        // Fields are put at the top level of the body rather than inside customQueryParams;
        // lastSorts is passed through as given, with no check on its size or contents.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getFullTextContent");
        customBuildParams.put("keyword", keyword);
        customBuildParams.put("lastSorts", lastSorts);
        // firstSearch is only sent when non-zero
        if (firstSearch != 0) {
            customBuildParams.put("firstSearch", firstSearch);
        }
        customBuildParams.put("type", type);
        CustomSubscriber customSubscriber = new CustomSubscriber<List<SearchResultBean>>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void overView(String date, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/yellowV/audit/overview");
        // date is passed through unchanged, with none of the dot-to-dash rewriting the staff-task
        // methods apply.
        customBuildParams.putQuery("date", date);
        CustomSubscriber customSubscriber = new CustomSubscriber<OverViewBead>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void auditPage(int current, String date, String status, HttpRequestListener httpRequestListener) {
        // current is the page index and each page is sized 10; date and status are nested inside
        // customQueryParams, the same layout postColumn uses.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/yellowV/audit/page");
        JSONObject customQueryParams = new JSONObject();
        customQueryParams.put("date", date);
        customQueryParams.put("status", status);
        JSONObject page = new JSONObject();
        page.put("current", current);
        page.put("size", 10);
        customBuildParams.put("customQueryParams", JSONObject.toJSON(customQueryParams));
        customBuildParams.put("page", JSONObject.toJSON(page));
        CustomSubscriber customSubscriber = new CustomSubscriber<AuditPageBean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void auditCount(HttpRequestListener httpRequestListener) {
        // Posts with no fields and reads the reply into OverViewBead, the same type overView uses.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/yellowV/audit/wait/audit/count");
        CustomSubscriber customSubscriber = new CustomSubscriber<OverViewBead>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getPU(HttpRequestListener httpRequestListener) {
        // The dictionary key EmployeeDeptLevel is fixed in the path, so this call always fetches
        // that one dictionary's items.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/dict/dictItemList/EmployeeDeptLevel");
        CustomSubscriber customSubscriber = new CustomSubscriber<List<StaffDepartmentBean>>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getSearchHistory(HttpRequestListener httpRequestListener) {
        // Reading and clearing search history share the content info base path; this read takes no
        // parameters.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/getSearchHistory");
        CustomSubscriber customSubscriber = new CustomSubscriber<List<SearchHistoryBean>>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void clearSearchHistory(HttpRequestListener httpRequestListener) {
        // Clearing sends no fields and the reply is read as a String.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ctnmgms/api/content/info/clearSearchHistory");
        CustomSubscriber customSubscriber = new CustomSubscriber<String>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getOverView(HttpRequestListener httpRequestListener) {
        // Takes no parameters; the reply type TaskOverviewBean differs from the per-task detail
        // types fetched by the three methods below.
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/staff/task/app/overview");
        CustomSubscriber customSubscriber = new CustomSubscriber<TaskOverviewBean>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getPullNew(String taskDate, String userCode, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/staff/task/app/pull/new/overview");
        // taskDate must be non-null because contains is called on it. A value with a dot is
        // treated as year.month and rewritten by DateUtils.dateFormat from yyyy.MM to yyyy-MM, so
        // a value of the form YYYY.MM reaches the server as YYYY-MM; any value without a dot is
        // sent as is.
        if (taskDate.contains(".")) {
            customBuildParams.putQuery("taskDate", DateUtils.dateFormat(taskDate, "yyyy.MM", "yyyy-MM"));
        } else {
            customBuildParams.putQuery("taskDate", taskDate);
        }
        // userCode is sent unchanged beside the normalised date.
        customBuildParams.putQuery("userCode", userCode);
        CustomSubscriber customSubscriber = new CustomSubscriber<PullNewInfo>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getCityMeet(String taskDate, String userCode, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/staff/task/app/city/meeting/details");
        // Same taskDate handling as getPullNew; the three staff-task detail calls differ only in
        // path and reply type.
        if (taskDate.contains(".")) {
            customBuildParams.putQuery("taskDate", DateUtils.dateFormat(taskDate, "yyyy.MM", "yyyy-MM"));
        } else {
            customBuildParams.putQuery("taskDate", taskDate);
        }
        customBuildParams.putQuery("userCode", userCode);
        CustomSubscriber customSubscriber = new CustomSubscriber<CityMeetInfo>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void getSmallMeet(String taskDate, String userCode, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/staff/task/app/small/meeting/details");
        // The date rule is repeated a third time here, so a change to the accepted format must be
        // made in all three methods.
        if (taskDate.contains(".")) {
            customBuildParams.putQuery("taskDate", DateUtils.dateFormat(taskDate, "yyyy.MM", "yyyy-MM"));
        } else {
            customBuildParams.putQuery("taskDate", taskDate);
        }
        customBuildParams.putQuery("userCode", userCode);
        CustomSubscriber customSubscriber = new CustomSubscriber<SmallMeetInfo>(RequestType.GET, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }
}
