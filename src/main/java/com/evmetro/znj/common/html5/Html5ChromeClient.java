/*
 * Chrome client that holds the activity. The page title goes to the toolbar, and load progress
 * goes to the progress bar, which hides at 100. JavaScript alert and confirm calls show as
 * non-cancelable dialogs whose buttons settle the page's JsResult.
 */
package com.evmetro.znj.common.html5;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view's chrome client: the page's title and progress, and its JavaScript dialogs.
 */
class Html5ChromeClient extends WebChromeClient {
    final Html5Activity activity;

    Html5ChromeClient(Html5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The field is null once ButterKnife has unbound the activity, while the page may still
        // report.
        if (activity.toolBar != null) {
            activity.toolBar.setTitle(title);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (activity.mProgressBar != null) {
            activity.mProgressBar.setProgress(newProgress);
            // Example: 40 shows the bar at 40; 100 hides it.
            activity.mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Without setCancelable(false), a back press could close the dialog with no button
        // pressed, leaving the JsResult unsettled and the page's script waiting.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new JsAlertListener(result))
                .show();
        // True means this client shows the dialog, so the web view shows none of its own.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new JsConfirmListener(result))
                .setNegativeButton("取消", new JsCancelListener(result))
                .show();
        return true;
    }
}
