/*
 * Shows one live channel, parsed from the fragment's arguments. If the channel is live and has a
 * URL, the player starts; otherwise the not-live panel shows "未开播". The message list cannot be
 * pulled to refresh and holds only the messages sent from this view: onMessageSent appends each
 * one and scrolls to it. Opening any input shows viewInputMask, and tapping the mask closes the
 * keyboard, both panels and the mask itself. onDestroyView clears pending sends, releases the
 * player and unbinds.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.ReplyAdapter;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A live channel: its stream while live, else its picture and "未开播"; sent messages below.
 */
public class VDetailFragment extends MessageFragment {

    PlayerCallViewController mController;
    View mNoLiveContainer, mLayoutEmpty, viewInputMask;
    TextView mTvLiveStatus, mLiveChannelName, tvNewMsg;
    SimpleDraweeView mNoLiveImg;
    PullToRefreshRecyclerView mPullRecyclerViewLayout;

    private Unbinder mUnbinder;
    /**
     * Filled only by onMessageSent; nothing here loads earlier messages.
     */
    private final ReplyAdapter mAdapter = new ReplyAdapter();
    private LiveChannel mChannel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The arguments must hold the channel's JSON under Constants.INTENT_KEY_BEAN.
        mChannel = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), LiveChannel.class);
        mLiveChannelName.setText(mChannel.name);
        // The picture is set whether or not the channel is live.
        if (mChannel.img != null) {
            mNoLiveImg.setImageURI(Uri.parse(mChannel.img));
        }
        // A channel marked live but with no URL is shown as not live.
        if (mChannel.live && mChannel.liveUrl != null) {
            mController.setPlayUrl(mChannel.liveUrl);
            mController.start();
        } else {
            mNoLiveContainer.setVisibility(View.VISIBLE);
            mTvLiveStatus.setText("未开播");
        }
        // Pull-to-refresh is turned off; the list only grows through sends.
        mPullRecyclerViewLayout.setEnabled(false);
        mPullRecyclerViewLayout.getRefreshableView().setAdapter(mAdapter);
        return view;
    }

    @Override
    protected String getChannelId() {
        return mChannel.id;
    }

    @Override
    protected void onMessageSent(ReplyAdapter.Item item) {
        mAdapter.add(item);
        clickNewMsg();
    }

    @Override
    protected void onInputOpened() {
        viewInputMask.setVisibility(View.VISIBLE);
    }

    void clickNewMsg() {
        // Example: after the first send the count is 1, so the list scrolls to position 0; from
        // onMessageSent the count is always at least 1.
        mPullRecyclerViewLayout.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
        tvNewMsg.setVisibility(View.GONE);
    }

    /**
     * Undoes every input that onInputOpened was signalled for, then removes the mask.
     */
    void clicviewInputMask(View v) {
        KeyboardUtil.hide(etReply);
        addContainer.setVisibility(View.GONE);
        emojiContainer.setVisibility(View.GONE);
        viewInputMask.setVisibility(View.GONE);
    }

    void clickBack(View v) {
        getActivity().finish();
    }

    void clickShare(View v) {
        // Shares the channel as ShareEnum.LIVE with its id, name and picture.
        CommunityHelper.share(getContext(), ShareEnum.LIVE, mChannel.id, mChannel.name, mChannel.img);
    }

    @Override
    public void onDestroyView() {
        // Pending sends are cleared first, so their callbacks cannot reach views that are about to
        // be unbound; the player is released before unbinding as well.
        mDisposables.clear();
        mController.release();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
