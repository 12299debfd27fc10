/*
 * A TextView that adds nothing of its own; its two-argument constructor allows inflation from XML.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.widget.TextView;
import android.util.AttributeSet;

public class ImageTextView extends TextView {

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
