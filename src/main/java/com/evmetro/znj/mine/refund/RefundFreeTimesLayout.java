/*
 * A LinearLayout subclass with only the XML inflation constructor and no behavior of its own.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RefundFreeTimesLayout extends LinearLayout {

    public RefundFreeTimesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
