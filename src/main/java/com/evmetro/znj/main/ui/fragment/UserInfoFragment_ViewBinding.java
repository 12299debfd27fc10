/*
 * Wires a UserInfoFragment to its inflated layout. The constructor looks up each required child of
 * the source view by id, stores many of them (cast where a specific widget type is needed) in the
 * fragment's fields, and attaches debounced click listeners that forward taps to the fragment's
 * navigation and query methods. Each view that gets a listener is also kept in a private holder
 * field here, because unbind later needs it to detach that listener. unbind must run once, after
 * construction, and clears every fragment field and listener set here; a second call throws.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

/**
 * Created with the fragment and its root view. It binds everything in its constructor and undoes
 * all of it in unbind.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings. It is non-null from construction until unbind, and unbind
   * treats a null value here as proof that it already ran.
   */
  private UserInfoFragment target;

  /**
   * Each field like this one holds one view that received a click listener. All 26 are assigned in
   * the constructor and read only by unbind, which detaches the listener and drops the view.
   */
  private View view2131627342;

  private View view2131627338;

  private View view2131627017;

  private View view2131627354;

  private View view2131627345;

  private View view2131627318;

  private View view2131627329;

  private View view2131627333;

  private View view2131627360;

  private View view2131627343;

  private View view2131627344;

  private View view2131627348;

  private View view2131627353;

  private View view2131627347;

  private View view2131627349;

  private View view2131627350;

  private View view2131627341;

  private View view2131627355;

  private View view2131627339;

  private View view2131627340;

  private View view2131627351;

  private View view2131627337;

  private View view2131627346;

  private View view2131627356;

  private View view2131627352;

  private View view2131627357;

  /**
   * Binds in a fixed top-to-bottom order. If any lookup or cast fails, the constructor throws
   * before returning, so a constructed binder always has all 26 holder fields non-null, which
   * unbind relies on.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    // The listeners below capture the final parameter, not this field, so they would keep calling
    // the fragment even after unbind nulls this field; that is why unbind also detaches them.
    this.target = target;

    // Scratch reference, reused for each view that needs a listener so the same object can be
    // stored in a field, in a holder and given the listener.
    View view;
    // findRequiredViewAsType both finds and casts. The quoted text only names the binding for the
    // error raised when the view is absent or of another type.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // Kept as a plain View, so no cast is done. This is the first of four views (centre, avatar,
    // nickname and user_info_right) whose taps all call toUserMainPage.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    view2131627342 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // Found as a plain View first and cast afterwards, so the listener sits on exactly the object
    // stored in mTopSettings.
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    view2131627338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSettings();
      }
    });
    // The cart-count image and message icon get fields but no listener; taps are handled by
    // user_info_shopping_cart and user_info_msg_box further down.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // Login prompt text; tapping it calls login on the fragment.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    view2131627017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Container bound without a listener, only so the fragment can reach it.
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    // Avatar, cast to a Fresco SimpleDraweeView; it also opens the user main page.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    view2131627354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // Nickname text, the third view routed to toUserMainPage.
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    view2131627345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    // From here to adView, only fields are bound: these views show auth, level, badge counts,
    // card, coupon, red-packet, topic and medal tips, food stamps and an ad, and get no click
    // handling from this binder.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // The view with id user_info_waiting_delivery fills mPay, and its taps call queryWaitPay;
    // match by id when editing the layout.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    view2131627333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitPay();
      }
    });
    // Goods-to-receive order entry, bound to mReceiveGoods and queryWaitReceiveGoods.
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    view2131627360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryWaitReceiveGoods();
      }
    });
    // Evaluation entry; its taps call toCommentCenter.
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    view2131627343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommentCenter();
      }
    });
    // Refund entry; its taps call onClickAfterSales.
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    view2131627344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAfterSales();
      }
    });
    // Last view that gets both a fragment field and a listener.
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    view2131627348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryAllOrder();
      }
    });
    // From here on, views get a listener only. The fragment has no field for them, so the holder
    // field is the sole reference kept, and it is needed to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    view2131627353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    view2131627347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    view2131627349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    view2131627350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    view2131627341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    view2131627355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    view2131627339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    view2131627340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    view2131627351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAboutUs();
      }
    });
    // Shopping-cart container; this one is clickable, unlike the count image bound to
    // mShoppingCart.
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    view2131627337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    view2131627346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    view2131627329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    view2131627318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCatFoods();
      }
    });
    // Message box container; it takes the taps for the message area, while mMsg above only
    // displays.
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    view2131627356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    view2131627352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRedEnvelope();
      }
    });
    // Final listener. After this, all 26 holder fields are set.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    view2131627357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNaiNanjing();
      }
    });
  }

  /**
   * Releases everything bound in the constructor. It must be called exactly once; the fragment and
   * its view fields are cleared first, then every listener.
   */
  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of trying to
    // clear holder fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so this binder drops its reference to the fragment and any
    // later call hits the check above.
    this.target = null;

    // Nulls all 30 view fields the constructor set, so the fragment stops referencing the views
    // once unbound.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Detaches all 26 listeners. Each one captured the fragment, so leaving them would keep the
    // fragment reachable from these views. Every holder is non-null here because the constructor
    // sets all of them or throws.
    view2131627342.setOnClickListener(null);
    // Dropped right after detaching, so this binder holds no view once unbind returns.
    view2131627342 = null;
    view2131627338.setOnClickListener(null);
    view2131627338 = null;
    view2131627017.setOnClickListener(null);
    view2131627017 = null;
    view2131627354.setOnClickListener(null);
    view2131627354 = null;
    view2131627345.setOnClickListener(null);
    view2131627345 = null;
    view2131627333.setOnClickListener(null);
    view2131627333 = null;
    view2131627360.setOnClickListener(null);
    view2131627360 = null;
    view2131627343.setOnClickListener(null);
    view2131627343 = null;
    view2131627344.setOnClickListener(null);
    view2131627344 = null;
    view2131627348.setOnClickListener(null);
    view2131627348 = null;
    view2131627353.setOnClickListener(null);
    view2131627353 = null;
    view2131627347.setOnClickListener(null);
    view2131627347 = null;
    view2131627349.setOnClickListener(null);
    view2131627349 = null;
    view2131627350.setOnClickListener(null);
    view2131627350 = null;
    view2131627341.setOnClickListener(null);
    view2131627341 = null;
    view2131627355.setOnClickListener(null);
    view2131627355 = null;
    view2131627339.setOnClickListener(null);
    view2131627339 = null;
    view2131627340.setOnClickListener(null);
    view2131627340 = null;
    view2131627351.setOnClickListener(null);
    view2131627351 = null;
    view2131627337.setOnClickListener(null);
    view2131627337 = null;
    view2131627346.setOnClickListener(null);
    view2131627346 = null;
    view2131627329.setOnClickListener(null);
    view2131627329 = null;
    view2131627318.setOnClickListener(null);
    view2131627318 = null;
    view2131627356.setOnClickListener(null);
    view2131627356 = null;
    // Red-packet listener; it calls toRedEnvelope, while mRedEnvelopeTips only shows text.
    view2131627352.setOnClickListener(null);
    view2131627352 = null;
    // Last listener cleared. After this line, this binder references no view and no fragment.
    view2131627357.setOnClickListener(null);
    view2131627357 = null;
  }
}
