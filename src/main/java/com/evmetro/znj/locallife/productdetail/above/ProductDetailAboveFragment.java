/*
 * Fills the upper half of the goods screen from the JSON under Constants.INTENT_KEY_BEAN in its
 * arguments: the picture, a two-line name and price text, the store name, and the snap-up block
 * when the goods has an end time. Views are bound in onCreateView and unbound in onDestroyView.
 * onJumpStoreClick reuses mGoods to open the store's home.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.locallife.productdetail.entity.GoodsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The handed goods: picture, snap-up sale, name and price, its shop. */
public class ProductDetailAboveFragment extends Fragment {

    PullToRefreshScrollView mPullToScrollView;
    SlidingLayout mSlidingLayout;
    SnapUpLayout mSnapUpLayout;
    ProductInfoLayout mProductLayout;
    CommentLayout mCommentContainer;
    DiscussLayout mDiscussContainer;
    StoreLayout mStoreLayout;
    MerchantLayout mMerchantLayout;
    View mDivider;

    private Unbinder mUnbinder;
    private GoodsInfo mGoods;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail_above, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Relies on arguments being present: ProductDetailActivity sets its intent extras as this
        // fragment's arguments before adding it.
        mGoods = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), GoodsInfo.class);
        // A pull only ends the refresh at once; nothing is reloaded.
        mPullToScrollView.setOnRefreshListener(() -> mPullToScrollView.setRefreshing(false));
        ((SimpleDraweeView) view.findViewById(R.id.product_detail_picture)).setImageURI(mGoods.thumbnail);
        // Builds two lines, the name and then the price to two decimals; for example, a price of
        // 12.5 becomes "¥12.50".
        mProductLayout.setText(String.format("%s\n¥%.2f", mGoods.name, mGoods.price));
        mStoreLayout.setText(mGoods.storeName);
        // A snap-up is recognized by a positive endTime. Otherwise SnapUpLayout is never bound,
        // and bind is what makes it VISIBLE.
        if (mGoods.endTime > 0) {
            mSnapUpLayout.bind(mGoods);
        }
        return view;
    }

    void onJumpStoreClick() {
        Bundle bundle = new Bundle();
        // ShopHomeActivity parses this JSON into ShopInfoBean to read the shop id, so the key must
        // stay "shopId". The store id is inserted as is, without escaping.
        bundle.putString(Constants.INTENT_KEY_BEAN, "{\"shopId\":\"" + mGoods.storeId + "\"}");
        NavigationUtil.toShopHome(getContext(), bundle);
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views before super so that no field keeps a destroyed view.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
