/*
 * Shows an ad with a five-second countdown, then the sign panel, unless the done row is already
 * showing. mSeconds and mTick drive the countdown on a main-thread Handler. startCountDown
 * restarts it, both at creation and after toNextAd loads another ad. toSign refuses until the
 * protocol box is checked. On the reply it hides the sign panel and shows the reward text.
 * onDestroy drops the tick and the pending calls.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** Daily sign-in: an ad counts down, then signing (protocol accepted) works once a day. */
public class SignAdActivity extends AppCompatActivity {

    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    TextView signProtocolTv;
    LinearLayout signAdDetail;
    TextView signNextTv;
    TextView signToDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    LinearLayout signAdSignBtn;
    CheckBox signCheckBox;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Bound to the main looper, so ticks run on the UI thread and may touch views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can drop a tick that is still queued.
     */
    private final Runnable mTick = this::tick;
    private int mSeconds;
    private SignAdBean mAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_ad);
        mUnbinder = ButterKnife.bind(this);
        titleTv.setText("签到");
        backIv.setOnClickListener(v -> finish());
        startCountDown();
    }

    private void startCountDown() {
        // Removes any pending tick first, so a restart partway through the count does not leave
        // two chains each decrementing mSeconds.
        mHandler.removeCallbacks(mTick);
        // The ticks show 5s down to 1s, one second apart. The tick after "1s" finds zero, so the
        // sign panel appears about five seconds after the start.
        mSeconds = 5;
        signAdSignLayout.setVisibility(View.GONE);
        signAdCountDown.setVisibility(View.VISIBLE);
        tick();
    }

    private void tick() {
        if (mSeconds == 0) {
            signAdCountDown.setVisibility(View.GONE);
            // The sign panel returns only while the done row is hidden, so after a successful sign
            // a new ad's countdown ends without offering signing again.
            signAdSignLayout.setVisibility(signHasDoneLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        // Shows the current value, then decrements; for example, 5 shows "5s" and leaves 4.
        sign_ad_countdown_tv.setText(mSeconds-- + "s");
        mHandler.postDelayed(mTick, 1000);
    }

    void toSignProtocolActivity() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "sign/protocol");
    }

    void toNextAd() {
        // Sends the current ad's id, or null while none has been loaded. The reply replaces mAd,
        // shows its picture and restarts the countdown.
        mDisposables.add(Calls.on(s -> s.getSignAd("gdmmSign", "nextAd", mAd == null ? null : mAd.getId()), ad -> {
            mAd = ad;
            signPicIv.setImageURI(ad.getPic());
            startCountDown();
        }));
    }

    void toAdDetail() {
        // A link is taken as a path under H5_HOST; with no ad or no link, the "sign/ad" page opens
        // instead.
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + (mAd == null || mAd.getLink() == null ? "sign/ad" : mAd.getLink()));
    }

    void toSign() {
        // Signing needs the protocol box checked; otherwise only a toast is shown.
        if (!signCheckBox.isChecked()) {
            ToastUtil.showShortToast("请先阅读并同意签到协议");
            return;
        }
        mDisposables.add(Calls.on(s -> s.sign("gdmmSign", "sign"), reward -> {
            // Shows the done row, which tick later checks, so signing is not offered again on this
            // screen.
            signAdSignLayout.setVisibility(View.GONE);
            signHasDoneLl.setVisibility(View.VISIBLE);
            tv_sign_ad_done.setText(reward);
        }));
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
