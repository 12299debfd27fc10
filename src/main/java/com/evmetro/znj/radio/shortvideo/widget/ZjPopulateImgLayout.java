/*
 * Adds nothing to PopulateImgLayout except the (Context, AttributeSet) constructor, which
 * LayoutInflater calls when the view is declared in a layout file.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

/**
 * The pictures chosen for a video comment.
 */
public class ZjPopulateImgLayout extends PopulateImgLayout {

    public ZjPopulateImgLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
