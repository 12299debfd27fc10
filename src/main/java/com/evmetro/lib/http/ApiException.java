package com.evmetro.lib.http;

/**
 * A failure with a message the user can read: a refused reply, or a mapped network or parse error.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
