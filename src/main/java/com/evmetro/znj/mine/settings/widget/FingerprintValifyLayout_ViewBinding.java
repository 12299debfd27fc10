/*
 * Wires the fingerprint verification layout's child views into its fields and sends taps on four
 * of them to its handler methods, then undoes all of it on unbind. The constructor looks up each
 * view by id under the given root and fails at once if a required view is absent. It keeps the
 * four clickable views in their own fields so their listeners can be detached later. unbind must
 * run at most once, after the constructor; a second call throws.
 */
package com.evmetro.znj.mine.settings.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class FingerprintValifyLayout_ViewBinding implements Unbinder {
  private FingerprintValifyLayout target;

  private View view2131299191;

  private View view2131299195;

  private View view2131296981;

  private View view2131296973;

  /**
   * Uses the layout itself as the search root, so every id must be found among its own
   * descendants.
   */
  public FingerprintValifyLayout_ViewBinding(FingerprintValifyLayout target) {
    this(target, target);
  }

  public FingerprintValifyLayout_ViewBinding(final FingerprintValifyLayout target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.unlock_login_head_img, "field 'mAvatar'", SimpleDraweeView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.unlock_login_phone, "field 'mPhone'", TextView.class);
    target.mLoginErrorTips = Utils.findRequiredViewAsType(source, R.id.unlock_login_error_tips, "field 'mLoginErrorTips'", PlaceHolderTextView.class);
    // The fingerprint view is both a field and a click target, so it is fetched untyped first,
    // cast for mFingerprintTextView, and kept in view2131299191 for unbind.
    view = Utils.findRequiredView(source, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView' and method 'onClickValifyFingerprint'");
    target.mFingerprintTextView = Utils.castView(view, R.id.unlock_login_fingerprint, "field 'mFingerprintTextView'", TextImageView.class);
    view2131299191 = view;
    // Taps are debounced: once one debounced click fires, further debounced clicks are ignored
    // until the view's posted re-enable runs, so a quick double tap calls onClickValifyFingerprint
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickValifyFingerprint();
      }
    });
    view = Utils.findRequiredView(source, R.id.unlock_switch_login_way, "field 'mSwithValifyWay' and method 'switchValifyWay'");
    target.mSwithValifyWay = Utils.castView(view, R.id.unlock_switch_login_way, "field 'mSwithValifyWay'", TextView.class);
    view2131299195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchValifyWay();
      }
    });
    target.mDialogLayout = Utils.findRequiredViewAsType(source, R.id.fingerprint_valify_box, "field 'mDialogLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fingerprint_valify_container, "field 'mDialogContainer' and method 'onClickDialogContainer'");
    target.mDialogContainer = Utils.castView(view, R.id.fingerprint_valify_container, "field 'mDialogContainer'", FrameLayout.class);
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogContainer();
      }
    });
    // The cancel view is only clickable and has no field on the target, so view2131296973 is the
    // only reference kept to detach its listener.
    view = Utils.findRequiredView(source, R.id.finger_print_cancel, "method 'onCancel'");
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FingerprintValifyLayout target = this.target;
    // this.target is cleared right after this check, so a repeated unbind throws here instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mPhone = null;
    target.mLoginErrorTips = null;
    target.mFingerprintTextView = null;
    target.mSwithValifyWay = null;
    target.mDialogLayout = null;
    target.mDialogContainer = null;

    // Each anonymous listener captures target, so dropping it stops views that outlive unbind from
    // keeping the layout reachable.
    view2131299191.setOnClickListener(null);
    view2131299191 = null;
    view2131299195.setOnClickListener(null);
    view2131299195 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
  }
}
