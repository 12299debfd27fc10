/*
 * A LinearLayout subclass with only the XML inflation constructor and no behavior of its own.
 */
package com.evmetro.znj.mine.order.logistics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerticalStepView extends LinearLayout {

    public VerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
