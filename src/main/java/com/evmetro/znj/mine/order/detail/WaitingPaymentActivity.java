/*
 * Shows an order's pay result, decoded from JSON in the launching intent, as a one-row
 * RecyclerView added to a container. The order type picks which adapter builds that row. Both
 * adapters get onQueryOrder as a Runnable, so a query click in the row opens the order's H5 detail
 * page through this activity.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;

/** The pay result of an order (OrderInfo JSON in Constants.INTENT_KEY_BEAN): waiting, or paid. */
public class WaitingPaymentActivity extends AppCompatActivity {

    ToolbarActionbar mToolbar;
    LinearLayout mContainer;

    private OrderInfo mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_payment);
        ButterKnife.bind(this);
        mOrder = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        // The same screen serves unpaid and paid orders; only isPaid decides the title.
        mToolbar.setTitle(mOrder.isPaid() ? "支付成功" : "等待支付");
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Voucher orders get the coupon header, and every other type gets the amount-and-status
        // header.
        list.setAdapter(OrderInfo.TYPE_VOUCHER.equals(mOrder.getType())
                ? new PaySuccessCouponAdapter(mOrder, this::onQueryOrder)
                : new PaySuccessAdapter(mOrder, this::onQueryOrder));
        // The list is built in code and placed in the container, so the layout needs no
        // RecyclerView of its own.
        mContainer.addView(list);
    }

    void onQueryOrder() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "order/detail?orderId=" + mOrder.getOrderId());
    }

    /**
     * Finishing after going to the main screen keeps this result screen off the back stack.
     */
    void onContinueBuy() {
        NavigationUtil.toMain(this);
        finish();
    }
}
