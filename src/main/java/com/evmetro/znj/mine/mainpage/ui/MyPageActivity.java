/*
 * Loads the page for the uid passed in the intent and fills the header from the returned
 * MyPageBean. showPage decides ownership by comparing that uid with LoginManager.getUid(). The
 * bean is kept in mBean, changed in place after a follow or shield call succeeds, and then only
 * the affected parts are redrawn. Two tabs sit in a ViewPager tied to the tab layout. Network
 * subscriptions collect in one CompositeDisposable that is cleared in onDestroy. fadeOnScroll and
 * addTags are static so EditMyPageFragment can reuse them.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.widget.ExpandLayout;
import com.evmetro.lib.widget.FlowLayout;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.mainpage.widget.ClipImageView;
import com.evmetro.znj.mine.mainpage.widget.StickyNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import org.lucasr.twowayview.widget.TwoWayView;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** A user's page: one's own (with editing) or another user's (follow, shield, chat). */
public class MyPageActivity extends AppCompatActivity implements BaseView {

    SimpleDraweeView mAvatar;
    TextView mNickName;
    TextView mUserLevel;
    TextView mFollowCount;
    TextView mFansCount;
    TextView mMotto;
    View mPhotoWallBox;
    TextView mPhotoWallImageCount;
    ExpandLayout mExpandLayout;
    View mToEditUserInfo;
    FlowLayout mTagsContainer;
    TextView mAllTags;
    ClipImageView mCover;
    TwoWayView mPhotoWallRecycler;
    View mToolbar;
    ImageView mBack;
    FrameLayout mShieldUser;
    AwesomeTextView mShieldUserText;
    AwesomeTextView mCancelShieldUser;
    StickyNestedScrollView mScrollView;
    View mTitleBottomLine;
    TabLayout mTabLayout;
    ViewPager mViewPager;
    TextView mTitle;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout mFollowBox;
    TextView mFollowButton;
    TextView mTalkButton;
    View mStatusHolder;
    int mToolBarStartColor;
    int mToolBarEndColor;
    int mBackStartColor;
    int mBackEndColor;
    int mBottomLineTintStartColor;
    int mBottomLineTintEndColor;

    private Unbinder mUnbinder;
    /**
     * Holds every request so onDestroy can dispose of them together, keeping late responses from
     * touching views that have already been unbound.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Uid of the page's owner, taken from the "intent_key_uid" extra. showPage calls equals on it,
     * so it must not be null.
     */
    private String mUid;
    /**
     * Null until the first page response arrives. The action methods read it, so they depend on
     * the page having loaded.
     */
    private MyPageBean mBean;
    private final UserService mService = RetrofitManager.getInstance().getUserService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_page);
        mUnbinder = ButterKnife.bind(this);
        mUid = getIntent().getStringExtra("intent_key_uid");
        mSwipeRefreshLayout.setEnabled(false);
        fadeOnScroll(mScrollView, mCover, mToolbar, mBack, mTitleBottomLine, mToolBarStartColor, mToolBarEndColor,
                mBackStartColor, mBackEndColor, mBottomLineTintStartColor, mBottomLineTintEndColor);
        // FragmentPagerAdapter keeps the fragments it has created in the fragment manager and
        // calls getItem only for a page it does not already hold, so swiping back does not create
        // new instances.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new MyPageCommunityFragment() : new MyPageFMFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "社区" : "FM";
            }
        });
        mTabLayout.setupWithViewPager(mViewPager);
        // The tab index comes from "intent_key_tab" and defaults to 0, the community tab;
        // UserInfoFragment.toMyTopic passes 0 explicitly.
        mViewPager.setCurrentItem(getIntent().getIntExtra("intent_key_tab", 0));
        // transformerJson maps the JsonCallback to the MyPageBean that onNext receives. The retry
        // transformer is given this activity as its BaseView, and onNext hands the bean to
        // showPage.
        mDisposables.add(mService.getUserPage("gdmmUser", "page", mUid)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(MyPageBean bean) {
                        showPage(bean);
                    }
                }));
    }

    /** Colours a toolbar from its start (page top) to its end colours (top scrolled away). */
    static void fadeOnScroll(NestedScrollView scroll, View top, View toolbar, ImageView back, View line, int... colors) {
        // One evaluator is created here and shared by every scroll callback.
        ArgbEvaluator e = new ArgbEvaluator();
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Progress is the scroll offset over the top view's height, clamped to 0..1: with a
            // 600 px cover, scrolling 150 px gives 0.25 and scrolling 900 px gives 1.
            float f = Math.max(0, Math.min(1, y / (float) top.getHeight()));
            // colors needs at least six entries, read in pairs: 0-1 toolbar background, 2-3 back
            // icon tint, 4-5 bottom line.
            toolbar.setBackgroundColor((int) e.evaluate(f, colors[0], colors[1]));
            back.setColorFilter((int) e.evaluate(f, colors[2], colors[3]));
            line.setBackgroundColor((int) e.evaluate(f, colors[4], colors[5]));
        });
    }

    /**
     * Appends one plain TextView per name after any tags already in the layout; a null list adds
     * nothing.
     */
    static void addTags(FlowLayout tags, List<String> names) {
        if (names != null) {
            for (String name : names) {
                TextView view = new TextView(tags.getContext());
                view.setText(name);
                tags.addView(view);
            }
        }
    }

    private void showPage(MyPageBean bean) {
        mBean = bean;
        // Own pages show the edit entry and hide the follow and shield controls; other users'
        // pages do the reverse.
        boolean own = mUid.equals(LoginManager.getUid());
        mAvatar.setImageURI(bean.avatar);
        mNickName.setText(bean.nickName);
        mTitle.setText(bean.nickName);
        // The level is shown with a prefix, e.g. level 3 reads Lv.3.
        mUserLevel.setText("Lv." + bean.level);
        mMotto.setText(bean.motto);
        addTags(mTagsContainer, bean.tags);
        mToEditUserInfo.setVisibility(shown(own));
        mFollowBox.setVisibility(shown(!own));
        showFollow();
        showShield(!own);
    }

    private void showFollow() {
        // Redraws the counts and the follow button from mBean, so callers must update mBean first.
        mFollowCount.setText("关注 " + mBean.followCount);
        mFansCount.setText("粉丝 " + mBean.fansCount);
        mFollowButton.setText(mBean.followed ? "已关注" : "关注");
    }

    private void showShield(boolean other) {
        // At most one of shield and cancel-shield is visible, and on one's own page both are
        // hidden.
        mShieldUser.setVisibility(shown(other && !mBean.shielded));
        mCancelShieldUser.setVisibility(shown(other && mBean.shielded));
    }

    private static int shown(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /**
     * Shared path for actions with no payload: transformerBaseJson maps the reply to a Boolean,
     * and done runs from onNext. Local state therefore changes only when a reply item arrives, and
     * an error never reaches done.
     */
    private void send(Observable<JsonCallback<Object>> call, Runnable done) {
        mDisposables.add(call.map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen(this))
                .subscribeWith(new SimpleDisposableObserver<>(this) {
                    @Override
                    public void onNext(Boolean success) {
                        done.run();
                    }
                }));
    }

    void toFollow() {
        // Both lists are web pages keyed by the page owner's uid, not the viewer's.
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "user/follow?uid=" + mUid);
    }

    void toFans() {
        NavigationUtil.toHtml5(this, Constants.Url.H5_HOST + "user/fans?uid=" + mUid);
    }

    void to_edit() {
        Bundle bundle = new Bundle();
        // Passes the loaded bean to the edit screen as JSON under INTENT_KEY_BEAN, where
        // EditMyPageFragment parses it back with Gson. This needs mBean to be loaded.
        bundle.putString(Constants.INTENT_KEY_BEAN, new Gson().toJson(mBean));
        NavigationUtil.toEditMyPage(this, bundle);
    }

    void toggle() {
        // Anything other than VISIBLE counts as collapsed, so the first tap expands the tags and
        // changes the label to 收起.
        boolean expand = mExpandLayout.getVisibility() != View.VISIBLE;
        mExpandLayout.setVisibility(shown(expand));
        mAllTags.setText(expand ? "收起" : "全部标签");
    }

    void onBackClicked() {
        finish();
    }

    void shieldUser() {
        shield(true);
    }

    void cancelShieldUser() {
        shield(false);
    }

    private void shield(boolean on) {
        // showShield is passed true because these buttons are only visible on another user's page.
        send(mService.shieldUser("gdmmUserShield", on ? "add" : "cancel", mUid), () -> {
            mBean.shielded = on;
            showShield(true);
        });
    }

    void doOrUndoFollow() {
        // followed is captured before the request, so the success handler flips the state the
        // request was sent for. Following with 10 fans sets followed and shows 11; unfollowing
        // shows 9, without fetching the page again.
        boolean followed = mBean.followed;
        send(mService.followUser("gdmmUserFollow", followed ? "cancel" : "follow", mUid), () -> {
            mBean.followed = !followed;
            mBean.fansCount += followed ? -1 : 1;
            showFollow();
        });
    }

    void talkWithFriend() {
        Bundle bundle = new Bundle();
        // The chat is keyed by the page owner's uid and titled with the nickname from mBean.
        bundle.putString("intent_key_chat_id", mUid);
        bundle.putString(Constants.INTENT_KEY_TITLE, mBean.nickName);
        NavigationUtil.toMessageDetail(this, bundle);
    }

    @Override
    protected void onDestroy() {
        // Disposes of pending requests so their callbacks cannot run against the views unbound
        // just below.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
