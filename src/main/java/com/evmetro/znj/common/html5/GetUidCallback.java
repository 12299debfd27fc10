/*
 * Runs on the UI thread for the bridge's getUid(): it hands the logged-in user's uid to the page's
 * getUid function.
 */
package com.evmetro.znj.common.html5;

import com.evmetro.znj.login.LoginManager;

class GetUidCallback implements Runnable {
    final Html5Activity activity;

    GetUidCallback(Html5Activity activity) {
        this.activity = activity;
    }

    public void run() {
        // With no current web view, nothing is sent.
        if (activity.mCurrentWebView != null) {
            activity.mCurrentWebView.loadUrl("javascript:getUid('" + LoginManager.getUid() + "')");
        }
    }
}
