/*
 * A TextView whose text is drawn struck through, keeping any paint flags already set; SnapUpLayout
 * shows the market price with it.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class StrikeThruTextView extends TextView {

    public StrikeThruTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
