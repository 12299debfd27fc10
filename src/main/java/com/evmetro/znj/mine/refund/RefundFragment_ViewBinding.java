/*
 * Connects the refund fragment to its inflated view. Eight display views are looked up in source
 * and stored on the fragment: bank card layout, maximum amount, amount input, free-count layout,
 * refund way, poundage fee, checkbox image and tips. Five views get click listeners that forward
 * to the fragment's handlers, and refund_way is both a stored field and a click target. Each
 * listener-bearing view is held in its own field so unbind can detach it. unbind works only once
 * and clears every fragment field that the constructor set.
 */
package com.evmetro.znj.mine.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class RefundFragment_ViewBinding implements Unbinder {
  private RefundFragment target;

  private View view2131298360;

  private View view2131298353;

  private View view2131298355;

  private View view2131297097;

  private View view2131298357;

  public RefundFragment_ViewBinding(final RefundFragment target, View source) {
    this.target = target;

    View view;
    // BankCardLayout, AmountEditText and RefundFreeTimesLayout are not imported, so they resolve
    // from this package. A view of another class under these ids makes the lookup throw
    // IllegalStateException.
    target.mBankCardContainer = Utils.findRequiredViewAsType(source, R.id.refund_bank_card_layout, "field 'mBankCardContainer'", BankCardLayout.class);
    target.mMaxRefundAmount = Utils.findRequiredViewAsType(source, R.id.refund_max_amount, "field 'mMaxRefundAmount'", MoneyTextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.refund_amount, "field 'mEditText'", AmountEditText.class);
    target.mFreeRefundCount = Utils.findRequiredViewAsType(source, R.id.refund_free_count, "field 'mFreeRefundCount'", RefundFreeTimesLayout.class);
    // One lookup serves both the mRefundWay field and the onClickRefundWay handler. castView
    // confirms that the view is a TextImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.refund_way, "field 'mRefundWay' and method 'onClickRefundWay'");
    target.mRefundWay = Utils.castView(view, R.id.refund_way, "field 'mRefundWay'", TextImageView.class);
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefundWay();
      }
    });
    target.mRefundPoundageFee = Utils.findRequiredViewAsType(source, R.id.refund_poundage_fee, "field 'mRefundPoundageFee'", MoneyTextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.refund_checkbox, "field 'mCheckbox'", ImageView.class);
    target.mRefundTips = Utils.findRequiredViewAsType(source, R.id.refund_tips, "field 'mRefundTips'", TextView.class);
    // The next button is not stored on the fragment; only this binding keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.refund_next_button, "method 'onNextClick'");
    view2131298353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_protocol_textview, "method 'onRefundProtocolClick'");
    view2131298355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundProtocolClick();
      }
    });
    // The whole fragment_refund_container panel is clickable and calls onClickPanel. It shares the
    // debounce flag with the other four listeners, so taps on the panel and on the buttons are
    // debounced together.
    view = Utils.findRequiredView(source, R.id.fragment_refund_container, "method 'onClickPanel'");
    view2131297097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPanel();
      }
    });
    // refund_tel forwards to onTelClick. Like the protocol text and the panel, it exists on the
    // fragment only through this listener.
    view = Utils.findRequiredView(source, R.id.refund_tel, "method 'onTelClick'");
    view2131298357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundFragment target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankCardContainer = null;
    target.mMaxRefundAmount = null;
    target.mEditText = null;
    target.mFreeRefundCount = null;
    target.mRefundWay = null;
    target.mRefundPoundageFee = null;
    target.mCheckbox = null;
    target.mRefundTips = null;

    // Each saved view loses its listener before its field is nulled. This order matters: nulling
    // the field first would make the setOnClickListener call fail.
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131298353.setOnClickListener(null);
    view2131298353 = null;
    view2131298355.setOnClickListener(null);
    view2131298355 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
    view2131298357.setOnClickListener(null);
    view2131298357 = null;
  }
}
