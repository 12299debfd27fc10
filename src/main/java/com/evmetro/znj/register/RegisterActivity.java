/*
 * Drives a registration form for its presenter. It asks for a verify code, looks up an inviter
 * once the inviter field holds 11 characters, and submits the phone, code, inviter and password.
 * The presenter answers through execCountDown, showInviter and registerSuccess. mInviteInfo
 * carries the last accepted lookup from showInviter to the submit button.
 */
package com.evmetro.znj.register;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.CodeCountDown;
import com.evmetro.znj.util.NavigationUtil;

/** Registration with an optional inviter; the new user is logged in and sent to main. */
public class RegisterActivity extends AppCompatActivity implements RegisterContract.View {

    /**
     * Assigned only through setPresenter; the click handlers below use it, so it must be set
     * before the first click.
     */
    private RegisterContract.Presenter mPresenter;
    private CodeCountDown mCountDown;
    /**
     * Starts empty, so a submit with no inviter looked up sends type 0 and a null phone.
     */
    private InviteInfo mInviteInfo = new InviteInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        EditText phone = findViewById(R.id.register_phone);
        EditText code = findViewById(R.id.register_code);
        EditText password = findViewById(R.id.register_password);
        TextView getCode = findViewById(R.id.register_get_code);
        mCountDown = new CodeCountDown(getCode);
        new RegisterPresenter(this);
        getCode.setOnClickListener(v -> mPresenter.obtainVerifyCode(phone.getText().toString()));
        ((EditText) findViewById(R.id.register_inviter)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 11 triggers a lookup, and each edit that brings the
                // text to 11 asks again.
                if (s.length() == 11) {
                    mPresenter.queryInviter(s.toString());
                }
            }
        });
        // Sends the inviter held in mInviteInfo, not the field's text, so an inviter accepted
        // earlier stays until another lookup replaces it.
        findViewById(R.id.register_submit).setOnClickListener(v -> mPresenter.register(phone.getText().toString(),
                code.getText().toString(), mInviteInfo.inviterType, mInviteInfo.inviterPhone,
                password.getText().toString()));
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void execCountDown() {
        mCountDown.start();
    }

    @Override
    public void showInviter(InviteInfo inviteInfo) {
        // the lookup for the user's own phone finds none: the inviter typed and found stays
        if (inviteInfo.nickName == null && ((TextView) findViewById(R.id.register_inviter)).getText().toString().equals(mInviteInfo.inviterPhone)) {
            return;
        }
        // A result that passes the check replaces the stored inviter even when its nickname is
        // null; the label then reads not found.
        mInviteInfo = inviteInfo;
        ((TextView) findViewById(R.id.register_inviter_name)).setText(inviteInfo.nickName == null ? "未找到邀请人" : "邀请人：" + inviteInfo.nickName);
    }

    @Override
    public void registerSuccess() {
        NavigationUtil.toMain(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the count-down so it stops updating the code button, then detaches the view from
        // the presenter.
        mCountDown.cancel();
        mPresenter.detachView();
        super.onDestroy();
    }
}
