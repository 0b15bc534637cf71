/*
 * Mutable holder for one request's outcome, filled through setters: params, request type and tag
 * describe the call, data and originalData carry a successful result, errorCode and describe carry
 * a failure or its description.
 */
package com.talnoLin.lib_corn.libs.net;

import com.talnoLin.lib_corn.libs.net.build.BuildParams;

/**
 * 一次请求的结果：请求参数、类型、标记，以及成功时的数据或失败时的错误码，和描述信息
 */
public class ResponsePacket<T> {

    private BuildParams params;
    private RequestType requestType;
    private Object tag;
    private T data;
    private String originalData;
    private String describe;
    private String errorCode;

    public void setParams(BuildParams params) {
        this.params = params;
    }

    /**
     * 本次请求的接口路径（BuildParams.getApi）
     */
    public String getApi() {
        // Returns null until setParams has been called with non-null params, so callers must
        // handle a null api.
        return params == null ? null : params.getApi();
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
