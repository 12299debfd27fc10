/*
 * Binds a ShoppingCartActivity's view fields to views found by id under a root view, and wires
 * click handlers for the pay and select-all controls. The constructor needs the layout already
 * inflated, because each lookup throws if its id is missing or the view has the wrong type. unbind
 * may be called once: it nulls the bound fields and then removes both listeners through the saved
 * click views.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;

public class ShoppingCartActivity_ViewBinding implements Unbinder {

    private ShoppingCartActivity target;
    private View payItClickView;
    private View selectAllTvClickView;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view or the required lookups fail.
     */
    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View view) {
        this.target = target;

        target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(view, R.id.shopping_cart_recycler, "field 'mPullToRefreshRecyclerView'", PullToRefreshSwipeLayoutInRecyclerView.class);
        target.mSelectAllChk = Utils.findRequiredViewAsType(view, R.id.shopping_cart_select_all_chk, "field 'mSelectAllChk'", RoundCheckBox.class);
        // The pay view is fetched once as a plain View. The same instance is then cast into mPayIt
        // and kept in payItClickView so unbind can detach its listener later.
        View payItView = Utils.findRequiredView(view, R.id.shopping_cart_pay_it, "field 'mPayIt' and method 'payIt'");
        target.mPayIt = Utils.castView(payItView, R.id.shopping_cart_pay_it, "field 'mPayIt'", TextView.class);
        payItClickView = payItView;
        // DebouncingOnClickListener ignores clicks that arrive before the re-enable it posts to
        // the view has run, so a quick double tap does not run payIt twice.
        payItView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payIt();
            }
        });
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
        target.mBottomBox = Utils.findRequiredView(view, R.id.shopping_cart_bottom_box, "field 'mBottomBox'");
        target.mSum = Utils.findRequiredViewAsType(view, R.id.shopping_cart_sum, "field 'mSum'", TextView.class);
        target.mSumTv = Utils.findRequiredViewAsType(view, R.id.shopping_cart_sum_tv, "field 'mSumTv'", TextView.class);
        target.rmb = Utils.findRequiredViewAsType(view, R.id.shopping_cart_rmb, "field 'rmb'", TextView.class);
        // The select-all label binds no field on the activity; its view is kept in
        // selectAllTvClickView so unbind can clear its listener.
        View selectAllTvView = Utils.findRequiredView(view, R.id.shopping_cart_select_all_tv, "method 'doToggleAllSelectButton'");
        selectAllTvClickView = selectAllTvView;
        selectAllTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doToggleAllSelectButton();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching the cleared
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullToRefreshRecyclerView = null;
        target.mSelectAllChk = null;
        target.mPayIt = null;
        target.mToolbar = null;
        target.mBottomBox = null;
        target.mSum = null;
        target.mSumTv = null;
        target.rmb = null;

        // Removing the listeners drops the views' references to the anonymous classes, which
        // capture the activity.
        payItClickView.setOnClickListener(null);
        payItClickView = null;
        selectAllTvClickView.setOnClickListener(null);
        selectAllTvClickView = null;
    }
}
