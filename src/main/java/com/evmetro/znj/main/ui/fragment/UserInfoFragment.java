/*
 * Shows the logged-in user's nickname and avatar, or a not-logged-in prompt, each time the tab
 * resumes, and sends the screen's actions to other pages. Many actions join Constants.Url.H5_HOST
 * with a relative path and open it through NavigationUtil.toHtml5. Actions that need an account
 * first call NavigationUtil.checkLogin and go no further when it returns false. Native
 * destinations such as the user page, medals, tags, vouchers and sign-in take the same check
 * before navigating. The view binding made in onCreateView is released in onDestroyView.
 */
package com.evmetro.znj.main.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ShareUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The me tab: the logged-in user or a login prompt, and the way to every personal page.
 */
public class UserInfoFragment extends Fragment {

    GetScrollerVelocityNestedScrollView mNestedScrollView;
    View mTop;
    View mHeader;
    View mUserCenter;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    View mTopDivider;
    TextView mHasNotLoginTV;
    View mHasLoginBox;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;

    /**
     * Handle returned by ButterKnife.bind; onDestroyView unbinds it so the binding does not
     * outlive the view it was made for.
     */
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // The login state is read on every resume rather than once at view creation, so a login or
        // logout made on another screen shows up when the user comes back to this tab.
        super.onResume();
        // A null user means nobody is logged in. The two visibility lines below are complementary,
        // so exactly one of the logged-in box and the prompt is shown.
        UserInfo user = LoginManager.getUser();
        mHasLoginBox.setVisibility(user != null ? View.VISIBLE : View.GONE);
        mHasNotLoginTV.setVisibility(user != null ? View.GONE : View.VISIBLE);
        if (user != null) {
            mNickName.setText(user.getNickName());
            // A null avatar skips the call, leaving the view with whatever image it already had.
            if (user.getAvatar() != null) {
                mAvatar.setImageURI(Uri.parse(user.getAvatar()));
            }
        }
    }

    /**
     * Each web page is the shared host plus a relative path that carries its own query string,
     * e.g. "order/list?status=waitPay" opens H5_HOST + "order/list?status=waitPay".
     */
    private void toH5(String page) {
        NavigationUtil.toHtml5(getContext(), Constants.Url.H5_HOST + page);
    }

    /** Opens the page when someone is logged in, else the login screen. */
    private void toH5WithLogin(String page) {
        if (NavigationUtil.checkLogin(getContext())) {
            toH5(page);
        }
    }

    void toUserMainPage() {
        if (NavigationUtil.checkLogin(getContext())) {
            Bundle bundle = new Bundle();
            // The uid goes under "intent_key_uid", the key MyPageActivity reads as the page owner.
            // No tab extra is given, so MyPageActivity's getIntExtra default of 0 opens the first
            // tab.
            bundle.putString("intent_key_uid", LoginManager.getUid());
            NavigationUtil.toMyPage(getContext(), bundle);
        }
    }

    void toSettings() {
        // Settings opens without the checkLogin step that the account pages use.
        toH5("settings");
    }

    void login() {
        NavigationUtil.toLogin(getContext());
    }

    void queryWaitPay() {
        // The order shortcuts and the full order list share the path order/list and differ only in
        // the status query: waitPay, waitReceive, or none for all orders.
        toH5WithLogin("order/list?status=waitPay");
    }

    void queryWaitReceiveGoods() {
        toH5WithLogin("order/list?status=waitReceive");
    }

    void toCommentCenter() {
        toH5WithLogin("comment/center");
    }

    void onClickAfterSales() {
        toH5WithLogin("refund/list");
    }

    void queryAllOrder() {
        toH5WithLogin("order/list");
    }

    void toMyCollection() {
        toH5WithLogin("collection");
    }

    void toMyTopic() {
        if (NavigationUtil.checkLogin(getContext())) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_key_uid", LoginManager.getUid());
            // Same as toUserMainPage, but it also asks for tab 0, which MyPageActivity's adapter
            // fills with the community fragment.
            bundle.putInt("intent_key_tab", 0);
            NavigationUtil.toMyPage(getContext(), bundle);
        }
    }

    void toMyMedal() {
        if (NavigationUtil.checkLogin(getContext())) {
            NavigationUtil.toOpenMedal(getContext());
        }
    }

    void toMyAuction() {
        toH5WithLogin("auction/my");
    }

    void toMyBill() {
        toH5WithLogin("bill");
    }

    void toMyTags() {
        if (NavigationUtil.checkLogin(getContext())) {
            NavigationUtil.toTagApplication(getContext());
        }
    }

    void toInvite() {
        toH5WithLogin("invite");
    }

    void toAboutUs() {
        // Like settings, this page opens without a login check.
        toH5("about");
    }

    void toShoppingCart() {
        // The cart opens without a checkLogin call here.
        NavigationUtil.toShoppingCart(getContext());
    }

    void toVouchersList() {
        if (NavigationUtil.checkLogin(getContext())) {
            NavigationUtil.toSelectVouchers(getContext());
        }
    }

    void toCouponsList() {
        toH5WithLogin("coupon/list");
    }

    void toCatFoods() {
        if (NavigationUtil.checkLogin(getContext())) {
            NavigationUtil.toSignHome(getContext());
        }
    }

    void toMessageMain() {
        NavigationUtil.toMessageMainWithLogin(getContext());
    }

    void toRedEnvelope() {
        toH5WithLogin("redpacket");
    }

    void shareNaiNanjing() {
        // Both share targets send the same download page, app name and slogan; they differ only in
        // whether the WeChat session or the timeline receives it.
        DialogUtil.showShareDialog(getContext(), new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                // getString runs when the user picks a target, so the fragment must still be
                // attached at that moment, or getString throws IllegalStateException.
                ShareUtil.getInstance().shareToWeChatSession(Constants.Url.H5_HOST + "download",
                        getString(R.string.app_name), getString(R.string.app_slogan), null);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(Constants.Url.H5_HOST + "download",
                        getString(R.string.app_name), getString(R.string.app_slogan), null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding comes before super.onDestroyView so the bound references to the discarded view
        // hierarchy are dropped while the fragment itself lives on.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
