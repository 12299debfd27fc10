/*
 * Takes a news keyword from the search box or a history tag, records it in the search history
 * under the key news, and opens the site's news search page for it. The history header shows only
 * while the history holds entries. It is refreshed after each add and after each clear.
 */
package com.evmetro.znj.news.search;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;

/** News search: the keywords searched before and the site's results page for a search. */
public class NewsSearchActivity extends AppCompatActivity {

    LinearLayout searchContentLayout;
    ViewGroup mSearchHistoryHeader;
    TagGroup mSearchHistoryTagGroup;
    ResultHomeTitleLayout titleLayout;

    private SearchHistoryLayout mHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.search_home_type_tv)).setText("资讯");
        // Every editor action, not only the search key, runs the search; returning true consumes
        // the action.
        titleLayout.getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return true;
        });
        // The bound TagGroup must be a SearchHistoryLayout in the layout, or this cast throws.
        mHistory = (SearchHistoryLayout) mSearchHistoryTagGroup;
        mHistory.setHistoryKey("news");
        mHistory.setOnTagClickListener(this::search);
        showHistoryHeader();
    }

    private void showHistoryHeader() {
        mSearchHistoryHeader.setVisibility(mHistory.getHistory().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void search(String keyword) {
        // An empty keyword is ignored: it is neither stored nor searched.
        if (!keyword.isEmpty()) {
            mHistory.addHistory(keyword);
            showHistoryHeader();
            // The keyword is percent-encoded so spaces and other characters survive in the query,
            // e.g. "a b" becomes "a%20b".
            NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "newsSearch?keyword=" + Uri.encode(keyword));
        }
    }

    void clearSearchHistory() {
        mHistory.clearHistory();
        showHistoryHeader();
    }
}
