/*
 * Maps a request failure to an ApiException with one of the codes below and a Chinese message for
 * the user: server error with the HTTP status, parse error, network failure or unknown error.
 */
package com.evmetro.lib.http;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Turns any failure of a request into an ApiException whose message can be shown.
 */
public class ExceptionEngine {

    public static final int NETWORK_ERROR = 1001;
    public static final int HTTP_ERROR = 1002;
    public static final int PARSE_ERROR = 1003;
    public static final int UNKNOWN = 1000;

    public static Throwable handleException(Throwable e) {
        // ApiExceptions pass through unchanged; an HTTP 404, for example, becomes code 1002 with
        // 404 in the message.
        if (e instanceof ApiException) {
            return e;
        } else if (e instanceof HttpException) {
            return new ApiException(HTTP_ERROR, "服务器异常(" + ((HttpException) e).code() + ")");
        } else if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        } else if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        return new ApiException(UNKNOWN, "未知错误");
    }
}
