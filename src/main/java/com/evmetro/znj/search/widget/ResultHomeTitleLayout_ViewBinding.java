/*
 * Binds the views inside ResultHomeTitleLayout to its fields and hooks the cancel view to
 * cancelClick. The layout is itself a view, so the one-argument constructor passes it as its own
 * source, and lookups search the layout's own children rather than a window. unbind reverses the
 * binding and may run only once.
 */
package com.evmetro.znj.search.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ResultHomeTitleLayout_ViewBinding implements Unbinder {
  private ResultHomeTitleLayout target;

  private View view1740;

  public ResultHomeTitleLayout_ViewBinding(ResultHomeTitleLayout target) {
    // The target doubles as the search root, so its child views must already be in place.
    this(target, target);
  }

  public ResultHomeTitleLayout_ViewBinding(final ResultHomeTitleLayout target, View source) {
    this.target = target;

    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_home_edit,
        "field 'searchEditText'", EditText.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.search_home_type_tv, "field 'typeTv'",
        TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_del_iv, "field 'deleteIv'",
        ImageView.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon_iv, "field 'searchIcon'",
        ImageView.class);
    // Looked up without a cast, so mDivider stays a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.horizontal_divider, "field 'mDivider'");
    view1740 = Utils.findRequiredView(source, R.id.search_home_cancel_tv, "method 'cancelClick'");
    view1740.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResultHomeTitleLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditText = null;
    target.typeTv = null;
    target.deleteIv = null;
    target.searchIcon = null;
    target.mDivider = null;

    // The listener holds the layout; removing it lets the binder release it fully.
    view1740.setOnClickListener(null);
    view1740 = null;
  }
}
