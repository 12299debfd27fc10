/*
 * Wires an IMessageDetailActivity's view fields and click handlers to views in its window, and
 * undoes that wiring. The constructor looks up each required view under the source root and
 * assigns typed references into the activity's fields. It also attaches debounced click listeners
 * that call back into the activity, and keeps each clicked view in its own field so unbind can
 * detach it. unbind may run only once, after construction, and clears both the activity's fields
 * and the listeners.
 */
package com.evmetro.znj.locallife.message;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class IMessageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that bindings
   * were already cleared.
   */
  private IMessageDetailActivity target;

  /**
   * Each of these view fields holds a view that got a click listener, so unbind can remove it;
   * only the two-argument constructor sets them.
   */
  private View view2131298945;

  private View view2131298598;

  private View view2131298497;

  private View view2131297213;

  private View view2131297215;

  public IMessageDetailActivity_ViewBinding(IMessageDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already exist in the
    // activity's content; if the layout is not set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IMessageDetailActivity_ViewBinding(final IMessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted string only names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.mPullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.ptr_message_im, "field 'mPullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    // One lookup serves both the field and the click handler: castView then checks the type, and
    // the same view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'replyEditText' and method 'keybroadOnClick'");
    target.replyEditText = Utils.castView(view, R.id.topic_et_reply, "field 'replyEditText'", EditText.class);
    view2131298945 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches keybroadOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keybroadOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'sendButton' and method 'sendMessage'");
    target.sendButton = Utils.castView(view, R.id.send_msg, "field 'sendButton'", AwesomeTextView.class);
    view2131298598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    // root_layout is bound only for its click handler, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.root_layout, "method 'hideKetboard'");
    view2131298497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideKetboard();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
    view2131297213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emojiOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    IMessageDetailActivity target = this.target;
    // A second call fails here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the old view tree.
    target.toolBar = null;
    target.mPullToRefreshRecyclerView = null;
    target.replyEditText = null;
    target.sendButton = null;
    target.emojiContainer = null;
    target.relKeybroad = null;

    // Removing each listener breaks the link from the view back to the activity, which every
    // anonymous listener captures as target.
    view2131298945.setOnClickListener(null);
    view2131298945 = null;
    view2131298598.setOnClickListener(null);
    view2131298598 = null;
    view2131298497.setOnClickListener(null);
    view2131298497 = null;
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
