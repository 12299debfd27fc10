/*
 * Confirms a refund request that was just submitted, using intent extras. The order JSON supplies
 * the title, amount and id, while the phone and creation time arrive as plain string extras.
 * lookOrder passes the same extras on to the refund detail screen.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.Gson;

import java.util.Locale;

import butterknife.ButterKnife;

/** A refund request just made: the order, the amount and when it was asked. */
public class ReGoodsSuccessActivity extends AppCompatActivity {

    ToolbarActionbar actionbar;
    View headerImg;
    TextView shopName, priceTv, phoneTv, numTv, timeTv, payTypeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regoods_success);
        ButterKnife.bind(this);
        actionbar.setTitle("申请成功");
        OrderInfo order = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        shopName.setText(order.getTitle());
        // The order amount is formatted with two decimals, e.g. 8 becomes ¥8.00.
        priceTv.setText(String.format(Locale.CHINA, "退款金额：¥%.2f", order.getAmount()));
        numTv.setText("订单号：" + order.getOrderId());
        phoneTv.setText("联系电话：" + getIntent().getStringExtra("intent_key_phone"));
        timeTv.setText("申请时间：" + getIntent().getStringExtra("intent_key_create_time"));
        // The refund way is fixed text, not read from the order.
        payTypeTv.setText("退款方式：原路退回");
    }

    void lookOrder() {
        // Forwarding the whole extras bundle gives the detail screen the order JSON, reason,
        // refund id and status that it reads.
        NavigationUtil.toReGoodsDetail(this, getIntent().getExtras());
    }

    /**
     * Finishing after going to the main screen drops this confirmation from the back stack.
     */
    void backIndex() {
        NavigationUtil.toMain(this);
        finish();
    }
}
