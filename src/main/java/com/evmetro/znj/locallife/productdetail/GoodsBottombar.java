/*
 * A bar view that inflates its own layout and acts on the goods given through setGoods. It can
 * flip the collected state, add one piece to the cart, buy one piece and hand the returned order
 * to PayUtil, or open the chat with the goods' store. Each server action goes through
 * callLoggedIn, so the call is made only when NavigationUtil.checkLogin passes, and its
 * subscription joins mDisposables, which is cleared on detach. setGoods must run before any
 * action, because every action reads mGoods.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.locallife.productdetail.entity.GoodsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/** The goods' bar: collect, add to cart, buy now and the shop's service chat. */
public class GoodsBottombar extends LinearLayout {

    TextImageView mCollectTextView, mAddShoppingCart, mBuyNow;
    TextView mGoodsStatusTextView;

    /**
     * Holds every pending server call of this bar, so that clearing it on detach disposes all of
     * them at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private GoodsInfo mGoods;

    public GoodsBottombar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_goods_bottombar, this);
        ButterKnife.bind(this);
    }

    public void setGoods(GoodsInfo goods) {
        mGoods = goods;
    }

    /** Calls the server; its data goes to then on the main thread, a failure is toasted. */
    private <T> void callLoggedIn(Calls.Call<T> request, Consumer<T> then) {
        if (NavigationUtil.checkLogin(getContext())) {
            mDisposables.add(Calls.on(request, then));
        }
    }

    void onCollectClick() {
        // The new state is the inverse of the selected flag, read before the call. The view
        // changes only in the reply handler, so a failed call leaves it as it was. Example: not
        // selected sends "add", and the reply selects the view and shows the collected label.
        boolean collect = !mCollectTextView.isSelected();
        callLoggedIn(s -> s.collectGoods("gdmmCollect", collect ? "add" : "cancel", mGoods.goodsId), message -> {
            mCollectTextView.setSelected(collect);
            mCollectTextView.setText(collect ? "已收藏" : "收藏");
            ToastUtil.showShortToast(message);
        });
    }

    void onClickShoppingCart() {
        // The quantity is fixed at one piece.
        callLoggedIn(s -> s.addToCart("gdmmShopCart", "add", mGoods.goodsId, 1), ToastUtil::showShortToast);
    }

    void onClickBuyNow() {
        // The context is cast to Activity, so this bar must sit in an Activity's view tree, as it
        // does in ProductDetailActivity.
        callLoggedIn(s -> s.buyNow("gdmmOrder", "buyNow", mGoods.goodsId, 1), order -> PayUtil.pay((Activity) getContext(), order));
    }

    void onServiceClick() {
        Bundle bundle = new Bundle();
        // The chat is keyed by the store's id, and its title is the store's name.
        bundle.putString("intent_key_chat_id", mGoods.storeId);
        bundle.putString(Constants.INTENT_KEY_TITLE, mGoods.storeName);
        NavigationUtil.toMessageDetail(getContext(), bundle);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before super, so replies still pending are disposed; a cleared
        // CompositeDisposable stays usable if the bar is attached again.
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
