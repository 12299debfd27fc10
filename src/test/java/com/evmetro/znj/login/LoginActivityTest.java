package com.evmetro.znj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Seed user 1001 turned quick login on, then logged out. */
    private LoginActivity openWithQuickLogin(String pattern, boolean fingerprint) {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        LoginManager.saveQuickLogin(pattern, fingerprint);
        LoginManager.logout();
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void draw(View pad, int... cells) {
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < cells.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pad.getWidth() * (cell % 3 * 2 + 1) / 6f,
                    pad.getHeight() * (cell / 3 * 2 + 1) / 6f, 0));
        }
    }

    private static void assertLoggedInToMain(LoginActivity activity) {
        assertEquals("1001", LoginManager.getUid());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchedToThePasswordFormAWrongPasswordIsRefusedAndTheRightOneLogsIn() {
        LoginActivity activity = openWithQuickLogin("0125", false);
        activity.findViewById(R.id.login_pattern_container).findViewById(R.id.unlock_switch_login_way).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_form).getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.login_pattern_container));
        ((EditText) activity.findViewById(R.id.login_phone)).setText("13800000001");
        EditText password = activity.findViewById(R.id.login_password);
        password.setText("654321");
        activity.findViewById(R.id.login_submit).performClick();
        Idle.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LoginManager.isLogin());
        password.setText("123456");
        activity.findViewById(R.id.login_submit).performClick();
        Idle.until(activity::isFinishing);
        assertEquals("1001", LoginManager.getUid());
    }

    @Test
    public void patternLogsInOnlyWhenItMatches() {
        LoginActivity activity = openWithQuickLogin("0125", false);
        UnLockPatternLoginFragment fragment = (UnLockPatternLoginFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.login_pattern_container);
        assertEquals("138****0001", fragment.mNickname.getText().toString());
        draw(fragment.mPatternView, 0, 1, 2);
        assertEquals("图案错误", fragment.mLoginErrorTips.getText().toString());
        assertFalse(LoginManager.isLogin());
        draw(fragment.mPatternView, 0, 1, 2, 5);
        assertLoggedInToMain(activity);
    }

    @Test
    public void fingerprintLogsInOnSuccessAndTellsAFailure() {
        LoginActivity activity = openWithQuickLogin(null, true);
        View layout = activity.findViewById(R.id.login_fingerprint);
        layout.findViewById(R.id.unlock_login_fingerprint).performClick();
        assertEquals(View.VISIBLE, layout.findViewById(R.id.fingerprint_valify_container).getVisibility());
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.authenticationFails();
        assertEquals("指纹验证失败，请重试", ((TextView) layout.findViewById(R.id.unlock_login_error_tips)).getText().toString());
        assertFalse(LoginManager.isLogin());
        sensor.authenticationSucceeds();
        assertLoggedInToMain(activity);
    }
}
