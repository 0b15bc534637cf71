package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.constant.UserInfoConstant;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IExitProxy;
import com.talnoLin.lib_corn.tools.ContextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 状态码拦截器（最外层，重试之后）：带着当前 token 的请求得到 HTTP 401 表示 token 失效，交给退出代理处理；
 * 401 仍向上传递，CustomSubscriber 不再把它的提示信息交给页面
 */
public class ErrCodeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the token this session still holds can fail: a guest's call, or one that left with
        // the token of an earlier session, signs nobody out.
        String token = response.request().header(UserInfoConstant.TOKEN);
        if (ApiStatusCode.CODE_401.equals(String.valueOf(response.code()))
                && token != null && token.equals(UserInfoHelper.getInstance().getToken())) {
            ContextUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    IExitProxy exitProxy = ApplicationProxyHelper.getInstance().getExitProxy();
                    if (exitProxy != null) {
                        exitProxy.tokenErr();
                    }
                }
            });
        }
        return response;
    }
}
