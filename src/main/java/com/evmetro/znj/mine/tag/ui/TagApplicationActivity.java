/*
 * Shows a web page of tag information and sends the user's tag application. onCreate loads the
 * page from the H5 host with JavaScript on, and doTagApplication posts the request; a successful
 * reply shows a toast. Each subscription goes into one CompositeDisposable that onDestroy clears,
 * so no reply reaches the screen after it is gone.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/** What the user tags are (a web page) and the user's application for one. */
public class TagApplicationActivity extends AppCompatActivity implements BaseView {

    ToolbarActionbar mToolbar;
    WebView mWebView;

    private Unbinder mUnbinder;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_application);
        // Binding has to follow setContentView, since the views it looks up exist only once the
        // layout is inflated; the next line needs mWebView in place.
        mUnbinder = ButterKnife.bind(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(Constants.Url.H5_HOST + "tag/intro");
    }

    void doTagApplication() {
        // The reply is mapped and retried through RxUtil with this activity as the view; only
        // onNext is overridden, so errors go to SimpleDisposableObserver's own handling.
        mDisposables.add(RetrofitManager.getInstance().getUserService().applyTag("gdmmUserTag", "apply")
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtil.showShortToast("申请已提交");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
