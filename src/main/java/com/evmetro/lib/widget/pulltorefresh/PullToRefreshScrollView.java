package com.evmetro.lib.widget.pulltorefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** Its scrolling child (from the layout) is refreshed by pulling it down. */
public class PullToRefreshScrollView extends SwipeRefreshLayout {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
