/*
 * Robolectric test of the chat detail screen for chat "shop-1". It types into the reply box,
 * presses send, and then checks both the screen's list adapter and the records TestApp.server
 * keeps under "messages".
 */
package com.evmetro.znj.locallife.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailActivityTest {

    @Test
    public void blankSendsNothingWhileTextAndPictureAppearInTheList() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        IMessageDetailActivity activity = Robolectric.buildActivity(IMessageDetailActivity.class,
                new Intent().putExtra(IMessageDetailActivity.INTENT_KEY_CHAT_ID, "shop-1")).setup().get();
        RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        // The spaces-only reply is sent first; the list later counting exactly one item shows that
        // it was never added.
        activity.replyEditText.setText("   ");
        Idle.click(activity.sendButton);
        activity.replyEditText.setText("有货吗？");
        activity.sendButton.performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("", activity.replyEditText.getText().toString());
        // Index 2 means the messages list already holds two entries before this send, and the new
        // one is appended after them.
        JsonObject sent = TestApp.server.list("messages").get(2).getAsJsonObject();
        assertEquals("1001 shop-1 有货吗？", sent.get("from").getAsString() + " " + sent.get("to").getAsString() + " " + sent.get("text").getAsString());

        // Adding a picture starts an activity for result; answering it with a content URI stands
        // for the chosen image, which must reach the server as the next message's image field.
        activity.addOnClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("content://media/7", TestApp.server.list("messages").get(3).getAsJsonObject().get("image").getAsString());
    }
}
