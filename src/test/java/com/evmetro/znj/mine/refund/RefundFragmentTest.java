/*
 * Drives the refund form from refusals to an accepted application, checking the toasts and the
 * balance that TestApp.server stores for user 1001. The fragment is opened through
 * NavigationUtil.toRefund with the balance in a bundle, then found in FragmentContainerActivity.
 * next types an amount, taps next and waits for the expected toast, so each step's toast must
 * differ from the one before, or the wait would pass at once.
 */
package com.evmetro.znj.mine.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RefundFragmentTest {

    private void next(RefundFragment fragment, String amount, String toast) {
        fragment.mEditText.setText(amount);
        Idle.click(fragment.getView().findViewById(R.id.refund_next_button));
        // Toasts come after asynchronous work, so this polls rather than checking right after the
        // click.
        Idle.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private double balance() {
        // Reads the balance from the server, not from the form, so it shows whether money actually
        // moved.
        return TestApp.server.user("1001").get("balance").getAsDouble();
    }

    @Test
    public void refundOverTheBalanceOrToNoCardIsRefusedElseApplied() {
        // logged in, opened as the sign-in page opens it, with the balance it loaded
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_balance", "100.00");
        NavigationUtil.toRefund(host, bundle);
        RefundFragment fragment = (RefundFragment) Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("100.00", fragment.mMaxRefundAmount.getText().toString());
        // 150 is over the 100.00 the form was handed, so it is refused.
        next(fragment, "150", "请输入不超过可退余额的金额");
        // the balance fell after it was handed: the server refuses
        TestApp.server.user("1001").addProperty("balance", 20);
        next(fragment, "50", "退款金额超过可退余额");
        // Item 1 of the refund-way dialog selects the bank-card method, which needs a card number,
        // so 10 is refused and the balance stays 20.
        Idle.click(fragment.mRefundWay);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        next(fragment, "10", "请填写银行卡号");
        assertEquals(20, balance(), 0.001);

        ((EditText) fragment.mBankCardContainer.getChildAt(0)).setText("6222020000000000");
        // With a card number, 15 is accepted: the page finishes and the balance falls from 20 to
        // 5.
        next(fragment, "15", "退款申请已提交");
        assertTrue(fragment.getActivity().isFinishing());
        assertEquals(5, balance(), 0.001);
    }
}
