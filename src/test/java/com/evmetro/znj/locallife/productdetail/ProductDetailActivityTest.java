/*
 * Robolectric tests for the goods detail screen opened on goods g1, whose server record is passed
 * as the bean extra after logging in. @Before rebuilds the activity for each test. Both tests
 * click a control and then read the server's "collects" or "carts" records to confirm the change.
 */
package com.evmetro.znj.locallife.productdetail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    private ProductDetailActivity activity;

    @Before
    public void openGoods() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, TestApp.server.find("goods", "goodsId", "g1").toString());
        activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    /**
     * Reads the text of the view with this id, which must be a TextView or the cast fails.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void collectToggles() {
        assertEquals("秦淮桂花糕礼盒\n¥39.90", text(R.id.product_detail_basic_layout));
        activity.findViewById(R.id.detail_collection).performClick();
        Idle.until(() -> text(R.id.detail_collection).equals("已收藏"));
        assertEquals(1, TestApp.server.list("collects").size());
        // A second click on the same control removes the collect again, so the count goes from 1
        // back to 0.
        activity.findViewById(R.id.detail_collection).performClick();
        Idle.until(() -> text(R.id.detail_collection).equals("收藏"));
        assertEquals(0, TestApp.server.list("collects").size());
    }

    @Test
    public void addToCartKeepsOneOfTheGoods() {
        activity.findViewById(R.id.product_detail_add_to_cart).performClick();
        Idle.until(() -> TestApp.server.find("carts", "goodsId", "g1") != null);
        assertEquals(1, TestApp.server.find("carts", "goodsId", "g1").get("num").getAsInt());
    }
}
