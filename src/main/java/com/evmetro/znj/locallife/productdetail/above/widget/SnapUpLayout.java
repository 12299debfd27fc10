/*
 * Shows a timed sale for one goods once bind is called: the sale and market prices, the remaining
 * stock, the sold share as a bar and a percent, and a countdown in seconds to the sale's start or
 * end. showCountDown reposts itself through mTick each second while time is left.
 * onDetachedFromWindow removes that callback and clears pending calls. The reminder button is
 * visible only before the start and is disabled after a successful call.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.locallife.productdetail.entity.GoodsInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;

/** A timed sale: price, countdown to its start or end, sold ratio, a reminder before it starts. */
public class SnapUpLayout extends LinearLayout {

    MoneyTextView mMarketTextView;
    StrikeThruTextView mOriginalPrice;
    AwesomeTextView mDayTextView, mHourTextView, mMinuteTextView, mSecondTextView, mSettingButton;
    TextView mRushPurchaseLabel, mEndTextView;
    LinearLayout mCountDownContainer, mSnapUpLayout;
    PlaceHolderTextView mStock, mRatioLabel;
    ProgressBar mProgressbar;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * A single Runnable instance, so that removeCallbacks can find and drop the tick that was
     * posted.
     */
    private final Runnable mTick = this::showCountDown;
    private GoodsInfo mGoods;

    public SnapUpLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_snap_up, this);
        ButterKnife.bind(this);
    }

    public void bind(GoodsInfo goods) {
        mGoods = goods;
        setVisibility(VISIBLE);
        mMarketTextView.setText(String.format("¥%.2f", goods.price));
        mOriginalPrice.setText(String.format("¥%.2f", goods.marketPrice));
        // Gives the whole percent of stock sold, truncated. Zero stock gives 0 instead of a
        // division by zero. Example: 37 sold of 120 gives 3700 / 120 = 30.
        int ratio = goods.stock == 0 ? 0 : goods.sold * 100 / goods.stock;
        // Shows stock minus sold; for example, 120 − 37 shows 83.
        mStock.setText("剩" + (goods.stock - goods.sold));
        mProgressbar.setProgress(ratio);
        mRatioLabel.setText(ratio + "%");
        // The first call draws the countdown at once and starts the repeating ticks.
        showCountDown();
    }

    private void showCountDown() {
        long now = System.currentTimeMillis();
        // Before startTime the countdown targets the start; from then on it targets the end.
        boolean started = now >= mGoods.startTime;
        // Gives whole seconds to the target. Example: 90061500 ms becomes 90061 s, shown as 1 day
        // and 01:01:01 by the lines below.
        long left = ((started ? mGoods.endTime : mGoods.startTime) - now) / 1000;
        mSettingButton.setVisibility(started ? GONE : VISIBLE);
        // When no seconds are left, the countdown is hidden and the end text is shown instead.
        mCountDownContainer.setVisibility(left > 0 ? VISIBLE : GONE);
        mEndTextView.setVisibility(left > 0 ? GONE : VISIBLE);
        mRushPurchaseLabel.setText(started ? "距结束" : "距开抢");
        mDayTextView.setText(left / 86400 + "天");
        mHourTextView.setText(String.format("%02d:", left / 3600 % 24));
        mMinuteTextView.setText(String.format("%02d:", left / 60 % 60));
        mSecondTextView.setText(String.format("%02d", left % 60));
        // Reposts only while time is left. Each tick recomputes from the clock, so a late tick
        // does not accumulate drift.
        if (left > 0) {
            postDelayed(mTick, 1000);
        }
    }

    void onClickSettingRemind() {
        if (NavigationUtil.checkLogin(getContext())) {
            // The button is disabled only in the reply handler, so a failed call leaves it
            // clickable.
            mDisposables.add(Calls.on(s -> s.setSnapUpRemind("gdmmGoods", "remind", mGoods.goodsId), message -> {
                mSettingButton.setText("已设置提醒");
                mSettingButton.setEnabled(false);
                ToastUtil.showShortToast(message);
            }));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing mTick stops the self-posting loop; otherwise the queued tick would keep running
        // and holding this view after detach.
        removeCallbacks(mTick);
        mDisposables.clear();
        super.onDetachedFromWindow();
    }
}
