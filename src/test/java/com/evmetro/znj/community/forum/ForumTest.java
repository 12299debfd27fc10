package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.community.CommunityService;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.HomeEntry;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    public static JsonObject homeBean(int type) {
        for (JsonElement entry : TestApp.server.list("home")) {
            if (entry.getAsJsonObject().get("type").getAsInt() == type) {
                return entry.getAsJsonObject().getAsJsonObject("bean");
            }
        }
        throw new AssertionError(type);
    }

    public static Bundle bean(JsonElement bean) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_BEAN, bean.toString());
        return bundle;
    }

    public static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    /** Runs the host NavigationUtil started last and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T openedFragment() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static JsonObject last(String list) {
        JsonArray array = TestApp.server.list(list);
        return array.get(array.size() - 1).getAsJsonObject();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife's click debouncer is static: a test that ends right after a click leaves it off. */
    @Before
    @After
    public void enableClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void boardIsFollowedAndUnfollowedAndOpensItsPosts() {
        login();
        Intent intent = new Intent().putExtras(bean(homeBean(HomeEntry.TYPE_FORUM_BOARD)));
        ForumModuleDetailActivity board = Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
        TextView follow = board.findViewById(R.id.tv_follow);
        assertEquals("金陵美食", ((TextView) board.findViewById(R.id.forum_title)).getText().toString());
        assertEquals("关注", follow.getText().toString());

        board.findViewById(R.id.forum_follow_container).performClick();
        Idle.until(() -> follow.getText().toString().equals("已关注"));
        assertEquals("1001:forum-1", TestApp.server.list("forumFollows").get(0).getAsString());
        board.findViewById(R.id.forum_follow_container).performClick();
        Idle.until(() -> follow.getText().toString().equals("关注"));
        assertEquals(0, TestApp.server.list("forumFollows").size());

        ((ViewGroup) board.findViewById(R.id.forum_top_post)).getChildAt(0).performClick();
        assertTrue(shadowOf(board).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_BEAN).contains("topic-1"));
        board.findViewById(R.id.rel_post_new_forum).performClick();
        assertEquals(PostNewForumFragment.class.getName(),
                shadowOf(board).getNextStartedActivity().getStringExtra(FragmentContainerActivity.INTENT_KEY_FRAGMENT));
    }

    @Test
    public void replyAppearsAndAnEmptyOneIsRefused() {
        login();
        JsonElement post = homeBean(HomeEntry.TYPE_FORUM_BOARD).getAsJsonArray("topPosts").get(0);
        NavigationUtil.toForumDetail(RuntimeEnvironment.getApplication(), bean(post));
        ForumDetailFragment topic = openedFragment();
        assertEquals(View.VISIBLE, topic.goodsInfoBox.getVisibility());

        topic.btnSend.performClick();
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        idle();
        topic.anonyBtn.performClick();
        idle();
        topic.etReply.setText("老门东那家");
        topic.btnSend.performClick();
        Idle.until(() -> topic.refreshView.getRefreshableView().getAdapter().getItemCount() == 1);
        JsonObject reply = last("forumReplies");
        assertEquals("老门东那家", reply.get("content").getAsString());
        assertTrue(reply.get("anonymous").getAsBoolean());

        topic.intoGoodsDetail.performClick();
        Intent goods = shadowOf(topic.getActivity()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(goods.getStringExtra(Constants.INTENT_KEY_BEAN).contains("goods-1"));
    }

    @Test
    public void newTopicIsStoredWithItsOptions() {
        login();
        NavigationUtil.toPostNewForum(RuntimeEnvironment.getApplication(), bean(homeBean(HomeEntry.TYPE_FORUM_BOARD)));
        PostNewForumFragment post = openedFragment();
        Activity host = post.getActivity();
        assertEquals("金陵美食", post.tvForumName.getText().toString());
        idle();
        Toolbar toolbar = host.findViewById(R.id.post_new_forum_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_publish, 0);
        assertEquals("请输入标题和内容", ShadowToast.getTextOfLatestToast());

        post.editTextTopic.setText("新店开张");
        post.editTextContent.setText("欢迎品尝");
        post.topColorContainer.performClick();
        idle();
        post.anonymous.performClick();
        idle();
        post.topicColorItem.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        host.findViewById(R.id.icon_forum_post_img).performClick();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("1", post.imgNum.getText().toString());

        toolbar.getMenu().performIdentifierAction(R.id.menu_publish, 0);
        Idle.until(host::isFinishing);
        JsonObject topic = last("forumTopics");
        assertEquals("新店开张", topic.get("title").getAsString());
        assertEquals("#E8453C", topic.get("color").getAsString());
        assertTrue(topic.get("isTop").getAsBoolean());
        assertTrue(topic.get("anonymous").getAsBoolean());
        assertEquals("content://media/1", topic.getAsJsonArray("images").get(0).getAsString());
    }

    @Test
    public void forumCallsNeedAUserAnExistingTargetAndText() {
        CommunityService service = RetrofitManager.getInstance().getService(CommunityService.class);
        assertRefused("请先登录", service.followForum("gdmmForumFollow", "follow", "forum-1").blockingFirst());
        login();
        service.followForum("gdmmForumFollow", "follow", "forum-1").blockingFirst();
        assertRefused("已关注该版块", service.followForum("gdmmForumFollow", "follow", "forum-1").blockingFirst());
        assertRefused("尚未关注该版块", service.followForum("gdmmForumFollow", "cancel", "forum-2").blockingFirst());
        assertRefused("回复内容不能为空", service.replyTopic("gdmmForumReply", "add", "topic-1", " ", 0, "").blockingFirst());
        assertRefused("帖子不存在", service.replyTopic("gdmmForumReply", "add", "topic-9", "好", 0, "").blockingFirst());
        assertRefused("标题不能为空", service.addTopic("gdmmForumTopic", "add", "forum-1", "", "内容", "", 0, 0, "").blockingFirst());
        assertRefused("版块不存在", service.addTopic("gdmmForumTopic", "add", "forum-9", "标题", "内容", "", 0, 0, "").blockingFirst());
    }

    private static void assertRefused(String message, JsonCallback<?> reply) {
        assertFalse(reply.isSuccess());
        assertEquals(message, reply.getMessage());
    }
}
