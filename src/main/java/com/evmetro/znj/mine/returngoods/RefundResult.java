package com.evmetro.znj.mine.returngoods;

/** The server's answer to a return request; status 0 checking, 1 agreed: send back, 2 sent back. */
public class RefundResult {
    String refundId;
    String createTime;
    int status;
}
