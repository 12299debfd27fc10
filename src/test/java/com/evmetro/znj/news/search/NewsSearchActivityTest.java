/*
 * Checks that a keyword search opens the H5 results page, and that the keyword is kept as history
 * across new instances of the search screen until it is cleared.
 */
package com.evmetro.znj.news.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsSearchActivityTest {

    private static NewsSearchActivity open() {
        return Robolectric.buildActivity(NewsSearchActivity.class).setup().get();
    }

    @Test
    public void searchOpensWebResultsAndHistoryIsKeptThenCleared() {
        NewsSearchActivity activity = open();
        assertEquals(View.GONE, activity.mSearchHistoryHeader.getVisibility());
        EditText edit = activity.titleLayout.getSearchEditText();
        edit.setText("地铁");
        // Fires the keyboard search action, the path a user's search key takes.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword is percent-encoded as UTF-8 in the query string.
        assertEquals(Constants.Url.H5_HOST + "newsSearch?keyword=%E5%9C%B0%E9%93%81",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));

        // A fresh instance must read the kept keyword back as its first history tag.
        activity = open();
        assertEquals("地铁", ((TextView) activity.mSearchHistoryTagGroup.getChildAt(0)).getText().toString());
        activity.findViewById(R.id.search_history_clear_iv).performClick();
        assertEquals(View.GONE, activity.mSearchHistoryHeader.getVisibility());
        // Clearing must persist too: a third instance shows no tags.
        assertEquals(0, open().mSearchHistoryTagGroup.getChildCount());
    }
}
