/*
 * Checks the web page screen: the URL it loads, how its chrome client settles a script confirm
 * dialog, the bridge that hands the uid to the page, and the white list that decides which links
 * stay in the app. Result records which JsResult method ran. callBridge uses reflection to reach
 * the object registered under "android" on the system WebView.
 */
package com.evmetro.znj.common.html5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Html5ActivityTest {

    /** What the page's pending dialog was settled with. */
    static class Result implements JsResult {
        /**
         * Stays null until a dialog button settles the result, then holds "confirm" or "cancel".
         */
        String settled;

        public void cancel() {
            settled = "cancel";
        }

        public void confirm() {
            settled = "confirm";
        }
    }

    public static Html5Activity open(String page) {
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_URL, Constants.Url.H5_HOST + page);
        return Robolectric.buildActivity(Html5Activity.class, intent).setup().get();
    }

    private static WebView systemWebView(Html5Activity activity) {
        // The screen's web view wrapper exposes an Android WebView, which Robolectric's shadow can
        // inspect.
        return (WebView) activity.mCurrentWebView.getView();
    }

    /** Calls the page's bridge ("android") by name, as the page's script does. */
    public static void callBridge(Html5Activity page, String method, Object... args) throws Exception {
        Object bridge = shadowOf(systemWebView(page)).getJavascriptInterface("android");
        // Every public method with that name gets the same args, and a name with no match is
        // skipped without error.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method)) {
                m.invoke(bridge, args);
            }
        }
    }

    @Test
    public void loadsItsUrlAndSettlesJsConfirm() {
        Html5Activity activity = open("about");
        assertEquals(Constants.Url.H5_HOST + "about", shadowOf(systemWebView(activity)).getLastLoadedUrl());

        Html5ChromeClient chrome = new Html5ChromeClient(activity);
        Result ok = new Result();
        chrome.onJsConfirm(null, "", "删除？", ok);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the button's click handler reach the result before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("confirm", ok.settled);

        Result cancel = new Result();
        chrome.onJsConfirm(null, "", "删除？", cancel);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel", cancel.settled);
    }

    @Test
    public void bridgeHandsTheUidToThePage() {
        // A user parsed from JSON with only a uid is saved as the logged-in user.
        UserInfo user = new Gson().fromJson("{\"uid\":\"1001\"}", UserInfo.class);
        LoginManager.saveUserInfo(user);
        Html5Activity activity = open("invite");
        new Html5JsBridge(activity).getUid();
        // The bridge answers by loading a javascript: URL, possibly later on the main looper, so
        // the test waits for that scheme before comparing.
        Idle.until(() -> shadowOf(systemWebView(activity)).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:getUid('1001')", shadowOf(systemWebView(activity)).getLastLoadedUrl());
    }

    @Test
    public void whiteListKeepsSiteLinksAndSendsOthersToTheBrowser() {
        Html5Activity activity = open("about");
        com.tencent.smtt.sdk.WebViewClient client = activity.mCurrentWebView.getWebViewClient();
        // once the white list arrives, only the site's own links stay in the app
        Idle.until(() -> client.shouldOverrideUrlLoading(activity.mCurrentWebView, "http://example.com/"));
        // A link under H5_HOST is not overridden and stays in the web view. The foreign link from
        // the wait above started exactly one view intent with its address, and nothing else was
        // started.
        assertFalse(client.shouldOverrideUrlLoading(activity.mCurrentWebView, Constants.Url.H5_HOST + "bill"));
        assertEquals("http://example.com/", shadowOf(activity).getNextStartedActivity().getDataString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
