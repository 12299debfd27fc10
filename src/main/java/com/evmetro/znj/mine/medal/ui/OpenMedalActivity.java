/*
 * Keeps the chosen tier as mLevel (1, 2 or 3) and shows that tier's price in the payable line.
 * doPay sends mLevel to medalOrder and passes the returned OrderInfo to PayUtil.pay. Requests are
 * held in a CompositeDisposable that is cleared in onDestroy.
 */
package com.evmetro.znj.mine.medal.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** The medal tiers; paying for the chosen tier goes through the server's order and the pay service. */
public class OpenMedalActivity extends AppCompatActivity implements BaseView {

    ToolbarActionbar mToolbar;
    FrameLayout mContainerDefault;
    FrameLayout mContainerSilver;
    FrameLayout mContainerGold;
    TextView mDefaultType;
    TextView mDefaultPrice;
    TextView mSilverType;
    TextView mSilverPrice;
    TextView mGoldType;
    TextView mGoldPrice;
    View mDefaultMask;
    View mSilverMask;
    View mGoldMask;
    TextView condition;
    TextView conditionDetail;
    TextView levelUp;
    TextView levelUpDetail;
    TextView limitDate;
    TextView limitDateDetail;
    TextView otherLimit;
    TextView otherLimitDetail;
    TextView price;
    TextView mAvailableBalanceTv;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Tier number sent to medalOrder. Only selectTier sets it, and onCreate calls that once, so it
     * is 1 before any tap.
     */
    private int mLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_medal);
        mUnbinder = ButterKnife.bind(this);
        // Each container tap selects its tier: default is 1, silver 2, gold 3.
        mContainerDefault.setOnClickListener(v -> selectTier(1, mDefaultPrice));
        mContainerSilver.setOnClickListener(v -> selectTier(2, mSilverPrice));
        mContainerGold.setOnClickListener(v -> selectTier(3, mGoldPrice));
        // Starts on the default tier so the price line and mLevel agree before any tap.
        selectTier(1, mDefaultPrice);
    }

    private void selectTier(int level, TextView tierPrice) {
        mLevel = level;
        // Copies whatever the tier's price view shows at the moment of the tap, e.g. a price text
        // of 30 gives 应付：30.
        price.setText("应付：" + tierPrice.getText());
    }

    void doPay() {
        // The order is requested for mLevel as it stands when doPay runs, and transformerJson maps
        // the reply to the OrderInfo that onNext receives.
        mDisposables.add(RetrofitManager.getInstance().getUserService().medalOrder("gdmmMedal", "order", mLevel)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(OrderInfo order) {
                        // Payment starts only after the server returns the order, and PayUtil.pay
                        // is given this activity.
                        PayUtil.pay(OpenMedalActivity.this, order);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing of pending requests keeps onNext from starting a payment after the screen is
        // gone.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
