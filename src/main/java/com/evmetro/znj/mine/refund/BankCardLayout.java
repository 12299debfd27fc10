/*
 * Wraps one full-width numeric EditText created in code and exposes its trimmed text as the card
 * number.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class BankCardLayout extends LinearLayout {

    private final EditText mCardNumber;

    public BankCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCardNumber = new EditText(context);
        mCardNumber.setHint("请输入银行卡号");
        // TYPE_CLASS_NUMBER brings up the digits keyboard for the card field.
        mCardNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(mCardNumber, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public String getCardNumber() {
        // Trimming drops surrounding spaces, so a blank field yields an empty string.
        return mCardNumber.getText().toString().trim();
    }
}
