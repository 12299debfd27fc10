package com.evmetro.znj.mine.mainpage.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** The page's cover picture, cropped to fill its box. */
public class ClipImageView extends AppCompatImageView {

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
