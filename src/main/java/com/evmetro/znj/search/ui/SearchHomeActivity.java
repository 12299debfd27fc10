/*
 * Searches from the home screen. A keyword typed or tapped in the history is saved under the
 * history key home and opened as the site's search page for the chosen type. selectType sets
 * mType, which search turns into the type parameter; choosing 资讯 opens the news search instead.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import java.net.URLEncoder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Searches goods or shops on the site's results page; 资讯 turns to the news search.
 */
public class SearchHomeActivity extends AppCompatActivity {

    private static final String[] TYPES = {"商品", "店铺", "资讯"};
    /**
     * Holds entries for the first two types only; selectType never stores index 2 in mType, so the
     * lookup in search stays in range.
     */
    private static final String[] TYPE_PARAMS = {"goods", "shop"};

    LinearLayout searchContentLayout;
    TagGroup searchShopTg;
    SearchHistoryLayout searchHisLayout;
    ResultHomeTitleLayout titleLayout;
    LinearLayout hotLayout;
    LinearLayout rootLayout;

    private Unbinder mUnbinder;
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_home);
        mUnbinder = ButterKnife.bind(this);
        ((TextView) findViewById(R.id.search_home_type_tv)).setText(TYPES[0]);
        searchHisLayout.setHistoryKey("home");
        searchHisLayout.setOnTagClickListener(this::search);
        titleLayout.getSearchEditText().setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
            }
            // Returns true for every action, so the field consumes each editor action, not only
            // search.
            return true;
        });
    }

    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword is neither saved nor searched.
            return;
        }
        searchHisLayout.addHistory(keyword);
        // The keyword is URL-encoded, so a space in it reaches the page as +, for example.
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "search?type=" + TYPE_PARAMS[mType]
                + "&keyword=" + URLEncoder.encode(keyword));
    }

    void selectType() {
        new AlertDialog.Builder(this).setItems(TYPES, (dialog, which) -> {
            if (which == 2) {
                NavigationUtil.toNewsSearch(this);
                return;
            }
            // mType starts at 0, goods, which matches the label set in onCreate.
            mType = which;
            ((TextView) findViewById(R.id.search_home_type_tv)).setText(TYPES[which]);
        }).show();
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
