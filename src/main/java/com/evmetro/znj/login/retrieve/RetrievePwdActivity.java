/*
 * Asks the presenter for a verification code sent to the typed phone, then for a check of the
 * typed code; the presenter answers through the three View callbacks. When the check passes, the
 * password reset web page opens for that phone.
 */
package com.evmetro.znj.login.retrieve;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.CodeCountDown;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/** Password retrieval: once the code sent to the phone checks, the new-password page opens. */
public class RetrievePwdActivity extends AppCompatActivity implements RetrievePwdContract.View {

    private RetrievePwdPresenter mPresenter;
    private EditText mPhone;
    private TextView mGetCode;
    private CodeCountDown mCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_pwd);
        mPhone = findViewById(R.id.retrieve_phone);
        EditText code = findViewById(R.id.retrieve_code);
        mGetCode = findViewById(R.id.retrieve_get_code);
        mCountDown = new CodeCountDown(mGetCode);
        mPresenter = new RetrievePwdPresenter(this);
        mGetCode.setOnClickListener(v -> {
            // Disabled before the request so it cannot be sent twice; after success the countdown
            // keeps it off for sixty seconds, and the error callback turns it back on.
            mGetCode.setEnabled(false);
            mPresenter.obtainVerifyCode(mPhone.getText().toString());
        });
        findViewById(R.id.retrieve_next).setOnClickListener(v ->
                mPresenter.checkVerifyCode(mPhone.getText().toString(), code.getText().toString()));
    }

    @Override
    public void obtainVerifyCodeSuccessCallback() {
        mCountDown.start();
    }

    @Override
    public void obtainVerifyCodeErrorCallback() {
        mGetCode.setEnabled(true);
    }

    @Override
    public void checkVerifyCodeCallback() {
        // The phone is read from the field again here, so an edit made after the check changes the
        // number sent to the page.
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "password/reset?mobile=" + mPhone.getText());
    }

    @Override
    protected void onDestroy() {
        // Stopped here so no tick or finish touches the button after the screen is gone.
        mCountDown.cancel();
        mPresenter.detachView();
        super.onDestroy();
    }
}
