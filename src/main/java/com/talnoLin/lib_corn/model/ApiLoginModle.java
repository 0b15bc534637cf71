/*
 * Builds the login-related requests: sending a verification code, signing out, cancelling an
 * account, adding a hospital with an optional proof file, and confirming a QR-code login. Each
 * method fills CustomBuildParams for one path and wraps it in an anonymous CustomSubscriber typed
 * for the reply. It then passes that subscriber, with the caller's listener, to the inherited
 * request method. None of these methods read the login state, and the class holds no fields of its
 * own.
 */
package com.talnoLin.lib_corn.model;

import com.talnoLin.lib_corn.entity.login.GetCodeBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiConstant;
import com.talnoLin.lib_corn.libs.net.custom.CustomBuildParams;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApiLoginModle extends BaseApiModle {


    public void getCodes(String modile, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/sendVerificationCode");
        // The modile argument is sent unchanged as the phoneNumber body field, and the reply is
        // read as a String.
        customBuildParams.put("phoneNumber", modile);
        CustomSubscriber customSubscriber = new CustomSubscriber<String>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }

    public void loginOut(HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/logout");
        // A raw CustomSubscriber with no type argument, so no reply type is declared for this
        // call.
        CustomSubscriber customSubscriber = new CustomSubscriber(RequestType.POST_BODY, customBuildParams) {
            @Override
            public void onSuccess(Object data, String msg) {
                super.onSuccess(data, msg);
            }
        };
        request(customSubscriber, httpRequestListener);
    }

    public void userOff(String userId, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/cmms/api/personal/setting/cancellation");
        // Only userId is sent; the reply is read as GetCodeBean.
        customBuildParams.put("userId", userId);
        CustomSubscriber customSubscriber = new CustomSubscriber<GetCodeBean>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }


    public void addHospital(String name, String province, String city, String address, File file, String officialWebsite, String annexProveType, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/bgms/api/vitalData/hospital/insert");
        // All text fields are set as query parameters in both branches below; only the file
        // decides how the request is sent.
        customBuildParams.putQuery("name", name);
        customBuildParams.putQuery("province", province);
        customBuildParams.putQuery("city", city);
        customBuildParams.putQuery("address", address);
        customBuildParams.putQuery("annexProveType", annexProveType);
        customBuildParams.putQuery("officialWebsite", officialWebsite);

        // A file is attached only when it is non-null and has at least one byte; File.length()
        // returns 0 for both a missing and an empty file, so either case falls through to the
        // plain POST.
        if (file != null && file.length() > 0) {
            // The whole file becomes a multipart/form-data body, added to the parts list under the
            // form field name file with the file's own name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            customBuildParams.getParts().add(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
            // This branch must use UPLOAD_FILES because the file lives in getParts(), which the
            // plain POST branch of this method never fills.
            CustomSubscriber customSubscriber = new CustomSubscriber<Hospital>(RequestType.UPLOAD_FILES, customBuildParams) {
            };
            request(customSubscriber, httpRequestListener);
        } else {
            CustomSubscriber customSubscriber = new CustomSubscriber<Hospital>(RequestType.POST_BODY, customBuildParams) {
            };
            request(customSubscriber, httpRequestListener);
        }
    }

    public void scanCodeLogin(String contentId, String contentType, String loginQrCodId, int isDoctor, int isRealName, String userId, String state, HttpRequestListener httpRequestListener) {
        CustomBuildParams customBuildParams = new CustomBuildParams(ApiConstant.URL, "/pb/ssoms/api/app/login/scanCodeLogin");
        customBuildParams.put("contentId", contentId);
        customBuildParams.put("contentType", contentType);
        customBuildParams.put("loginQrCodId", loginQrCodId);
        customBuildParams.put("isDoctor", isDoctor);
        customBuildParams.put("isRealName", isRealName);
        // platform is fixed to PCWeb; isDoctor and isRealName are sent as the ints given, with no
        // conversion to booleans.
        customBuildParams.put("platform", "PCWeb");
        customBuildParams.put("userId", userId);
        customBuildParams.put("state", state);
        CustomSubscriber customSubscriber = new CustomSubscriber<Hospital>(RequestType.POST_BODY, customBuildParams) {
        };
        request(customSubscriber, httpRequestListener);
    }
}
