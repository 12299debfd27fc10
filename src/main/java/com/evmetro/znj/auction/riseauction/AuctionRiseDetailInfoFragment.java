/*
 * Fills the rise auction's detail views from an AuctionInfoItem that the host passes to show. The
 * item may arrive before or after the view exists; both paths end in showItem. Offers are listed
 * newest first, three at a time unless expanded. The offer, provider, rule and product actions
 * build bundles or URLs from the item held here. Offers go through the host activity's presenter,
 * so this fragment works only inside AuctionRiseDetailActivity.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The rise auction's detail, shown once the host hands it the item; offers newest first. */
public class AuctionRiseDetailInfoFragment extends Fragment {

    SlidingLayout mSlidingLayout;
    AuctionTimerTextView tv_auction_end_time;
    MoneyTextView tv_start_price, tv_add_price;
    TextView tv_introduce, tv_auction_time_limit, tv_offer_price, tv_offer_price2, tv_no_price, tv_product_gone, tv_check_all_offerprice_list;
    LinearLayout ll_all_offer_price, ll_show_all_price;

    private Unbinder mUnbinder;
    /**
     * Null until show is first called.
     */
    private AuctionInfoItem mItem;
    private long mServerTime;
    /**
     * Whether the offer list is expanded; the setting survives reloads of the item.
     */
    private boolean mShowAll;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_rise_detail_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Covers a detail that arrived before the view was created.
        if (mItem != null) {
            showItem(view);
        }
        return view;
    }

    void show(AuctionInfoItem item, long serverTime) {
        mItem = item;
        mServerTime = serverTime;
        // getView is null before onCreateView and after onDestroyView, so in those cases the item
        // is only stored.
        if (getView() != null) {
            showItem(getView());
        }
    }

    private void showItem(View view) {
        view.setVisibility(View.VISIBLE);
        ((SimpleDraweeView) mSlidingLayout.getChildAt(0)).setImageURI(mItem.getThumbnail());
        tv_introduce.setText(mItem.getName());
        tv_start_price.setText("起拍价 ¥" + AuctionInfoItem.formatPrice(mItem.startPrice));
        tv_add_price.setText("加价幅度 ¥" + AuctionInfoItem.formatPrice(mItem.addPrice));
        tv_auction_time_limit.setText("拍卖周期 " + mItem.timeLimit);
        // Uses the server's time from the reply, not the device clock.
        long left = mItem.endTime - mServerTime;
        tv_auction_end_time.start(left);
        tv_product_gone.setVisibility(left > 0 ? View.GONE : View.VISIBLE);
        // Both offer buttons are disabled once the auction has ended.
        tv_offer_price.setEnabled(left > 0);
        tv_offer_price2.setEnabled(left > 0);
        tv_no_price.setVisibility(mItem.offers.isEmpty() ? View.VISIBLE : View.GONE);
        showOffers();
    }

    private void showOffers() {
        ll_all_offer_price.removeAllViews();
        List<AuctionInfoItem.Offer> offers = mItem.offers;
        // With 5 offers collapsed, i runs from 0 to 2 and shows indices 4, 3 and 2, so the last
        // one added comes first.
        for (int i = 0; i < offers.size() && (mShowAll || i < 3); i++) {
            AuctionInfoItem.Offer offer = offers.get(offers.size() - 1 - i);
            TextView row = new TextView(getContext());
            row.setText(offer.nickName + "  ¥" + AuctionInfoItem.formatPrice(offer.price));
            ll_all_offer_price.addView(row);
        }
        // The label reads collapse while expanded and see all otherwise.
        tv_check_all_offerprice_list.setText(mShowAll ? "收起" : "查看全部");
    }

    void offerPrice() {
        Bundle bundle = new Bundle();
        // The order screen gets the goods id, the current price and the price step; type 11 marks
        // a rise-auction offer.
        bundle.putString(AuctionRiseOrderActivity.INTENT_KEY_GOODS_ID, String.valueOf(mItem.getGoodsId()));
        bundle.putDouble(AuctionRiseOrderActivity.INTENT_KEY_CURRENT_PRICE, mItem.currentPrice);
        bundle.putDouble(AuctionRiseOrderActivity.INTENT_KEY_ADD_PRICE, mItem.addPrice);
        ((AuctionRiseDetailActivity) getActivity()).mPresenter.checkPermission(getActivity(), 11, bundle, mItem.getGoodsId());
    }

    /**
     * The second offer button, which has the same action as the first.
     */
    void offerPrice2() {
        offerPrice();
    }

    void showAllOffer() {
        mShowAll = !mShowAll;
        showOffers();
    }

    void toInstitution() {
        Bundle bundle = new Bundle();
        // The provider is passed as JSON under the shared bean key.
        bundle.putString(Constants.INTENT_KEY_BEAN, new Gson().toJson(mItem.provider));
        NavigationUtil.toAuctionRiseProvider(getContext(), bundle);
    }

    void toRule() {
        NavigationUtil.toHtml5(getContext(), Constants.Url.H5_HOST + "auction/rule");
    }

    void toProductDetail() {
        NavigationUtil.toHtml5(getContext(), Constants.Url.H5_HOST + "auction/detail?goodsId=" + mItem.getGoodsId());
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
