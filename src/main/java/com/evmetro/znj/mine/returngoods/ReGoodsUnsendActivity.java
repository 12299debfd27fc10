/*
 * Collects a reason for refunding an order that has not been sent and submits it with the order
 * id. Picking a reason from the dialog enables the submit button. On success, it adds the phone,
 * reason, refund id, creation time and status to the incoming extras and opens the success screen.
 * The success screen passes them on to the detail screen.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/** Asks a refund, with a reason, for an order not yet sent (JSON in Constants.INTENT_KEY_BEAN). */
public class ReGoodsUnsendActivity extends AppCompatActivity {

    ToolbarActionbar actionbar;
    TextView submitButton, unsendReasonTv, unsendgoodsName, unsendContactsTv, unsendPhoneTv;
    View goodsImg;

    private Disposable mDisposable;
    private OrderInfo mOrder;
    /**
     * Starts empty, so the phone extra is an empty string when no user is logged in.
     */
    private String mPhone = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regoods_unsend);
        ButterKnife.bind(this);
        actionbar.setTitle("申请退款");
        mOrder = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class);
        unsendgoodsName.setText(mOrder.getTitle());
        UserInfo user = LoginManager.getUser();
        // Without a logged-in user, the contact and phone rows keep their layout text.
        if (user != null) {
            mPhone = user.getPhone();
            unsendContactsTv.setText("联系人：" + user.getNickName());
            unsendPhoneTv.setText("联系电话：" + mPhone);
        }
    }

    void showUnsendReasonDialog() {
        String[] reasons = getResources().getStringArray(R.array.unsend_reasons);
        new AlertDialog.Builder(this).setItems(reasons, (dialog, which) -> {
            unsendReasonTv.setText(reasons[which]);
            // Enabling happens only once a reason has been chosen.
            submitButton.setEnabled(true);
        }).show();
    }

    void submit() {
        // The reason is sent as the displayed text of the chosen entry.
        String reason = unsendReasonTv.getText().toString();
        mDisposable = RetrofitManager.getInstance().getLocalLifeService()
                .applyUnsendRefund("gdmmOrderRefund", "applyUnsend", mOrder.getOrderId(), reason)
                .map(RxUtil.<RefundResult>transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<RefundResult>() {
                    @Override
                    public void onNext(RefundResult result) {
                        // Reusing the incoming extras keeps the order JSON under
                        // Constants.INTENT_KEY_BEAN for the next screens.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putString("intent_key_phone", mPhone);
                        bundle.putString("intent_key_reason", reason);
                        bundle.putString("intent_key_refund_id", result.refundId);
                        bundle.putString("intent_key_create_time", result.createTime);
                        // This status later picks the stage ReGoodsDetailActivity shows: 0
                        // checking, 1 send back, 2 sent.
                        bundle.putInt("intent_key_status", result.status);
                        NavigationUtil.toReGoodsSuccess(ReGoodsUnsendActivity.this, bundle);
                        // Finishing means back from the success screen does not reopen this form.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stops the request callback once the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
