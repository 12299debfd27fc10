/*
 * A phone top-up screen. It shows the user's phone number, lets the user pick one preset amount
 * from the chips, and asks the server for a top-up order for that amount and the chosen pay
 * category. The returned order is handed to PayUtil, which runs the payment and opens the result
 * page. Pending calls are cleared when the activity is destroyed.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** Tops up the user's phone through an order the server makes for the chosen amount. */
public class MobileRechargeActivity extends AppCompatActivity {

    ToolbarActionbar mToolbar;
    TextView mPhoneNumber;
    TextView mAvailableBalanceTv;
    FlowLayout mHuafeiContainer;
    TextView mTvSale;
    PayCategoryLayout mPayOptions;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The chip currently selected, kept so that selecting another one can deselect it; only one is
     * selected at a time.
     */
    private TextView mChip;
    /**
     * Stays 0 until a chip is tapped, and doPay sends whatever value it holds.
     */
    private int mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
        mUnbinder = ButterKnife.bind(this);
        mToolbar.setTitle("话费充值");
        UserInfo user = LoginManager.getUser();
        // With no logged-in user, the number is left blank.
        mPhoneNumber.setText(user == null ? "" : user.getPhone());
        // Each amount gets one chip. The lambda captures its own amount, e.g. tapping the "50元"
        // chip sets mAmount to 50 and the price text to "售价 50 元".
        for (int amount : new int[]{10, 20, 30, 50, 100, 200, 300, 500}) {
            TextView chip = new TextView(this);
            chip.setText(amount + "元");
            chip.setBackgroundResource(R.drawable.recharge_chip);
            chip.setOnClickListener(v -> {
                // mChip is null before the first tap, so there is nothing to deselect then.
                if (mChip != null) {
                    mChip.setSelected(false);
                }
                mChip = chip;
                chip.setSelected(true);
                mAmount = amount;
                mTvSale.setText("售价 " + amount + " 元");
            });
            mHuafeiContainer.addView(chip);
        }
    }

    void showWenxinTipsDialog() {
        new AlertDialog.Builder(this)
                .setMessage("话费在支付成功后到账，高峰期可能稍有延迟。")
                .setPositiveButton("知道了", null)
                .show();
    }

    void doPay() {
        // The server makes the order for the current amount and pay category. The order it returns
        // goes to PayUtil with this activity as the host.
        mDisposables.add(Calls.on(s -> s.rechargeMobile("gdmmRecharge", "mobile", mAmount, mPayOptions.getPayCategory()),
                order -> PayUtil.pay(this, order)));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
