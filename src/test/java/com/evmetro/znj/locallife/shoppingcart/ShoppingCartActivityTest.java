package com.evmetro.znj.locallife.shoppingcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    /** Lets ButterKnife's click debounce re-arm before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShoppingCartActivity openWith(String... goodsAndNum) {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        for (int i = 0; i < goodsAndNum.length; i += 2) {
            JsonObject item = new JsonObject();
            item.addProperty("uid", "1001");
            item.addProperty("goodsId", goodsAndNum[i]);
            item.addProperty("num", Integer.parseInt(goodsAndNum[i + 1]));
            TestApp.server.list("carts").add(item);
        }
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView list = cart.mPullToRefreshRecyclerView.getRefreshableView();
        Idle.until(() -> list.getAdapter().getItemCount() == goodsAndNum.length / 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return cart;
    }

    @Test
    public void selectAllSumsTheCartAndPaysItUnpaid() {
        ShoppingCartActivity cart = openWith("g1", "2", "g2", "1");
        cart.findViewById(R.id.shopping_cart_select_all_tv).performClick();
        assertTrue(cart.mSelectAllChk.isChecked());
        assertEquals("167.80", cart.mSum.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        cart.mPayIt.performClick();
        Idle.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(Constants.INTENT_KEY_BEAN).contains("\"amount\":167.8"));
        assertTrue(next.getStringExtra(Constants.INTENT_KEY_BEAN).contains("\"paid\":false"));
    }

    @Test
    public void selectionFollowsTheItemsAndNothingSelectedIsNotPaid() {
        ShoppingCartActivity cart = openWith("g1", "1", "g2", "1");
        cart.mPayIt.performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        RecyclerView list = cart.mPullToRefreshRecyclerView.getRefreshableView();
        list.getChildAt(0).performClick();
        assertFalse(cart.mSelectAllChk.isChecked());
        assertEquals("39.90", cart.mSum.getText().toString());
        list.getChildAt(1).performClick();
        assertTrue(cart.mSelectAllChk.isChecked());
    }
}
