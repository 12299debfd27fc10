package com.evmetro.znj.common.html5;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The page's JavaScript bridge, named "android" in the page.
 */
class Html5JsBridge {
    final Html5Activity activity;

    Html5JsBridge(Html5Activity activity) {
        this.activity = activity;
    }

    /** The page asks for the user: its getUid(uid) is called back on the UI thread. */
    @JavascriptInterface
    public void getUid() {
        activity.runOnUiThread(new GetUidCallback(activity));
    }

    /** An order page hands an order not yet sent (as JSON) to the native refund. */
    @JavascriptInterface
    public void toReturnGoods(String orderJson) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_BEAN, orderJson);
        NavigationUtil.toReGoodsUnsend(activity, bundle);
    }

    /** The settings page saves quick login for the logged-in user: pattern cells or null, fingerprint on or off. */
    @JavascriptInterface
    public void saveQuickLogin(String pattern, boolean fingerprint) {
        LoginManager.saveQuickLogin(pattern, fingerprint);
    }

    /** The settings page logs the user out. */
    @JavascriptInterface
    public void logout() {
        LoginManager.logout();
    }

    /** The fans and follows pages open a user's page. */
    @JavascriptInterface
    public void toMyPage(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_uid", uid);
        NavigationUtil.toMyPage(activity, bundle);
    }
}
