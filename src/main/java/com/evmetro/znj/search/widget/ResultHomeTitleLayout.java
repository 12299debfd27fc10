package com.evmetro.znj.search.widget;

import android.app.Activity;
import android.content.Context;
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
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }

    void cancelClick() {
        ((Activity) getContext()).finish();
    }
}
