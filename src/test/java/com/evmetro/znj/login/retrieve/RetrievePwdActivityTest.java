package com.evmetro.znj.login.retrieve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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

    private final RetrievePwdActivity activity = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
    private final TextView getCode = activity.findViewById(R.id.retrieve_get_code);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void anUnknownPhoneGetsNoCodeAndTheCodeSentToARegisteredOneOpensTheNewPasswordPage() {
        type(R.id.retrieve_phone, "13900000009");
        getCode.performClick();
        Idle.until(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(getCode.isEnabled());
        type(R.id.retrieve_phone, "13800000001");
        getCode.performClick();
        Idle.until(() -> getCode.getText().toString().endsWith("秒后重新获取"));
        String code = TestApp.server.find("codes", "mobile", "13800000001").get("code").getAsString();
        type(R.id.retrieve_code, code + "1");
        activity.findViewById(R.id.retrieve_next).performClick();
        Idle.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.retrieve_code, code);
        activity.findViewById(R.id.retrieve_next).performClick();
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Constants.Url.H5_HOST + "password/reset?mobile=13800000001",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
