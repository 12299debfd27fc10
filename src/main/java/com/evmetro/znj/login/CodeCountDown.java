package com.evmetro.znj.login;

import android.os.CountDownTimer;
import android.widget.TextView;

/** Keeps a get-code button disabled for a minute after a code was sent. */
public class CodeCountDown extends CountDownTimer {

    private final TextView mButton;

    public CodeCountDown(TextView button) {
        super(60_000, 1000);
        mButton = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        mButton.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("获取验证码");
    }
}
