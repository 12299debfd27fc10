/*
 * Shows a refund's progress from intent extras: the order title from JSON, the reason, and an
 * integer status that picks the visible sections. Status 0 shows the checking section, 1 the
 * return-form sections, and 2 the logistics info, while the step view lights status + 1 steps.
 * sureRegoods posts the express company, tracking number and remark with the refund id extra. On
 * success it copies those values into the logistics section and switches to status 2.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/** A refund's progress; once the shop agrees, the goods are sent back by express. */
public class ReGoodsDetailActivity extends AppCompatActivity {

    ToolbarActionbar toolbarActionbar;
    RegoodsStepView stepView;
    TextView regoodsTitle, detailReasonTv, selectExpress, wordNumTv, logisticsName, logisticsSnCode, logisticsRemrak;
    EditText codeEdit, remarkEdit;
    View checkingLayout, returningLayout, regoodsImg, regoodsNum, progressContainer, imgsContainer, imgTimeTv, logisticsInfoLayout,
            submitInfoLayout, sureButton, mVerticalStepView, nameLayout, codeLayout, remarkLayout;

    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regoods_detail);
        ButterKnife.bind(this);
        toolbarActionbar.setTitle("退款详情");
        // The order is decoded only for its title; nothing else from it is kept.
        regoodsTitle.setText(new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), OrderInfo.class).getTitle());
        detailReasonTv.setText("退款原因：" + getIntent().getStringExtra("intent_key_reason"));
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts against 200, e.g. 37 typed characters show as 37/200.
                wordNumTv.setText(s.length() + "/200");
            }
        });
        // A missing status extra defaults to 0, the checking stage.
        showStatus(getIntent().getIntExtra("intent_key_status", 0));
    }

    /**
     * Each section is tied to exactly one status, so a value outside 0–2 hides all of them.
     */
    private void showStatus(int status) {
        checkingLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        returningLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        submitInfoLayout.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        logisticsInfoLayout.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // Status 1 gives step 2, which lights the first two labels.
        stepView.setStep(status + 1);
    }

    void selectExpress() {
        String[] companies = getResources().getStringArray(R.array.express_companies);
        // The chosen company name becomes the selectExpress view's text, which sureRegoods later
        // reads back as the company.
        new AlertDialog.Builder(this).setItems(companies, (dialog, which) -> selectExpress.setText(companies[which])).show();
    }

    void sureRegoods() {
        String name = selectExpress.getText().toString();
        String code = codeEdit.getText().toString().trim();
        String remark = remarkEdit.getText().toString().trim();
        // Company and tracking number are required; the remark may be empty.
        if (name.isEmpty() || code.isEmpty()) {
            ToastUtil.showShortToast("请选择快递公司并填写快递单号");
            return;
        }
        // Sent with the refund id extra; the response passes the base JSON transformer and the
        // retry policy.
        mDisposable = RetrofitManager.getInstance().getLocalLifeService()
                .sendBackRefundGoods("gdmmOrderRefund", "sendBack", getIntent().getStringExtra("intent_key_refund_id"), name, code, remark)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // The values captured before the request fill the logistics section, so
                        // edits made while it runs do not change what is shown.
                        logisticsName.setText(name);
                        logisticsSnCode.setText(code);
                        logisticsRemrak.setText(remark);
                        // The remark row is shown only when a remark was given.
                        remarkLayout.setVisibility(remark.isEmpty() ? View.GONE : View.VISIBLE);
                        // Switches locally to the sent-back stage without reloading the refund.
                        showStatus(2);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending result from updating views after the activity is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
