/*
 * A bare FrameLayout with only the constructor that XML inflation calls with attributes.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

public class SlidingLayout extends FrameLayout {

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
