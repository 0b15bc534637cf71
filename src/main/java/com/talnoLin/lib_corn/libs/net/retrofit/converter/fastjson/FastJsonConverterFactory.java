/*
 * Converts Retrofit bodies with fastjson: a response body is read fully as text and returned as is
 * for String or parsed into the declared type, and a request object is serialized to JSON bytes.
 * It returns a converter for every type, so any converter factory added after it on the same
 * Retrofit is never reached.
 */
package com.talnoLin.lib_corn.libs.net.retrofit.converter.fastjson;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit 的 fastjson 转换器：响应体按返回类型解析（String 原样返回），请求对象序列化为 JSON
 */
public class FastJsonConverterFactory extends Converter.Factory {

    /**
     * Sent as the Content-Type of every request body this factory creates.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // string() reads the whole body into memory; the finally closes it even when
                    // parsing throws, and a malformed body surfaces as fastjson's JSONException.
                    String json = value.string();
                    if (type == String.class) {
                        return json;
                    }
                    // type may be generic, such as a list of beans, because parseObject accepts a
                    // reflective Type.
                    return JSON.parseObject(json, type);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(MEDIA_TYPE, JSON.toJSONBytes(value));
            }
        };
    }
}
