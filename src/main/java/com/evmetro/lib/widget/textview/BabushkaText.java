/*
 * A TextView that adds nothing of its own; its two-argument constructor lets layout XML inflate
 * it.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BabushkaText extends TextView {

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
