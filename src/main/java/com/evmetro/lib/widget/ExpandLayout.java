package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows its content cut to one short row until it is expanded.
 */
public class ExpandLayout extends FrameLayout {

    private final int mCollapsedHeight;
    private boolean mExpanded;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCollapsedHeight = (int) (36 * getResources().getDisplayMetrics().density);
    }

    /** Expands or collapses; returns whether it is now expanded. */
    public boolean toggle() {
        mExpanded = !mExpanded;
        requestLayout();
        return mExpanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!mExpanded && getMeasuredHeight() > mCollapsedHeight) {
            setMeasuredDimension(getMeasuredWidth(), mCollapsedHeight);
        }
    }
}
