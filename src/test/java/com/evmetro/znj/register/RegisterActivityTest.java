package com.evmetro.znj.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    private final TextView inviter = activity.findViewById(R.id.register_inviter_name);

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String sentCode(String phone) {
        synchronized (TestApp.server) {
            JsonObject entry = TestApp.server.find("codes", "mobile", phone);
            return entry == null ? null : entry.get("code").getAsString();
        }
    }

    /** Asks for a code for phone; returns the one the server printed. */
    private String obtainCode(String phone) {
        type(R.id.register_phone, phone);
        activity.findViewById(R.id.register_get_code).performClick();
        Idle.until(() -> sentCode(phone) != null);
        return sentCode(phone);
    }

    private void submit(String toast) {
        activity.findViewById(R.id.register_submit).performClick();
        Idle.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registersWithTheSentCodeShowsTheInviterAndLogsIn() {
        type(R.id.register_code, obtainCode("13900000002"));
        Idle.until(() -> inviter.length() > 0);
        assertEquals("邀请人：南京小明", inviter.getText().toString());
        assertFalse(activity.findViewById(R.id.register_get_code).isEnabled());
        type(R.id.register_password, "abcdef");
        activity.findViewById(R.id.register_submit).performClick();
        Idle.until(activity::isFinishing);
        assertEquals("13900000002", LoginManager.getUser().getPhone());
        assertEquals("1001", TestApp.server.find("users", "phone", "13900000002").get("inviter").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesAWrongCodeAndATakenPhoneAndFindsNoUnknownInviter() {
        type(R.id.register_password, "abcdef");
        type(R.id.register_code, obtainCode("13900000003") + "1");
        submit("验证码错误");
        type(R.id.register_inviter, "13900000009");
        Idle.until(() -> "未找到邀请人".contentEquals(inviter.getText()));
        type(R.id.register_code, obtainCode("13800000001"));
        submit("该手机号已注册");
        assertFalse(LoginManager.isLogin());
    }
}
