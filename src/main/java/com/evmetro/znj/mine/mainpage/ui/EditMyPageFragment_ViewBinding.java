/*
 * Connects the profile-editing fragment's layout to its fields and click handlers, then
 * disconnects them on request. The constructor looks up each view in `source`, assigns it to a
 * field of `target`, and attaches debounced click listeners that call `target`'s handler methods.
 * It also resolves six start/end colour values from resources into `target`. Each view that
 * receives a listener is also kept in this class so `unbind` can later remove that listener. Call
 * the constructor once, on an inflated layout, before `target` reads its fields; call `unbind` at
 * most once after that, and afterwards all of `target`'s bound view fields are null.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.znj.R;

/**
 * Implements ButterKnife's `Unbinder`, so the owner keeps this object from bind time and calls
 * `unbind` when its views go away.
 */
public class EditMyPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` checks for null here to detect a repeated
   * call.
   */
  private EditMyPageFragment target;

  /**
   * This field and the other `View` fields below each hold one view that got a click listener in
   * the constructor. They exist only so `unbind` can clear that listener.
   */
  private View view2131297739;

  private View view2131297726;

  private View view2131297663;

  private View view2131297664;

  private View view2131297746;

  private View view2131297696;

  private View view2131297669;

  private View view2131297733;

  private View view2131297703;

  private View view2131297687;

  private View view2131297699;

  private View view2131297706;

  private View view2131297714;

  private View view2131297709;

  private View view2131297672;

  /**
   * Every lookup is required: if an ID is missing from `source`, or a view has the wrong type,
   * ButterKnife throws `IllegalStateException` with the quoted description. Any layout bound here
   * must therefore contain all of these IDs with compatible view classes. Fields are assigned in
   * source order, so an exception partway through leaves `target` only partly bound.
   */
  public EditMyPageFragment_ViewBinding(final EditMyPageFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain `View` with no cast, so any view class is accepted for this ID.
    target.mToolbar = Utils.findRequiredView(source, R.id.me_toolbar, "field 'mToolbar'");
    // One lookup serves both a field and a handler, and the description names both so a failure
    // points at either. `castView` then checks that the view is an `ImageView`.
    view = Utils.findRequiredView(source, R.id.me_toolbar_back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.me_toolbar_back, "field 'mBack'", ImageView.class);
    view2131297739 = view;
    // `DebouncingOnClickListener` drops a click that arrives before ButterKnife re-enables clicks
    // on the main thread, which stops a fast double tap from running a handler twice. The clicked
    // view `p0` is ignored and the handler takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.me_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    target.mHomePageImageNum = Utils.findRequiredViewAsType(source, R.id.me_photos_wall_count_tv, "field 'mHomePageImageNum'", TextView.class);
    target.mAddPhotoBox = Utils.findRequiredViewAsType(source, R.id.me_add_photo_box, "field 'mAddPhotoBox'", FlowLayout.class);
    // Kept as an untyped `View`, unlike the neighbouring typed lookups.
    target.mPhotoWallContainer = Utils.findRequiredView(source, R.id.me_photos_wall, "field 'mPhotoWallContainer'");
    view = Utils.findRequiredView(source, R.id.me_real_name, "field 'mRealName' and method 'toRealNameAuthentication'");
    target.mRealName = Utils.castView(view, R.id.me_real_name, "field 'mRealName'", TextView.class);
    // Stored only so `unbind` can detach this listener; without it the view would keep `target`
    // reachable through the anonymous listener.
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRealNameAuthentication();
      }
    });
    // These `TextView`s are fields only and get no listener. Taps are handled by the separate
    // `*_box` views bound further down, which have no field on `target`.
    target.mGenderName = Utils.findRequiredViewAsType(source, R.id.me_gender_et, "field 'mGenderName'", TextView.class);
    target.mBirthday = Utils.findRequiredViewAsType(source, R.id.me_birthday_et, "field 'mBirthday'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.me_tel_number_et, "field 'mMobile'", TextView.class);
    target.mMotto = Utils.findRequiredViewAsType(source, R.id.me_motto_et, "field 'mMotto'", TextView.class);
    target.mInterest = Utils.findRequiredViewAsType(source, R.id.me_interest_et, "field 'mInterest'", TextView.class);
    target.mEducation = Utils.findRequiredViewAsType(source, R.id.me_education_et, "field 'mEducation'", TextView.class);
    target.mIncome = Utils.findRequiredViewAsType(source, R.id.me_income_et, "field 'mIncome'", TextView.class);
    target.mJob = Utils.findRequiredViewAsType(source, R.id.me_job_et, "field 'mJob'", TextView.class);
    target.mMarriage = Utils.findRequiredViewAsType(source, R.id.me_marriage_et, "field 'mMarriage'", TextView.class);
    target.mHasCar = Utils.findRequiredViewAsType(source, R.id.me_car_et, "field 'mHasCar'", TextView.class);
    target.mCover = Utils.findRequiredViewAsType(source, R.id.me_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mTopBox = Utils.findRequiredView(source, R.id.me_top_box, "field 'mTopBox'");
    target.mTagsContainer = Utils.findRequiredViewAsType(source, R.id.me_tags, "field 'mTagsContainer'", FlowLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.me_scroll, "field 'mScrollView'", NestedScrollView.class);
    target.mTitleBottomLine = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'mTitleBottomLine'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.me_username, "field 'mUserName'", TextView.class);
    // Both a field on `target` and a click source; `castView` requires an `ImageView`.
    view = Utils.findRequiredView(source, R.id.me_add_image, "field 'mAddUserBackgroundImageButton' and method 'addUserBackgroundImages'");
    target.mAddUserBackgroundImageButton = Utils.castView(view, R.id.me_add_image, "field 'mAddUserBackgroundImageButton'", ImageView.class);
    view2131297663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUserBackgroundImages();
      }
    });
    // Two plain count `TextView`s; `target` is responsible for their text.
    target.mMustNum = Utils.findRequiredViewAsType(source, R.id.me_personal_must_num, "field 'mMustNum'", TextView.class);
    target.mOptionalNum = Utils.findRequiredViewAsType(source, R.id.me_personal_optional_num, "field 'mOptionalNum'", TextView.class);
    // Bound for its click only: no cast and no field on `target`, so this ID may be any `View`
    // class. The view is kept solely for `unbind`.
    view = Utils.findRequiredView(source, R.id.me_add_more_tag, "method 'addMoreTag'");
    view2131297664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addMoreTag();
      }
    });
    // This and each following "box" lookup use the same click-only pattern. Each gets its own
    // listener and its own view field, and removing a box from the layout makes construction
    // throw.
    view = Utils.findRequiredView(source, R.id.me_username_box, "method 'editUserName'");
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editUserName();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_gender_box, "method 'editGender'");
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_birthday_box, "method 'editBirthday'");
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBirthday();
      }
    });
    // The handler name differs in style from its neighbours (`toEdit…` rather than `edit…`). The
    // binding is by exact method name, so renaming the method on `target` means changing this call
    // too.
    view = Utils.findRequiredView(source, R.id.me_tel_number_box, "method 'toEditUserTelNumber'");
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEditUserTelNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_interest_box, "method 'editFavourite'");
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editFavourite();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_education_box, "method 'editEducation'");
    view2131297687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editEducation();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_income_box, "method 'editIncome'");
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_job_box, "method 'editJob'");
    view2131297706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_motto_box, "method 'toEditMotto'");
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toEditMotto();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_marriage_box, "method 'editMarriage'");
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editMarriage();
      }
    });
    view = Utils.findRequiredView(source, R.id.me_car_box, "method 'editHasCar'");
    view2131297672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHasCar();
      }
    });
    // Colours are resolved through the context of `source`, so they follow that context's current
    // configuration. A missing colour resource throws `Resources.NotFoundException`.
    Context context = source.getContext();
    // Stored as start/end pairs of resolved colour ints for the toolbar, back icon and bottom
    // line. How `target` uses them happens outside this class.
    target.mToolBarStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mToolBarEndColor = ContextCompat.getColor(context, R.color.white);
    target.mBackStartColor = ContextCompat.getColor(context, R.color.white);
    target.mBackEndColor = ContextCompat.getColor(context, R.color.color_333333_gray);
    target.mBottomLineTintStartColor = ContextCompat.getColor(context, R.color.transparent);
    target.mBottomLineTintEndColor = ContextCompat.getColor(context, R.color.bg_color_e1e1e1_white);
  }

  /**
   * Reads `target` into a local variable, throws if bindings were already cleared, and nulls the
   * field before doing any clearing. A second call therefore fails at once instead of running on a
   * half-cleared target.
   */
  @Override
  public void unbind() {
    EditMyPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops `target` from holding views after its layout is discarded.
    target.mToolbar = null;
    target.mBack = null;
    target.mAvatar = null;
    target.mHomePageImageNum = null;
    target.mAddPhotoBox = null;
    target.mPhotoWallContainer = null;
    target.mRealName = null;
    target.mGenderName = null;
    target.mBirthday = null;
    target.mMobile = null;
    target.mMotto = null;
    target.mInterest = null;
    target.mEducation = null;
    target.mIncome = null;
    target.mJob = null;
    target.mMarriage = null;
    target.mHasCar = null;
    target.mCover = null;
    target.mTopBox = null;
    target.mTagsContainer = null;
    target.mScrollView = null;
    target.mTitleBottomLine = null;
    target.mUserName = null;
    target.mAddUserBackgroundImageButton = null;
    target.mMustNum = null;
    target.mOptionalNum = null;

    // Each listener captures `target`, so clearing it here breaks the path from a surviving view
    // back to `target`. Clearing the local reference afterwards also releases the view itself.
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297663.setOnClickListener(null);
    view2131297663 = null;
    view2131297664.setOnClickListener(null);
    view2131297664 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297733.setOnClickListener(null);
    view2131297733 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297687.setOnClickListener(null);
    view2131297687 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
    view2131297672.setOnClickListener(null);
    view2131297672 = null;
  }
}
