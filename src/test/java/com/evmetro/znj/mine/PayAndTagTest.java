/*
 * Drives three paying screens against the server object held by TestApp: a tag application, a
 * voucher purchase and a medal purchase. The @Before hook signs in, then each test builds its
 * activity, clicks through it and checks the toast text, the rows the server stored, or the order
 * JSON handed on. The voucher and medal flows both end by starting WaitingPaymentActivity with the
 * order under Constants.INTENT_KEY_BEAN, so they share waitingOrder to wait for that start and
 * read the order back.
 */
package com.evmetro.znj.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.order.detail.WaitingPaymentActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.mine.vouchers.SelectVouchersActivity;
import com.evmetro.znj.mine.vouchers.VouchersListLayout;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayAndTagTest {

    @Before
    public void login() {
        // Blocks until the login observable emits, so every test below runs signed in as the same
        // account.
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    /** Waits for the pay flow to open the waiting-payment page; returns its intent. */
    private Intent waitingOrder(Activity activity) {
        // The start follows asynchronous work, so this polls; peek leaves the intent queued for
        // getNext on the next line to take.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaitingPaymentActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void tagApplicationIsKeptOnceAndARepeatIsRefused() {
        TagApplicationActivity activity = Robolectric.buildActivity(TagApplicationActivity.class).setup().get();
        activity.findViewById(R.id.tag_application_button).performClick();
        // The first click must produce the submitted toast and exactly one stored application.
        Idle.until(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestApp.server.list("tagApplications").size());
        // A repeat click must be answered with the pending-review toast and must not add a row, so
        // the count stays at 1.
        activity.findViewById(R.id.tag_application_button).performClick();
        Idle.until(() -> "申请已提交，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, TestApp.server.list("tagApplications").size());
    }

    @Test
    public void vouchersNeedAChoiceAndTheChosenOnesWaitUnpaidUnderTheCouponHeader() {
        SelectVouchersActivity activity = Robolectric.buildActivity(SelectVouchersActivity.class).setup().get();
        VouchersListLayout list = activity.findViewById(R.id.select_vouchers_flexbox_layout);
        // The voucher list is filled asynchronously; two children means both vouchers have loaded.
        Idle.until(() -> list.getChildCount() == 2);
        // With nothing checked, generating must stop at the choose-a-voucher toast without
        // starting any page.
        Idle.click(activity.findViewById(R.id.select_vouchers_generate_qrcode));
        assertEquals("请选择代金券", ShadowToast.getTextOfLatestToast());

        ((CheckBox) list.getChildAt(0)).setChecked(true);
        ((CheckBox) list.getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.select_vouchers_generate_qrcode).performClick();
        Intent next = waitingOrder(activity);
        String order = next.getStringExtra(Constants.INTENT_KEY_BEAN);
        // Both checked vouchers go into one unpaid order of type voucher, whose title joins their
        // two titles with a comma and whose amount is 30.0.
        assertTrue(order, order.contains("\"type\":\"voucher\",\"title\":\"满100减10,20元代金券\",\"amount\":30.0,\"paid\":false"));
        WaitingPaymentActivity waiting = Robolectric.buildActivity(WaitingPaymentActivity.class, next).setup().get();
        // The waiting page shows one child per chosen voucher, hence 2.
        assertEquals(2, ((ViewGroup) waiting.findViewById(R.id.flex_box_layout)).getChildCount());
        Idle.click(waiting.findViewById(R.id.query_order_goback_home_container));
        // The query-order entry opens the H5 order detail page; the expected URL uses the orderId
        // read back out of the order JSON.
        assertEquals(Constants.Url.H5_HOST + "order/detail?orderId=" + JsonParser.parseString(order).getAsJsonObject().get("orderId").getAsString(),
                shadowOf(waiting).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
        // Continuing returns to MainActivity and closes the waiting page.
        Idle.click(waiting.findViewById(R.id.go_on));
        assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void medalPaysTheChosenTierThroughAnUnpaidOrder() {
        OpenMedalActivity activity = Robolectric.buildActivity(OpenMedalActivity.class).setup().get();
        activity.findViewById(R.id.open_medal_gold).performClick();
        // Choosing the gold tier sets the payable label before paying; the order at 92 must carry
        // type medal and that same 50.
        assertEquals("应付：¥50", ((TextView) activity.findViewById(R.id.bianmin_huafei_chongzhi_sale)).getText().toString());
        activity.findViewById(R.id.my_medal_pay).performClick();
        String order = waitingOrder(activity).getStringExtra(Constants.INTENT_KEY_BEAN);
        assertTrue(order, order.contains("\"type\":\"medal\"") && order.contains("\"amount\":50.0"));
    }
}
