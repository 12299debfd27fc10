package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

/**
 * Phone and password login, with links to register and to retrieve the password. When quick
 * login is on for the saved user, the gesture pattern or the fingerprint shows first.
 */
public class LoginActivity extends AppCompatActivity implements FingerprintValifyLayout.OnValifyListener {

    private View mForm;
    private EditText mPhone;
    private EditText mPassword;
    private FingerprintValifyLayout mFingerprint;
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mForm = findViewById(R.id.login_form);
        mPhone = findViewById(R.id.login_phone);
        mPassword = findViewById(R.id.login_password);
        mFingerprint = findViewById(R.id.login_fingerprint);
        findViewById(R.id.login_submit).setOnClickListener(v -> login());
        findViewById(R.id.login_to_register).setOnClickListener(v -> NavigationUtil.toRegister(this));
        findViewById(R.id.login_to_retrieve).setOnClickListener(v -> NavigationUtil.toRetrievePwd(this));
        UserInfo quickUser = LoginManager.getQuickLoginUser();
        if (quickUser != null && LoginManager.getGesturePattern() != null) {
            mForm.setVisibility(View.GONE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_pattern_container, new UnLockPatternLoginFragment()).commit();
        } else if (quickUser != null && LoginManager.isFingerprintOn()) {
            mForm.setVisibility(View.GONE);
            mFingerprint.show(quickUser, this);
        }
    }

    private void login() {
        mDisposable = LoginManager.getUserInfo(mPhone.getText().toString(), mPassword.getText().toString())
                .compose(RxUtil.<UserInfo>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        finish();
                    }
                });
    }

    /** The pattern or the fingerprint matched: the quick-login user is logged in again. */
    @Override
    public void onValifySuccess() {
        LoginManager.saveUserInfo(LoginManager.getQuickLoginUser());
        NavigationUtil.toMain(this);
        finish();
    }

    @Override
    public void onSwitchWay() {
        Fragment pattern = getSupportFragmentManager().findFragmentById(R.id.login_pattern_container);
        if (pattern != null) {
            getSupportFragmentManager().beginTransaction().remove(pattern).commit();
        }
        mFingerprint.setVisibility(View.GONE);
        mForm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }
}
