/*
 * Shows a utility bill parsed from the INTENT_KEY_BEAN extra in one of four states: unsupported,
 * no account, ready to pay, or nothing to pay. It then asks the server for a payment order for
 * that account. The order goes to PayUtil, which pays it and navigates to the result.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** Shows the water bill handed as the bean, or why it cannot be paid, and pays it. */
public class WaterRechargePayActivity extends AppCompatActivity {

    ToolbarActionbar mToolbar;
    View mReadyToPay;
    View mNoPay;
    View mNoService;
    View mNoAccount;
    TextView mNoPayAccountTextView;
    ImageView mTypeImage;
    TextView mTypeText;
    TextView mTypeKind;
    TextView mNoneTypeText;
    TextView mNoneTypeKind;
    TextView mPayNum;
    TextView mAccount;
    ImageView mErrorImage;
    TextView mErrorMsg;
    PayCategoryLayout mPayOptions;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Null or without a type name means the unsupported state; onCreate then returns before
     * showing any bill data.
     */
    private WaterBillBean mBill;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_recharge_pay);
        mUnbinder = ButterKnife.bind(this);
        mToolbar.setTitle("生活缴费");
        mBill = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), WaterBillBean.class);
        // A missing extra parses to null and an empty type counts as unsupported. Both hide the
        // type icon and show mNoService.
        if (mBill == null || TextUtils.isEmpty(mBill.getTypeName())) {
            mTypeImage.setVisibility(View.GONE);
            mErrorMsg.setText("暂不支持该缴费业务");
            mNoService.setVisibility(View.VISIBLE);
            return;
        }
        mTypeText.setText(mBill.getTypeName());
        mTypeKind.setText(mBill.getCompany());
        // Two decimals with a 元 suffix, e.g. 35.5 becomes "35.50元".
        mPayNum.setText(String.format("%.2f元", mBill.getAmount()));
        // Without an account, neither the pay panel nor the no-pay panel is shown.
        if (TextUtils.isEmpty(mBill.getAccount())) {
            mNoAccount.setVisibility(View.VISIBLE);
        } else {
            mAccount.setText("户号：" + mBill.getAccount());
            (mBill.getAmount() > 0 ? mReadyToPay : mNoPay).setVisibility(View.VISIBLE);
        }
    }

    void waterRechargePayNow() {
        // Only the account and pay category are sent, so the server works out the amount for the
        // order.
        mDisposables.add(Calls.on(s -> s.rechargeWater("gdmmRecharge", "water", mBill.getAccount(), mPayOptions.getPayCategory()),
                order -> PayUtil.pay(this, order)));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
