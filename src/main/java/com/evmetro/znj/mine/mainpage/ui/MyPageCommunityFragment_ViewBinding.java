/*
 * Binds the community fragment's two tab labels to fields and debounced click handlers on
 * `target`, and removes them again in `unbind`, which may run only once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageCommunityFragment_ViewBinding implements Unbinder {
  private MyPageCommunityFragment target;

  private View view2131297840;

  private View view2131297841;

  /**
   * Both lookups are required; a missing ID or a non-`TextView` throws `IllegalStateException`
   * naming the quoted field and method. Each view is stored both on `target` and here, so its
   * listener can be detached later.
   */
  public MyPageCommunityFragment_ViewBinding(final MyPageCommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_community_post, "field 'mPost' and method 'showCommunityPost'");
    target.mPost = Utils.castView(view, R.id.my_page_community_post, "field 'mPost'", TextView.class);
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommunityPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_community_reply, "field 'mReply' and method 'showCommunityReply'");
    target.mReply = Utils.castView(view, R.id.my_page_community_reply, "field 'mReply'", TextView.class);
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommunityReply();
      }
    });
  }

  /**
   * Nulls `this.target` before clearing, so a repeat call throws instead of working on a
   * half-cleared target.
   */
  @Override
  public void unbind() {
    MyPageCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPost = null;
    target.mReply = null;

    // Detaching the listeners releases the `target` reference each anonymous listener captured.
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
  }
}
