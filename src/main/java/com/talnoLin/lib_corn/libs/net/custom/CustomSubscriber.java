/*
 * Runs one request described by a BuildParams and reports the outcome through onSuccess or
 * onFailure. submit either loads test data or checks connectivity, then builds an Observable
 * through getObservable, which picks the ApiServer method by request type, and subscribes this
 * object to it. getRetrofit supplies the client with its timeouts, interceptors and FastJson
 * conversion. onNext unwraps the Body envelope, and onError turns thrown errors into failure
 * codes.
 */
package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.entity.Body;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.ApiTestDataHelper;
import com.talnoLin.lib_corn.libs.net.ExceptionEngine;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.build.BuildParams;
import com.talnoLin.lib_corn.libs.net.okhttp.DefaultRetryIntercepter;
import com.talnoLin.lib_corn.libs.net.okhttp.LogInterceptor;

import com.talnoLin.lib_corn.libs.net.retrofit.converter.fastjson.FastJsonConverterFactory;
import com.talnoLin.lib_corn.libs.net.rxjava.BaseSubscriber;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.NetworkUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 自定义订阅者
 * 主要提供 ApiServer、converter 定制
 * 接口返回状态码的相关处理
 * 统一返回数据封装
 */
public class CustomSubscriber<T> extends BaseSubscriber<T> {

    public CustomSubscriber(RequestType type, BuildParams buildParams) {
        super(type, buildParams);
    }

    public CustomSubscriber(RequestType type, BuildParams buildParams, Object o) {
        super(type, buildParams, o);
    }

    @Override
    public void onError(Throwable throwable) {
        //如果返回的是401
        //则不应该将异常信息传递到上层
        if( throwable instanceof HttpException ){
            HttpException exception = (HttpException) throwable;
            if( exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED ){
                // A 401 is reported as code "-1" with a null message, so the caller gets a failure
                // with no text.
                onFailure("-1", null);
            }else{
                // Every other HTTP status is left to the base class's error handling.
                super.onError(throwable);
            }
        }else{
            //标准异常，传递建议错误信息至页面
            ExceptionEngine.ErrMessage errMessage = ExceptionEngine.handleException(throwable);
            // Non-HTTP errors are logged under the subscriber's runtime class before the mapped
            // code and message are passed on.
            Logger.e(this.getClass(), throwable.toString());
            onFailure(errMessage.getCode(), errMessage.getMessage());
        }
    }

    /**
     * In test data mode the connectivity check is skipped entirely.
     */
    @Override
    public void submit() {
        //根据需求启动测试数据模式
        if( buildParams.isTestData() ){
            //自动生成BaseBody对应类型的测试数据
            ApiTestDataHelper.loadTestData(this, Body.class);
        }else{
            //检查网络是否可用
            if( !NetworkUtils.isNetworkAvailable(ApplicationProxyHelper.getInstance().getApplication())){
                // Returning here means no Observable is built and no request is sent.
                onFailure("-100", "当前网络不可用，请检查网络情况");
                return;
            }
            Observable observable = getObservable();
            // The request runs on a new thread for each subscription, and callbacks arrive on the
            // Android main thread.
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this);
        }
    }

    /**
     * 获取Retrofit
     * 匿名内置类需要重新Retrofit的异常请求方式，也可以重写此方法
     */
    @Override
    public Retrofit getRetrofit(String baseUrl) {
        // Each call builds a new OkHttpClient and Retrofit, and a "/" is appended to the base URL
        // so that "{api}" resolves beneath it; for example, ".../v1" with api "user/info" gives
        // ".../v1/user/info".
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //connectTimeout:链接超时.readTimeout:读取超时.设置超时时间
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so ErrCodeInterceptor sees the
        // request first and the final response last. Because the retry interceptor sits outside
        // RequestInterceptor and LogInterceptor, each retry passes through both of them again and
        // is logged.
        builder.addInterceptor(new ErrCodeInterceptor());
        //添加重试拦截器
        builder.addInterceptor(new DefaultRetryIntercepter());
        //请求拦截器
        builder.addInterceptor(new RequestInterceptor());
        //日志拦截器
        builder.addInterceptor(new LogInterceptor());
        //加载自定义的jsonConverter,对返回的jsonObject进行解析
        //加载自定义的CallAdapterFactory，供RXJava使用
        return new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build();
    }

    /**
     * A non-null value that is not a Body produces no callback at all.
     */
    @Override
    public void onNext(Object o) {
        //返回空值，返回错误提示信息，否则，返回Body对应的服务器响应的数据体
        if( EmptyUtils.isEmpty(o) ){
            onFailure("-1", "您的请求迷路了，请稍后再试");
            return;
        }
        //处理返回数据
        //进行对象强转
        if(o instanceof Body){
            // Success depends only on the body code being "200", not on the HTTP status; for
            // example, HTTP 200 with body code "500" goes to onFailure with "500" and the body's
            // message.
            Body bodyBean = (Body)o;
            //将fastjson对象data转换为泛型T对象，传递到上层
            if(StringUtils.equals("200", bodyBean.getCode())){
                //自动解析成对象
                T object = (T) jsonAnalysis(bodyBean.getData());
                // The unparsed data is stored on packet before onSuccess runs.
                packet.setOriginalData(bodyBean.getData());
                // Whatever EmptyUtils treats as empty reaches onSuccess as null instead of as the
                // parsed object.
                if(EmptyUtils.isEmpty(object)){
                    onSuccess(null, bodyBean.getMessage());
                }else{
                    onSuccess(object, bodyBean.getMessage());
                }
            }else{
                //将body原始数据传递到上层，解析操作
                packet.setData(bodyBean.getData());
                //处理错误提示信息
                onFailure(bodyBean.getCode(), bodyBean.getMessage());
            }
        }
    }

    /**
     * 获取当前请求的Observable
     */
    @Override
    public Observable getObservable() {
        // POST_FORM passes the params JSONObject as the field map, while POST_BODY and
        // UPLOAD_FILES serialize the same params through createBody; UPLOAD_FILES sends that body
        // as the "body" part ahead of the file parts, and GET sends only headers and query.
        switch (requestType){
            case POST_FORM:
                return getService( buildParams.getUrl(), ApiServer.class )
                        .post(buildParams.getApi(), buildParams.getHeader(), buildParams.getQuery(), buildParams.createMap() );
            case POST_BODY:
                return getService(buildParams.getUrl(), ApiServer.class )
                        .post(buildParams.getApi(), buildParams.getHeader(), buildParams.getQuery(), buildParams.createBody());
            case GET:
                return getService( buildParams.getUrl(), ApiServer.class )
                        .get(buildParams.getApi(), buildParams.getHeader(), buildParams.getQuery());
            case UPLOAD_FILES:
                return getService( buildParams.getUrl(), ApiServer.class )
                        .uploadFile(buildParams.getApi(), buildParams.getHeader(), buildParams.getQuery(), buildParams.createBody(), buildParams.createParts());
        }
        // Reached only for a request type not handled above.
        return null;
    }
    
}
