package com.evmetro.znj.community.forum.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.CommunityService;
import com.evmetro.znj.community.forum.bean.ForumBoard;
import com.evmetro.znj.community.forum.bean.ForumTopic;
import com.evmetro.znj.community.forum.widget.ClipImageSwipeLayout;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * A board: its picture, counts and top posts; follow it, post in it, share it.
 */
public class ForumModuleDetailActivity extends AppCompatActivity implements BaseView {

    SimpleDraweeView mLogo;
    TextView mTitle;
    TextView mSubjectNum;
    TextView mReplyNum;
    TextView mTodayPostNum;
    SimpleDraweeView mClipView;
    ClipImageSwipeLayout mSwipeLayout;
    LinearLayout mTopPostContainer;
    TabLayout mTabLayout;
    ViewPager mPager;
    View mFollow;
    TextView tvFollow;
    ImageView ivFollow;
    Button postNewBtn;
    PhotoBanner adBanner;
    StickyNestedScrollView mScrollView;
    View mToolbar;
    ImageView mBack;
    ImageView mShareButton;
    View mTitleBottomLine;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    private ForumBoard mBoard;
    private boolean mFollowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_module_detail);
        mUnbinder = ButterKnife.bind(this);
        mBoard = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), ForumBoard.class);
        mTitle.setText(mBoard.getName());
        if (mBoard.getLogo() != null) {
            mLogo.setImageURI(Uri.parse(mBoard.getLogo()));
            mClipView.setImageURI(Uri.parse(mBoard.getLogo()));
        }
        mSubjectNum.setText("主题 " + mBoard.getSubjectNum());
        mReplyNum.setText("  回复 " + mBoard.getReplyNum());
        mTodayPostNum.setText("  今日 " + mBoard.getTodayNum());
        showFollowed(false);
        for (ForumTopic topic : mBoard.getTopPosts()) {
            TextView item = new TextView(this);
            item.setPadding(24, 16, 24, 16);
            item.setText("置顶  " + topic.getTitle());
            item.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.INTENT_KEY_BEAN, new Gson().toJson(topic));
                NavigationUtil.toForumDetail(this, bundle);
            });
            mTopPostContainer.addView(item);
        }
        mScrollView.setOnScrollChangeListener((StickyNestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            mToolbar.setAlpha(Math.min(1f, y / 300f));
            mTitleBottomLine.setAlpha(Math.min(1f, y / 300f));
        });
    }

    private void showFollowed(boolean followed) {
        mFollowed = followed;
        tvFollow.setText(followed ? "已关注" : "关注");
        ivFollow.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    void sendFocus() {
        mDisposable = RetrofitManager.getInstance().getService(CommunityService.class)
                .followForum("gdmmForumFollow", mFollowed ? "cancel" : "follow", mBoard.getId())
                .map(RxUtil.<Object>transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        showFollowed(!mFollowed);
                    }
                });
    }

    void postNewForum() {
        NavigationUtil.toPostNewForum(this, getIntent().getExtras());
    }

    void onBackClicked() {
        finish();
    }

    void share() {
        CommunityHelper.share(this, ShareEnum.FORUM, mBoard.getId(), mBoard.getName(), mBoard.getLogo());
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
