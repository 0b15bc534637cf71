/*
 * OkHttp interceptor that rebuilds each request with headers: the stored login token when it is
 * not empty, the app version code always, and the version name when it is not empty.
 */
package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.constant.ConfigConstant;
import com.talnoLin.lib_corn.constant.UserInfoConstant;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器：为每个请求加上登录 token（已登录时）和应用版本信息
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = UserInfoHelper.getInstance().getToken();
        if (EmptyUtils.isNotEmpty(token)) {
            // header() replaces any value already set under that name, so a token the caller set
            // is overwritten by the stored one.
            builder.header(UserInfoConstant.TOKEN, token);
        }
        builder.header(ConfigConstant.KEY_APP_VERSION_CODE, String.valueOf(ConfigHelper.getInstance().getVersionCode()));
        String versionName = ConfigHelper.getInstance().getVersionName();
        if (EmptyUtils.isNotEmpty(versionName)) {
            builder.header(ConfigConstant.KEY_APP_VERSION_NAME, versionName);
        }
        // Values are read on every request, so a new login applies to the next call without
        // rebuilding the client.
        return chain.proceed(builder.build());
    }
}
