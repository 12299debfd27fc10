/*
 * Binds ZjCommentFragment's reply box, its emoji, keyboard, add-other and image controls, the
 * anonymous toggle and the send button to fields and click handlers, all found under the given
 * root view. A view that is both a field and a click target is looked up once and then
 * type-checked with castView. Every listener drops rapid repeat clicks. unbind reverses this work
 * and may run only once.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ZjCommentFragment_ViewBinding implements Unbinder {
  private ZjCommentFragment target;

  /**
   * These seven references exist only so unbind can detach the listeners. Three of them, the
   * anonymous, send and image buttons, belong to views that have no fragment field.
   */
  private View viewInput;

  private View viewAddEmoj;

  private View viewKeyboard;

  private View viewAddOther;

  private View viewAnonymous;

  private View viewSendMsg;

  private View viewAddImg;

  /**
   * There is no single-argument constructor here, so the caller must supply the root view to
   * search.
   */
  public ZjCommentFragment_ViewBinding(final ZjCommentFragment target, View source) {
    this.target = target;

    View view;
    // Tapping the edit text calls cliceInputEt. The listener is set on the same EditText that
    // becomes etReply.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etReply' and method 'cliceInputEt'");
    target.etReply = Utils.castView(view, R.id.et_input, "field 'etReply'", EditText.class);
    viewInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cliceInputEt();
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    // clickEmoj and clickKeyboard receive the tapped view, while clickAddOther and the click-only
    // handlers below take no argument.
    view = Utils.findRequiredView(source, R.id.iv_add_emoj, "field 'ivAddEmoj' and method 'clickEmoj'");
    target.ivAddEmoj = Utils.castView(view, R.id.iv_add_emoj, "field 'ivAddEmoj'", ImageView.class);
    viewAddEmoj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEmoj(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'clickKeyboard'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    viewKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickKeyboard(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'clickAddOther'");
    target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
    viewAddOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddOther();
      }
    });
    // findRequiredViewAsType throws unless this view is a BadgeView in the layout.
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", BadgeView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
    target.layoutFace = Utils.findRequiredViewAsType(source, R.id.layout_face, "field 'layoutFace'", FrameLayout.class);
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'layoutAdd'", LinearLayout.class);
    // view_empty is bound as a plain View, with no type check.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", ZjPopulateImgLayout.class);
    target.tv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'tv_anonymous'", TextView.class);
    target.iv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'iv_anonymous'", ImageView.class);
    // This button is only a click target. The text and image that show the anonymous state are the
    // separate tv_anonymous and iv_anonymous fields above.
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "method 'cliceAnonymous'");
    viewAnonymous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cliceAnonymous();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'clickSendBtn'");
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSendBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'clickAddImg'");
    viewAddImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddImg();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled first, so a second unbind throws instead of
    // clearing an already cleared fragment.
    ZjCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReply = null;
    target.layoutInput = null;
    target.ivAddEmoj = null;
    target.ivKeyboard = null;
    target.ivAddOther = null;
    target.tvImgNum = null;
    target.layoutImg = null;
    target.layoutFace = null;
    target.layoutAdd = null;
    target.view_empty = null;
    target.populateImgLayout = null;
    target.tv_anonymous = null;
    target.iv_anonymous = null;

    // The listeners capture the constructor's target parameter, so they would still reach the
    // fragment after its fields are cleared unless they are removed here.
    viewInput.setOnClickListener(null);
    viewInput = null;
    viewAddEmoj.setOnClickListener(null);
    viewAddEmoj = null;
    viewKeyboard.setOnClickListener(null);
    viewKeyboard = null;
    viewAddOther.setOnClickListener(null);
    viewAddOther = null;
    viewAnonymous.setOnClickListener(null);
    viewAnonymous = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
  }
}
