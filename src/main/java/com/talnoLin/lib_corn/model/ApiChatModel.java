/*
 * Sends the notice requests for the chat screen: a summary per type, the unread total, a paged
 * list, marking notices read, and deleting them. Each method builds a CustomBuildParams from
 * ApiConstant.URL and an endpoint path, adds its fields, and passes a CustomSubscriber to the
 * inherited request along with the caller's listener. The subscriber's type argument names the
 * data expected back, such as NoticeAllBean or Integer. The class has no fields, so calls share no
 * state and can be made in any order.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.chat.NoticeAllBean;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.util.HashMap;
import java.util.Map;

// 聊天界面通知model
public class ApiChatModel extends BaseApiModle {

    public void overview(String type, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/overview");
        // The type is added with putQuery, so it goes on the query string; the other methods here
        // use put for their fields.
        params.putQuery("type",type);
        // The empty braces create an anonymous subclass, so the type argument NoticeAllBean stays
        // recorded in its generic superclass at runtime instead of being erased.
        request(new CustomSubscriber<NoticeAllBean>(RequestType.GET, params) {}, httpRequestListener);
    }

    /**
     * A GET with no fields whose result is expected as a plain Integer.
     */
    public void unreadCount( HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/unread/count");
        request(new CustomSubscriber<Integer>(RequestType.GET, params) {}, httpRequestListener);
    }


    /**
     * Fetches one page of notices of the given type; the page length is fixed at 10, so callers
     * move through the list only by changing current.
     */
    public void getInfo(String type,int current,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/page");
        Map<String, Object> customQueryParams = new HashMap<>();
        Map<String, Object> page = new HashMap<>();

        customQueryParams.put("type",type );
        page.put("current", current);
        page.put("size", 10);

        // The body nests two maps, for example customQueryParams {type: "x"} and page {current: 2,
        // size: 10} for current 2.
        params.put("customQueryParams", customQueryParams);
        params.put("page", page);

        request(new CustomSubscriber<NoticeMegBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

    public void markreadAll(HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/markReadAll");
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {}, httpRequestListener);
    }


    /**
     * Sends id and type together in the body; markreadByType sends only the type, and markreadAll
     * sends no fields.
     */
    public void markread(String id,String type,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/markRead");
        params.put("id", id);
        params.put("type",type);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }


    public void markreadByType(String type,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/mark/read/by/type");
        params.put("type",type);
        request(new CustomSubscriber<Boolean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

    /**
     * This method takes an id as well as a type, while delete sends an empty body; both expect
     * NoticeAllBean back.
     */
    public void deleteByType(String id,String type,HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/delete/by/type");
        params.put("id", id);
        params.put("type",type);
        request(new CustomSubscriber<NoticeAllBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }

    public void delete(HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/system/notice/delete");
        request(new CustomSubscriber<NoticeAllBean>(RequestType.POST_BODY, params) {
        }, httpRequestListener);
    }
}
