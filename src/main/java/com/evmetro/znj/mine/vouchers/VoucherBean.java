package com.evmetro.znj.mine.vouchers;

/** One of the user's vouchers. */
public class VoucherBean {

    String id;
    String name;
    String amount;
    String expireDate;
}
