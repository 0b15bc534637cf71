/*
 * Declares the Retrofit calls the network layer builds requests from, each returned as an RxJava
 * Observable. Except for downloadFile, the endpoint path is the api argument inserted unescaped,
 * most calls take headers as a map, and replies arrive as String.
 */
package com.talnoLin.lib_corn.libs.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 该类是用于规定接口api规范
 */
public interface DefaultApiServer {


    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, Object> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Sends the field map as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("{api}")
    Observable<String> post(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @FieldMap Map<String, Object> fieldMap);

    /**
     * encoded = true 表示路径参数已编码，会保留 api 中的斜杠 "/"，不转码为 %2F
     */
    @POST("{api}")
    Observable<String> post(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @Body RequestBody body);

    @PUT("{api}")
    Observable<String> put(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @Body RequestBody body);

    /**
     * encoded = true 表示路径参数已编码，会保留 api 中的斜杠 "/"，不转码为 %2F
     */
    @GET("{api}")
    Observable<String> get(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @QueryMap Map<String, Object> queryMap);


    @HTTP(method = "DELETE", path = "{api}", hasBody = true)
    Observable<String> delete(@Path(encoded = true, value = "api") String api, @QueryMap Map<String, Object> queryMap, @Body RequestBody body);


    @DELETE("{api}")
    Observable<String> delete(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @QueryMap Map<String, Object> queryMap);

    /**
     * Sends a multipart request with the request body as a part named body plus the given file
     * parts.
     */
    @Multipart
    @POST("{api}")
    Observable<String> uploadFile(@Path(encoded = true, value = "api") String api, @HeaderMap Map<String, Object> headerMap, @Part("body") RequestBody body, @Part List<MultipartBody.Part> files);
}
