/*
 * Shows a radio's live page. The PlayList JSON in the arguments drives an FmPlayer, which shares
 * the seek bar, time labels, play and collect views and receives showFm as the callback that fills
 * the header from an FmInfo. The player's current programme supplies the ids for the replay
 * screen, the forum board, the info page and the forum-thread request, whose results replace the
 * rows of mThreads. Each request's Disposable goes into mDisposables, which onDestroyView clears
 * along with releasing the player.
 */
package com.evmetro.znj.radio.bcastlive;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.radio.FmPlayer;
import com.evmetro.znj.radio.TextRowAdapter;
import com.evmetro.znj.radio.bcastlive.widget.MySeekbar;
import com.evmetro.znj.radio.model.FmInfo;
import com.evmetro.znj.radio.model.RadioItem;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A radio's live page: the handed programmes played in turn, collect, the radio's forum threads.
 */
public class BroadCastLiveFragment extends Fragment {

    PullToRefreshRecyclerView mPullRecyclerView;
    FmNavTopBar mFmNavTopBar;
    SimpleDraweeView mRlTopParentBg;
    TextView mTVRadio;
    AppBarLayout mAppBarLayout;
    TextView mTvGoallHear;
    SimpleDraweeView mItemFmImage;
    MySeekbar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    TextView mTvCollected;
    TextView mTvAuthor;
    TextView mTvDesc;
    Toolbar mToolbar;

    private Unbinder mUnbinder;
    private FmPlayer mPlayer;
    /**
     * Holds the collect and thread-refresh requests so a single clear in onDestroyView cancels all
     * of them. Unlike dispose, clear leaves the container usable if the view is created again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final TextRowAdapter mThreads = new TextRowAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_broadcast_live, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPullRecyclerView.getRefreshableView().setAdapter(mThreads);
        // Pulling the list runs the same request as the refresh button.
        mPullRecyclerView.setOnRefreshListener(this::onGbForumRefreshClicked);
        // Fades the collapsed bar in as the app bar scrolls up. The offset runs from 0 down to
        // minus the scroll range, so with a range of 300 an offset of -150 gives alpha 0.5 and
        // -300 gives 1. A zero range is handled separately as alpha 0, which avoids dividing by
        // zero.
        mAppBarLayout.addOnOffsetChangedListener((bar, offset) ->
                mFmNavTopBar.setAlpha(bar.getTotalScrollRange() == 0 ? 0 : -offset / (float) bar.getTotalScrollRange()));
        // The arguments must hold INTENT_KEY_BEAN as PlayList JSON. If no arguments bundle was
        // set, getArguments returns null and this line throws.
        FmInfo.PlayList playList = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), FmInfo.PlayList.class);
        // The player takes the views it updates and showFm, which fills this page from an FmInfo.
        mPlayer = new FmPlayer(playList, mSbProgress, mTvTimeStart, mTvTimeEnd, mIvPlay, mTvCollected, this::showFm);
        return view;
    }

    /**
     * The same cover URI is loaded into both the programme image and the top background.
     */
    private void showFm(FmInfo fm) {
        mTVRadio.setText(fm.radioName);
        mFmNavTopBar.setText(fm.radioName);
        mTvAuthor.setText(fm.title);
        mTvDesc.setText(fm.desc);
        mItemFmImage.setImageURI(fm.cover);
        mRlTopParentBg.setImageURI(fm.cover);
    }

    void onViewClicked() {
        Bundle bundle = new Bundle();
        // Uses the same key that AllReturnHearActivity reads from its intent extras.
        bundle.putString("intent_key_radio_id", mPlayer.current().id);
        NavigationUtil.toAllReturnHear(getContext(), bundle);
    }

    void onViewPreviousClicked() {
        mPlayer.previous();
    }

    void onViewPlayClicked(View v) {
        mPlayer.toggle();
    }

    void onViewNextClicked() {
        mPlayer.next();
    }

    void onCollectedClicked() {
        // When checkLogin returns false nothing is sent. Otherwise the collect request's
        // Disposable joins mDisposables.
        if (NavigationUtil.checkLogin(getContext())) {
            mDisposables.add(mPlayer.collect());
        }
    }

    void onMGbForumGotoTvClicked() {
        Bundle bundle = new Bundle();
        // The forum JsonObject is passed whole, as its JSON text.
        bundle.putString(Constants.INTENT_KEY_BEAN, String.valueOf(mPlayer.current().forum));
        NavigationUtil.toForumModuleDetail(getContext(), bundle);
    }

    void onGbForumRefreshClicked() {
        // Always asks for page 1, using the board id from forum's id member. doFinally stops the
        // pull spinner whether the request succeeds, fails or is cancelled.
        mDisposables.add(Calls.on(RetrofitManager.getInstance().getService(RadioService.class)
                .getForumThreads("gdmmForum", "threadList", mPlayer.current().forum.get("id").getAsString(), 1)
                .doFinally(() -> mPullRecyclerView.setRefreshing(false)), threads -> {
            // Clearing first makes a refresh replace the list instead of appending to it.
            mThreads.rows.clear();
            for (RadioItem thread : threads) {
                mThreads.rows.add(thread.toString());
            }
            mThreads.notifyDataSetChanged();
        }));
    }

    void onMGbForumGotoLlClicked() {
        // The text and the layout both open the same forum board.
        onMGbForumGotoTvClicked();
    }

    void onViewBackClicked() {
        getActivity().finish();
    }

    void onViewGotoInfoClick() {
        // Builds the info page URL as H5_HOST, then radioInfo?id=, then the current id. For
        // example, id 12 gives H5_HOST followed by radioInfo?id=12.
        NavigationUtil.toHtml5(getContext(), Constants.Url.H5_HOST + "radioInfo?id=" + mPlayer.current().id);
    }

    @Override
    public void onDestroyView() {
        // The player is released and requests are cleared before unbinding, so no late callback
        // writes to views that are gone.
        mPlayer.release();
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
