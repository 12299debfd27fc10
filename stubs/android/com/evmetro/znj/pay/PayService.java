package com.evmetro.znj.pay;

import android.app.Activity;

/**
 * Stand-in for the pay SDK (billing, not rebuilt here): it charges nothing and always answers
 * unpaid.
 */
public class PayService {

    public interface PayCallback {
        void onPayResult(boolean paid);
    }

    static PayService sInstance = new PayService();

    public static PayService getInstance() {
        return sInstance;
    }

    public void pay(Activity activity, String orderId, double amount, PayCallback callback) {
        callback.onPayResult(false);
    }
}
