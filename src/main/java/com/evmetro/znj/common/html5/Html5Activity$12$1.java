package com.evmetro.znj.common.html5;

import com.evmetro.znj.login.LoginManager;

class Html5Activity$12$1 implements Runnable {
    final /* synthetic */ Html5Activity$12 this$1;

    Html5Activity$12$1(Html5Activity$12 this$1) {
        this.this$1 = this$1;
    }

    /**
     * Skipped once unbind has nulled the web view; otherwise calls the page's getUid with the
     * current uid.
     */
    public void run() {
        if (this.this$1.this$0.mCurrentWebView != null) {
            this.this$1.this$0.mCurrentWebView.loadUrl("javascript:getUid('" + LoginManager.getUid() + "')");
        }
    }
}
