/*
 * A TextView with the XML constructor; the product fragment sets the name and price text on it.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ProductInfoLayout extends TextView {

    public ProductInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
