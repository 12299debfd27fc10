package com.evmetro.znj.locallife.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /** Lets ButterKnife's click debounce re-arm before the looper is reset for the next test. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ProductDetailActivity open(String goodsId) {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN,
                TestApp.server.find("goods", "goodsId", goodsId).toString());
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    private static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void collectTogglesTheUsersCollect() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ProductDetailActivity activity = open("g1");
        assertEquals("秦淮桂花糕礼盒", text(activity, R.id.product_detail_name));
        activity.findViewById(R.id.detail_collection).performClick();
        Idle.until(() -> text(activity, R.id.detail_collection).equals("已收藏"));
        assertEquals(1, TestApp.server.list("collects").size());
        activity.findViewById(R.id.detail_collection).performClick();
        Idle.until(() -> text(activity, R.id.detail_collection).equals("收藏"));
        assertEquals(0, TestApp.server.list("collects").size());
    }

    @Test
    public void addedGoodsReachTheCart() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        open("g1").findViewById(R.id.product_detail_add_to_cart).performClick();
        Idle.until(() -> TestApp.server.list("carts").size() == 1);
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        PullToRefreshRecyclerView list = cart.findViewById(R.id.shopping_cart_recycler);
        Idle.until(() -> list.getRefreshableView().getAdapter().getItemCount() == 1);
    }

    @Test
    public void buyNowPaysAnOrderThatStaysUnpaid() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ProductDetailActivity activity = open("g1");
        activity.findViewById(R.id.product_detail_buy_now).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra(Constants.INTENT_KEY_BEAN).contains("\"amount\":39.9"));
    }

    @Test
    public void snapUpCountsDownToItsStartAndSetsARemind() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ProductDetailActivity activity = open("g2");
        SnapUpLayout snapUp = activity.findViewById(R.id.product_detail_snap_up_layout);
        assertEquals(View.VISIBLE, snapUp.getVisibility());
        assertEquals("距开抢", text(activity, R.id.snap_up_start_label));
        assertEquals("¥88.00", text(activity, R.id.snap_up_amount));
        activity.findViewById(R.id.snap_up_setting).performClick();
        Idle.until(() -> text(activity, R.id.snap_up_setting).equals("已设置提醒"));
        assertEquals(1, TestApp.server.list("reminds").size());
    }

    @Test
    public void actionsNeedALoginAndServiceOpensTheShopsChat() {
        ProductDetailActivity activity = open("g1");
        activity.findViewById(R.id.product_detail_add_to_cart).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.detail_tv_service).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", chat.getStringExtra("intent_key_chat_id"));
        assertEquals("秦淮老字号", chat.getStringExtra(Constants.INTENT_KEY_TITLE));
    }
}
