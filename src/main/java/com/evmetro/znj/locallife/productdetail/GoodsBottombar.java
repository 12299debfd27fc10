package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.locallife.productdetail.entity.GoodsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/** The goods' bar: collect, add to cart, buy now and the shop's service chat. */
public class GoodsBottombar extends LinearLayout {

    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;
    TextView mGoodsStatusTextView;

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

    void onCollectClick() {
        if (NavigationUtil.checkLogin(getContext())) {
            final boolean collect = !mCollectTextView.isSelected();
            mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                    .collectGoods("gdmmCollect", collect ? "add" : "cancel", mGoods.getGoodsId())
                    .map(RxUtil.<String>transformerJson())
                    .compose(RxUtil.<String>transformerRetryWhen())
                    .doOnNext(message -> {
                        mCollectTextView.setSelected(collect);
                        mCollectTextView.setText(collect ? "已收藏" : "收藏");
                        ToastUtil.showShortToast(message);
                    })
                    .subscribeWith(new SimpleDisposableObserver<String>()));
        }
    }

    void onClickShoppingCart() {
        if (NavigationUtil.checkLogin(getContext())) {
            mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                    .addToCart("gdmmShopCart", "add", mGoods.getGoodsId(), 1)
                    .map(RxUtil.<String>transformerJson())
                    .compose(RxUtil.<String>transformerRetryWhen())
                    .doOnNext(ToastUtil::showShortToast)
                    .subscribeWith(new SimpleDisposableObserver<String>()));
        }
    }

    void onClickBuyNow() {
        if (NavigationUtil.checkLogin(getContext())) {
            mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                    .buyNow("gdmmOrder", "buyNow", mGoods.getGoodsId(), 1)
                    .map(RxUtil.<OrderInfo>transformerJson())
                    .compose(RxUtil.<OrderInfo>transformerRetryWhen())
                    .doOnNext(order -> PayUtil.pay((Activity) getContext(), order))
                    .subscribeWith(new SimpleDisposableObserver<OrderInfo>()));
        }
    }

    void onServiceClick() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_chat_id", mGoods.getStoreId());
        bundle.putString(Constants.INTENT_KEY_TITLE, mGoods.getStoreName());
        NavigationUtil.toMessageDetail(getContext(), bundle);
    }

    @Override
    protected void onDetachedFromWindow() {
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
