/*
 * A plain TextView subclass whose only constructor is the two-argument one that layout inflation
 * uses.
 */
package com.evmetro.znj.main.widget;

import android.content.Context;
import android.widget.TextView;
import android.util.AttributeSet;

public class BadgeView extends TextView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
