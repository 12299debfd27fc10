/*
 * Shows a board parsed from the INTENT_KEY_BEAN extra: logo, counts and top posts, with follow,
 * post, share and back actions. The follow state starts as not followed and is replaced by the
 * server's answer. mFollowed is the one follow state that the label, the icon and the next follow
 * request all use. Scrolling fades in the toolbar.
 */
package com.evmetro.znj.community.forum.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.bean.ForumBoard;
import com.evmetro.znj.community.forum.bean.ForumTopic;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * A board: its picture, counts and top posts; follow it, post in it, share it.
 */
public class ForumModuleDetailActivity extends AppCompatActivity implements BaseView {

    SimpleDraweeView mLogo, mClipView;
    TextView mTitle, mSubjectNum, mReplyNum, mTodayPostNum, tvFollow;
    View mSwipeLayout, mTabLayout, mPager, mFollow, ivFollow, postNewBtn, adBanner, mToolbar, mBack, mShareButton, mTitleBottomLine;
    ViewGroup mTopPostContainer;
    StickyNestedScrollView mScrollView;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    private ForumBoard mBoard;
    /**
     * Updated only through showFollowed, so it always matches what the button shows.
     */
    private boolean mFollowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_module_detail);
        mUnbinder = ButterKnife.bind(this);
        mBoard = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), ForumBoard.class);
        mTitle.setText(mBoard.name);
        if (mBoard.logo != null) {
            mLogo.setImageURI(Uri.parse(mBoard.logo));
            mClipView.setImageURI(Uri.parse(mBoard.logo));
        }
        mSubjectNum.setText("主题 " + mBoard.subjectNum);
        mReplyNum.setText("  回复 " + mBoard.replyNum);
        mTodayPostNum.setText("  今日 " + mBoard.todayNum);
        // Shows "关注" until the state request answers, so the button is never blank.
        showFollowed(false);
        // The server's Boolean goes straight into showFollowed.
        mDisposable = Calls.on(CommunityHelper.api().forumFollowed("gdmmForumFollow", "state", mBoard.id), this::showFollowed);
        for (ForumTopic topic : mBoard.topPosts) {
            TextView item = new TextView(this);
            item.setText("置顶  " + topic.title);
            // Each row serialises its own topic under the bean key that ForumDetailFragment reads.
            item.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.INTENT_KEY_BEAN, new Gson().toJson(topic));
                NavigationUtil.toForumDetail(this, bundle);
            });
            mTopPostContainer.addView(item);
        }
        mScrollView.setOnScrollChangeListener((StickyNestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Fades in over the first 300 px, e.g. y=150 gives alpha 0.5, and anything from 300 up
            // stays fully opaque.
            float alpha = Math.min(1f, y / 300f);
            mToolbar.setAlpha(alpha);
            mTitleBottomLine.setAlpha(alpha);
        });
    }

    /**
     * The icon shows only while the board is not followed.
     */
    private void showFollowed(boolean followed) {
        mFollowed = followed;
        tvFollow.setText(followed ? "已关注" : "关注");
        ivFollow.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    /**
     * The request depends on the current state: followed sends "cancel", otherwise "follow". The
     * state flips only after the call succeeds.
     */
    void sendFocus() {
        mDisposable = Calls.send(CommunityHelper.api().followForum("gdmmForumFollow", mFollowed ? "cancel" : "follow", mBoard.id),
                () -> showFollowed(!mFollowed));
    }

    void postNewForum() {
        // Forwards the extras this screen got, so the post form receives the same board bean.
        NavigationUtil.toPostNewForum(this, getIntent().getExtras());
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        // The board logo is the share thumbnail and its name is the title.
        CommunityHelper.share(this, ShareEnum.FORUM, mBoard.id, mBoard.name, mBoard.logo);
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }
}
