package com.evmetro.znj.common.pay;

import android.app.Activity;
import android.os.Bundle;

import com.evmetro.znj.pay.PayService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

/**
 * Pays an order the server made: paid QR and voucher orders show their code, every other result
 * shows the order's state on the waiting-payment page.
 */
public class PayUtil {

    public static void pay(final Activity activity, final OrderInfo order) {
        PayService.getInstance().pay(activity, order.getOrderId(), order.getAmount(), paid -> {
            order.setPaid(paid);
            Bundle bundle = new Bundle();
            bundle.putString(Constants.INTENT_KEY_BEAN, new Gson().toJson(order));
            if (paid && (OrderInfo.TYPE_QR_CODE.equals(order.getType()) || OrderInfo.TYPE_VOUCHER.equals(order.getType()))) {
                NavigationUtil.toPaySuccessQRCode(activity, bundle);
            } else {
                NavigationUtil.toWaitingPayment(activity, bundle);
            }
        });
    }
}
