/*
 * Opens a national news item's page from a JSON NewsInfo handed in the intent, and shares it to
 * WeChat. onCreate parses the item, titles the toolbar and loads the page. The two share methods
 * send the same page link, using the title as both title and description.
 */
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

/** A national news page, shared as it is handed (title as the description). */
public class NewsChinaDetailActivity extends AppCompatActivity {

    ToolbarActionbar toolbarActionbar;
    X5WebView mWebView;
    LinearLayout newsShareLayout;

    private NewsInfo mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_china_detail);
        ButterKnife.bind(this);
        // The intent must carry the item's JSON under INTENT_KEY_BEAN, since a null result here
        // would break the title call on the next line.
        mInfo = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), NewsInfo.class);
        toolbarActionbar.setTitle(mInfo.title);
        toolbarActionbar.setNavigationIcon(R.drawable.placeholder_icon);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        mWebView.loadUrl(mInfo.getUrl());
    }

    void sharePp() {
        // The link shared is the page's H5 URL, not the share link that NewsInfo.shareToWeChat
        // builds.
        ShareUtil.getInstance().shareToWeChatSession(mInfo.getUrl(), mInfo.title, mInfo.title, mInfo.thumbnail);
    }

    void sharePpq() {
        ShareUtil.getInstance().shareToWeChatTimeline(mInfo.getUrl(), mInfo.title, mInfo.title, mInfo.thumbnail);
    }
}
