/*
 * Binds the coupon payment-success header holder. It fetches the button container, the query_order
 * text view and the flex box from source. Clicks on the container are routed to queryOrder, and
 * clicks on go_on to goOn. The container is both a stored field and a click target, so one lookup
 * serves both uses. unbind reverses this once, nulling the three holder fields and removing both
 * listeners.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PaySuccessCouponAdapter.HeaderViewHolder target;

  private View view2131298250;

  private View view2131297140;

  public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(final PaySuccessCouponAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing container is reported
    // against both uses. castView then checks that this same view is a LinearLayout before it is
    // assigned.
    view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
    target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
    view2131298250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOrder();
      }
    });
    // query_order is only stored as a field here. This binding attaches no listener to it, unlike
    // the plain payment-success header, where query_order itself is clickable.
    target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOn();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonConatiner = null;
    target.queryOrder = null;
    target.mFlexboxLayout = null;

    // Both saved views are non-null at this point, because the constructor either assigned them or
    // threw before returning.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
