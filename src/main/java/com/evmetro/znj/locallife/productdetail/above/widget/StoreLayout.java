package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoreLayout extends LinearLayout {

    public StoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
