/*
 * Lays out one equal-width label per entry of R.array.regoods_steps and dims every label past the
 * current step.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

public class RegoodsStepView extends LinearLayout {

    public RegoodsStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (String step : getResources().getStringArray(R.array.regoods_steps)) {
            TextView label = new TextView(context);
            label.setText(step);
            // Zero width with weight 1 splits the row evenly among the labels.
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setStep(int step) {
        for (int i = 0; i < getChildCount(); i++) {
            // Labels whose index is below step stay opaque and the rest drop to 40% alpha, so
            // setStep(2) lights the first two.
            getChildAt(i).setAlpha(i < step ? 1f : 0.4f);
        }
    }
}
