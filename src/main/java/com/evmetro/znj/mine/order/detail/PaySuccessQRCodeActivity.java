/*
 * Shows a payment-success receipt for one order, decoded from JSON in the launching intent.
 * onCreate fills the shop name, amount, phone, pay type and time. The two handlers either return
 * to the main screen or open the order's H5 detail page using the decoded order id.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

import java.util.Locale;

import butterknife.ButterKnife;

/** A paid QR or voucher order (OrderInfo JSON in Constants.INTENT_KEY_BEAN). */
public class PaySuccessQRCodeActivity extends AppCompatActivity {

    ToolbarActionbar mToolbar;
    TextView shopName, payAmount, phone, payCate, payTime;
    View topQrcode, shopLogo, qrPayLayout, goon;

    private OrderInfo mOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success_qrcode);
        ButterKnife.bind(this);
        // Kept in a field because queryOrder reads the order id from it later.
        mOrder = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        mToolbar.setTitle("支付成功");
        shopName.setText(mOrder.getTitle());
        // Locale.CHINA with %.2f gives two decimals, e.g. an amount of 12.5 shows as ¥12.50.
        payAmount.setText(String.format(Locale.CHINA, "¥%.2f", mOrder.getAmount()));
        // Without a logged-in user, the phone label is left with an empty number.
        phone.setText("手机号：" + (LoginManager.isLogin() ? LoginManager.getUser().getPhone() : ""));
        // Any type other than the voucher constant is labelled as a scan payment.
        payCate.setText(OrderInfo.TYPE_VOUCHER.equals(mOrder.getType()) ? "支付类型：代金券" : "支付类型：扫码支付");
        // The time shown is when this screen is created, not a time taken from the order.
        payTime.setText("支付时间：" + DateFormat.format("yyyy-MM-dd HH:mm", System.currentTimeMillis()));
    }

    /**
     * Finishing after navigating means back does not return to this receipt.
     */
    void backHome() {
        NavigationUtil.toMain(this);
        finish();
    }

    void queryOrder() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "order/detail?orderId=" + mOrder.getOrderId());
    }
}
