/*
 * A Toolbar that only passes its context and XML attributes on to the Toolbar constructor.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class SignTitleLayout extends Toolbar {

    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
