package com.evmetro.znj.common.error;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Tells that a list could not be loaded or is empty.
 */
public class ErrorView extends TextView {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
