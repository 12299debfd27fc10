/*
 * Binds the fragment's two clickable text views and its tab view from a root view the caller
 * passes in. Clicks on the two text views go to the fragment's post and reply handlers. The
 * constructor does every lookup and wires the listeners, and unbind undoes this; unbind may be
 * called only once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class MyPageFMFragment_ViewBinding implements Unbinder {
  private MyPageFMFragment target;

  /**
   * Kept only so unbind can remove the click listener, which captures the fragment.
   */
  private View postView;

  private View replyView;

  public MyPageFMFragment_ViewBinding(final MyPageFMFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_page_fm_post, "field 'mPost' and method 'showFMPost'");
    target.mPost = Utils.castView(view, R.id.my_page_fm_post, "field 'mPost'", TextView.class);
    postView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFMPost();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_page_fm_reply, "field 'mReply' and method 'showFMReply'");
    target.mReply = Utils.castView(view, R.id.my_page_fm_reply, "field 'mReply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showFMReply();
      }
    });
    // mTab has no click handler, so no extra view reference is stored for it.
    target.mTab = Utils.findRequiredView(source, R.id.my_page_fm_tab, "field 'mTab'");
  }

  @Override
  public void unbind() {
    MyPageFMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind call hits the exception above.
    this.target = null;

    target.mPost = null;
    target.mReply = null;
    target.mTab = null;

    postView.setOnClickListener(null);
    postView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
