/*
 * Contract for one submittable request: it holds parameters and a listener, receives results
 * through onNext, and builds the per-host Retrofit clients that getService uses.
 */
package com.talnoLin.lib_corn.libs.net.rxjava;

import com.talnoLin.lib_corn.libs.net.build.BuildParams;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;

import retrofit2.Retrofit;

public interface ISubscriber {

    BuildParams getBuildParams();

    void setHttpRequestListener(HttpRequestListener listener);

    void onNext(Object o);

    void submit();

    Retrofit getRetrofit(String host);

    <T> T getService(String host, Class<T> clazz);

    void dispose();

    boolean isDisposed();
}
