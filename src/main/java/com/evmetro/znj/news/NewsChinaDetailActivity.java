package com.evmetro.znj.news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.news.model.NewsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ShareUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A national news page, shared as it is handed (title as the description).
 */
public class NewsChinaDetailActivity extends AppCompatActivity {

    ToolbarActionbar toolbarActionbar;
    X5WebView mWebView;
    LinearLayout newsShareLayout;

    private Unbinder mUnbinder;
    private NewsInfo mNewsInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_china_detail);
        mUnbinder = ButterKnife.bind(this);
        mNewsInfo = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), NewsInfo.class);
        toolbarActionbar.setTitle(mNewsInfo.getTitle());
        toolbarActionbar.setNavigationIcon(R.drawable.placeholder_icon);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        mWebView.loadUrl(mNewsInfo.getUrl());
    }

    void sharePp() {
        ShareUtil.getInstance().shareToWeChatSession(mNewsInfo.getUrl(), mNewsInfo.getTitle(), mNewsInfo.getTitle(), mNewsInfo.getThumbnail());
    }

    void sharePpq() {
        ShareUtil.getInstance().shareToWeChatTimeline(mNewsInfo.getUrl(), mNewsInfo.getTitle(), mNewsInfo.getTitle(), mNewsInfo.getThumbnail());
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
