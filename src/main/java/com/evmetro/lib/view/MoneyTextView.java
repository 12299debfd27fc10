/*
 * A TextView that adds nothing to the platform one; its two-argument constructor lets layout XML
 * inflate it.
 */
package com.evmetro.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MoneyTextView extends TextView {

    public MoneyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
