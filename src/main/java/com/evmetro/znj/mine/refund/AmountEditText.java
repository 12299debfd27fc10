/*
 * An EditText that reads its text as a double, e.g. typing 12.5 gives 12.5.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class AmountEditText extends EditText {

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The amount entered, 0 when none. */
    public double getAmount() {
        // Empty or non-numeric text throws NumberFormatException and falls back to 0, which
        // callers reject as not positive.
        try {
            return Double.parseDouble(getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
