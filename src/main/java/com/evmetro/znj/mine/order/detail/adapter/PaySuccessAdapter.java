/*
 * Adapts one order into a single header row showing the paid amount and the pay status. Query
 * clicks go back through the Runnable the caller supplies. Continuing goes to the main screen and
 * finishes the activity that hosts the row.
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

import java.util.Locale;

import butterknife.ButterKnife;

public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.HeaderViewHolder> {

    private final OrderInfo mOrder;
    /**
     * Supplied by the host so the query action can use the host's own order id and navigation.
     */
    private final Runnable mOnQueryOrder;

    public PaySuccessAdapter(OrderInfo order, Runnable onQueryOrder) {
        mOrder = order;
        mOnQueryOrder = onQueryOrder;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_pay_success, parent, false));
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, int position) {
        holder.mBuyerPayAmount.setText(String.format(Locale.CHINA, "¥%.2f", mOrder.getAmount()));
        // isPaid alone picks the status text, so one header works for waiting and paid orders.
        holder.mPayStatus.setText(mOrder.isPaid() ? "支付成功" : "等待支付");
    }

    @Override
    public int getItemCount() {
        // Always one row, because the header is the whole list.
        return 1;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView mBuyerPayAmount, mPayStatus;
        View mRecipient, mPhone, payStatusImg;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void queryOrderDetail() {
            mOnQueryOrder.run();
        }

        /**
         * Finishing casts the row's context to Activity, so this adapter must sit in a
         * RecyclerView created with an Activity context.
         */
        void goOn() {
            NavigationUtil.toMain(itemView.getContext());
            ((Activity) itemView.getContext()).finish();
        }
    }
}
