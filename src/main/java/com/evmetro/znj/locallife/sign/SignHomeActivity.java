/*
 * Fills the user's name and avatar once from LoginManager, and asks the server for the sign state
 * on every onResume. Returning from another screen therefore shows a fresh balance and button. The
 * balance string in mBalance goes to the refund screen under INTENT_KEY_BALANCE; the other actions
 * open H5 pages or the sign-ad screen. Pending calls are disposed in onDestroy.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** The sign-in page: the user's balance and whether signed today, loaded on each resume. */
public class SignHomeActivity extends AppCompatActivity {

    /**
     * The key under which toBalance hands the formatted balance to the refund screen.
     */
    public static final String INTENT_KEY_BALANCE = "intent_key_balance";

    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    Button signButton;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private String mBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_home);
        mUnbinder = ButterKnife.bind(this);
        signTitleLayout.setTitle("每日签到");
        UserInfo user = LoginManager.getUser();
        // With no logged-in user, the name and avatar keep what the layout gives them.
        if (user != null) {
            userName.setText(user.getNickName());
            userImg.setImageURI(user.getAvatar());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume rather than once, so a sign made on another screen shows when the
        // user comes back.
        mDisposables.add(Calls.on(s -> s.getSignInfo("gdmmSign", "state"), info -> {
            // Formatted to two decimals, so 3.456 becomes "3.46", and kept for toBalance.
            mBalance = String.format("%.2f", info.getBalance());
            userBalance.setText(mBalance);
            signButton.setText(info.isSignedToday() ? "今日已签到" : "签到");
            // Once signed today, the button shows the signed label and is disabled.
            signButton.setEnabled(!info.isSignedToday());
        }));
    }

    void toSignAdActivity() {
        NavigationUtil.toSignAd(this, null);
    }

    void signHistoryClick() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "sign/history");
    }

    void toBalance() {
        Bundle bundle = new Bundle();
        // mBalance stays null until the first state reply, and in that case the bundle carries
        // null.
        bundle.putString(INTENT_KEY_BALANCE, mBalance);
        NavigationUtil.toRefund(this, bundle);
    }

    void toSignReward() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "sign/reward");
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
