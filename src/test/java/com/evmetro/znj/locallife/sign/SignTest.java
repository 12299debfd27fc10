package com.evmetro.znj.locallife.sign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignTest {

    @Before
    public void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private SignAdActivity openAdAndWait(Intent intent) {
        SignAdActivity ad = Robolectric.buildActivity(SignAdActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, ad.signAdSignLayout.getVisibility());
        return ad;
    }

    @Test
    public void signsOnceADayAndTheHomeShowsTheNewBalance() {
        ActivityController<SignHomeActivity> controller = Robolectric.buildActivity(SignHomeActivity.class).setup();
        SignHomeActivity home = controller.get();
        Idle.until(() -> "100.00".equals(home.userBalance.getText().toString()));
        home.signButton.performClick();
        SignAdActivity ad = openAdAndWait(shadowOf(home).getNextStartedActivity());

        ad.signCheckBox.setChecked(false);
        ad.toSign();
        assertEquals("请先阅读并同意签到协议", ShadowToast.getTextOfLatestToast());
        ad.signCheckBox.setChecked(true);
        ad.signAdSignBtn.performClick();
        Idle.until(() -> ad.signHasDoneLl.getVisibility() == View.VISIBLE);
        assertEquals("签到成功，获得 0.50 元，已存入余额", ad.tv_sign_ad_done.getText().toString());

        controller.pause().resume();
        Idle.until(() -> "100.50".equals(home.userBalance.getText().toString()));
        assertEquals("今日已签到", home.signButton.getText().toString());
        home.findViewById(com.evmetro.znj.R.id.sign_tobalance_tv).performClick();
        Intent refund = shadowOf(home).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("100.50", refund.getStringExtra(SignHomeActivity.INTENT_KEY_BALANCE));

        SignAdActivity again = openAdAndWait(new Intent());
        again.signAdSignBtn.performClick();
        Idle.until(() -> "今天已经签到过了，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.signHasDoneLl.getVisibility());
        assertEquals(100.5, TestApp.server.user("1001").get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void nextAdRestartsTheCountdownAndOpensItsLink() {
        SignAdActivity ad = openAdAndWait(new Intent());
        ad.signNextTv.performClick();
        Idle.until(() -> ad.signAdCountDown.getVisibility() == View.VISIBLE);
        assertEquals("5s", ad.sign_ad_countdown_tv.getText().toString());
        assertEquals(View.GONE, ad.signAdSignLayout.getVisibility());
        ad.signToDetail.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.Url.H5_HOST + "ad/coffee",
                shadowOf(ad).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
