/*
 * Walks a return from the web order list to a shipped refund: the order JSON goes through the
 * bridge call toReturnGoods, a reason is picked on ReGoodsUnsendActivity, ReGoodsSuccessActivity
 * shows the amount, and ReGoodsDetailActivity takes the express company and waybill code. unsend
 * and choose do the dialog taps shared by both attempts; the stored refund row on TestApp.server
 * is checked at the end.
 */
package com.evmetro.znj.mine.returngoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.common.html5.Html5ActivityTest;
import com.evmetro.znj.login.LoginManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnGoodsTest {

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Builds the activity from the intent a screen recorded, so each step runs with the extras
        // the previous page set.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Asks the refund of an order that the web order page hands to its bridge's toReturnGoods, as its script would. */
    private static ReGoodsUnsendActivity unsend(JsonObject order, int reason) throws Exception {
        Html5Activity page = Html5ActivityTest.open("order/list");
        Html5ActivityTest.callBridge(page, "toReturnGoods", order.toString());
        ReGoodsUnsendActivity unsend = open(ReGoodsUnsendActivity.class, shadowOf(page).getNextStartedActivity());
        choose(unsend.unsendReasonTv, reason);
        // Submit must be enabled once a reason is chosen.
        assertTrue(unsend.submitButton.isEnabled());
        Idle.click(unsend.submitButton);
        return unsend;
    }

    /** Taps a view whose list dialog opens, then its item. */
    private static void choose(View view, int item) {
        Idle.click(view);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void returnGoesFromReasonToExpressSentUnlessUnpaidOrWithoutCode() throws Exception {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        // A newly created order is unpaid, so submitting is answered with the no-refund-needed
        // toast.
        unsend(TestApp.server.newOrder("1001", "goods", "南京盐水鸭", 58), 0);
        Idle.until(() -> "订单未支付，无需退款".equals(ShadowToast.getTextOfLatestToast()));

        // The existing order o1 with reason 1 is accepted: the page finishes and starts the
        // success page.
        ReGoodsUnsendActivity unsend = unsend(TestApp.server.find("orders", "orderId", "o1"), 1);
        Idle.until(unsend::isFinishing);
        ReGoodsSuccessActivity success = open(ReGoodsSuccessActivity.class, shadowOf(unsend).getNextStartedActivity());
        assertEquals("退款金额：¥58.00", success.priceTv.getText().toString());
        Idle.click(success.findViewById(R.id.look_order_tv));

        ReGoodsDetailActivity detail = open(ReGoodsDetailActivity.class, shadowOf(success).getNextStartedActivity());
        choose(detail.selectExpress, 0);
        // An express company alone is refused; the waybill code is also required.
        Idle.click(detail.sureButton);
        assertEquals("请选择快递公司并填写快递单号", ShadowToast.getTextOfLatestToast());
        detail.codeEdit.setText("SF1234567890");
        Idle.click(detail.sureButton);
        // Once the code is accepted the logistics block appears, showing company 0 as SF Express.
        Idle.until(() -> detail.logisticsInfoLayout.getVisibility() == View.VISIBLE);
        assertEquals("顺丰速运", detail.logisticsName.getText().toString());

        JsonObject refund = TestApp.server.list("orderRefunds").get(0).getAsJsonObject();
        assertEquals("商家缺货", refund.get("reason").getAsString());
        assertEquals("SF1234567890", refund.get("expressCode").getAsString());
        // The row keeps reason 1 as out of stock and the code, with status 2 once the waybill is
        // entered.
        assertEquals(2, refund.get("status").getAsInt());
    }
}
