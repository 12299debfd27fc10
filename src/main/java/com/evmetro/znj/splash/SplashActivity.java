/*
 * Shows the splash screen. A three-second timer counts down on the skip label and opens main when
 * it ends, while the splash ad loads alongside and fills the image. A tap on the label skips the
 * wait, and a tap on a loaded ad opens main and then the ad's link. onDestroy stops both the timer
 * and the ad request.
 */
package com.evmetro.znj.splash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.locallife.sign.SignAdBean;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * The launcher: counts down over the splash ad the server serves, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    private static final int COUNT_DOWN_SECONDS = 3;

    TextView mCountDownView;
    SimpleDraweeView mAdImage;

    private Unbinder mUnbinder;
    private CountDownTimer mTimer;
    private Disposable mAdLoad;
    private SignAdBean mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mUnbinder = ButterKnife.bind(this);
        mCountDownView.setText(getString(R.string.splash_skip, COUNT_DOWN_SECONDS));
        mTimer = new CountDownTimer(COUNT_DOWN_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2400 ms left shows 3 and 1400 ms shows 2.
                mCountDownView.setText(getString(R.string.splash_skip, (int) Math.ceil(millisUntilFinished / 1000.0)));
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
        mAdLoad = Calls.on(s -> s.getSplashAd("gdmmAd", "splash"), ad -> {
            // Stored so that adClickListener can tell whether an ad has loaded.
            mAd = ad;
            mAdImage.setImageURI(Constants.BASE_URL + ad.getPic());
        });
    }

    void onCountDownClick() {
        // Cancelled first so that onFinish cannot open main a second time.
        mTimer.cancel();
        toMain();
    }

    /** A loaded ad opens main, then its link; before the ad loads a tap does nothing. */
    void adClickListener() {
        if (mAd != null) {
            onCountDownClick();
            // Started after main, so the page opens on top of main.
            NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + mAd.getLink());
        }
    }

    private void toMain() {
        NavigationUtil.toMain(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        mTimer.cancel();
        mAdLoad.dispose();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
