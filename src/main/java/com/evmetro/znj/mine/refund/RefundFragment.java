/*
 * Refund form fragment. onCreateView reads the balance argument as the refund ceiling and
 * pre-selects the agreement box. onNextClick checks the amount and the agreement, then sends the
 * amount, the chosen way's text and the card number through the user service. The Disposable is
 * kept so onDestroyView can dispose of a request still running before it unbinds the views.
 */
package com.evmetro.znj.mine.refund;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/** Refunds part of the balance ("intent_key_balance" argument), the way it was paid or to a card. */
public class RefundFragment extends Fragment {

    BankCardLayout mBankCardContainer;
    TextView mMaxRefundAmount, mRefundWay;
    AmountEditText mEditText;
    View mFreeRefundCount, mRefundPoundageFee, mCheckbox, mRefundTips;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    /**
     * Upper limit for a refund, parsed once from the balance argument.
     */
    private double mMaxAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // A missing argument defaults to "0", and a ceiling of 0 makes every positive amount fail
        // the limit check.
        String balance = getArguments().getString("intent_key_balance", "0");
        mMaxAmount = Double.parseDouble(balance);
        // The raw argument text is shown unformatted, exactly as passed in.
        mMaxRefundAmount.setText(balance);
        mCheckbox.setSelected(true);
        // Each tap flips selection; selected counts as the refund agreement being accepted.
        mCheckbox.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        return view;
    }

    void onClickRefundWay() {
        String[] ways = getResources().getStringArray(R.array.refund_ways);
        new AlertDialog.Builder(getActivity()).setItems(ways, (dialog, which) -> {
            mRefundWay.setText(ways[which]);
            // Only the second entry of R.array.refund_ways shows the card field; any other entry
            // hides it.
            mBankCardContainer.setVisibility(which == 1 ? View.VISIBLE : View.GONE);
        }).show();
    }

    void onNextClick() {
        double amount = mEditText.getAmount();
        // Accepts only 0 < amount ≤ max. With a balance of 50, 50 passes, but 50.01, or unparsable
        // text read as 0, is rejected.
        if (amount <= 0 || amount > mMaxAmount) {
            ToastUtil.showShortToast("请输入不超过可退余额的金额");
            return;
        }
        // Checked after the amount, so an invalid amount is reported before the agreement is.
        if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast("请先同意退款协议");
            return;
        }
        // The refund way is sent as its displayed label, not as an index. The response goes
        // through the base JSON transformer and the retry policy before reaching the observer.
        mDisposable = RetrofitManager.getInstance().getUserService()
                .applyRefund("gdmmUserRefund", "apply", amount, mRefundWay.getText().toString(), mBankCardContainer.getCardNumber())
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtil.showShortToast("退款申请已提交");
                        getActivity().finish();
                    }
                });
    }

    void onRefundProtocolClick() {
        NavigationUtil.toHtml5(getActivity(), Constants.Url.H5_HOST + "protocol/refund");
    }

    void onClickPanel() {
        KeyboardUtil.hide(getView());
    }

    void onTelClick() {
        // The call is placed only after the CALL_PHONE request is granted, because ACTION_CALL
        // dials directly.
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.refund_service_tel))));
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Prefixes the message with the denied permission list's string form.
                ToastUtil.showShortToast(permissions + "权限拒绝");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Null when no refund request was ever started.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // Unbinding after disposal releases the view references while the fragment itself may
        // outlive its view.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
