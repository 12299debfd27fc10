/*
 * Robolectric tests for the search screens: a keyword is typed and the keyboard's search action
 * fires, then the test inspects the intent the activity started. Results open through an intent
 * whose Constants.INTENT_KEY_URL extra is built from Constants.Url.H5_HOST, a path, the chosen
 * type and the percent-encoded keyword. The tests also check that the home screen keeps a history
 * without duplicates, that a type dialog switches the search kind or opens news search, and that
 * the shop screen takes its shop id from its launch intent.
 */
package com.evmetro.znj.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * setText followed by onEditorAction with IME_ACTION_SEARCH reproduces pressing the keyboard's
     * search key, which is what triggers the activity's editor-action handling.
     */
    private static void searchFor(EditText edit, String keyword) {
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchIsKeptInTheHistoryAndOpensItsResults() {
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        EditText edit = activity.findViewById(R.id.search_home_edit);
        searchFor(edit, "  ");
        // A keyword of only spaces starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        searchFor(edit, "鸭血粉丝");
        searchFor(edit, "盐水鸭");
        searchFor(edit, "鸭血粉丝");
        // Without a type choice the search uses type=goods, and the keyword appears in UTF-8
        // percent-encoding.
        assertEquals(Constants.Url.H5_HOST + "search?type=goods&keyword=%E9%B8%AD%E8%A1%80%E7%B2%89%E4%B8%9D",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
        SearchHistoryLayout history = activity.findViewById(R.id.search_his_layout);
        // Searching "鸭血粉丝" again does not add a second entry; the history reads most recent first,
        // so it holds two entries, not three.
        assertEquals(Arrays.asList("鸭血粉丝", "盐水鸭"), history.getHistory());
        // The layout shows one child view for each history entry.
        assertEquals(2, history.getChildCount());
    }

    @Test
    public void theTypeChoiceChangesTheSearchOrTurnsToNews() {
        SearchHomeActivity activity = Robolectric.buildActivity(SearchHomeActivity.class).setup().get();
        TextView type = activity.findViewById(R.id.search_home_type_tv);
        type.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the type dialog is the shop type; idling the main looper runs the click's
        // posted work before the label is read.
        shadowOf(dialog.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("店铺", type.getText().toString());
        searchFor(activity.findViewById(R.id.search_home_edit), "咖啡");
        // The chosen type is carried into the URL as type=shop.
        assertEquals(Constants.Url.H5_HOST + "search?type=shop&keyword=%E5%92%96%E5%95%A1",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));

        type.performClick();
        // Item 2 does not change the type; it opens NewsSearchActivity instead.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NewsSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theShopSearchCarriesTheShopId() {
        // The shop screen reads its shop id from the "intent_key_store_id" extra.
        Intent intent = new Intent().putExtra("intent_key_store_id", "shop-1");
        SearchShopActivity activity = Robolectric.buildActivity(SearchShopActivity.class, intent).setup().get();
        searchFor(activity.findViewById(R.id.search_shop_edit), "tea");
        // Shop searches use the shop/search path with shopId before keyword; "tea" is plain ASCII,
        // so encoding leaves it unchanged.
        assertEquals(Constants.Url.H5_HOST + "shop/search?shopId=shop-1&keyword=tea",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
