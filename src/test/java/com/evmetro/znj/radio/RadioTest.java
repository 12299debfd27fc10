package com.evmetro.znj.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.common.FragmentContainerActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /** The home entry of this type's bean, as the home list hands it. */
    private static Bundle homeBean(int type) {
        for (JsonElement entry : TestApp.server.list("home")) {
            if (entry.getAsJsonObject().get("type").getAsInt() == type) {
                Bundle bundle = new Bundle();
                bundle.putString(Constants.INTENT_KEY_BEAN, entry.getAsJsonObject().get("bean").toString());
                return bundle;
            }
        }
        throw new AssertionError("no home entry of type " + type);
    }

    /** Opens the screen the way the app does and returns it. */
    private static <T extends Activity> T open(BiConsumer<android.content.Context, Bundle> opener, Bundle bundle, Class<T> cls) {
        opener.accept(RuntimeEnvironment.getApplication(), bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void login() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
    }

    private static RecyclerView list(Activity activity, int id) {
        return ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView();
    }

    @Test
    public void liveRadioPlaysStepsThroughItsListAndCollects() {
        for (String id : new String[]{"fm-1", "fm-2"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.BASE_URL + "media/" + id + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(90_000, 0));
        }
        login();
        Activity activity = open(NavigationUtil::toBroadCastLive, homeBean(7), FragmentContainerActivity.class);
        TextView radio = activity.findViewById(R.id.tv_radio);
        assertEquals("南京新闻广播", radio.getText().toString());

        Idle.click(activity.findViewById(R.id.iv_previous));
        assertEquals("已经是第一个", ShadowToast.getTextOfLatestToast());
        Idle.click(activity.findViewById(R.id.iv_play));
        Idle.until(() -> activity.findViewById(R.id.iv_play).isSelected());
        assertEquals("01:30", ((TextView) activity.findViewById(R.id.tv_time_end)).getText().toString());

        Idle.click(activity.findViewById(R.id.iv_next));
        assertEquals("南京音乐广播", radio.getText().toString());
        Idle.click(activity.findViewById(R.id.iv_next));
        assertEquals("已经是最后一个", ShadowToast.getTextOfLatestToast());

        TextView collected = activity.findViewById(R.id.tv_collected);
        Idle.click(collected);
        Idle.until(() -> collected.isSelected());
        assertEquals("已收藏", collected.getText().toString());
        Idle.click(collected);
        Idle.until(() -> !collected.isSelected());
        assertEquals(0, TestApp.server.list("collects").size());
    }

    @Test
    public void radioPostTakesARecommendOnceAndRepliesButNotEmptyOnes() {
        login();
        Activity activity = open(NavigationUtil::toRadioFormDetail, homeBean(8), FragmentContainerActivity.class);
        TextView recommend = activity.findViewById(R.id.tv_recommend);
        Idle.click(recommend);
        Idle.until(() -> recommend.isSelected());
        assertEquals("4", recommend.getText().toString());
        assertEquals(4, TestApp.server.find("fm", "id", "fm-post-1").get("recommendNum").getAsInt());

        Idle.click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("新街口很堵");
        Idle.click(activity.findViewById(R.id.send_msg));
        RecyclerView replies = list(activity, R.id.recycler_view);
        Idle.until(() -> replies.getAdapter().getItemCount() == 1);
        assertEquals("评论 1", ((TextView) activity.findViewById(R.id.tv_assess_count)).getText().toString());
        assertEquals("新街口很堵", TestApp.server.list("fmReplies").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void shortVideoTakesAPraiseOnceAndAppendsComments() {
        login();
        ShortVideoPlayActivity activity = open(NavigationUtil::toShortVideoPlay, homeBean(9), ShortVideoPlayActivity.class);
        Idle.click(activity.findViewById(R.id.btn_play));
        assertTrue(((TextView) activity.findViewById(R.id.short_video_player)).getText().toString().endsWith("media/video-1.mp4"));

        TextView praise = activity.findViewById(R.id.tv_praise);
        Idle.click(praise);
        Idle.until(() -> praise.isSelected());
        Idle.click(praise);
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());
        assertEquals(6, TestApp.server.find("videos", "id", "video-1").get("praiseNum").getAsInt());

        Idle.click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText("真美");
        Idle.click(activity.findViewById(R.id.send_msg));
        RecyclerView comments = list(activity, R.id.refresh_view);
        Idle.until(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("评论 1", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
    }

    @Test
    public void replaysAreListedOrSaidToBeNone() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_radio_id", "fm-1");
        AllReturnHearActivity withReplays = open(NavigationUtil::toAllReturnHear, bundle, AllReturnHearActivity.class);
        Idle.until(() -> list(withReplays, R.id.recycler_view).getAdapter().getItemCount() == 1);
        assertFalse(withReplays.findViewById(R.id.my_no_data).isShown());

        bundle.putString("intent_key_radio_id", "fm-2");
        AllReturnHearActivity without = open(NavigationUtil::toAllReturnHear, bundle, AllReturnHearActivity.class);
        Idle.until(() -> without.findViewById(R.id.my_no_data).isShown());
    }
}
