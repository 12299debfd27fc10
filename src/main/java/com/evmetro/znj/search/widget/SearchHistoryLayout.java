/*
 * Keeps each screen's history as one string in the search_history preferences, joined by newlines
 * under the screen's key, and shows it as tags. setHistoryKey must run first, since every read and
 * write uses mKey.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.evmetro.lib.widget.TagGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keywords searched before, newest first, kept on the phone under one key per search screen.
 */
public class SearchHistoryLayout extends TagGroup {

    private static final int MAX_SIZE = 10;

    private String mKey;

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public void setHistoryKey(String key) {
        mKey = key;
        setTags(getHistory());
    }

    public List<String> getHistory() {
        String saved = prefs().getString(mKey, "");
        // An empty or absent value gives an empty list.
        return TextUtils.isEmpty(saved) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    /**
     * Moves a repeated keyword to the front instead of adding it twice, and drops the oldest past
     * ten; for example, [a, b, c] plus b gives [b, a, c].
     */
    public void addHistory(String keyword) {
        List<String> history = getHistory();
        history.remove(keyword);
        history.add(0, keyword);
        if (history.size() > MAX_SIZE) {
            history = history.subList(0, MAX_SIZE);
        }
        prefs().edit().putString(mKey, TextUtils.join("\n", history)).apply();
        setTags(history);
    }

    public void clearHistory() {
        prefs().edit().remove(mKey).apply();
        setTags(new ArrayList<>());
    }
}
