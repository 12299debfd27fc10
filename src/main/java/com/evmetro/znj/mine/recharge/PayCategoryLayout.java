/*
 * Builds one radio button per payment category in code, tags each with its key, and checks the
 * first during construction.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The ways to pay, one chosen (WeChat at first).
 */
public class PayCategoryLayout extends RadioGroup {

    /**
     * Parallel arrays: index i of CATEGORIES is the tag for the label at index i of NAMES, so both
     * must keep the same length and order.
     */
    private static final String[] CATEGORIES = {"wechat", "alipay"};
    private static final String[] NAMES = {"微信支付", "支付宝"};

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < CATEGORIES.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setText(NAMES[i]);
            button.setTag(CATEGORIES[i]);
            addView(button);
        }
        // RadioGroup gives each added child without an id a generated one, and check relies on
        // that id.
        check(getChildAt(0).getId());
    }

    public String getPayCategory() {
        // Returns the checked button's tag, e.g. alipay when the second button is chosen.
        return (String) findViewById(getCheckedRadioButtonId()).getTag();
    }
}
