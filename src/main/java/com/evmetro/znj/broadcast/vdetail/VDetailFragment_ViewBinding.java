/*
 * Extends the reply-bar binding of MessageFragment_ViewBinding with the player, no-live panel,
 * message list, error view and input mask of a VDetailFragment. The parent constructor runs first,
 * so the shared reply-bar views are bound before these. unbind reverses the order, clearing this
 * class's fields and listeners before delegating to the parent. Each class holds its own target
 * field, and each unbind checks and clears its own.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * Separate from the parent's private target field, and typed as VDetailFragment so the
   * subclass-only fields can be assigned and cleared.
   */
  private VDetailFragment target;

  private View tvNewMsgViewRef;
  private View viewInputMaskViewRef;
  private View noLiveBackViewRef;
  private View noLiveShareViewRef;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    // Binds the inherited reply-bar views and listeners first; a missing id there throws before
    // any lookup below runs.
    super(target, source);

    this.target = target;

    View view;
    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    tvNewMsgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNewMsg();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    // clicviewInputMask receives the clicked view, unlike the parent's handlers, which take no
    // argument.
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    target.viewInputMask = view;
    viewInputMaskViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicviewInputMask(v);
      }
    });
    // Back and share on the no-live panel bind only click handlers, so these references are the
    // only ones this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    noLiveBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    noLiveShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // Guards against a second call; super.unbind is reached only on the first, where the parent
    // checks its own target the same way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    tvNewMsgViewRef.setOnClickListener(null);
    tvNewMsgViewRef = null;
    viewInputMaskViewRef.setOnClickListener(null);
    viewInputMaskViewRef = null;
    noLiveBackViewRef.setOnClickListener(null);
    noLiveBackViewRef = null;
    noLiveShareViewRef.setOnClickListener(null);
    noLiveShareViewRef = null;

    // Called last so the parent clears the shared reply-bar fields and listeners after this
    // class's own bindings are gone.
    super.unbind();
  }
}
