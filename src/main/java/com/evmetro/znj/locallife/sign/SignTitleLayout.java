package com.evmetro.znj.locallife.sign;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The sign-in page's title bar: a back button that closes the page, and the title.
 */
public class SignTitleLayout extends LinearLayout {

    private final TextView mTitle;

    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.placeholder_icon);
        back.setContentDescription("返回");
        back.setOnClickListener(v -> ((Activity) getContext()).finish());
        addView(back);
        mTitle = new TextView(context);
        addView(mTitle);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }
}
