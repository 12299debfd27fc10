/*
 * Lists the user's vouchers as tick boxes and turns the ticked ones into a payment order. onCreate
 * fetches the vouchers and hands them to VouchersListLayout. onCreateQrCode reads the ticked ids
 * back from that layout, asks the server for an order, and passes the order to PayUtil. Both
 * requests share one CompositeDisposable that onDestroy clears, so neither reply touches the
 * screen after it is destroyed.
 */
package com.evmetro.znj.mine.vouchers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.common.pay.PayUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** The user's vouchers; the chosen ones are paid for with a QR code through the server's order. */
public class SelectVouchersActivity extends AppCompatActivity implements BaseView {

    ToolbarActionbar mToolbar;
    VouchersListLayout mFlexboxLayout;
    Button mBtnQrCode;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_vouchers);
        mUnbinder = ButterKnife.bind(this);
        // The list is fetched once per creation, and its reply replaces whatever boxes the layout
        // held.
        mDisposables.add(RetrofitManager.getInstance().getUserService().getVouchers("gdmmVoucher", "list")
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(List<VoucherBean> vouchers) {
                        mFlexboxLayout.setVouchers(vouchers);
                    }
                }));
    }

    void onCreateQrCode() {
        List<String> ids = mFlexboxLayout.getSelectedIds();
        // With nothing ticked no request is made; only a toast asks the user to pick a voucher.
        if (ids.isEmpty()) {
            ToastUtil.showShortToast("请选择代金券");
            return;
        }
        // Ids travel as one comma-joined field in the boxes' on-screen order, e.g. ticked ids a
        // and b are sent as "a,b".
        mDisposables.add(RetrofitManager.getInstance().getUserService().voucherQrCodeOrder("gdmmVoucher", "qrcode", TextUtils.join(",", ids))
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(OrderInfo order) {
                        // The outer activity, not the anonymous observer, is passed as the context
                        // for payment.
                        PayUtil.pay(SelectVouchersActivity.this, order);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
