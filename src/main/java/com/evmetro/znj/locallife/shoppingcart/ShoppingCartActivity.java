package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** The user's cart: select all shows the sum; the selected goods are paid in one order. */
public class ShoppingCartActivity extends AppCompatActivity {

    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final List<CartItem> mItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        mUnbinder = ButterKnife.bind(this);
        mToolbar.setTitle("购物车");
        mPullToRefreshRecyclerView.setEnabled(false);
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .getCartList("gdmmShopCart", "list")
                .map(RxUtil.<List<CartItem>>transformerJson())
                .compose(RxUtil.<List<CartItem>>transformerRetryWhen())
                .doOnNext(items -> {
                    mItems.addAll(items);
                    mSumTv.setText("共" + items.size() + "件 合计");
                })
                .subscribeWith(new SimpleDisposableObserver<List<CartItem>>()));
    }

    void doToggleAllSelectButton() {
        mSelectAllChk.toggle();
        double sum = 0;
        for (CartItem item : mItems) {
            sum += mSelectAllChk.isChecked() ? item.price * item.num : 0;
        }
        mSum.setText(String.format("%.2f", sum));
    }

    void payIt() {
        List<String> ids = new ArrayList<>();
        for (CartItem item : mItems) {
            ids.add(item.goodsId);
        }
        if (!mSelectAllChk.isChecked() || ids.isEmpty()) {
            ToastUtil.showShortToast("请选择商品");
            return;
        }
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .payCart("gdmmShopCart", "pay", TextUtils.join(",", ids))
                .map(RxUtil.<OrderInfo>transformerJson())
                .compose(RxUtil.<OrderInfo>transformerRetryWhen())
                .doOnNext(order -> PayUtil.pay(this, order))
                .subscribeWith(new SimpleDisposableObserver<OrderInfo>()));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
