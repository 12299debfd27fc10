/*
 * A SeekBar with only the XML-inflation constructor, so that layouts can declare it.
 */
package com.evmetro.znj.radio.bcastlive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekbar extends SeekBar {

    public MySeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
