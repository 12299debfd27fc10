/*
 * A ViewPager that adds nothing of its own; its two-argument constructor lets layout XML inflate
 * it.
 */
package com.evmetro.znj.auction;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlideViewPager extends ViewPager {

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
