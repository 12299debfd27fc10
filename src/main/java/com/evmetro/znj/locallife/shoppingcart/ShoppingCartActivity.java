package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * The user's cart: goods are selected one by one or all at once, the sum follows the selection,
 * and the selected goods are paid in one order.
 */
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
    private final CartAdapter mAdapter = new CartAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        mUnbinder = ButterKnife.bind(this);
        mToolbar.setTitle("购物车");
        mPullToRefreshRecyclerView.setEnabled(false);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .getCartList("gdmmShopCart", "list")
                .map(RxUtil.<List<CartItem>>transformerJson())
                .compose(RxUtil.<List<CartItem>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<CartItem>>() {
                    @Override
                    public void onNext(List<CartItem> items) {
                        mAdapter.mItems.addAll(items);
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    void doToggleAllSelectButton() {
        mSelectAllChk.toggle();
        for (CartItem item : mAdapter.mItems) {
            item.selected = mSelectAllChk.isChecked();
        }
        mAdapter.notifyDataSetChanged();
        showSum();
    }

    private void showSum() {
        double sum = 0;
        for (CartItem item : mAdapter.mItems) {
            if (item.selected) {
                sum += item.price * item.num;
            }
        }
        mSum.setText(String.format("%.2f", sum));
    }

    void payIt() {
        List<String> ids = new ArrayList<>();
        for (CartItem item : mAdapter.mItems) {
            if (item.selected) {
                ids.add(item.goodsId);
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.showShortToast("请选择商品");
            return;
        }
        mDisposables.add(RetrofitManager.getInstance().getLocalLifeService()
                .payCart("gdmmShopCart", "pay", TextUtils.join(",", ids))
                .map(RxUtil.<OrderInfo>transformerJson())
                .compose(RxUtil.<OrderInfo>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<OrderInfo>() {
                    @Override
                    public void onNext(OrderInfo order) {
                        PayUtil.pay(ShoppingCartActivity.this, order);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }

    private class CartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final List<CartItem> mItems = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_shopping_cart, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final CartItem item = mItems.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            box.setText(item.name + "  ¥" + String.format("%.2f", item.price) + " ×" + item.num);
            box.setChecked(item.selected);
            box.setOnClickListener(v -> {
                item.selected = box.isChecked();
                mSelectAllChk.setChecked(allSelected());
                showSum();
            });
        }

        private boolean allSelected() {
            for (CartItem item : mItems) {
                if (!item.selected) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
