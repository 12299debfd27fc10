/*
 * Robolectric tests of quick login for seed user 1001, whose phone is 13800000001. Tests then sign
 * in by password, by drawing on the pattern view or through the shadow fingerprint sensor.
 * assertLoggedInToMain checks the uid, that login is finishing, and that MainActivity was started.
 */
package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.common.html5.Html5ActivityTest;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Seed user 1001 turns quick login on in the me tab's settings page and logs out there; the me tab then opens login. */
    private LoginActivity open(String pattern, boolean fingerprint) throws Exception {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_me).performClick();
        Idle.click(main.get().findViewById(R.id.user_info_top_settings));
        // The settings page is built from the intent the me tab started, so it gets the same
        // extras.
        Html5Activity settings = Robolectric.buildActivity(Html5Activity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
        Html5ActivityTest.callBridge(settings, "saveQuickLogin", pattern, fingerprint);
        Html5ActivityTest.callBridge(settings, "logout");
        main.pause().resume();
        View login = main.get().findViewById(R.id.user_info_has_not_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        // LoginActivity is likewise built from the intent that main started, carrying whatever
        // extras the me tab set.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Sends one touch event per cell: down on the first, move on those between, up on the last.
     * Cell c lies in column c % 3 and row c / 3, and its point is that cell's centre in a 3 by 3
     * grid. For cell 5, column 2 and row 1, x is 5/6 of the width and y is 3/6 of the height.
     */
    private static void draw(View pad, int... cells) {
        for (int i = 0; i < cells.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < cells.length - 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pad.getWidth() * (cells[i] % 3 * 2 + 1) / 6f,
                    pad.getHeight() * (cells[i] / 3 * 2 + 1) / 6f, 0));
        }
    }

    private static void assertLoggedInToMain(LoginActivity activity) {
        assertEquals("1001", LoginManager.getUid());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchedToPasswordsOnlyTheRightOneLogsIn() throws Exception {
        LoginActivity activity = open("0125", false);
        // The switch link is looked up inside the pattern container, so the pattern fragment must
        // be showing.
        Idle.click(activity.findViewById(R.id.login_pattern_container).findViewById(R.id.unlock_switch_login_way));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
        ((TextView) activity.findViewById(R.id.login_phone)).setText("13800000001");
        TextView password = activity.findViewById(R.id.login_password);
        View submit = activity.findViewById(R.id.login_submit);
        password.setText("654321");
        submit.performClick();
        Idle.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        password.setText("123456");
        submit.performClick();
        Idle.until(activity::isFinishing);
    }

    @Test
    public void patternLogsInOnlyWhenItMatches() throws Exception {
        UnLockPatternLoginFragment fragment = (UnLockPatternLoginFragment) open("0125", false).getSupportFragmentManager()
                .findFragmentById(R.id.login_pattern_container);
        // The nickname keeps the first three and last four digits of 13800000001.
        assertEquals("138****0001", fragment.mNickname.getText().toString());
        // Cells 0, 1 and 2 form the top row; the saved pattern is 0125, so this stroke is one cell
        // short.
        draw(fragment.mPatternView, 0, 1, 2);
        assertEquals("图案错误", fragment.mLoginErrorTips.getText().toString());
        // Adding cell 5, the middle of the right column, completes the saved pattern.
        draw(fragment.mPatternView, 0, 1, 2, 5);
        assertLoggedInToMain((LoginActivity) fragment.getActivity());
    }

    @Test
    public void fingerprintLogsInOnlyOnSuccess() throws Exception {
        // No pattern is saved here, only fingerprint login.
        LoginActivity activity = open(null, true);
        activity.findViewById(R.id.unlock_login_fingerprint).performClick();
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.authenticationFails();
        assertEquals("指纹验证失败，请重试", ((TextView) activity.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        sensor.authenticationSucceeds();
        assertLoggedInToMain(activity);
    }
}
