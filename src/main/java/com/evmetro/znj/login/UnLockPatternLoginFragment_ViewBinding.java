/*
 * Binds the pattern-unlock login layout to an UnLockPatternLoginFragment. The constructor finds
 * each required view by id under the given source root, assigns it to a fragment field, and sends
 * clicks on the switch-login-way view to the fragment through a debounced listener. unbind clears
 * those fields and detaches the listener. A binding can be unbound only once; a second unbind call
 * throws.
 */
package com.evmetro.znj.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;

public class UnLockPatternLoginFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private UnLockPatternLoginFragment target;

  /**
   * The fragment has no field for this view, so it is kept here only so that unbind can detach its
   * listener.
   */
  private View unlockSwitchLoginWayView;

  public UnLockPatternLoginFragment_ViewBinding(final UnLockPatternLoginFragment target,
      View source) {
    this.target = target;

    // The quoted description goes into the exception Butter Knife throws when the id is missing or
    // the view has the wrong type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mNickname'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    target.mPatternView = Utils.findRequiredViewAsType(source, R.id.unlock_login_pattern_view, "field 'mPatternView'", UnLockView.class);
    unlockSwitchLoginWayView = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "method 'onSwitchLoginWayClick'");
    // Butter Knife's debouncing listener suppresses rapid repeat clicks, so the fragment method
    // runs once per burst.
    unlockSwitchLoginWayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchLoginWayClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnLockPatternLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields are nulled, so any later call fails at the
    // guard above.
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mNickname = null;
    target.mLoginErrorTips = null;
    target.mPatternView = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the fragment.
    unlockSwitchLoginWayView.setOnClickListener(null);
    unlockSwitchLoginWayView = null;
  }
}
