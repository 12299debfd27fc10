/*
 * Wires SearchShopActivity to its layout. Three view fields are looked up by id and cast into the
 * activity, and two views get debounced click listeners that call cancelClick and deleteKeyWord.
 * unbind clears the fields, detaches both listeners and forgets the activity, undoing everything
 * the constructor set.
 */
package com.evmetro.znj.search.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

public class SearchShopActivity_ViewBinding implements Unbinder {
  private SearchShopActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners; neither is exposed as an
   * activity field.
   */
  private View view1745;

  private View view1752;

  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // Searches the decor view of the activity's window, so the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    target.searchContentLayout =
        Utils.findRequiredViewAsType(source, R.id.search_shop_ll, "field 'searchContentLayout'",
            LinearLayout.class);
    target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout,
        "field 'searchHisLayout'", SearchHistoryLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_shop_edit,
        "field 'searchEditText'", EditText.class);
    // Click views are required like the fields, so a missing id throws while binding.
    view1745 = Utils.findRequiredView(source, R.id.search_shop_cancel_tv, "method 'cancelClick'");
    view1745.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view1752 = Utils.findRequiredView(source, R.id.search_shop_del_iv, "method 'deleteKeyWord'");
    view1752.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKeyWord();
      }
    });
  }

  @Override
  public void unbind() {
    SearchShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContentLayout = null;
    target.searchHisLayout = null;
    target.searchEditText = null;

    // Detaching the listeners drops the activity references held by the anonymous listeners.
    view1745.setOnClickListener(null);
    view1745 = null;
    view1752.setOnClickListener(null);
    view1752 = null;
  }
}
