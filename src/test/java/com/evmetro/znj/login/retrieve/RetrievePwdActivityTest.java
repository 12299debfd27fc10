/*
 * Robolectric test of password retrieval. An unregistered phone is refused, and a registered one
 * gets a code stored in the server's "codes" records. Only the exact code opens the H5 reset page,
 * with the phone as its mobile parameter.
 */
package com.evmetro.znj.login.retrieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RetrievePwdActivityTest {

    /**
     * Fields initialize in declaration order, so the activity is set up before the views below are
     * looked up. JUnit makes a new instance, and so a new activity, for each test method.
     */
    private final RetrievePwdActivity activity = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
    private final TextView getCode = activity.findViewById(R.id.retrieve_get_code);
    private final TextView next = activity.findViewById(R.id.retrieve_next);
    private final TextView phone = activity.findViewById(R.id.retrieve_phone);
    private final TextView code = activity.findViewById(R.id.retrieve_code);

    @Test
    public void aRegisteredPhonesRightCodeOpensTheNewPasswordPage() {
        phone.setText("13900000009");
        getCode.performClick();
        Idle.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The get-code button stays enabled after the refusal, so the second request can be made.
        assertTrue(getCode.isEnabled());
        phone.setText("13800000001");
        getCode.performClick();
        Idle.until(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        String sent = TestApp.server.find("codes", "mobile", "13800000001").get("code").getAsString();
        // Appending a digit makes a code that cannot equal the one sent.
        code.setText(sent + "1");
        next.performClick();
        Idle.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);
        next.performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Constants.Url.H5_HOST + "password/reset?mobile=13800000001",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
