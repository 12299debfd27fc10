/*
 * Plain FrameLayout with only the XML-inflation constructor, so layouts create it.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.widget.FrameLayout;
import android.util.AttributeSet;

public class CommonAdView extends FrameLayout {

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
