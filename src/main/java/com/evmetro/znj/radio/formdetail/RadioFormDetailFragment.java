/*
 * Shows one radio post with its programme. The PlayList JSON in the arguments drives an FmPlayer,
 * and showFm fills the post header, images and counts and resets the comment rows. Recommending
 * and replying send requests for mPlayer.current(); on success they update that same FmInfo and
 * the views drawn from it. A reply comes either from the text box or from the voice button as a
 * recorded file URI, and the click handlers switch the reply bar's keyboard, emoji, image and
 * voice panels. All requests go into mDisposables, which onDestroyView clears along with releasing
 * the player.
 */
package com.evmetro.znj.radio.formdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.radio.FmPlayer;
import com.evmetro.znj.radio.TextRowAdapter;
import com.evmetro.znj.radio.formdetail.view.AudioRecordButton;
import com.evmetro.znj.radio.model.FmInfo;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.Collections;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A radio post: its programme played from the handed list, the post, recommending it and replying.
 */
public class RadioFormDetailFragment extends Fragment {

    RelativeLayout mRlReturnHearParent;
    LinearLayout mLLConversation;
    View mVPlay;
    SimpleDraweeView mMyImageView;
    TextView mRadioTime;
    TextView mTvAuthor;
    TextView mTvCollected;
    TextView mTvForumTitle;
    Toolbar mToolbar;
    SimpleDraweeView mIvPlayBg;
    ImageView mIvToPlaying;
    FrameLayout mPlayParent;
    SeekBar mSbProgress;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;
    ImageView mIvPrevious;
    ImageView mIvPlay;
    ImageView mIvNext;
    LinearLayout relKeybroad;
    CoordinatorLayout rootLayout;
    RelativeLayout mLLContent;
    View mViewDiver;
    RelativeLayout mRelEmpty;
    TextView mAssessCount;
    TextView mTvOrder;
    FmNavTopBar mFmNavTopBar;
    TextImageView mLimitVisible;
    PullToRefreshRecyclerView refreshView;
    EditText etReply;
    AudioRecordButton mAudioRecorderButton;
    ImageView mVoiceButton;
    LinearLayout mTopicDetailCommentLl;
    BadgeView imgNum;
    LinearLayout addContainer;
    LinearLayout imgBtn;
    MyReward mReward;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    AwesomeTextView ivHost;
    TextView tvDate;
    TextImageView tvRecommend;
    TextImageView tvViewCount;
    TextView tvContent;
    LinearLayout viewContainer;
    SwipeRefreshLayout mRefreshSwipe;
    AppBarLayout mAppBarLayout;
    LinearLayout anonyBtn;
    ImageView anonyIcon;
    TextView anonyTv;
    PopulateImgLayout populateImgLayout;
    FrameLayout imgContainer;
    FrameLayout emojiContainer;

    private Unbinder mUnbinder;
    private FmPlayer mPlayer;
    /**
     * Holds the recommend, reply and collect requests so that a single clear in onDestroyView
     * cancels any that are still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The comment rows on screen. Only replies sent from this screen are added, and showFm empties
     * the list.
     */
    private final TextRowAdapter mComments = new TextRowAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_form_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        refreshView.getRefreshableView().setAdapter(mComments);
        // Pull-to-refresh is off, so rows change only through showFm, reordering and sent replies.
        refreshView.setEnabled(false);
        FmInfo.PlayList playList = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), FmInfo.PlayList.class);
        mPlayer = new FmPlayer(playList, mSbProgress, mTvTimeStart, mTvTimeEnd, mIvPlay, mTvCollected, this::showFm);
        mAudioRecorderButton.setOnRecordedListener(file -> send("[语音]", Uri.fromFile(file).toString()));
        return view;
    }

    /**
     * Fills the page from the FmInfo the player hands over, rebuilds the image views and empties
     * the comment list.
     */
    private void showFm(FmInfo fm) {
        mFmNavTopBar.setText(fm.radioName);
        mTvForumTitle.setText(fm.title);
        mTvAuthor.setText(fm.radioName);
        mRadioTime.setText(fm.date);
        mMyImageView.setImageURI(fm.cover);
        mIvPlayBg.setImageURI(fm.cover);
        userIcon.setImageURI(fm.userIcon);
        userName.setText(fm.userName);
        userLevel.setText(fm.userLevel);
        ivHost.setVisibility(fm.isHost ? View.VISIBLE : View.GONE);
        tvDate.setText(fm.date);
        tvContent.setText(fm.content);
        // The old images are removed first, so switching programme does not stack the previous
        // post's images under the new ones.
        viewContainer.removeAllViews();
        // A null images list leaves the container empty.
        if (fm.images != null) {
            for (String image : fm.images) {
                SimpleDraweeView imageView = new SimpleDraweeView(getContext());
                imageView.setImageURI(image);
                // Each image takes the full width and a fixed height of 320 pixels.
                viewContainer.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 320));
            }
        }
        tvViewCount.setText("浏览 " + fm.viewCount);
        showRecommend(fm);
        mAssessCount.setText("评论 " + fm.commentNum);
        // No comments are fetched here. The list is emptied and the empty view shown, so a post
        // with commentNum 5 shows five in its count but no rows.
        mComments.rows.clear();
        mComments.notifyDataSetChanged();
        mRelEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Both showFm and the recommend callback use this, which keeps the count, the selected state
     * and the marker in step.
     */
    private void showRecommend(FmInfo fm) {
        tvRecommend.setText(String.valueOf(fm.recommendNum));
        tvRecommend.setSelected(fm.recommended);
        ivRecommend.setVisibility(fm.recommended ? View.VISIBLE : View.GONE);
    }

    /**
     * The service is looked up on each call rather than kept in a field.
     */
    private RadioService service() {
        return RetrofitManager.getInstance().getService(RadioService.class);
    }

    void onItemFmImageClicked() {
        CommunityHelper.toggle(mPlayParent);
    }

    void onCollectedClicked() {
        if (NavigationUtil.checkLogin(getContext())) {
            mDisposables.add(mPlayer.collect());
        }
    }

    void onViewPreviousClicked() {
        mPlayer.previous();
    }

    void onViewPlayClicked() {
        mPlayer.toggle();
    }

    void onViewNextClicked() {
        mPlayer.next();
    }

    void listOrderClick() {
        // Flips the label between its two values and reverses the rows in place. Two taps restore
        // both, so the label and the row order stay paired.
        mTvOrder.setText("正序".contentEquals(mTvOrder.getText()) ? "倒序" : "正序");
        Collections.reverse(mComments.rows);
        mComments.notifyDataSetChanged();
    }

    /**
     * Hides the emoji and add panels before showing the keyboard, so only one input panel is open
     * at a time.
     */
    void keybroadOnClick() {
        emojiContainer.setVisibility(View.GONE);
        addContainer.setVisibility(View.GONE);
        KeyboardUtil.show(etReply);
    }

    void topicDetailVoiceClick() {
        // The voice button's selected state is the input mode. Selected shows the record button
        // and hides the text box, and the keyboard is hidden in both modes.
        boolean voice = !mVoiceButton.isSelected();
        mVoiceButton.setSelected(voice);
        etReply.setVisibility(voice ? View.GONE : View.VISIBLE);
        mAudioRecorderButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        KeyboardUtil.hide(etReply);
    }

    void imgOnClick() {
        CommunityHelper.toggle(imgContainer);
        // A picture is picked only when the toggle has just made the image panel visible, not when
        // it closed it.
        if (imgContainer.getVisibility() == View.VISIBLE) {
            CommunityHelper.pickPicture(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to CommunityHelper with the image layout, panel and badge,
        // whatever its request code.
        CommunityHelper.onPicked(resultCode, data, populateImgLayout, imgContainer, imgNum);
    }

    void recommendClick() {
        // Taken once, so the success callback updates the programme the request was made for even
        // if the player has moved on by then.
        final FmInfo fm = mPlayer.current();
        // Nothing is sent when the post is already recommended or when checkLogin returns false.
        // This limits each FmInfo to one recommend.
        if (fm.recommended || !NavigationUtil.checkLogin(getContext())) {
            return;
        }
        mDisposables.add(Calls.send(service().recommend("gdmmFmThread", "recommend", fm.id), () -> {
            // The count is raised locally instead of reloaded; for example, recommendNum 7 becomes
            // 8.
            fm.recommended = true;
            fm.recommendNum++;
            showRecommend(fm);
        }));
    }

    void anonyOnClick() {
        CommunityHelper.toggleAnonymous(anonyIcon, anonyTv);
    }

    void finishPage() {
        getActivity().finish();
    }

    void sendMsg() {
        // The text is trimmed, so a reply of only spaces counts as empty and shows the prompt
        // toast instead of being sent.
        final String content = etReply.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入回复内容");
            return;
        }
        // A typed reply sends an empty voice field.
        send(content, "");
    }

    /**
     * Shared by typed and recorded replies; voice is either a file URI or empty.
     */
    private void send(final String content, String voice) {
        if (!NavigationUtil.checkLogin(getContext())) {
            return;
        }
        final FmInfo fm = mPlayer.current();
        // anonymous is 1 when anonyIcon is selected and 0 otherwise. images comes from the
        // picked-image layout.
        mDisposables.add(Calls.send(service().addReply("gdmmFmReply", "add", fm.id, content, anonyIcon.isSelected() ? 1 : 0,
                CommunityHelper.images(populateImgLayout), voice), () -> {
            ToastUtil.showShortToast("回复成功");
            // On success the input, picked images, badge and reply bar are reset and the keyboard
            // hidden, so the next reply starts blank.
            etReply.setText("");
            populateImgLayout.clear();
            imgNum.setVisibility(View.GONE);
            relKeybroad.setVisibility(View.GONE);
            KeyboardUtil.hide(etReply);
            // The count is raised locally (3 becomes 4, for example) and the content is appended
            // as a row. For a voice reply, that row is the fixed voice label.
            fm.commentNum++;
            mAssessCount.setText("评论 " + fm.commentNum);
            mComments.rows.add(content);
            mComments.notifyDataSetChanged();
            mRelEmpty.setVisibility(View.GONE);
        }));
    }

    void addOnClick() {
        // Opening the add panel closes the emoji panel and the keyboard; emojiOnClick does the
        // same in reverse.
        CommunityHelper.toggle(addContainer);
        emojiContainer.setVisibility(View.GONE);
        KeyboardUtil.hide(etReply);
    }

    void emojiOnClick() {
        CommunityHelper.toggle(emojiContainer);
        addContainer.setVisibility(View.GONE);
        KeyboardUtil.hide(etReply);
    }

    void commentLlClick() {
        // Shows the reply bar and the keyboard. A successful send hides the bar again.
        relKeybroad.setVisibility(View.VISIBLE);
        KeyboardUtil.show(etReply);
    }

    void onViewClicked() {
        Bundle bundle = new Bundle();
        // Uses the same key that AllReturnHearActivity reads from its intent extras.
        bundle.putString("intent_key_radio_id", mPlayer.current().id);
        NavigationUtil.toAllReturnHear(getContext(), bundle);
    }

    @Override
    public void onDestroyView() {
        // The player is released and requests are cleared before unbinding, so no pending callback
        // touches unbound views.
        mPlayer.release();
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
