/*
 * Turns a list of strings into padded TextView children laid out by FlowLayout, and passes a
 * tapped tag's text to the listener.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * A row-wrapping group of tags; a tapped tag reaches the OnTagClickListener.
 */
public class TagGroup extends FlowLayout {

    private OnTagClickListener mOnTagClickListener;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        // Clears the earlier tags, so each call replaces the set instead of adding to it.
        removeAllViews();
        for (final String tag : tags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            tagView.setPadding(16, 8, 16, 8);
            tagView.setOnClickListener(v -> {
                // Read at click time, so the listener can be set before or after setTags; with no
                // listener, taps are ignored.
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tag);
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
