package com.evmetro.znj.common.html5;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view's chrome client: the page's title and progress, and its JavaScript dialogs.
 */
class Html5Activity$7 extends WebChromeClient {
    final /* synthetic */ Html5Activity this$0;

    Html5Activity$7(Html5Activity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (this$0.toolBar != null) {
            this$0.toolBar.setTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (this$0.mProgressBar != null) {
            this$0.mProgressBar.setProgress(newProgress);
            this$0.mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(this$0)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new Html5Activity$7$3(this, result))
                .show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(this$0)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new Html5Activity$7$1(this, result))
                .setNegativeButton("取消", new Html5Activity$7$2(this, result))
                .show();
        return true;
    }
}
