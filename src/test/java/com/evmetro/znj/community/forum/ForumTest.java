/*
 * Exercises the forum: following a board and reopening it, replying to a topic, posting a topic
 * with options and a picked image, and the refusals of the community API. Its static helpers are
 * also used by other tests. homeBean picks a bean from the server's home list, login stores a
 * user, open routes a bean through a NavigationUtil method and returns the hosted fragment, and
 * last reads a server list's newest record.
 */
package com.evmetro.znj.community.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.CommunityService;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.HomeEntry;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    /**
     * Returns the bean of the first home entry of that type; if none matches, the test fails with
     * the type as its message.
     */
    public static JsonObject homeBean(int type) {
        for (JsonElement entry : TestApp.server.list("home")) {
            if (entry.getAsJsonObject().get("type").getAsInt() == type) {
                return entry.getAsJsonObject().getAsJsonObject("bean");
            }
        }
        throw new AssertionError(type);
    }

    public static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    /** Opens bean through NavigationUtil's to, runs the host it started and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T> T open(BiConsumer<Context, Bundle> to, JsonElement bean) {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.INTENT_KEY_BEAN, bean.toString());
        to.accept(RuntimeEnvironment.getApplication(), bundle);
        // The navigation call starts its activity from the application, so the intent is taken
        // from the application's shadow and built into a FragmentContainerActivity whose
        // fragment_container holds the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The cast is unchecked, so asking for the wrong fragment type fails at the caller's
        // assignment.
        return (T) Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static JsonObject last(String list) {
        JsonArray array = TestApp.server.list(list);
        // An empty list throws here, since index -1 is out of range.
        return array.get(array.size() - 1).getAsJsonObject();
    }

    @Test
    public void boardIsFollowedShownFollowedOnReopeningAndUnfollowedAndOpensItsPosts() {
        login();
        Intent intent = new Intent().putExtra(Constants.INTENT_KEY_BEAN, homeBean(HomeEntry.TYPE_FORUM_BOARD).toString());
        Activity board = Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
        assertEquals("金陵美食", ((TextView) board.findViewById(R.id.forum_title)).getText().toString());
        TextView follow = board.findViewById(R.id.tv_follow);
        Idle.click(board.findViewById(R.id.forum_follow_container));
        Idle.until(() -> follow.getText().toString().equals("已关注"));
        // The server stores a follow as uid:boardId, here user 1001 and board forum-1.
        assertEquals("1001:forum-1", TestApp.server.list("forumFollows").get(0).getAsString());
        // A second screen for the same bean shows "followed" before any tap, which proves the
        // state is read back from the server.
        Activity again = Robolectric.buildActivity(ForumModuleDetailActivity.class, intent).setup().get();
        TextView followAgain = again.findViewById(R.id.tv_follow);
        Idle.until(() -> followAgain.getText().toString().equals("已关注"));
        // The earlier tap was followed by idling, so the debounce flag is clear for this one.
        again.findViewById(R.id.forum_follow_container).performClick();
        Idle.until(() -> followAgain.getText().toString().equals("关注"));

        ((ViewGroup) board.findViewById(R.id.forum_top_post)).getChildAt(0).performClick();
        // The first top post opens with a bean that names topic-1.
        assertTrue(shadowOf(board).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_BEAN).contains("topic-1"));
        board.findViewById(R.id.rel_post_new_forum).performClick();
        // Posting opens the generic host, and the new-topic fragment is named in the intent.
        assertEquals(PostNewForumFragment.class.getName(),
                shadowOf(board).getNextStartedActivity().getStringExtra(FragmentContainerActivity.INTENT_KEY_FRAGMENT));
    }

    @Test
    public void replyAppearsAndAnEmptyOneIsRefused() {
        login();
        ForumDetailFragment topic = open(NavigationUtil::toForumDetail, homeBean(HomeEntry.TYPE_FORUM_BOARD).getAsJsonArray("topPosts").get(0));
        // An empty reply is refused with a toast before any text is entered.
        Idle.click(topic.btnSend);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        // The anonymous toggle is set before sending, and the stored reply records it.
        Idle.click(topic.anonyBtn);
        topic.etReply.setText("老门东那家");
        topic.btnSend.performClick();
        // The reply comes back through the looper, and the list then holds exactly one item.
        Idle.until(() -> topic.refreshView.getRefreshableView().getAdapter().getItemCount() == 1);
        JsonObject reply = last("forumReplies");
        assertEquals("老门东那家", reply.get("content").getAsString());
        assertTrue(reply.get("anonymous").getAsBoolean());

        topic.intoGoodsDetail.performClick();
        Intent goods = shadowOf(topic.getActivity()).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertTrue(goods.getStringExtra(Constants.INTENT_KEY_BEAN).contains("\"goodsId\":\"g1\""));
    }

    @Test
    public void newTopicIsStoredWithItsOptions() {
        login();
        PostNewForumFragment post = open(NavigationUtil::toPostNewForum, homeBean(HomeEntry.TYPE_FORUM_BOARD));
        Activity host = post.getActivity();
        Menu menu = ((Toolbar) host.findViewById(R.id.post_new_forum_toolbar)).getMenu();
        // Publishing with an empty title and content shows a toast right away.
        menu.performIdentifierAction(R.id.menu_publish, 0);
        assertEquals("请输入标题和内容", ShadowToast.getTextOfLatestToast());

        post.editTextTopic.setText("新店开张");
        post.editTextContent.setText("欢迎品尝");
        // Each option tap goes through Idle.click, so the debounce lets the next tap through.
        Idle.click(post.topColorContainer);
        Idle.click(post.anonymous);
        Idle.click(post.topicColorItem);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Idle.click(host.findViewById(R.id.icon_forum_post_img));
        // The picker's intent is answered with RESULT_OK and a content URI, as if one picture had
        // been chosen.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/1")));

        menu.performIdentifierAction(R.id.menu_publish, 0);
        // The screen finishes once the server accepts the post, so the topic is then the newest
        // record.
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
        // Calls the community API directly and reads the refusal text from each reply.
        CommunityService api = CommunityHelper.api();
        String f = "gdmmForumFollow";
        // Without login the follow is refused; after one successful follow, a second is refused as
        // a duplicate, and cancelling a board that was never followed is refused too.
        assertRefused("请先登录", api.followForum(f, "follow", "forum-1"));
        login();
        api.followForum(f, "follow", "forum-1").blockingFirst();
        assertRefused("已关注该版块", api.followForum(f, "follow", "forum-1"));
        assertRefused("尚未关注该版块", api.followForum(f, "cancel", "forum-2"));
        // An empty title and an unknown board, forum-9, are each refused with their own message.
        assertRefused("标题不能为空", api.addTopic("gdmmForumTopic", "add", "forum-1", "", "内容", "", 0, 0, ""));
        assertRefused("版块不存在", api.addTopic("gdmmForumTopic", "add", "forum-9", "标题", "内容", "", 0, 0, ""));
    }

    private static void assertRefused(String message, Observable<JsonCallback<Object>> call) {
        // A refusal comes back as a normal reply whose success flag is false, not as a stream
        // error.
        JsonCallback<Object> reply = call.blockingFirst();
        assertFalse(reply.isSuccess());
        assertEquals(message, reply.getMessage());
    }
}
