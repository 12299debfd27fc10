/*
 * Builds the search title bar from its layout and keeps the delete icon in step with the field.
 * The icon shows only while the field holds text, and tapping it clears the field. Screens reach
 * the field through getSearchEditText to attach their own search action.
 */
package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The search screens' title: type, input and cancel.
 */
public class ResultHomeTitleLayout extends LinearLayout {

    EditText searchEditText;
    TextView typeTv;
    ImageView deleteIv;
    ImageView searchIcon;
    View mDivider;

    public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_result_home_title, this);
        ButterKnife.bind(this);
        // Hidden at start, since the field begins empty and the watcher runs only on a change.
        deleteIv.setVisibility(GONE);
        deleteIv.setOnClickListener(v -> searchEditText.setText(""));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                deleteIv.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    /**
     * Finishes the hosting activity; the view's context must be an Activity, or the cast throws
     * ClassCastException.
     */
    void cancelClick() {
        ((Activity) getContext()).finish();
    }
}
