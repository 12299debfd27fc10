package com.evmetro.znj.locallife.bianmin.recharge.ui;

/**
 * A utility bill handed from the home list: its kind ("水费"), company, account and amount due.
 */
public class WaterBillBean {

    private String typeName;
    private String company;
    private String account;
    private double amount;

    public String getTypeName() {
        return typeName;
    }

    public String getCompany() {
        return company;
    }

    public String getAccount() {
        return account;
    }

    public double getAmount() {
        return amount;
    }
}
