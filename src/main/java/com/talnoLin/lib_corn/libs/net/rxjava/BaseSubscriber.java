/*
 * Runs one Retrofit request as an RxJava observer and reports the outcome to an
 * HttpRequestListener. submit builds a DefaultApiServer call through getObservable, runs it on the
 * IO scheduler and subscribes this object, so onNext (left to subclasses), onError and onComplete
 * arrive on the Android main thread. Subclasses supply getRetrofit, whose result getService caches
 * per host. jsonAnalysis turns a response string into the declared type argument. onSuccess and
 * onFailure write into one shared ResponsePacket before notifying the listener.
 */
package com.talnoLin.lib_corn.libs.net.rxjava;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.DefaultApiServer;
import com.talnoLin.lib_corn.libs.net.ExceptionEngine;
import com.talnoLin.lib_corn.libs.net.RequestType;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.build.BuildParams;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.retrofit.RetrofitHelper;
import com.talnoLin.lib_corn.tools.ConverterUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

public abstract class BaseSubscriber<T> extends DisposableObserver implements ISubscriber {

    protected RequestType requestType;

    protected BuildParams buildParams;

    protected HttpRequestListener httpRequestListener;

    /**
     * One packet per subscriber, reused for every report, so the listener gets the same object
     * each time with data, describe and error code overwritten.
     */
    protected ResponsePacket packet;

    public BaseSubscriber(RequestType requestType, BuildParams buildParams) {
        this.requestType = requestType;
        this.buildParams = buildParams;
        packet = new ResponsePacket();
        packet.setParams(buildParams);
        packet.setRequestType(requestType);
    }


    /**
     * Also stores a tag on the packet, which the listener receives back with each report.
     */
    public BaseSubscriber(RequestType requestType, BuildParams buildParams, Object tag) {
        this.requestType = requestType;
        this.buildParams = buildParams;
        packet = new ResponsePacket();
        packet.setParams(buildParams);
        packet.setRequestType(requestType);
        packet.setTag(tag);
    }

    @Override
    public void setHttpRequestListener(HttpRequestListener listener) {
        httpRequestListener = listener;
    }

    /**
     * 成功
     *
     * @param t
     * @param describe
     */
    public void onSuccess(T t, String describe) {
        // Reports are dropped silently when no listener is set or after dispose(), which
        // onComplete calls.
        if (httpRequestListener != null && !isDisposed()) {
            packet.setData(t);
            packet.setDescribe(describe);
            httpRequestListener.requestSuccess(packet);
        }
    }

    /**
     * 失败
     *
     * @param errorCode
     * @param describe
     */
    public void onFailure(String errorCode, String describe) {
        if (httpRequestListener != null && !isDisposed()) {
            packet.setErrorCode(errorCode);
            packet.setDescribe(describe);
            httpRequestListener.requestFailed(packet);
        }
    }


    @Override
    public BuildParams getBuildParams() {
        return buildParams;
    }

    @Override
    public <T> T getService(String host, Class<T> clazz) {
        // The first call for a host builds a Retrofit with the subclass's getRetrofit and
        // registers it with RetrofitHelper; later calls reuse it.
        Retrofit retrofit = RetrofitHelper.getInstance().getRetrofit(host);
        if (retrofit == null) {
            retrofit = getRetrofit(host);
            RetrofitHelper.getInstance().addRetrofit(host, retrofit);
        }
        return retrofit.create(clazz);
    }

    public Observable getObservable() {
        Observable observable = null;
        // POST_BODY sends the body from createBody, POST_FORM and GET send the map from createMap;
        // each uses the URL as host plus the API path and headers.
        switch (requestType) {
            case POST_BODY:
                observable = getService(buildParams.getUrl(), DefaultApiServer.class)
                        .post(buildParams.getApi(), buildParams.getHeader(), buildParams.createBody());
                break;

            case POST_FORM:
                observable = getService(buildParams.getUrl(), DefaultApiServer.class)
                        .post(buildParams.getApi(), buildParams.getHeader(), buildParams.createMap());
                break;

            case GET:
                observable = getService(buildParams.getUrl(), DefaultApiServer.class)
                        .get(buildParams.getApi(), buildParams.getHeader(), buildParams.createMap());
                break;
        }
        return observable;
    }


    @Override
    public void submit() {
        Observable observable = getObservable();
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        // ExceptionEngine maps the throwable to a code and message, which reach the listener
        // through onFailure after logging.
        ExceptionEngine.ErrMessage errMessage = ExceptionEngine.handleException(e);
        Logger.e(getClass(), e.toString());
        onFailure(errMessage.getCode(), errMessage.getMessage());
    }

    @Override
    public void onComplete() {
        if(!isDisposed())dispose();
    }
    /**
     * Reads the runtime class's direct generic superclass: for a subclass of BaseSubscriber<User>,
     * User is a Class and goes to toJsonAnalysis; for BaseSubscriber<List<User>> the
     * ParameterizedType goes straight to fastjson. An unparameterized superclass is itself used as
     * the target class. Exceptions are logged and give null.
     */
    public Object jsonAnalysis(String dataStr) {
        try {
            Type type = this.getClass().getGenericSuperclass();
            if (type instanceof Class) {
                return toJsonAnalysis(type, dataStr);
            } else if (type instanceof ParameterizedType) {
                Type newType = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                if(newType instanceof  Class) return toJsonAnalysis(newType, dataStr);
                else return JSONObject.parseObject(dataStr, newType);
            }
        } catch (Exception e) {
            Logger.e(this,e.toString());
        }
        return null;
    }

    /**
     * Boxed wrapper targets are matched by class name and converted with ConverterUtils, e.g.
     * Integer with "42" goes through toInt; Character and Byte return a fixed message string;
     * other classes are parsed by fastjson with no extra features.
     */
    private Object toJsonAnalysis(Type type, String dataStr){
        Class newClazz= (Class) type;
        if(StringUtils.equals("java.lang.String", newClazz.getName()))
            return ConverterUtils.toString(dataStr);
        if(StringUtils.equals("java.lang.Boolean", newClazz.getName()))
            return ConverterUtils.toBoolean(dataStr);
        if(StringUtils.equals("java.lang.Integer", newClazz.getName()))
            return ConverterUtils.toInt(dataStr);
        if(StringUtils.equals("java.lang.Long", newClazz.getName()))
            return ConverterUtils.toLong(dataStr);
        if(StringUtils.equals("java.lang.Float", newClazz.getName()))
            return ConverterUtils.toFloat(dataStr);
        if(StringUtils.equals("java.lang.Double", newClazz.getName()))
            return ConverterUtils.toDouble(dataStr);
        if(StringUtils.equals("java.lang.Short", newClazz.getName()))
            return ConverterUtils.toShort(dataStr);
        if(StringUtils.equals("java.lang.Character", newClazz.getName()))
            return "java.lang.Character 不可解析";
        if(StringUtils.equals("java.lang.Byte", newClazz.getName()))
            return "java.lang.Byte 不可解析";

        return JSONObject.parseObject(dataStr, newClazz, new Feature[0]);
    }
}
