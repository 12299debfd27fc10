package com.evmetro.znj.mine.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsTest {

    @Before
    public void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A new order, handed as the web order page's bridge hands it. */
    private Intent order(boolean paid) {
        JsonObject order = TestApp.server.newOrder("1001", "goods", "南京盐水鸭", 58);
        order.addProperty("paid", paid);
        return new Intent().putExtra(Constants.INTENT_KEY_BEAN, order.toString());
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view whose list dialog opens, then its item. */
    private void choose(View view, int item) {
        click(view);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnGoesFromReasonToExpressSent() {
        ReGoodsUnsendActivity unsend = open(ReGoodsUnsendActivity.class, order(true));
        choose(unsend.unsendReasonTv, 1);
        assertTrue(unsend.submitButton.isEnabled());
        click(unsend.submitButton);
        Idle.until(unsend::isFinishing);

        ReGoodsSuccessActivity success = open(ReGoodsSuccessActivity.class, shadowOf(unsend).getNextStartedActivity());
        assertEquals("退款金额：¥58.00", success.priceTv.getText().toString());
        click(success.findViewById(com.evmetro.znj.R.id.look_order_tv));

        ReGoodsDetailActivity detail = open(ReGoodsDetailActivity.class, shadowOf(success).getNextStartedActivity());
        choose(detail.selectExpress, 0);
        detail.codeEdit.setText("SF1234567890");
        click(detail.sureButton);
        Idle.until(() -> detail.logisticsInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("顺丰速运", detail.logisticsName.getText().toString());

        JsonObject refund = TestApp.server.list("orderRefunds").get(0).getAsJsonObject();
        assertEquals("商家缺货", refund.get("reason").getAsString());
        assertEquals("SF1234567890", refund.get("expressCode").getAsString());
        assertEquals(2, refund.get("status").getAsInt());
    }

    @Test
    public void unpaidOrderAndMissingExpressCodeAreRefused() {
        ReGoodsUnsendActivity unsend = open(ReGoodsUnsendActivity.class, order(false));
        choose(unsend.unsendReasonTv, 0);
        click(unsend.submitButton);
        Idle.until(() -> "订单未支付，无需退款".equals(ShadowToast.getTextOfLatestToast()));

        ReGoodsDetailActivity detail = open(ReGoodsDetailActivity.class, order(true).putExtra("intent_key_status", 1));
        choose(detail.selectExpress, 0);
        click(detail.sureButton);
        assertEquals("请选择快递公司并填写快递单号", ShadowToast.getTextOfLatestToast());
    }
}
