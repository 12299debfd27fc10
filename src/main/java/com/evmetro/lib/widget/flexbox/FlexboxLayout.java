/*
 * Wraps its children into rows exactly as FlowLayout does, and adds no behaviour of its own.
 */
package com.evmetro.lib.widget.flexbox;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.widget.FlowLayout;

public class FlexboxLayout extends FlowLayout {

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
