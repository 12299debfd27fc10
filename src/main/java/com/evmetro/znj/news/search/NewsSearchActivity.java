package com.evmetro.znj.news.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * News search: the saved keywords (newest first, at most 10) and the web results of a search.
 */
public class NewsSearchActivity extends AppCompatActivity {

    private static final String PREFS = "news_search_history";
    private static final String KEY_HISTORY = "history";
    private static final int MAX_HISTORY = 10;

    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        mUnbinder = ButterKnife.bind(this);
        ((TextView) titleLayout.findViewById(R.id.search_home_type_tv)).setText("资讯");
        titleLayout.getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        mSearchHistoryTagGroup.setOnTagClickListener(this::search);
        showHistory(loadHistory());
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private List<String> loadHistory() {
        return new ArrayList<>(Arrays.asList(TextUtils.split(prefs().getString(KEY_HISTORY, ""), "\n")));
    }

    private void showHistory(List<String> history) {
        mSearchHistoryTagGroup.setTags(history);
        mSearchHistoryHeader.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String keyword) {
        if (keyword.isEmpty()) {
            return;
        }
        List<String> history = loadHistory();
        history.remove(keyword);
        history.add(0, keyword);
        if (history.size() > MAX_HISTORY) {
            history.remove(MAX_HISTORY);
        }
        prefs().edit().putString(KEY_HISTORY, TextUtils.join("\n", history)).apply();
        showHistory(history);
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "newsSearch?keyword=" + Uri.encode(keyword));
    }

    void clearSearchHistory() {
        prefs().edit().clear().apply();
        showHistory(new ArrayList<>());
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
