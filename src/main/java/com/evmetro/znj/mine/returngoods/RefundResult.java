package com.evmetro.znj.mine.returngoods;

/**
 * The server's answer to a return request: its id, when it was made and its status
 * (0 checking, 1 agreed: send the goods back, 2 sent back).
 */
public class RefundResult {

    private String refundId;
    private String createTime;
    private int status;

    public String getRefundId() {
        return refundId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
