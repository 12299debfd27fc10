package com.evmetro.znj.locallife.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evmetro.lib.permission.Acp;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopHomeActivityTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShopHomeActivity open() {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, "{\"shopId\":\"1\"}");
        ShopHomeActivity activity = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup().get();
        Idle.until(() -> activity.shopName.getText().length() > 0);
        return activity;
    }

    private ListView openPhoneList(ShopHomeActivity activity) {
        activity.findViewById(R.id.shop_tell_rela).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (ListView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void showsTheShopAndCallsAListedNumberOncePermitted() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        ShopHomeActivity activity = open();
        assertEquals("秦淮老字号", activity.shopName.getText().toString());
        assertEquals("全部商品 2", activity.shopGoodsNum.getText().toString());
        assertEquals("销量 1024", activity.shopGoodsSalesNum.getText().toString());
        Idle.until(() -> activity.messageNumBv.getVisibility() == View.VISIBLE);
        assertEquals("1", activity.messageNumBv.getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ListView list = openPhoneList(activity);
        assertEquals(2, list.getCount());
        assertEquals("025-84000001", list.getItemAtPosition(0));
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    @Test
    public void mapOpensAGeoIntentOfTheShop() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShopHomeActivity activity = open();
        activity.findViewById(R.id.shop_addr_rela).performClick();
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:32.0219,118.7886?q=" + android.net.Uri.encode("南京市秦淮区贡院街1号"), map.getDataString());
    }

    @Test
    public void aRefusedCallPermissionIsToldAndNothingIsCalled() {
        ShopHomeActivity activity = open();
        openPhoneList(activity).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Acp.RequestFragment request = (Acp.RequestFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(Acp.RequestFragment.class.getName());
        request.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("[android.permission.CALL_PHONE]权限拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
