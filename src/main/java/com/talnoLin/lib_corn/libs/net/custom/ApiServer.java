package com.talnoLin.lib_corn.libs.net.custom;

import com.talnoLin.lib_corn.entity.Body;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Each call resolves "{api}" against the Retrofit base URL and sends the header and query maps as
 * given. With encoded = true the api string is inserted as is, so "/" stays a path separator. The
 * form post sets encoded as well, so such characters stay as given there too. uploadFile
 * sends a part named "body" followed by the file parts.
 */
public interface ApiServer {

    //get 方法
    @GET("{api}")
    Observable<Body> get(@Path(value = "api", encoded = true) String api,
                         @HeaderMap HashMap<String, Object> headers,
                         @QueryMap HashMap<String, Object> args);

    //post 表单（方法）
    @FormUrlEncoded
    @POST("{api}")
    Observable<Body> post(@Path(value = "api", encoded = true) String api,
                          @HeaderMap HashMap<String, Object> headers,
                          @QueryMap HashMap<String, Object> path,
                          @FieldMap Map<String, String> map);

    //post body（方法）
    @POST("{api}")
    Observable<Body> post(@Path(value = "api", encoded = true) String api,
                          @HeaderMap HashMap<String, Object> headers,
                          @QueryMap HashMap<String, Object> path,
                          @retrofit2.http.Body RequestBody data);

    //多文件上传
    @Multipart
    @POST("{api}")
    Observable<Body> uploadFile(@Path(value = "api", encoded = true) String api,
                                @HeaderMap HashMap<String, Object> headers,
                                @QueryMap HashMap<String, Object> path,
                                @Part("body") RequestBody description,
                                @Part List<MultipartBody.Part> file);

}
