package com.evmetro.znj.radio;

import static com.evmetro.znj.Idle.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class RadioTest {

    /** Opens a screen the way the app does, handing it the extra, after logging in. */
    @SuppressWarnings("unchecked")
    private static Activity open(BiConsumer<Context, Bundle> opener, String key, String value) throws Exception {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        opener.accept(RuntimeEnvironment.getApplication(), bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The home entry of this type's bean, as the home list hands it. */
    private static String homeBean(int type) {
        for (JsonElement entry : TestApp.server.list("home")) {
            if (entry.getAsJsonObject().get("type").getAsInt() == type) {
                return entry.getAsJsonObject().get("bean").toString();
            }
        }
        throw new AssertionError(type);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int rows(Activity activity, int id) {
        return ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView().getAdapter().getItemCount();
    }

    @Test
    public void liveRadioPlaysStepsThroughItsListAndCollects() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.BASE_URL + "media/fm-1.mp3"),
                new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Activity activity = open(NavigationUtil::toBroadCastLive, Constants.INTENT_KEY_BEAN, homeBean(7));
        assertEquals("南京新闻广播", text(activity, R.id.tv_radio));
        click(activity.findViewById(R.id.iv_previous));
        assertEquals("已经是第一个", getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_play));
        Idle.until(() -> activity.findViewById(R.id.iv_play).isSelected());
        assertEquals("01:30", text(activity, R.id.tv_time_end));
        click(activity.findViewById(R.id.iv_next));
        click(activity.findViewById(R.id.iv_next));
        assertEquals("南京音乐广播", text(activity, R.id.tv_radio));
        assertEquals("已经是最后一个", getTextOfLatestToast());

        TextView collected = activity.findViewById(R.id.tv_collected);
        click(collected);
        Idle.until(() -> "已收藏".equals(collected.getText().toString()));
        click(collected);
        Idle.until(() -> "收藏".equals(collected.getText().toString()));
        assertEquals(0, TestApp.server.list("collects").size());
    }

    @Test
    public void radioPostTakesARecommendOnceAndRepliesButNotEmptyOnes() throws Exception {
        Activity activity = open(NavigationUtil::toRadioFormDetail, Constants.INTENT_KEY_BEAN, homeBean(8));
        click(activity.findViewById(R.id.tv_recommend));
        Idle.until(() -> "4".equals(text(activity, R.id.tv_recommend)));
        assertEquals(4, TestApp.server.find("fm", "id", "fm-post-1").get("recommendNum").getAsInt());

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入回复内容", getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("新街口很堵");
        click(activity.findViewById(R.id.send_msg));
        Idle.until(() -> rows(activity, R.id.recycler_view) == 1);
        assertEquals("评论 1", text(activity, R.id.tv_assess_count));
    }

    @Test
    public void shortVideoTakesAPraiseOnceAndAppendsComments() throws Exception {
        Activity activity = open(NavigationUtil::toShortVideoPlay, Constants.INTENT_KEY_BEAN, homeBean(9));
        click(activity.findViewById(R.id.btn_play));
        assertEquals("▶ " + Constants.BASE_URL + "media/video-1.mp4", text(activity, R.id.short_video_player));
        click(activity.findViewById(R.id.tv_praise));
        Idle.until(() -> "6".equals(text(activity, R.id.tv_praise)));
        click(activity.findViewById(R.id.tv_praise));
        assertEquals("您已经赞过了", getTextOfLatestToast());

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入评论内容", getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_input)).setText("真美");
        click(activity.findViewById(R.id.send_msg));
        Idle.until(() -> rows(activity, R.id.refresh_view) == 1);
        assertEquals("评论 1", text(activity, R.id.tv_comment_num));
    }

    @Test
    public void replaysAreListedOrSaidToBeNone() throws Exception {
        Activity replays = open(NavigationUtil::toAllReturnHear, "intent_key_radio_id", "fm-1");
        Idle.until(() -> rows(replays, R.id.recycler_view) == 1);
        Activity none = open(NavigationUtil::toAllReturnHear, "intent_key_radio_id", "fm-2");
        Idle.until(() -> none.findViewById(R.id.my_no_data).isShown());
    }
}
