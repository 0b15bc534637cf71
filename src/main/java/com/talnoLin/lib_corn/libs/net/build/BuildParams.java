/*
 * Collects one request's parts: the base URL and api path, the JSON body fields, the header and
 * query maps, and the multipart parts. Each container is created by its getter on first use, so
 * the put helpers and create methods never see null, and calling a getter alone allocates an empty
 * container. createBody and toJSONString serialize the same JSON object that createMap returns, so
 * form fields and the JSON body share their entries.
 */
package com.talnoLin.lib_corn.libs.net.build;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BuildParams {

    private boolean testData;
    private JSONObject params;
    private Header<String, Object> header;
    private Query<String, Object> query;
    private List<MultipartBody.Part> parts;
    private String api;
    private String url;

    public BuildParams(String url) {
        this.url = url;
    }

    /**
     * baseUrl is kept in url, which getUrl returns, and api is the relative path placed after it.
     */
    public BuildParams(String baseUrl, String api){
        this.url = baseUrl;
        this.api = api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getApi() {
        return api;
    }

    public boolean isTestData() {
        return testData;
    }

    public void setTestData(boolean testData) {
        this.testData = testData;
    }

    public String getUrl() {
        return url;
    }

    public JSONObject getParams() {
        if (params == null) {
            params = new JSONObject();
        }
        return params;
    }

    public Header getHeader() {
        if (header == null) {
            header = new Header();
        }
        return header;
    }

    public Query getQuery() {
        if (query == null) {
            query = new Query();
        }
        return query;
    }

    public List<MultipartBody.Part> getParts() {
        if (parts == null) {
            parts = new ArrayList<>();
        }
        return parts;
    }

    public void put(String key, Object object) {
        getParams().put(key, object);
    }

    public void putHeader(String key, Object object) {
        getHeader().put(key, object);
    }

    public void putQuery(String key, Object object) {
        getQuery().put(key, object);
    }

    /**
     * File parts carry the file's name as the filename and a multipart/form-data content type.
     */
    public void putParts(String key, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(key, file.getName(), requestFile);
        getParts().add(body);
    }

    /**
     * Adds a plain form field part with no filename.
     */
    public void putParts(String key, String value) {
        MultipartBody.Part body = MultipartBody.Part.createFormData(key, value);
        getParts().add(body);
    }

    public String toJSONString(){
        return getParams().toJSONString();
    }

    public RequestBody createBody(){
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), getParams().toJSONString());
    }

    /**
     * Returns the params JSONObject itself as a Map, so later put calls still change it.
     */
    public Map createMap(){
        return getParams();
    }

    public List<MultipartBody.Part> createParts(){
        return getParts();
    }

}
