package com.evmetro.znj.common.pay;

/**
 * An order the server made for paying: what is paid for and how much.
 */
public class OrderInfo {

    public static final String TYPE_QR_CODE = "qrcode";
    public static final String TYPE_VOUCHER = "voucher";

    private String orderId;
    private String type;
    private String title;
    private double amount;
    private boolean paid;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
