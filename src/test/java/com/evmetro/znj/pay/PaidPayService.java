package com.evmetro.znj.pay;

import android.app.Activity;

/** Test side only: a pay stand-in that answers paid. */
public class PaidPayService extends PayService {

    public static void install(boolean paid) {
        sInstance = paid ? new PaidPayService() : new PayService();
    }

    @Override
    public void pay(Activity activity, String orderId, double amount, PayCallback callback) {
        callback.onPayResult(true);
    }
}
