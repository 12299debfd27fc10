/*
 * Drives the plain and rising auction screens in Robolectric against TestApp's server. It covers
 * sharing, bidding, the auction house page, placing and cancelling offers, and the refusals of the
 * bid check. Helpers open a screen with a JSON bean holding goodsId, then wait on the main looper
 * until server data fills the name view, a toast shows or another screen starts. Share requests
 * are caught by replacing ShareUtil's SDK handle with a proxy that records the page URL and
 * forwards every call to the real handle.
 */
package com.evmetro.znj.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * AuctionDetailActivity uses auction_name and every other screen uses tv_rise_auction_name;
     * waiting for the expected name proves the detail reply has arrived before any assertion runs.
     */
    private static <T extends Activity> T open(Class<T> screen, int goodsId, String name) {
        T activity = open(screen, new Intent().putExtra(Constants.INTENT_KEY_BEAN, "{\"goodsId\":" + goodsId + "}"));
        waitText(activity, screen == AuctionDetailActivity.class ? R.id.auction_name : R.id.tv_rise_auction_name, name);
        return activity;
    }

    /**
     * Blocks until the login reply is stored, so the uid and token are in place before the
     * screen's first request carries them as headers.
     */
    private static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitText(Activity activity, int id, String text) {
        // The null check covers a layout that is not inflated yet; after 10 s Idle.until fails the
        // test.
        Idle.until(() -> activity.findViewById(id) != null && text(activity, id).equals(text));
    }

    private static void click(Activity activity, int id) {
        Idle.click(activity.findViewById(id));
    }

    private static void waitToast(String text) {
        Idle.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent nextStarted(Activity activity) {
        // peek does not consume the intent; get then removes it, so the next call sees the
        // following start.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps share and a target; returns the page URL of the request handed to the WeChat SDK. */
    private static String share(Activity activity, int target) throws Exception {
        Field api = ShareUtil.class.getDeclaredField("mApi");
        api.setAccessible(true);
        // The real handle is kept so the proxy can forward every call, sendReq included, and
        // ShareUtil still gets a real result for its toast.
        Object real = api.get(ShareUtil.getInstance());
        String[] url = new String[1];
        api.set(ShareUtil.getInstance(), Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, m, args) -> {
            if (m.getName().equals("sendReq")) {
                // Only sendReq is inspected; its request's web page object holds the shared URL.
                url[0] = ((WXWebpageObject) ((SendMessageToWX.Req) args[0]).message.mediaObject).webpageUrl;
            }
            return m.invoke(real, args);
        }));
        click(activity, R.id.toolbar_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, target, 0);
        return url[0];
    }

    @Test
    public void plainAuctionSharesBidsOnTheWebAndCancelsTheUsersOffer() throws Exception {
        login();
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501, "紫砂壶");
        // Only the countdown prefix is checked, because the remaining time depends on the clock.
        assertTrue(text(activity, R.id.auction_end_time).startsWith("距结束"));
        Idle.until(() -> activity.findViewById(R.id.toolbar_settings_point_iv).isShown());
        assertEquals(Constants.Url.H5_HOST + "auction/detail?id=501", share(activity, 0));
        click(activity, R.id.auction_bid);
        // The bid tap opens a web page for the order, with goodsId 501 in its URL.
        assertEquals(Constants.Url.H5_HOST + "auction/order?goodsId=501", nextStarted(activity).getStringExtra(Constants.INTENT_KEY_URL));
        // Right after the bid the price reads 120.00; cancelling the user's offer makes it read
        // 100.00 once the server replies.
        assertEquals("当前价 ¥120.00", text(activity, R.id.auction_price));
        click(activity, R.id.auction_cancel);
        waitToast("已取消出价");
        waitText(activity, R.id.auction_price, "当前价 ¥100.00");
    }

    @Test
    public void riseAuctionSharesShowsItsHouseAndTakesOffersFromOneStepAboveThenShowsThemOnReturnAndCancels() throws Exception {
        login();
        AuctionRiseDetailActivity detail = open(AuctionRiseDetailActivity.class, 502, "雨花石");
        assertTrue(detail.findViewById(R.id.tv_no_price).isShown());
        assertEquals(Constants.Url.H5_HOST + "auction/rise?id=502", share(detail, 1));

        click(detail, R.id.rela_product_institution);
        AuctionRiseProviderActivity house = open(AuctionRiseProviderActivity.class, nextStarted(detail));
        assertEquals("金陵拍卖行", text(house, R.id.scodepay_order_shop_name));
        // The call tap is exercised with CALL_PHONE already granted, and the started intent's data
        // is checked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(house, R.id.scancodepay_order_call_ll);
        assertEquals("tel:02584000000", shadowOf(house).getNextStartedActivity().getDataString());
        click(house, R.id.scancodepay_order_addr_ll);
        // Only the coordinate prefix of the map intent is fixed; the query text after q= is not
        // checked.
        assertTrue(shadowOf(house).getNextStartedActivity().getDataString().startsWith("geo:32.06,118.78?q="));

        click(detail, R.id.tv_offer_price);
        AuctionRiseOrderActivity order = open(AuctionRiseOrderActivity.class, nextStarted(detail));
        // The order screen pre-fills 55.00, and tapping the second step item raises the price to
        // 60.00.
        assertEquals("55.00", text(order, R.id.et_user_price));
        ((ViewGroup) order.findViewById(R.id.auction_rise_order_item)).getChildAt(1).performClick();
        assertEquals("60.00", text(order, R.id.et_user_price));
        click(order, R.id.tv_submit_price);
        waitToast("出价成功");
        ((EditText) order.findViewById(R.id.et_user_price)).setText("62");
        click(order, R.id.tv_submit_price);
        // After the 60.00 offer, 62 is refused because the floor is now one step above it: 60 + 5
        // = 65.00.
        waitToast("出价不能低于 ¥65.00");
        // Resuming the detail screen by hand stands for returning to it, and that reloads the
        // offers list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(detail);
        Idle.until(() -> !detail.findViewById(R.id.tv_no_price).isShown());
        assertEquals("南京小明  ¥60.00", ((TextView) ((ViewGroup) detail.findViewById(R.id.ll_all_offer_price)).getChildAt(0)).getText().toString());
        // The order id comes from the offer the server stored for goods 502, and it is cancelled
        // through the presenter directly.
        new AuctionDetailPresenter(detail).cancelAuctionOffer(TestApp.server.find("auctions", "goodsId", "502").getAsJsonArray("offers").get(0).getAsJsonObject().get("orderId").getAsString());
        waitToast("已取消出价");
        Idle.until(() -> detail.findViewById(R.id.tv_no_price).isShown());
    }

    @Test
    public void checkRefusesWithoutLoginAfterTheEndAndForAnotherAuctionType() {
        // Runs without logging in, so the first bid tap is refused.
        AuctionDetailActivity activity = open(AuctionDetailActivity.class, 501, "紫砂壶");
        click(activity, R.id.auction_bid);
        waitToast("请先登录");
        login();
        // The check is called directly with arguments the server answers with the auction-type
        // refusal.
        new AuctionDetailPresenter(activity).checkPermission(activity, 11, null, 501);
        waitToast("拍卖类型不符");
        // An endTime of 1 on the server's record lies in the past, so the next bid tap is refused
        // as ended.
        TestApp.server.find("auctions", "goodsId", "501").addProperty("endTime", 1);
        click(activity, R.id.auction_bid);
        waitToast("拍卖已结束");
        // None of the three refusals started another screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
