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

/**
 * Registration: phone, verification code, optional inviter and password; a registered user is
 * logged in and taken to the main screen.
 */
public class RegisterActivity extends AppCompatActivity implements RegisterContract.View {

    private RegisterContract.Presenter mPresenter;
    private EditText mPhone;
    private EditText mCode;
    private EditText mPassword;
    private TextView mInviterName;
    private CodeCountDown mCountDown;
    private InviteInfo mInviteInfo = new InviteInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mPhone = findViewById(R.id.register_phone);
        mCode = findViewById(R.id.register_code);
        mPassword = findViewById(R.id.register_password);
        mInviterName = findViewById(R.id.register_inviter_name);
        mCountDown = new CodeCountDown(findViewById(R.id.register_get_code));
        new RegisterPresenter(this);
        findViewById(R.id.register_get_code).setOnClickListener(v -> mPresenter.obtainVerifyCode(mPhone.getText().toString()));
        ((EditText) findViewById(R.id.register_inviter)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 11) {
                    mPresenter.queryInviter(s.toString());
                }
            }
        });
        findViewById(R.id.register_submit).setOnClickListener(v -> mPresenter.register(mPhone.getText().toString(),
                mCode.getText().toString(), mInviteInfo.getInviterType(), mInviteInfo.getInviterPhone(),
                mPassword.getText().toString()));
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
        mInviteInfo = inviteInfo;
        mInviterName.setText(inviteInfo.getNickName() == null ? "未找到邀请人" : "邀请人：" + inviteInfo.getNickName());
    }

    @Override
    public void registerSuccess() {
        NavigationUtil.toMain(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        mCountDown.cancel();
        mPresenter.detachView();
        super.onDestroy();
    }
}
