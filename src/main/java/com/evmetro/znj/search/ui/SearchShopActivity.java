/*
 * Searches one shop's goods. The shop id arrives in the intent extra intent_key_store_id, and each
 * keyword, whether typed or tapped in the history stored under the key shop, opens the site's shop
 * search page with that id. The keyboard is raised as the screen opens.
 */
package com.evmetro.znj.search.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import java.net.URLEncoder;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Searches the goods of the handed shop on the site's results page.
 */
public class SearchShopActivity extends AppCompatActivity {

    LinearLayout searchContentLayout;
    SearchHistoryLayout searchHisLayout;
    EditText searchEditText;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        mUnbinder = ButterKnife.bind(this);
        // Asks for the keyboard on open, and requestFocus puts the field under it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchEditText.requestFocus();
        searchHisLayout.setHistoryKey("shop");
        searchHisLayout.setOnTagClickListener(this::search);
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
            }
            // Returning true consumes every editor action, not only search.
            return true;
        });
    }

    void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Saved before the page opens, so the keyword moves to the front of the history at once.
        searchHisLayout.addHistory(keyword);
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "shop/search?shopId="
                + getIntent().getStringExtra("intent_key_store_id") + "&keyword=" + URLEncoder.encode(keyword));
    }

    void cancelClick() {
        finish();
    }

    void deleteKeyWord() {
        // Clears only the field; the saved history is kept.
        searchEditText.setText("");
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
