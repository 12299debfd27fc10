package com.evmetro.znj.mine.order.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.pay.PaidPayService;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    private OrderInfo mOrder;

    @After
    public void unpaidAgain() {
        PaidPayService.install(false);
    }

    /** Pays a new server order as the pay handlers do; returns the page it opens. */
    private Intent pay(String type, String title) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mOrder = new Gson().fromJson(TestApp.server.newOrder("1001", type, title, 12.5), OrderInfo.class);
        PayUtil.pay(activity, mOrder);
        return shadowOf(activity).getNextStartedActivity();
    }

    private WaitingPaymentActivity waiting(Intent intent) {
        WaitingPaymentActivity activity = Robolectric.buildActivity(WaitingPaymentActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) activity.mContainer.getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 480, 800);
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertQueryOpensOrderPage(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.Url.H5_HOST + "order/detail?orderId=" + mOrder.getOrderId(),
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }

    @Test
    public void unpaidOrdersWaitAndOpenTheirOrderPage() {
        WaitingPaymentActivity goods = waiting(pay("goods", "南京盐水鸭"));
        assertEquals("等待支付", text(goods, R.id.pay_status));
        assertEquals("¥12.50", text(goods, R.id.pay_success_buyer_pay_amount));
        assertQueryOpensOrderPage(goods, R.id.query_order);

        WaitingPaymentActivity vouchers = waiting(pay(OrderInfo.TYPE_VOUCHER, "满50减10,满100减30"));
        assertEquals(2, ((ViewGroup) vouchers.findViewById(R.id.flex_box_layout)).getChildCount());
        assertQueryOpensOrderPage(vouchers, R.id.query_order_goback_home_container);
    }

    @Test
    public void paidOrdersShowTheirSuccessPages() {
        PaidPayService.install(true);
        Intent qr = pay(OrderInfo.TYPE_QR_CODE, "新街口小吃店");
        PaySuccessQRCodeActivity success = Robolectric.buildActivity(PaySuccessQRCodeActivity.class, qr).setup().get();
        assertEquals("新街口小吃店", success.shopName.getText().toString());
        assertEquals("¥12.50", success.payAmount.getText().toString());

        assertEquals("支付成功", text(waiting(pay("goods", "南京盐水鸭")), R.id.pay_status));
    }
}
