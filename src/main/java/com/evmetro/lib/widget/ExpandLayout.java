package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A panel that its screen expands (shows) and collapses (hides). */
public class ExpandLayout extends FrameLayout {

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
