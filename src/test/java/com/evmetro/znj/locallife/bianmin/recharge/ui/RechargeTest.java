/*
 * Robolectric tests for the phone top-up and water-bill pay screens, signed in before each test
 * through LoginManager.getUserInfo, which blocks for its first result. Each test drives a screen
 * until it starts the next one. unpaidOrderAmount then reads the order that screen was handed,
 * checks that it is unpaid and returns its amount, which the tests compare within 0.001.
 */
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

    /**
     * Peeks until some activity has been started, then takes that intent off the queue, so each
     * call uses up one started activity. The bean extra is parsed as OrderInfo with Gson.
     */
    private double unpaidOrderAmount(Activity activity) {
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        OrderInfo order = new Gson().fromJson(shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        assertFalse(order.isPaid());
        return order.getAmount();
    }

    /**
     * Builds a fully set-up pay screen whose bean extra is the given JSON; the bean alone decides
     * which panel the last test sees.
     */
    private WaterRechargePayActivity water(String bean) {
        return Robolectric.buildActivity(WaterRechargePayActivity.class, new Intent().putExtra(Constants.INTENT_KEY_BEAN, bean)).setup().get();
    }

    @Test
    public void phoneTopUpNeedsAnAmountThenPaysUnpaid() {
        MobileRechargeActivity activity = Robolectric.buildActivity(MobileRechargeActivity.class).setup().get();
        activity.doPay();
        Idle.until(() -> "请选择充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The third child of the amount container is the 30 option, which the order started by the
        // second doPay must carry.
        activity.mHuafeiContainer.getChildAt(2).performClick();
        activity.doPay();
        assertEquals(30, unpaidOrderAmount(activity), 0.001);
    }

    @Test
    public void waterBillPaysUnpaidAndAClearedBillOffersNoPay() {
        WaterRechargePayActivity activity = water("{\"typeName\":\"水费\",\"account\":\"3201000018\",\"amount\":56.8}");
        activity.waterRechargePayNow();
        assertEquals(56.8, unpaidOrderAmount(activity), 0.001);
        // A bill with amount 0 shows the no-pay panel, and an empty bean shows the no-service
        // panel.
        assertEquals(View.VISIBLE, water("{\"typeName\":\"水费\",\"account\":\"3201000026\",\"amount\":0}").mNoPay.getVisibility());
        assertEquals(View.VISIBLE, water("{}").mNoService.getVisibility());
    }
}
