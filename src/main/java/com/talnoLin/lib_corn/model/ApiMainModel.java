/*
 * Builds follow and interest requests, each posting one list of strings as a body field. Each then
 * hands an anonymous typed CustomSubscriber, with the caller's listener, to the inherited request
 * method. follow looks up registration details for phone numbers, while batchFollow and area send
 * ids and read a Boolean reply.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.lead.UserInformationByMobilesBean;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.util.List;

public class ApiMainModel extends BaseApiModle {
    /**
     * 根据手机号获取注册信息
     *
     * @param httpRequestListener
     */
    public void follow(List<String> mobileNos, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/getRegisterInfoByMobileNos");
        // The whole list is sent as one field in a single request; the reply is a list of
        // UserInformationByMobilesBean.
        customBuildParams.put("mobileNos", mobileNos);
        CustomSubscriber customSubscriber = new CustomSubscriber<List<UserInformationByMobilesBean>>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void batchFollow(List<String> followIds, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/follow/batchFollow");
        // All followIds go in one request, so following many users costs one call; the reply is
        // only a Boolean.
        customBuildParams.put("followIds", followIds);
        CustomSubscriber customSubscriber = new CustomSubscriber<Boolean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void area(List<String> areaIds, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/area/interest");
        // areaIds are posted together in one field, and the reply is a Boolean.
        customBuildParams.put("areaIds", areaIds);
        CustomSubscriber customSubscriber = new CustomSubscriber<Boolean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }
}
