/*
 * Binds a GoodsBottombar's view fields and click callbacks to its child views and removes them
 * again. The constructor finds each required view under source and stores typed references into
 * the bar. It then sets debounced listeners that forward clicks to the bar's handler methods,
 * keeping the clicked views here so unbind can detach them. unbind runs once and throws on a
 * repeat call.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class GoodsBottombar_ViewBinding implements Unbinder {
  private GoodsBottombar target;

  private View view2131296812;

  private View view2131298136;

  private View view2131298141;

  private View view2131296825;

  public GoodsBottombar_ViewBinding(GoodsBottombar target) {
    // Passes the bar itself as the search root, so GoodsBottombar is a View whose own children
    // must carry these ids before binding runs.
    this(target, target);
  }

  public GoodsBottombar_ViewBinding(final GoodsBottombar target, View source) {
    this.target = target;

    View view;
    // detail_collection is both a field and a click target, so it is found once, cast to
    // TextImageView, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.detail_collection, "field 'mCollectTextView' and method 'onCollectClick'");
    target.mCollectTextView = Utils.castView(view, R.id.detail_collection, "field 'mCollectTextView'", TextImageView.class);
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart' and method 'onClickShoppingCart'");
    target.mAddShoppingCart = Utils.castView(view, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart'", TextImageView.class);
    view2131298136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_now, "field 'mBuyNow' and method 'onClickBuyNow'");
    target.mBuyNow = Utils.castView(view, R.id.product_detail_buy_now, "field 'mBuyNow'", TextImageView.class);
    view2131298141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyNow();
      }
    });
    // detail_goods_status is bound only as a field, with no listener, so unbind only nulls it.
    target.mGoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.detail_goods_status, "field 'mGoodsStatusTextView'", TextView.class);
    // detail_tv_service is bound only for onServiceClick; the bar has no field for it.
    view = Utils.findRequiredView(source, R.id.detail_tv_service, "method 'onServiceClick'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsBottombar target = this.target;
    // The guard makes a second call fail fast rather than throw on the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollectTextView = null;
    target.mAddShoppingCart = null;
    target.mBuyNow = null;
    target.mGoodsStatusTextView = null;

    // Removing listeners breaks the link from each child view back to the bar held by the
    // anonymous listener.
    view2131296812.setOnClickListener(null);
    view2131296812 = null;
    view2131298136.setOnClickListener(null);
    view2131298136 = null;
    view2131298141.setOnClickListener(null);
    view2131298141 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
  }
}
