/*
 * A plain LinearLayout with only the attribute constructor, so XML layouts can declare it.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CommentLayout extends LinearLayout {

    public CommentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
