/*
 * Loads the intent's URL into the X5 web view with JavaScript on. Html5ChromeClient handles the
 * title, progress and dialogs, and Html5JsBridge is exposed to the page as "android". The
 * presenter fetches the white-list regex after loading starts. Until showWhiteList delivers it,
 * mWhiteListRegex stays null and every link stays in the view. A swipe reloads the page, and
 * onPageFinished stops the spinner. Back steps through the web history and finishes the activity
 * at the first page.
 */
package com.evmetro.znj.common.html5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.ScrollSwipeRefreshLayout;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.util.Constants;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shows a web page of the app's site; links outside the site's white list open in the browser.
 */
public class Html5Activity extends AppCompatActivity implements Html5Contract.View {

    ToolbarActionbar toolBar;
    ImageView closeTv;
    ImageView backIv;
    ScrollSwipeRefreshLayout swipeLayout;
    ProgressBar mProgressBar;
    X5WebView mCurrentWebView;
    ImageView seting_icon;

    private Unbinder mUnbinder;
    private Html5Presenter mPresenter;
    /**
     * Null until the presenter's reply arrives; null means no link is sent out.
     */
    private String mWhiteListRegex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html5);
        mUnbinder = ButterKnife.bind(this);
        seting_icon.setVisibility(View.GONE);
        toolBar.setTitle(getIntent().getStringExtra(Constants.INTENT_KEY_TITLE));
        mCurrentWebView.getSettings().setJavaScriptEnabled(true);
        mCurrentWebView.setWebChromeClient(new Html5ChromeClient(this));
        mCurrentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // matches() needs the whole URL to fit the regex. Returning false lets the web
                // view load the link itself; returning true means it was handed to the browser
                // here.
                if (mWhiteListRegex == null || url.matches(mWhiteListRegex)) {
                    return false;
                }
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                swipeLayout.setRefreshing(false);
            }
        });
        // The page reaches the bridge's @JavascriptInterface methods as window.android.
        mCurrentWebView.addJavascriptInterface(new Html5JsBridge(this), "android");
        // The spinner started by the swipe is stopped in onPageFinished.
        swipeLayout.setOnRefreshListener(() -> mCurrentWebView.reload());
        mCurrentWebView.loadUrl(getIntent().getStringExtra(Constants.INTENT_KEY_URL));
        mPresenter = new Html5Presenter(this);
        // The regex arrives later through showWhiteList, so links clicked before then all stay in
        // the view.
        mPresenter.getWhiteList();
    }

    @Override
    public void showWhiteList(String whiteListRegex) {
        mWhiteListRegex = whiteListRegex;
    }

    void closeClick() {
        finish();
    }

    void backClick() {
        // At the first page of the history, back finishes the activity instead.
        if (mCurrentWebView.canGoBack()) {
            mCurrentWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
