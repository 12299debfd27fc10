/*
 * Adapts one voucher order into a single header row that shows each comma-separated part of the
 * order title as its own label. Like the plain pay-success adapter, it forwards query clicks to a
 * caller Runnable, and continuing returns to the main screen.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;

import butterknife.ButterKnife;

public class PaySuccessCouponAdapter extends RecyclerView.Adapter<PaySuccessCouponAdapter.HeaderViewHolder> {

    private final OrderInfo mOrder;
    private final Runnable mOnQueryOrder;

    public PaySuccessCouponAdapter(OrderInfo order, Runnable onQueryOrder) {
        mOrder = order;
        mOnQueryOrder = onQueryOrder;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_pay_success_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        // Clearing first stops a rebind of the same holder from adding a second set of labels.
        holder.mFlexboxLayout.removeAllViews();
        // Each string that Util.splitByComma returns for the title becomes one label, in the
        // returned order.
        for (String coupon : Util.splitByComma(mOrder.getTitle())) {
            // The four-argument constructor applies R.style.Wrap as the default style of every
            // label.
            TextView label = new TextView(holder.itemView.getContext(), null, 0, R.style.Wrap);
            label.setText(coupon);
            holder.mFlexboxLayout.addView(label);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row; all coupons share the single header.
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        View mButtonConatiner, queryOrder;
        ViewGroup mFlexboxLayout;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrder() {
            mOnQueryOrder.run();
        }

        /**
         * Finishing through a cast of the row context requires the list to be hosted in an
         * Activity.
         */
        void goOn() {
            NavigationUtil.toMain(itemView.getContext());
            ((Activity) itemView.getContext()).finish();
        }
    }
}
