package com.evmetro.znj.common.html5;

import com.evmetro.znj.login.LoginManager;

class GetUidCallback implements Runnable {
    final Html5JsBridge bridge;

    GetUidCallback(Html5JsBridge bridge) {
        this.bridge = bridge;
    }

    /**
     * Skipped once unbind has nulled the web view; otherwise calls the page's getUid with the
     * current uid.
     */
    public void run() {
        if (bridge.activity.mCurrentWebView != null) {
            bridge.activity.mCurrentWebView.loadUrl("javascript:getUid('" + LoginManager.getUid() + "')");
        }
    }
}
