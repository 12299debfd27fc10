/*
 * A bare View with the XML constructor; beyond View's defaults it draws nothing.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
