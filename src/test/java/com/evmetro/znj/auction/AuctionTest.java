package com.evmetro.znj.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.auction.presenter.AuctionDetailPresenter;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ShareUtil;
import com.google.gson.JsonArray;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    private final List<String> sharedUrls = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> screen, int goodsId) {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, "{\"goodsId\":" + goodsId + "}");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonArray offers(String goodsId) {
        return TestApp.server.find("auctions", "goodsId", goodsId).getAsJsonArray("offers");
    }

    private static void waitToast(String text) {
        Idle.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent nextStarted(Activity activity) {
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps a view; idling lets ButterKnife's debouncing take the next tap. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps share and a target; the WeChat SDK's request is recorded, then handed on. */
    private void share(Activity activity, int target) throws Exception {
        Field api = ShareUtil.class.getDeclaredField("mApi");
        api.setAccessible(true);
        Object real = api.get(ShareUtil.getInstance());
        api.set(ShareUtil.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sharedUrls.add(((WXWebpageObject) ((SendMessageToWX.Req) args[0]).message.mediaObject).webpageUrl);
            }
            return method.invoke(real, args);
        }));
        click(activity, R.id.toolbar_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, target, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plainAuctionShowsItsDetailAndSharesTheAuctionPage() throws Exception {
        login();
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501);
        Idle.until(() -> text(activity, R.id.auction_name).equals("紫砂壶"));
        assertEquals("当前价 ¥120.00", text(activity, R.id.auction_price));
        assertTrue(text(activity, R.id.auction_end_time).startsWith("距结束"));
        Idle.until(() -> activity.findViewById(R.id.toolbar_settings_point_iv).getVisibility() == View.VISIBLE);
        share(activity, 0);
        assertEquals(Constants.Url.H5_HOST + "auction/detail?id=501", sharedUrls.get(0));
    }

    @Test
    public void plainBidPassesTheCheckIntoTheWebOrderPage() {
        login();
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501);
        click(activity, R.id.auction_bid);
        assertEquals(Constants.Url.H5_HOST + "auction/order?goodsId=501", nextStarted(activity).getStringExtra(Constants.INTENT_KEY_URL));
    }

    @Test
    public void cancelRemovesTheUsersOffer() {
        login();
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501);
        Idle.until(() -> text(activity, R.id.auction_name).equals("紫砂壶"));
        click(activity, R.id.auction_cancel);
        waitToast("已取消出价");
        assertEquals(0, offers("501").size());
        Idle.until(() -> text(activity, R.id.auction_price).equals("当前价 ¥100.00"));
    }

    @Test
    public void riseAuctionShowsItsDetailSharesAndOpensTheOfferPage() throws Exception {
        login();
        AuctionRiseDetailActivity activity = open(AuctionRiseDetailActivity.class, 502);
        Idle.until(() -> activity.findViewById(R.id.tv_rise_auction_name) != null && text(activity, R.id.tv_rise_auction_name).equals("雨花石"));
        assertEquals("加价幅度 ¥5.00", text(activity, R.id.tv_add_price));
        assertTrue(activity.findViewById(R.id.tv_add_price).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_no_price).getVisibility());
        share(activity, 1);
        assertEquals(Constants.Url.H5_HOST + "auction/rise?id=502", sharedUrls.get(0));

        click(activity, R.id.tv_offer_price);
        Intent order = nextStarted(activity);
        assertEquals(AuctionRiseOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(50.0, order.getDoubleExtra(AuctionRiseOrderActivity.INTENT_KEY_CURRENT_PRICE, 0), 0);
    }

    @Test
    public void riseOfferIsTakenFromOneStepAboveTheCurrentPrice() {
        login();
        Intent intent = new Intent().putExtra(AuctionRiseOrderActivity.INTENT_KEY_GOODS_ID, "502")
                .putExtra(AuctionRiseOrderActivity.INTENT_KEY_CURRENT_PRICE, 50.0)
                .putExtra(AuctionRiseOrderActivity.INTENT_KEY_ADD_PRICE, 5.0);
        AuctionRiseOrderActivity activity = Robolectric.buildActivity(AuctionRiseOrderActivity.class, intent).setup().get();
        assertEquals("55.00", text(activity, R.id.et_user_price));
        ((ViewGroup) activity.findViewById(R.id.auction_rise_order_item)).getChildAt(1).performClick();
        assertEquals("60.00", text(activity, R.id.et_user_price));
        click(activity, R.id.tv_submit_price);
        waitToast("出价成功");
        assertEquals("60.00", text(activity, R.id.tv_current_price));
        assertEquals(1, offers("502").size());

        ((EditText) activity.findViewById(R.id.et_user_price)).setText("62");
        click(activity, R.id.tv_submit_price);
        waitToast("出价不能低于 ¥65.00");
        assertEquals(1, offers("502").size());
    }

    @Test
    public void providerPageCallsTheHouseAndShowsItOnTheMap() {
        AuctionRiseDetailActivity detail = open(AuctionRiseDetailActivity.class, 502);
        Idle.until(() -> detail.findViewById(R.id.tv_rise_auction_name) != null && text(detail, R.id.tv_rise_auction_name).equals("雨花石"));
        click(detail, R.id.rela_product_institution);
        AuctionRiseProviderActivity activity = Robolectric.buildActivity(AuctionRiseProviderActivity.class, nextStarted(detail)).setup().get();
        assertEquals("金陵拍卖行", text(activity, R.id.scodepay_order_shop_name));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(activity, R.id.scancodepay_order_call_ll);
        assertEquals("tel:02584000000", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, R.id.scancodepay_order_addr_ll);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("geo:32.06,118.78?q="));
    }

    @Test
    public void checkRefusesWithoutLoginAfterTheEndAndForAnotherAuctionType() {
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501);
        click(activity, R.id.auction_bid);
        waitToast("请先登录");
        login();
        new AuctionDetailPresenter(activity).checkPermission(activity, 11, new Bundle(), 501);
        waitToast("拍卖类型不符");
        TestApp.server.find("auctions", "goodsId", "501").addProperty("endTime", 1);
        click(activity, R.id.auction_bid);
        waitToast("拍卖已结束");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
