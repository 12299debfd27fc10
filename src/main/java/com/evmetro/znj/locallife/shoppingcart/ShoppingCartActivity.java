/*
 * Loads the user's cart once in onCreate, keeping the items in mItems and one text row per item in
 * the adapter, and shows the item count. Selection is all or nothing: toggling select-all shows
 * either the sum of every item or 0.00. Paying sends the goods id of every item and gives the
 * returned order to PayUtil. Pending calls are disposed in onDestroy.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.radio.TextRowAdapter;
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
    TextView mPayIt, mSum, mSumTv, rmb;
    ToolbarActionbar mToolbar;
    View mBottomBox;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final List<CartItem> mItems = new ArrayList<>();
    private final TextRowAdapter mRows = new TextRowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        mUnbinder = ButterKnife.bind(this);
        mToolbar.setTitle("购物车");
        // Pull-to-refresh is switched off; the list is loaded only once, below.
        mPullToRefreshRecyclerView.setEnabled(false);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mRows);
        mDisposables.add(Calls.on(s -> s.getCartList("gdmmShopCart", "list"), items -> {
            // mItems backs the sum and the ids to pay, while mRows holds only display strings.
            // Both are filled from the same reply in the same order.
            mItems.addAll(items);
            for (CartItem item : items) {
                // Example: name "Tea", num 2 and price 3.5 give "Tea ×2 ¥3.50"; the price shown is
                // per piece.
                mRows.rows.add(String.format("%s ×%d ¥%.2f", item.name, item.num, item.price));
            }
            mRows.notifyDataSetChanged();
            // Counts lines, not pieces: two items of num 3 each give 2.
            mSumTv.setText("共" + items.size() + "件 合计");
        }));
    }

    void doToggleAllSelectButton() {
        // Toggles first, so isChecked below reads the new state.
        mSelectAllChk.toggle();
        double sum = 0;
        for (CartItem item : mItems) {
            // Adds price times quantity for each item; for example, 3.5×2 + 10×1 gives 17.00.
            sum += item.price * item.num;
        }
        // When unchecked, the sum shown is 0.00 whatever the cart holds.
        mSum.setText(String.format("%.2f", mSelectAllChk.isChecked() ? sum : 0));
    }

    void payIt() {
        // Refuses to pay unless all items are selected and the cart is non-empty, because the pay
        // list below is the whole cart.
        if (!mSelectAllChk.isChecked() || mItems.isEmpty()) {
            ToastUtil.showShortToast("请选择商品");
            return;
        }
        List<String> ids = new ArrayList<>();
        for (CartItem item : mItems) {
            ids.add(item.goodsId);
        }
        // Joins the ids with commas, for example "a1,b2"; the order in the reply is paid from this
        // activity.
        mDisposables.add(Calls.on(s -> s.payCart("gdmmShopCart", "pay", TextUtils.join(",", ids)),
                order -> PayUtil.pay(this, order)));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
