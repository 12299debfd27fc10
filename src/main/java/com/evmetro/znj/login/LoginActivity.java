/*
 * Shows the password login form, or in its place a gesture pad or fingerprint prompt when a
 * quick-login user is kept. A password login stores the user through LoginManager and closes the
 * screen. A matched pattern or fingerprint calls onValifySuccess, which makes the kept user the
 * logged-in one again and opens the main screen. onSwitchWay brings the form back from either
 * quick way, and the gesture fragment reaches both methods by casting its host to this activity.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RxUtil;

/** Password login; the quick-login user's gesture pattern or fingerprint shows first. */
public class LoginActivity extends AppCompatActivity implements FingerprintValifyLayout.OnValifyListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EditText phone = findViewById(R.id.login_phone);
        EditText password = findViewById(R.id.login_password);
        // getUserInfo saves the user before onNext runs, so the stored login is already in place
        // when the screen finishes; only a delivered user closes it.
        findViewById(R.id.login_submit).setOnClickListener(v -> LoginManager.getUserInfo(phone.getText().toString(),
                password.getText().toString()).compose(RxUtil.<UserInfo>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        finish();
                    }
                }));
        findViewById(R.id.login_to_register).setOnClickListener(v -> NavigationUtil.toRegister(this));
        findViewById(R.id.login_to_retrieve).setOnClickListener(v -> NavigationUtil.toRetrievePwd(this));
        UserInfo quickUser = LoginManager.getQuickLoginUser();
        // A kept pattern wins over the fingerprint; with neither, or with no kept user, the method
        // returns early and the form stays visible.
        if (quickUser != null && LoginManager.getGesturePattern() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.login_pattern_container, new UnLockPatternLoginFragment()).commit();
        } else if (quickUser != null && LoginManager.isFingerprintOn()) {
            ((FingerprintValifyLayout) findViewById(R.id.login_fingerprint)).show(quickUser, this);
        } else {
            return;
        }
        // Reached only when a quick way is shown, so the form and a quick-login view never start
        // out on screen together.
        findViewById(R.id.login_form).setVisibility(View.GONE);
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
        findViewById(R.id.login_pattern_container).setVisibility(View.GONE);
        findViewById(R.id.login_fingerprint).setVisibility(View.GONE);
        findViewById(R.id.login_form).setVisibility(View.VISIBLE);
    }
}
