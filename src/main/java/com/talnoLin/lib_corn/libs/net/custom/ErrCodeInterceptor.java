package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.proxy.intfc.IExitProxy;
import com.talnoLin.lib_corn.tools.ContextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 状态码拦截器（最外层，重试之后）：HTTP 401 表示 token 失效，交给退出代理处理；
 * 401 仍向上传递，CustomSubscriber 不再把它的提示信息交给页面
 */
public class ErrCodeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (ApiStatusCode.CODE_401.equals(String.valueOf(response.code()))) {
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
