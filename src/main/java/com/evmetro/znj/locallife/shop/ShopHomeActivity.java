/*
 * Shows one shop, whose id comes from the JSON under Constants.INTENT_KEY_BEAN. The activity is
 * the View for ShopHomePresenter. onCreate asks the presenter for the shop detail and the unread
 * state, and the presenter answers through showShopInfo and isShowMessagePoint. The introduction,
 * address and phone actions need the loaded ShopInfoBean and do nothing until it arrives.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** A shop: its picture, name and counts, the unread badge, its search, introduction, map and phones. */
public class ShopHomeActivity extends AppCompatActivity implements ShopHomeContract.View {

    ViewPager mPager;
    TabLayout mTabLayout;
    SimpleDraweeView shopPic;
    BadgeView messagePointBv, messageNumBv;
    TextView shopName, shopGoodsNum, shopGoodsSalesNum;
    ImageView mBackIv, settingIv;
    AwesomeTextView searchTv;
    LinearLayout shopInfoContainer;

    private Unbinder mUnbinder;
    private ShopHomePresenter mPresenter;
    private String mShopId;
    private ShopInfoBean mShopInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_home);
        mUnbinder = ButterKnife.bind(this);
        // Only shopId is taken from the passed JSON; the rest of the shop data comes later from
        // the presenter.
        mShopId = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), ShopInfoBean.class).getShopId();
        // mPresenter is set only in setPresenter and is used on the next line, so this relies on
        // the ShopHomePresenter constructor calling setPresenter.
        new ShopHomePresenter(this, this);
        // The id must be a decimal integer string, or parseInt throws NumberFormatException and
        // onCreate fails.
        mPresenter.getShopDetail(Integer.parseInt(mShopId));
        mPresenter.getHasMessage();
    }

    @Override
    public void setPresenter(ShopHomeContract.Presenter presenter) {
        mPresenter = (ShopHomePresenter) presenter;
    }

    @Override
    public void showShopInfo(ShopInfoBean info) {
        // Stored so the click handlers can pass it on; a non-null value also marks that the shop
        // has loaded.
        mShopInfo = info;
        shopPic.setImageURI(info.pic);
        shopName.setText(info.shopName);
        shopGoodsNum.setText("全部商品 " + info.goodsNum);
        shopGoodsSalesNum.setText("销量 " + info.salesNum);
        // Phone data reaches the presenter here, after mShopInfo is set. Because of that order, a
        // phone tap, which needs mShopInfo, always follows this call.
        mPresenter.setPhoneData(info);
    }

    @Override
    public void isShowMessagePoint(int hasNotRead, int notReadNum) {
        // The number badge takes priority over the dot. Example: hasNotRead 1 and notReadNum 3
        // show "3" without the dot. 1 and 0 show only the dot. 0 and 0 show neither.
        messageNumBv.setVisibility(notReadNum > 0 ? View.VISIBLE : View.GONE);
        messageNumBv.setText(String.valueOf(notReadNum));
        messagePointBv.setVisibility(hasNotRead == 1 && notReadNum == 0 ? View.VISIBLE : View.GONE);
    }

    void back() {
        finish();
    }

    void toSearch() {
        mPresenter.jumpToShopSearch(mShopId);
    }

    void setting() {
        NavigationUtil.toMessageMainWithLogin(this);
    }

    void shopIntroduceClick(View v) {
        // Ignores taps made before showShopInfo has run.
        if (mShopInfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.shop_introduce_rela -> mPresenter.jumpToShopIntroduce(mShopInfo);
            case R.id.shop_addr_rela -> mPresenter.jumpToShopAddr(mShopInfo);
            // The dialog's button only dismisses it; item taps go to PhoneItemClickListener for a
            // call gated on permission.
            case R.id.shop_tell_rela -> mPresenter.toTell(this, (dialog, view) -> dialog.dismiss(), new PhoneItemClickListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
