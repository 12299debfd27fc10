/*
 * A ScrollView with nothing added; its two-argument constructor lets layout XML inflate it.
 */
package com.evmetro.lib.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class StickScrollView extends ScrollView {

    public StickScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
