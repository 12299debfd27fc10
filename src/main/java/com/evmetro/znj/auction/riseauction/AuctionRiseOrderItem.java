package com.evmetro.znj.auction.riseauction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.auction.bean.AuctionInfoItem;

/**
 * Quick raises of one, two and three bid steps.
 */
public class AuctionRiseOrderItem extends LinearLayout {

    interface OnStepListener {
        void onStep(double amount);
    }

    public AuctionRiseOrderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setAddPrice(double addPrice, OnStepListener listener) {
        removeAllViews();
        for (int i = 1; i <= 3; i++) {
            final double amount = addPrice * i;
            TextView step = new TextView(getContext());
            step.setText("+" + AuctionInfoItem.formatPrice(amount));
            step.setPadding(24, 16, 24, 16);
            step.setOnClickListener(v -> listener.onStep(amount));
            addView(step);
        }
    }
}
