/*
 * Opens the live channel screen through NavigationUtil.toVDetail with beans taken from the
 * server's data. It checks playback and the stream URL, sending a chat message, and the not-live
 * state of a channel without a stream.
 */
package com.evmetro.znj.broadcast.vdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.community.forum.ForumTest;
import com.evmetro.znj.main.model.HomeEntry;
import com.evmetro.znj.util.NavigationUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VDetailTest {

    @Test
    public void liveChannelPlaysItsStreamAndSentMessagesAppear() {
        ForumTest.login();
        // The bean is the home entry of the live video type.
        VDetailFragment live = ForumTest.open(NavigationUtil::toVDetail, ForumTest.homeBean(HomeEntry.TYPE_LIVE_VIDEO));
        assertTrue(live.mController.isPlaying());
        assertEquals("rtmp://live.example.com/znj/live-1", live.mController.getPlayUrl());

        View send = live.getView().findViewById(R.id.send_msg);
        // An empty message is refused with a toast.
        Idle.click(send);
        Idle.until(() -> "消息内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        live.etReply.setText("主播好");
        // This tap is not followed by idling; the wait below runs the looper until the reply lands
        // in the list.
        send.performClick();
        Idle.until(() -> live.mPullRecyclerViewLayout.getRefreshableView().getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, live.mEmptyView.getVisibility());
        // The server's newest stored message holds both the text and the channel id live-1.
        JsonObject message = ForumTest.last("liveMessages");
        assertEquals("主播好", message.get("content").getAsString());
        assertEquals("live-1", message.get("channelId").getAsString());

        live.getView().findViewById(R.id.live_detail_no_live_back).performClick();
        assertTrue(live.getActivity().isFinishing());
    }

    @Test
    public void channelWithoutStreamShowsNotLive() {
        // No login is needed here; the second liveChannels entry has no stream.
        VDetailFragment live = ForumTest.open(NavigationUtil::toVDetail, TestApp.server.list("liveChannels").get(1));
        assertFalse(live.mController.isPlaying());
        assertEquals(View.VISIBLE, live.mNoLiveContainer.getVisibility());
        assertEquals("未开播", live.mTvLiveStatus.getText().toString());
        assertEquals("夫子庙夜景", live.mLiveChannelName.getText().toString());
    }
}
