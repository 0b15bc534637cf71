/*
 * Registers a doctor account and performs the register-login call. doctorRegister sends form
 * fields plus fixed channel and platform values. registerLogin replaces the body with the whole
 * PersonInfo as JSON and, on success, stores the returned DataDTO through UserInfoHelper before
 * handing off to the base handler.
 */
package com.talnoLin.lib_corn.model;

import com.alibaba.fastjson.JSON;
import com.talnoLin.lib_corn.entity.login.DataDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiFillInformationModel extends BaseApiModle{

    public void doctorRegister(String modile, String username, String hospitalId,String hospitalName, String departmentName,
                               String userId, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/register/doctor");
        params.put("name", username);
        // The parameter is spelled modile but is sent under the key mobile.
        params.put("mobile", modile);
        params.put("hospital", hospitalName);
        params.put("hospitalId", hospitalId);
        params.put("id", userId);
        params.put("department", departmentName);
        // registrationChannel and platform are constants, so every call sends app_register and
        // AndroidPhone whatever the caller passes.
        params.put("registrationChannel", "app_register");
        params.put("platform", "AndroidPhone");

        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            // This override only calls super, so success handling is the same as the default.
            @Override
            public void onSuccess(DataDTO data, String msg) {
                super.onSuccess(data, msg);
            }
        }, httpRequestListener);
    }

    public void registerLogin(PersonInfo currentUser, HttpRequestListener httpRequestListener) {
        CustomBuildParams params = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/register/login") {
            @Override
            public RequestBody createBody() {
                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(currentUser));
                return requestBody;
            }
        };

        request(new CustomSubscriber<DataDTO>(RequestType.POST_BODY, params) {
            @Override
            public void onSuccess(DataDTO data, String msg) {
                // The login data is saved before super.onSuccess runs, so anything the base
                // handler triggers can already read the updated user info.
                UserInfoHelper.getInstance().sysLoginUserInfo(data);
                super.onSuccess(data, msg);
            }
        }, httpRequestListener);
    }
}
