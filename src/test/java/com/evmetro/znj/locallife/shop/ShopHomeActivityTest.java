/*
 * Robolectric tests for a shop's home screen opened with shopId "1". The first test checks the
 * header, the unread badge, the map intent and a permitted call; the second checks that a refused
 * call permission only produces a toast. open waits for the shop name to load, and openPhoneList
 * presses the phone row and takes the number list out of the dialog that appears. Calls and
 * permission requests are seen as intents on the activity's started-activity queue.
 */
package com.evmetro.znj.locallife.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmetro.lib.permission.Acp;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    private ShopHomeActivity open() {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, "{\"shopId\":\"1\"}");
        ShopHomeActivity activity = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
        Idle.until(() -> activity.shopName.getText().length() > 0);
        return activity;
    }

    private ListView openPhoneList(ShopHomeActivity activity) {
        activity.findViewById(R.id.shop_tell_rela).performClick();
        // The list is the first child of the first child of the dialog's content frame, so a
        // change to that dialog's layout breaks this lookup.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return (ListView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void showsTheShopItsMapAndCallsAListedNumberOncePermitted() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ShopHomeActivity activity = open();
        assertEquals("秦淮老字号", activity.shopName.getText().toString());
        assertEquals("全部商品 2", activity.shopGoodsNum.getText().toString());
        assertEquals("销量 1024", activity.shopGoodsSalesNum.getText().toString());
        Idle.until(() -> activity.messageNumBv.getVisibility() == View.VISIBLE);
        assertEquals("1", activity.messageNumBv.getText().toString());

        // Granting these up front lets both the address click and the call go ahead without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Idle.click(activity.findViewById(R.id.shop_addr_rela));
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:32.0219,118.7886?q=" + Uri.encode("南京市秦淮区贡院街1号"), map.getDataString());

        ListView list = openPhoneList(activity);
        assertEquals(2, list.getCount());
        assertEquals("025-84000001", list.getItemAtPosition(0));
        // Position 1 is the second listed number, so the call must dial it and not the
        // 025-84000001 at position 0.
        list.performItemClick(null, 1, 1);
        // Runs the work the click posted to the main looper, so the call intent has been started
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void aRefusedOrCancelledCallPermissionIsToldAndNothingIsCalled() {
        ShopHomeActivity activity = open();
        // Nothing is granted in this test, so each pass makes the same click request CALL_PHONE:
        // first answered as cancelled, then as denied.
        for (boolean cancelled : new boolean[]{true, false}) {
            openPhoneList(activity).performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
            if (cancelled) { // the system answers a cancelled request with empty arrays
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            } else {
                ((Acp.RequestFragment) activity.getSupportFragmentManager().findFragmentByTag(Acp.RequestFragment.class.getName()))
                        .onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
            }
            assertEquals("[android.permission.CALL_PHONE]权限拒绝", ShadowToast.getTextOfLatestToast());
            // Taking the request off the plain started queue in each pass leaves that queue empty,
            // so the final assertNull shows that neither pass started a call.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
