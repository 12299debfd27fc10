/*
 * Drives the live radio, radio post, short video and replay screens, each opened by open through a
 * NavigationUtil call after signing in and granting camera and microphone. DeviceMediaRecorder
 * makes a recorder stopped within 500 ms throw, so the voice reply tests both the too-short and
 * the accepted recording. press holds a touch for a set time, text reads labels, and rows counts
 * list items, and results are checked on screen and in TestApp.server.
 */
package com.evmetro.znj.radio;

import static com.evmetro.znj.Idle.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.community.forum.ForumTest;
import com.evmetro.znj.main.model.HomeEntry;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RadioTest.DeviceMediaRecorder.class)
public class RadioTest {

    /** MediaRecorder as on a device: stopped within half a second, it has no sound yet and throws. */
    @Implements(MediaRecorder.class)
    public static class DeviceMediaRecorder extends ShadowMediaRecorder {
        /**
         * Taken when the shadow is made, with each MediaRecorder, so stop measures time since that
         * recorder was created.
         */
        private final long mCreated = SystemClock.uptimeMillis();

        @Implementation
        protected void stop() {
            // Stopping under 500 ms throws: the 100 ms press at 718 hits this, the 1000 ms press
            // at 720 does not.
            if (SystemClock.uptimeMillis() - mCreated < 500) {
                throw new RuntimeException("stop failed.");
            }
        }
    }

    /** Opens a screen the way the app does, handing it the extra, after logging in, camera and microphone allowed. */
    @SuppressWarnings("unchecked")
    private static Activity open(BiConsumer<Context, Bundle> opener, String key, String value) throws Exception {
        // Signs in and grants both permissions so none of these screens stops to ask.
        ForumTest.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        // The opener is a NavigationUtil method taking a context and bundle; starting from the
        // application records the intent on the application shadow.
        opener.accept(RuntimeEnvironment.getApplication(), bundle);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class comes from the intent's component, so one helper builds whichever screen the
        // opener chose.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void press(View view, float x, long millis) {
        // Down and up at the same x with SystemClock.sleep between them, so the gap is what the
        // record button and DeviceMediaRecorder measure.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0, 0));
        SystemClock.sleep(millis);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 0, 0));
    }

    private static int rows(Activity activity, int id) {
        // Counts adapter items rather than child views, so no layout pass is needed.
        return ((PullToRefreshRecyclerView) activity.findViewById(id)).getRefreshableView().getAdapter().getItemCount();
    }

    @Test
    public void liveRadioPlaysStepsThroughItsListAndCollects() throws Exception {
        // Gives the fm-1 stream a 90000 ms duration, so the end time reads 01:30.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Constants.BASE_URL + "media/fm-1.mp3"),
                new ShadowMediaPlayer.MediaInfo(90_000, 0));
        Activity activity = open(NavigationUtil::toBroadCastLive, Constants.INTENT_KEY_BEAN, ForumTest.homeBean(HomeEntry.TYPE_RADIO_LIVE).toString());
        assertEquals("南京新闻广播", text(activity, R.id.tv_radio));
        click(activity.findViewById(R.id.iv_previous));
        // The screen opens on the first station, so previous is refused.
        assertEquals("已经是第一个", getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_play));
        Idle.until(() -> activity.findViewById(R.id.iv_play).isSelected());
        assertEquals("01:30", text(activity, R.id.tv_time_end));
        SeekBar bar = activity.findViewById(R.id.sb_progress);
        // Tapping the middle of the bar seeks to about half of 90000 ms, shown as 00:45 once
        // progress passes 45000.
        press(bar, bar.getWidth() / 2f, 0);
        Idle.until(() -> bar.getProgress() > 45_000);
        assertEquals("00:45", text(activity, R.id.tv_time_start));
        // The first next moves to the second station; the second next is refused as the last, so
        // the list holds two stations.
        click(activity.findViewById(R.id.iv_next));
        click(activity.findViewById(R.id.iv_next));
        assertEquals("南京音乐广播", text(activity, R.id.tv_radio));
        assertEquals("已经是最后一个", getTextOfLatestToast());

        TextView collected = activity.findViewById(R.id.tv_collected);
        click(collected);
        Idle.until(() -> "已收藏".equals(collected.getText().toString()));
        click(collected);
        Idle.until(() -> "收藏".equals(collected.getText().toString()));
        // Collecting then uncollecting must leave no stored collect.
        assertEquals(0, TestApp.server.list("collects").size());
    }

    @Test
    public void radioPostTakesARecommendOnceAndRepliesButNotEmptyOnes() throws Exception {
        Activity activity = open(NavigationUtil::toRadioFormDetail, Constants.INTENT_KEY_BEAN, ForumTest.homeBean(HomeEntry.TYPE_RADIO_POST).toString());
        click(activity.findViewById(R.id.tv_recommend));
        // The recommend count must reach 4 both on screen and on the server's fm-post-1 row.
        Idle.until(() -> "4".equals(text(activity, R.id.tv_recommend)));
        assertEquals(4, TestApp.server.find("fm", "id", "fm-post-1").get("recommendNum").getAsInt());

        click(activity.findViewById(R.id.send_msg));
        // An empty reply is refused before anything is sent.
        assertEquals("请输入回复内容", getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.topic_et_reply)).setText("新街口很堵");
        click(activity.findViewById(R.id.send_msg));
        Idle.until(() -> rows(activity, R.id.recycler_view) == 1);
        assertEquals("评论 1", text(activity, R.id.tv_assess_count));

        // Switches to voice input; a 100 ms hold makes stop throw and is answered with the
        // recording-too-short toast.
        click(activity.findViewById(R.id.topic_detail_voice));
        View record = activity.findViewById(R.id.topic_detail_audio_record_button);
        press(record, 0, 100);
        assertEquals("录音时间太短", getTextOfLatestToast());
        // A 1000 ms hold gives a second reply row, stored with a file: URI.
        press(record, 0, 1000);
        Idle.until(() -> rows(activity, R.id.recycler_view) == 2);
        assertTrue(TestApp.server.list("fmReplies").toString().contains("file:"));
    }

    @Test
    public void shortVideoTakesAPraiseOnceAndAppendsComments() throws Exception {
        Activity activity = open(NavigationUtil::toShortVideoPlay, Constants.INTENT_KEY_BEAN, ForumTest.homeBean(HomeEntry.TYPE_SHORT_VIDEO).toString());
        click(activity.findViewById(R.id.btn_play));
        // The player view's text is expected to show a play mark and the video URL it was started
        // with.
        assertEquals("▶ " + Constants.BASE_URL + "media/video-1.mp4", text(activity, R.id.short_video_player));
        click(activity.findViewById(R.id.tv_praise));
        Idle.until(() -> "6".equals(text(activity, R.id.tv_praise)));
        click(activity.findViewById(R.id.tv_praise));
        // A second praise is refused, so the count stays at 6.
        assertEquals("您已经赞过了", getTextOfLatestToast());

        click(activity.findViewById(R.id.send_msg));
        assertEquals("请输入评论内容", getTextOfLatestToast());
        // The image button opens a dialog whose take-picture item starts the camera for a result.
        click(activity.findViewById(R.id.btn_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_take_picture));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The result comes back with no data, so the comment at 745 is expected to carry the
        // EXTRA_OUTPUT URI the screen chose.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        ((EditText) activity.findViewById(R.id.et_input)).setText("真美");
        click(activity.findViewById(R.id.send_msg));
        Idle.until(() -> rows(activity, R.id.refresh_view) == 1);
        assertEquals("评论 1", text(activity, R.id.tv_comment_num));
        assertTrue(TestApp.server.list("videoComments").toString().contains(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString()));
    }

    @Test
    public void replaysAreListedOrSaidToBeNone() throws Exception {
        Activity replays = open(NavigationUtil::toAllReturnHear, "intent_key_radio_id", "fm-1");
        // Radio fm-1 has one replay; fm-2 has none, so its no-data view shows instead.
        Idle.until(() -> rows(replays, R.id.recycler_view) == 1);
        Activity none = open(NavigationUtil::toAllReturnHear, "intent_key_radio_id", "fm-2");
        Idle.until(() -> none.findViewById(R.id.my_no_data).isShown());
    }
}
