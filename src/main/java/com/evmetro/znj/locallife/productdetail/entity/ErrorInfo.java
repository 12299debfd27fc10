package com.evmetro.znj.locallife.productdetail.entity;

/**
 * The data of a check's reply: why it was refused.
 */
public class ErrorInfo {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
