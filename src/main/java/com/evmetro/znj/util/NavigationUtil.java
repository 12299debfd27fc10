/*
 * Gathers the app's screen openers. Most build an explicit Intent to one activity through start.
 * The fragment screens go through toFragment into FragmentContainerActivity, and the web pages go
 * through toHtml5 with a URL under the site's h5 host. checkLogin gates the openers that need a
 * user, and toShopMap hands a geo: Uri to whatever app handles it. Extras travel in the given
 * Bundle under the keys each target reads.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evmetro.znj.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.locallife.shop.map.ShopMapBean;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.retrieve.RetrievePwdActivity;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.mainpage.ui.EditMyPageFragment;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessQRCodeActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.refund.RefundFragment;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;

/**
 * Every screen is opened from here, with its extras in a Bundle.
 */
public class NavigationUtil {

    /**
     * The common path for every activity opener; a null bundle adds no extras.
     */
    private static void start(Context context, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A context that is not an Activity, such as the application context, has no task to start
        // into, so Android requires FLAG_ACTIVITY_NEW_TASK there and throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens a fragment that has no activity of its own in FragmentContainerActivity, the bundle
     * becoming its arguments.
     */
    public static void toFragment(Context context, Class<? extends Fragment> fragment, Bundle bundle) {
        // Copied so the fragment name is not written into the caller's bundle; a null bundle
        // becomes an empty one, so the name always has a bundle to go into.
        Bundle extras = bundle == null ? new Bundle() : new Bundle(bundle);
        // The class's full name goes in; for toRefund, for example, it is
        // com.evmetro.znj.mine.refund.RefundFragment.
        extras.putString(FragmentContainerActivity.INTENT_KEY_FRAGMENT, fragment.getName());
        start(context, FragmentContainerActivity.class, extras);
    }

    /**
     * For a handler that needs a user: true when one is logged in, else LoginActivity opens.
     */
    public static boolean checkLogin(Context context) {
        // Opens LoginActivity as a side effect when it returns false, so a caller just returns on
        // false, as toShoppingCart and toMessageMainWithLogin do.
        if (LoginManager.isLogin()) {
            return true;
        }
        toLogin(context);
        return false;
    }

    public static void toMain(Context context) {
        // RegisterActivity and SplashActivity open main here and then finish themselves.
        start(context, MainActivity.class, null);
    }

    public static void toHtml5(Context context, String url) {
        // The page URL travels under INTENT_KEY_URL; no title is set here.
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_URL, url);
        start(context, Html5Activity.class, bundle);
    }

    public static void toMessageMainWithLogin(Context context) {
        if (checkLogin(context)) {
            // Opens the site's message page only when a user is logged in.
            toHtml5(context, Constants.Url.H5_HOST + "message");
        }
    }

    public static void toLogin(Context context) {
        start(context, LoginActivity.class, null);
    }

    public static void toRegister(Context context) {
        start(context, RegisterActivity.class, null);
    }

    public static void toRetrievePwd(Context context) {
        start(context, RetrievePwdActivity.class, null);
    }

    /**
     * The auction detail and rise-auction screens receive the caller's bundle unchanged as their
     * extras.
     */
    public static void toAuctionDetail(Context context, Bundle bundle) {
        start(context, AuctionDetailActivity.class, bundle);
    }

    public static void toAuctionRiseDetail(Context context, Bundle bundle) {
        start(context, AuctionRiseDetailActivity.class, bundle);
    }

    /**
     * These take an Activity, so start never adds the new-task flag for them.
     */
    public static void toAuctionRiseOrder(Activity activity, Bundle bundle) {
        start(activity, AuctionRiseOrderActivity.class, bundle);
    }

    public static void toAuctionRiseProvider(Context context, Bundle bundle) {
        start(context, AuctionRiseProviderActivity.class, bundle);
    }

    public static void toShopHome(Context context, Bundle bundle) {
        start(context, ShopHomeActivity.class, bundle);
    }

    /**
     * The bundle must hold intent_key_store_id, which SearchShopActivity puts into its search URL.
     */
    public static void toShopSearch(Activity activity, Bundle bundle) {
        start(activity, SearchShopActivity.class, bundle);
    }

    public static void toProductDetail(Context context, Bundle bundle) {
        start(context, ProductDetailActivity.class, bundle);
    }

    public static void toShoppingCart(Context context) {
        if (checkLogin(context)) {
            // With no user, only the login screen opens.
            start(context, ShoppingCartActivity.class, null);
        }
    }

    public static void toMessageDetail(Context context, Bundle bundle) {
        start(context, IMessageDetailActivity.class, bundle);
    }

    public static void toSignHome(Context context) {
        start(context, SignHomeActivity.class, null);
    }

    public static void toSignAd(Context context, Bundle bundle) {
        start(context, SignAdActivity.class, bundle);
    }

    public static void toMobileRecharge(Context context, Bundle bundle) {
        start(context, MobileRechargeActivity.class, bundle);
    }

    public static void toWaterRechargePay(Context context, Bundle bundle) {
        start(context, WaterRechargePayActivity.class, bundle);
    }

    public static void toForumModuleDetail(Context context, Bundle bundle) {
        start(context, ForumModuleDetailActivity.class, bundle);
    }

    public static void toForumDetail(Context context, Bundle bundle) {
        // Like the other fragment screens in this class, opened through toFragment rather than
        // through an activity of its own.
        toFragment(context, ForumDetailFragment.class, bundle);
    }

    public static void toPostNewForum(Context context, Bundle bundle) {
        toFragment(context, PostNewForumFragment.class, bundle);
    }

    public static void toVDetail(Context context, Bundle bundle) {
        toFragment(context, VDetailFragment.class, bundle);
    }

    public static void toMyPage(Context context, Bundle bundle) {
        start(context, MyPageActivity.class, bundle);
    }

    public static void toEditMyPage(Context context, Bundle bundle) {
        toFragment(context, EditMyPageFragment.class, bundle);
    }

    public static void toOpenMedal(Context context) {
        start(context, OpenMedalActivity.class, null);
    }

    public static void toTagApplication(Context context) {
        start(context, TagApplicationActivity.class, null);
    }

    public static void toSelectVouchers(Context context) {
        start(context, SelectVouchersActivity.class, null);
    }

    public static void toWaitingPayment(Context context, Bundle bundle) {
        start(context, WaitingPaymentActivity.class, bundle);
    }

    public static void toPaySuccessQRCode(Context context, Bundle bundle) {
        start(context, PaySuccessQRCodeActivity.class, bundle);
    }

    public static void toRefund(Context context, Bundle bundle) {
        toFragment(context, RefundFragment.class, bundle);
    }

    public static void toReGoodsUnsend(Context context, Bundle bundle) {
        start(context, ReGoodsUnsendActivity.class, bundle);
    }

    public static void toReGoodsSuccess(Context context, Bundle bundle) {
        start(context, ReGoodsSuccessActivity.class, bundle);
    }

    public static void toReGoodsDetail(Context context, Bundle bundle) {
        start(context, ReGoodsDetailActivity.class, bundle);
    }

    public static void toNewsDetail(Context context, Bundle bundle) {
        start(context, NewsDetailActivity.class, bundle);
    }

    public static void toNewsChinaDetail(Context context, Bundle bundle) {
        start(context, NewsChinaDetailActivity.class, bundle);
    }

    public static void toNewsSearch(Context context) {
        // Takes no extras; SearchHomeActivity opens it when the news type is chosen.
        start(context, NewsSearchActivity.class, null);
    }

    public static void toBroadCastLive(Context context, Bundle bundle) {
        toFragment(context, BroadCastLiveFragment.class, bundle);
    }

    public static void toRadioFormDetail(Context context, Bundle bundle) {
        toFragment(context, RadioFormDetailFragment.class, bundle);
    }

    public static void toAllReturnHear(Context context, Bundle bundle) {
        start(context, AllReturnHearActivity.class, bundle);
    }

    public static void toShortVideoPlay(Context context, Bundle bundle) {
        start(context, ShortVideoPlayActivity.class, bundle);
    }

    public static void toSearchHome(Context context) {
        // Opens the home search with no extras; its type starts at goods.
        start(context, SearchHomeActivity.class, null);
    }

    public static void toAuctionOrder(Activity activity, Bundle bundle) {
        // Reads the goods id from the bundle under AuctionRiseOrderActivity's key; goods id 42,
        // for example, gives h5/auction/order?goodsId=42 under the base URL.
        toHtml5(activity, Constants.Url.H5_HOST + "auction/order?goodsId=" + bundle.getString(AuctionRiseOrderActivity.INTENT_KEY_GOODS_ID));
    }

    /** The shop's introduction page of the site. */
    public static void toShopIntroduce(Activity activity, Bundle bundle) {
        // The bundle must hold a ShopInfoBean under intent_key_store_info; its shop id chooses the
        // page.
        ShopInfoBean info = bundle.getParcelable("intent_key_store_info");
        toHtml5(activity, Constants.Url.H5_HOST + "shop/introduce?shopId=" + info.getShopId());
    }

    /** Shows the shop on the map app through a geo: intent. */
    public static void toShopMap(Activity activity, Bundle bundle) {
        ShopMapBean map = bundle.getParcelable("intent_key_store_map");
        // Latitude 30.5, longitude 114.3 and the address Main Road give
        // geo:30.5,114.3?q=Main%20Road, with Uri.encode escaping the space; with no app for geo:
        // URIs, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + map.getLatitude() + ","
                + map.getLongitude() + "?q=" + Uri.encode(map.getShopAddr()))));
    }
}
