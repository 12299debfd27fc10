/*
 * Robolectric test of the shopping cart. Two cart rows for uid 1001 are added to the server before
 * the screen opens. The test then checks the list, the refusal to pay with nothing selected, the
 * select-all total and the unpaid order handed to the payment screen.
 */
package com.evmetro.znj.locallife.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    @Test
    public void listsTheCartSelectAllSumsItAndPaysItUnpaid() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        TestApp.server.list("carts").addAll(JsonParser.parseString(
                "[{\"uid\":\"1001\",\"goodsId\":\"g1\",\"num\":2},{\"uid\":\"1001\",\"goodsId\":\"g2\",\"num\":1}]").getAsJsonArray());
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        // The count is 2 because rows are counted; the quantities 2 and 1 would give 3.
        Idle.until(() -> cart.mSumTv.getText().toString().equals("共2件 合计"));
        assertEquals("雨花茶 250g ×1 ¥88.00", ((TextView) cart.mPullToRefreshRecyclerView.getRefreshableView().getChildAt(1)).getText().toString());
        Idle.click(cart.mPayIt);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        Idle.click(cart.findViewById(R.id.shopping_cart_select_all_tv));
        assertTrue(cart.mSelectAllChk.isChecked());
        // 167.80 is g1 twice at 39.90 plus g2 once at 88.00: 79.80 + 88.00.
        assertEquals("167.80", cart.mSum.getText().toString());
        cart.mPayIt.performClick();
        Idle.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The bean is matched as a substring, so it relies on amount being written directly before
        // paid.
        assertTrue(next.getStringExtra(Constants.INTENT_KEY_BEAN).contains("\"amount\":167.8,\"paid\":false"));
    }
}
