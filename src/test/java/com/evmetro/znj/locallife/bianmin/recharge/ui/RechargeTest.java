package com.evmetro.znj.locallife.bianmin.recharge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private OrderInfo waitForUnpaidOrder(Activity activity) {
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
        OrderInfo order = new Gson().fromJson(next.getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        assertFalse(order.isPaid());
        return order;
    }

    private WaterRechargePayActivity openWater(String bean) {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, bean);
        return Robolectric.buildActivity(WaterRechargePayActivity.class, intent).setup().get();
    }

    @Test
    public void phoneTopUpNeedsAnAmountThenPaysUnpaid() {
        MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class).setup().get();
        activity.doPay();
        Idle.until(() -> "请选择充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mHuafeiContainer.getChildAt(2).performClick();
        activity.findViewById(com.evmetro.znj.R.id.chongzhi_huafei_pay).performClick();
        assertEquals(30, waitForUnpaidOrder(activity).getAmount(), 0.001);
    }

    @Test
    public void waterBillPaysUnpaidAndAClearedBillOffersNoPay() {
        WaterRechargePayActivity activity = openWater("{\"typeName\":\"水费\",\"company\":\"南京水务集团\",\"account\":\"3201000018\",\"amount\":56.8}");
        assertEquals(View.VISIBLE, activity.mReadyToPay.getVisibility());
        activity.findViewById(com.evmetro.znj.R.id.water_recharge_pay_now).performClick();
        assertEquals(56.8, waitForUnpaidOrder(activity).getAmount(), 0.001);

        WaterRechargePayActivity cleared = openWater("{\"typeName\":\"水费\",\"account\":\"3201000026\",\"amount\":0}");
        assertEquals(View.VISIBLE, cleared.mNoPay.getVisibility());
        assertEquals(View.GONE, cleared.mReadyToPay.getVisibility());
        assertEquals(View.VISIBLE, openWater("{}").mNoService.getVisibility());
    }
}
