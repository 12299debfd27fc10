/*
 * An EditText subclass with only the XML inflation constructor and no behavior of its own.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ScrollEditText extends EditText {

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
