/*
 * A CheckBox that adds nothing of its own; its two-argument constructor allows inflation from XML.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class RoundCheckBox extends CheckBox {

    public RoundCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
