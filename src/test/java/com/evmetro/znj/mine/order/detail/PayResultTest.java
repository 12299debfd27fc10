/*
 * Checks which result page PayUtil.pay leads to for a server-created order, depending on whether
 * PaidPayService answers paid. pay builds a bare Activity as the caller, creates a 12.5 order for
 * user 1001 on TestApp.server, hands it to PayUtil and builds whatever page that started. mOrder
 * keeps the latest order so the query URL can be checked against its id.
 */
package com.evmetro.znj.mine.order.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.evmetro.znj.Idle;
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

    /**
     * Set by every pay call, so it always holds the order of the most recent payment.
     */
    private OrderInfo mOrder;

    @After
    public void unpaidAgain() {
        // install replaces the static sInstance, so resetting it after each test keeps a paid
        // answer from leaking into later tests.
        PaidPayService.install(false);
    }

    /** Pays a new server order as the pay handlers do; opens the page it leads to. */
    private Activity pay(Class<? extends Activity> page, String type, String title) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mOrder = new Gson().fromJson(TestApp.server.newOrder("1001", type, title, 12.5), OrderInfo.class);
        PayUtil.pay(activity, mOrder);
        return Robolectric.buildActivity(page, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidOrdersWaitAndPaidOnesShowSuccess() {
        Activity goods = pay(WaitingPaymentActivity.class, "goods", "南京盐水鸭");
        assertEquals("等待支付", text(goods, R.id.pay_status));
        // The 12.5 amount is shown with two decimals, as ¥12.50.
        assertEquals("¥12.50", text(goods, R.id.pay_success_buyer_pay_amount));
        Idle.click(goods.findViewById(R.id.query_order));
        assertEquals(Constants.Url.H5_HOST + "order/detail?orderId=" + mOrder.getOrderId(),
                shadowOf(goods).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));

        // From here the paid answer is installed: a QR-code order lands on
        // PaySuccessQRCodeActivity, while a goods order still lands on WaitingPaymentActivity but
        // shows success.
        PaidPayService.install(true);
        Activity qr = pay(PaySuccessQRCodeActivity.class, OrderInfo.TYPE_QR_CODE, "新街口小吃店");
        assertEquals("新街口小吃店", text(qr, R.id.shop_name));
        assertEquals("¥12.50", text(qr, R.id.pay_amount));
        assertEquals("支付成功", text(pay(WaitingPaymentActivity.class, "goods", "南京盐水鸭"), R.id.pay_status));
    }
}
