/*
 * Robolectric tests of daily sign-in. The home screen shows the balance and opens the ad screen,
 * where the agreement box must be checked before a sign credits 0.50, and a second sign on the
 * same day is refused. openAd builds the ad screen and advances main-looper time until its sign
 * panel shows.
 */
package com.evmetro.znj.locallife.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    private SignAdActivity openAd(Intent intent) {
        SignAdActivity ad = Robolectric.buildActivity(SignAdActivity.class, intent).setup().get();
        // Six seconds of main-looper time let the ad's timed steps run, and the sign panel must be
        // visible afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, ad.signAdSignLayout.getVisibility());
        return ad;
    }

    @Test
    public void signsOnceADayAndTheHomeShowsTheNewBalance() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ActivityController<SignHomeActivity> controller = Robolectric.buildActivity(SignHomeActivity.class).setup();
        SignHomeActivity home = controller.get();
        Idle.until(() -> "100.00".equals(home.userBalance.getText().toString()));
        home.signButton.performClick();
        SignAdActivity ad = openAd(shadowOf(home).getNextStartedActivity());
        ad.signCheckBox.setChecked(false);
        ad.toSign();
        assertEquals("请先阅读并同意签到协议", ShadowToast.getTextOfLatestToast());
        ad.signCheckBox.setChecked(true);
        ad.signAdSignBtn.performClick();
        Idle.until(() -> ad.signHasDoneLl.getVisibility() == View.VISIBLE);
        assertEquals("签到成功，获得 0.50 元，已存入余额", ad.tv_sign_ad_done.getText().toString());

        // Cycles the home through pause and resume; after that its button must show today as
        // signed.
        controller.pause().resume();
        Idle.until(() -> "今日已签到".equals(home.signButton.getText().toString()));
        home.toBalance();
        // 100.50 is the 100.00 read at the start plus the 0.50 credited.
        assertEquals("100.50", shadowOf(home).getNextStartedActivity().getStringExtra(SignHomeActivity.INTENT_KEY_BALANCE));

        openAd(new Intent()).toSign();
        Idle.until(() -> "今天已经签到过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        // The refused second sign leaves the server balance at 100.5, not 101.0.
        assertEquals(100.5, TestApp.server.user("1001").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void nextAdRestartsTheCountdownAndOpensItsLink() {
        SignAdActivity ad = openAd(new Intent());
        ad.signNextTv.performClick();
        Idle.until(() -> ad.signAdCountDown.getVisibility() == View.VISIBLE);
        // After next, the countdown starts over and must read 5s.
        assertEquals("5s", ad.sign_ad_countdown_tv.getText().toString());
        ad.toAdDetail();
        assertEquals(Constants.Url.H5_HOST + "ad/coffee", shadowOf(ad).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
