/*
 * A text view built from layout attributes, adding nothing to TextView's own behaviour.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StoreLayout extends TextView {

    public StoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
