package com.evmetro.znj.locallife.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.util.Constants;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IMessageDetailActivityTest {

    private IMessageDetailActivity activity;
    private RecyclerView list;

    @Before
    public void openChatWithShop() {
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        Intent intent = new Intent().putExtra(IMessageDetailActivity.INTENT_KEY_CHAT_ID, "shop-1")
                .putExtra(Constants.INTENT_KEY_TITLE, "南京小店");
        activity = Robolectric.buildActivity(IMessageDetailActivity.class, intent).setup().get();
        list = activity.mPullToRefreshRecyclerView.getRefreshableView();
    }

    @Test
    public void sentTextAndPictureAppearInTheList() {
        activity.replyEditText.setText("有货吗？");
        activity.sendButton.performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("", activity.replyEditText.getText().toString());
        JsonObject sent = TestApp.server.list("messages").get(2).getAsJsonObject();
        assertEquals("1001 shop-1 有货吗？", sent.get("from").getAsString() + " " + sent.get("to").getAsString() + " " + sent.get("text").getAsString());

        activity.addOnClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("content://media/7", TestApp.server.list("messages").get(3).getAsJsonObject().get("image").getAsString());
    }

    @Test
    public void anEmptyMessageSendsNothing() {
        activity.replyEditText.setText("   ");
        activity.sendButton.performClick();
        activity.replyEditText.setText("在吗");
        shadowOf(Looper.getMainLooper()).idle();
        activity.sendButton.performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(3, TestApp.server.list("messages").size());
        assertNull(ShadowToast.getLatestToast());
    }
}
