/*
 * Sends taps on the take-picture, gallery and cancel views of ZjDialogSelectPic to its single
 * onViewClicked method, which receives the tapped view so it can tell the three apart. No dialog
 * fields are bound. The three private references exist only so unbind can detach the listeners,
 * and unbind throws on a second call.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ZjDialogSelectPic_ViewBinding implements Unbinder {
  private ZjDialogSelectPic target;

  private View viewTakePicture;

  private View viewGallery;

  private View viewCancel;

  public ZjDialogSelectPic_ViewBinding(final ZjDialogSelectPic target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_take_picture, "method 'onViewClicked'");
    viewTakePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_gallery, "method 'onViewClicked'");
    viewGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel view is found by the id shop_tell_cancel_tv, so a handler that tells views apart
    // by id sees that id for a cancel tap.
    view = Utils.findRequiredView(source, R.id.shop_tell_cancel_tv, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is checked and cleared directly, without a local copy, because no target fields
    // need nulling afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTakePicture.setOnClickListener(null);
    viewTakePicture = null;
    viewGallery.setOnClickListener(null);
    viewGallery = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
