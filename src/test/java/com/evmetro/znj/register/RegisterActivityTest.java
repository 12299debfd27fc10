/*
 * Robolectric tests that drive the registration screen the way a user would: they type into its
 * fields and click its buttons, then poll with Idle.until until the asynchronous answer shows up.
 * An answer can be a disabled button, a toast, the inviter label or the activity finishing. The
 * outcome is then checked against the records that TestApp.server holds, so each helper must wait
 * for its answer before the next step reads server data.
 */
package com.evmetro.znj.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.main.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly created and
     * resumed activity with empty fields.
     */
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    private final TextView inviter = activity.findViewById(R.id.register_inviter_name);

    /**
     * setText fires the field's TextWatchers just as typing would, so any listener on the field
     * reacts.
     */
    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types the code sent to phone; the countdown starts once the server answered. */
    private void typeSentCode(String phone) {
        type(R.id.register_phone, phone);
        TextView getCode = activity.findViewById(R.id.register_get_code);
        getCode.performClick();
        // The code only exists on the server once it has answered, which the disabled button
        // signals; reading the code before that would find no entry and fail.
        Idle.until(() -> !getCode.isEnabled());
        // The server keeps sent codes in "codes" keyed by "mobile", so the test types the real
        // code instead of guessing one.
        type(R.id.register_code, TestApp.server.find("codes", "mobile", phone).get("code").getAsString());
    }

    private void submit(String toast) {
        activity.findViewById(R.id.register_submit).performClick();
        // Toasts arrive after the server's reply, so the test polls until the latest toast's text
        // matches exactly.
        Idle.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Registers phone; the inviter the server stored for the new user. */
    private String register(String phone) {
        typeSentCode(phone);
        type(R.id.register_password, "abcdef");
        activity.findViewById(R.id.register_submit).performClick();
        // A successful registration finishes the screen, so waiting for isFinishing guarantees the
        // user record exists before it is read below.
        Idle.until(activity::isFinishing);
        return TestApp.server.find("users", "phone", phone).get("inviter").getAsString();
    }

    @Test
    public void registersShowingTheInviterAndLogsIn() {
        // With no inviter typed, the user is stored with inviter "1001" and the label names that
        // inviter. Registration also starts MainActivity, which shows that the new user is logged
        // in.
        assertEquals("1001", register("13900000002"));
        assertEquals("邀请人：南京小明", inviter.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTypedInviterOutlivesTheCodeLookupAndIsStored() {
        // The typed phone 13800000002 resolves to 秦淮小红 before registering. Afterwards both the
        // label and the stored inviter ("1002") still reflect that choice, not whatever the code
        // lookup would fill in.
        type(R.id.register_inviter, "13800000002");
        Idle.until(() -> "邀请人：秦淮小红".contentEquals(inviter.getText()));
        assertEquals("1002", register("13900000004"));
        assertEquals("邀请人：秦淮小红", inviter.getText().toString());
    }

    @Test
    public void refusesBadCodesAndTakenPhonesAndUnknownInviters() {
        type(R.id.register_password, "abcdef");
        type(R.id.register_phone, "13900000003");
        // The code is typed by hand without requesting one, so the server refuses it.
        type(R.id.register_code, "123456");
        submit("验证码错误");
        type(R.id.register_inviter, "13900000009");
        // A phone that belongs to no user leaves the label saying the inviter was not found.
        Idle.until(() -> "未找到邀请人".contentEquals(inviter.getText()));
        typeSentCode("13800000001");
        // 13800000001 is already registered, so even a genuinely sent code is refused with the
        // taken-phone toast.
        submit("该手机号已注册");
    }
}
