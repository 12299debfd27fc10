/*
 * A PullToRefreshRecyclerView with only the XML constructor; ShoppingCartActivity disables its
 * refresh and uses its refreshable view as the cart list.
 */
package com.evmetro.znj.locallife.shoppingcart.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;

public class PullToRefreshSwipeLayoutInRecyclerView extends PullToRefreshRecyclerView {

    public PullToRefreshSwipeLayoutInRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
