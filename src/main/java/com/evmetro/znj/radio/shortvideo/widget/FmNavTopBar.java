package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The collapsed top bar of the radio screens: the programme's name.
 */
public class FmNavTopBar extends TextView {

    public FmNavTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
