/*
 * Maps a throwable from a request to an ErrMessage holding a code and a user-facing message. HTTP
 * errors keep their status code as the code; timeouts, connection failures and fastjson parse
 * errors get fixed negative codes; anything else, null included, falls to UNKNOWN.
 */
package com.talnoLin.lib_corn.libs.net;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 将请求过程中的异常转换为错误码与提示信息
 */
public class ExceptionEngine {

    //-- 未知错误
    public static final String UNKNOWN = "-1";
    //-- 连接失败
    public static final String CONNECT_ERROR = "-2";
    //-- 连接超时
    public static final String TIMEOUT_ERROR = "-3";
    //-- 解析错误
    public static final String PARSE_ERROR = "-4";

    public static ErrMessage handleException(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Example: a 500 response gives code "500" and a message containing "(500)".
            return new ErrMessage(String.valueOf(httpException.code()), "网络错误(" + httpException.code() + ")，请稍后再试");
        } else if (e instanceof SocketTimeoutException) {
            return new ErrMessage(TIMEOUT_ERROR, "连接超时，请稍后再试");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ErrMessage(CONNECT_ERROR, "连接失败，请检查网络情况");
        } else if (e instanceof JSONException) {
            return new ErrMessage(PARSE_ERROR, "数据解析错误");
        }
        return new ErrMessage(UNKNOWN, "您的请求迷路了，请稍后再试");
    }

    /**
     * 错误码与提示信息
     */
    public static class ErrMessage {
        private final String code;
        private final String message;

        public ErrMessage(String code, String message) {
            this.code = code;
            this.message = message;
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
