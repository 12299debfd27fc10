/*
 * Holds each server reply: a status code, a message, the typed payload and the server's time.
 */
package com.evmetro.lib.http;

/**
 * The server's reply envelope.
 */
public class JsonCallback<T> {

    public static final int CODE_SUCCESS = 0;

    private int code;
    private String message;
    private T data;
    private long serverTime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * Only code 0 counts as success; every other value, negatives included, is a failure.
     */
    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
