package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * A scrolling view (its child in the layout) that is refreshed by pulling it down.
 */
public class PullToRefreshScrollView extends SwipeRefreshLayout {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
