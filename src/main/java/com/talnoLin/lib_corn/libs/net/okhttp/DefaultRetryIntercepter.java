/*
 * Repeats a request while its response is unsuccessful, meaning its status is outside 200–299, for
 * up to MAX_NUM extra attempts, so at most four calls are made. The last response is returned
 * whatever its status.
 */
package com.talnoLin.lib_corn.libs.net.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 默认重试拦截器
 */
public class DefaultRetryIntercepter implements Interceptor {

    private static int MAX_NUM = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        int retryNum = 0;
        while (!response.isSuccessful() && retryNum < MAX_NUM ) {
            retryNum++;
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }

}
