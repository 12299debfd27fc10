/*
 * Connects SearchHomeActivity's view fields and click handler to its layout, and releases them
 * again. The constructor looks each view up by id in the source view, casts it to the field's type
 * and assigns it straight into the activity's fields. unbind later nulls those fields and detaches
 * the click listener. The binder may be unbound only once.
 */
package com.evmetro.znj.search.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View view933;

  /**
   * With only the activity given, the window's decor view is searched, so the activity's content
   * must be set before this runs.
   */
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type, so
    // every bound view is required.
    target.searchContentLayout =
        Utils.findRequiredViewAsType(source, R.id.search_home_ll, "field 'searchContentLayout'",
            LinearLayout.class);
    target.searchShopTg = Utils.findRequiredViewAsType(source, R.id.search_home_taggroup,
        "field 'searchShopTg'", TagGroup.class);
    target.searchHisLayout = Utils.findRequiredViewAsType(source, R.id.search_his_layout,
        "field 'searchHisLayout'", SearchHistoryLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.search_shop_title_layout,
        "field 'titleLayout'", ResultHomeTitleLayout.class);
    target.hotLayout = Utils.findRequiredViewAsType(source, R.id.search_hot_layout, "field 'hotLayout'",
        LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.search_root_ll, "field 'rootLayout'",
        LinearLayout.class);
    view933 = Utils.findRequiredView(source, R.id.search_home_type_tv, "method 'selectType'");
    // The debouncing listener drops a click that follows another too quickly, so selectType is not
    // run twice for a double tap.
    view933.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectType();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContentLayout = null;
    target.searchShopTg = null;
    target.searchHisLayout = null;
    target.titleLayout = null;
    target.hotLayout = null;
    target.rootLayout = null;

    view933.setOnClickListener(null);
    view933 = null;
  }
}
