package com.evmetro.znj.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The launcher: counts down over the default ad image, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    private static final int COUNT_DOWN_SECONDS = 3;

    TextView mCountDownView;
    SimpleDraweeView mAdImage;

    private Unbinder mUnbinder;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mUnbinder = ButterKnife.bind(this);
        mCountDownView.setText(getString(R.string.splash_skip, COUNT_DOWN_SECONDS));
        mTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownView.setText(getString(R.string.splash_skip, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    void onCountDownClick() {
        mTimer.cancel();
        toMain();
    }

    /**
     * No request loads an ad, so the default image links nowhere and a tap does nothing.
     */
    void adClickListener() {
    }

    private void toMain() {
        NavigationUtil.toMain(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
