/*
 * A TextView with no added behaviour; its two-argument constructor lets layout XML inflate it.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class PlaceHolderTextView extends TextView {

    public PlaceHolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
