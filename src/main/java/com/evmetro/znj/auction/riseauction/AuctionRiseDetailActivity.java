/*
 * Hosts the rise auction: a one-page pager holding a single info fragment, a tab bar titled from
 * that page, and a presenter whose detail replies are forwarded to the fragment. The detail loads
 * in onResume, so it refreshes each time the user comes back, for example after an offer. The
 * fragment reaches mPresenter directly to start an offer.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.SlideViewPager;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.auction.presenter.AuctionDetailPresenter;
import com.evmetro.znj.auction.presenter.contract.AuctionDetailContract;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The rise auction: its pager's one page shows the detail the presenter loads. */
public class AuctionRiseDetailActivity extends AppCompatActivity implements AuctionDetailContract.AuctionRiseView {

    BadgeView mesageBadgeView;
    View rightView;
    /**
     * mPager and mTabLayout are used right after ButterKnife.bind, so they must be set by then.
     */
    SlideViewPager mPager;
    TabLayout mTabLayout;

    AuctionDetailPresenter mPresenter;
    /**
     * One instance, created with the activity, so show calls reach the same page the adapter
     * returns.
     */
    private final AuctionRiseDetailInfoFragment mInfoFragment = new AuctionRiseDetailInfoFragment();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_rise_detail);
        mUnbinder = ButterKnife.bind(this);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mInfoFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "拍品";
            }
        });
        // Builds the single tab from the page title.
        mTabLayout.setupWithViewPager(mPager);
        mPresenter = new AuctionDetailPresenter(this);
        mPresenter.getData();
    }

    /** Loads the detail on opening and again on coming back (after an offer). */
    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    @Override
    public void isShowMessagePoint(int hasNotRead, int notReadNum) {
        mesageBadgeView.setVisibility(hasNotRead == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAuctionDetail(AuctionInfoItem item, long serverTime) {
        // If the fragment's view does not exist yet, it keeps the item and shows it once the view
        // is created.
        mInfoFragment.show(item, serverTime);
    }

    @Override
    public void cancelAuctionOffer() {
        ToastUtil.showShortToast("已取消出价");
        loadDetail();
    }

    private void loadDetail() {
        // Re-parses the intent's bean on every call; 222 is this screen's type, as 111 is the
        // plain screen's.
        mPresenter.getAuctionDetail(222, String.valueOf(new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), AuctionInfoItem.class).getGoodsId()));
    }

    void leftClick() {
        finish();
    }

    void rightClick() {
        mPresenter.showShareDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests first, then releases the bound views.
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
