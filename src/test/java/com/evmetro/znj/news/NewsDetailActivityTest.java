/*
 * Checks the news detail screen's menu popup, its comments and its share buttons. open feeds a
 * screen the bean of a home list entry, as the home page would, and recordShares swaps ShareUtil's
 * IWXAPI for a proxy that keeps each request, so shares are checked without the messaging app.
 * tapPopupRow opens the menu, taps a row and returns the intent that row started.
 */
package com.evmetro.znj.news;

import static com.evmetro.znj.Idle.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ShareUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private static <T extends Activity> T open(Class<T> type, int homeEntry) {
        // The extra is the bean object of a home list entry as JSON: entry 0 is the local news
        // item, entry 1 the national one used at 519.
        String bean = TestApp.server.list("home").get(homeEntry).getAsJsonObject().get("bean").toString();
        return Robolectric.buildActivity(type, new Intent().putExtra(Constants.INTENT_KEY_BEAN, bean)).setup().get();
    }

    private static List<Req> recordShares() {
        List<Req> sent = new ArrayList<>();
        // Sets ShareUtil's private mApi to a proxy whose every IWXAPI call adds its first
        // argument, cast to Req, to the returned list; add's boolean becomes the call's result.
        ReflectionHelpers.setField(ShareUtil.getInstance(), "mApi", Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> sent.add((Req) args[0])));
        return sent;
    }

    private static String url(Req req) {
        // Shares are expected to carry a web page object, whose URL this reads.
        return ((WXWebpageObject) req.message.mediaObject).webpageUrl;
    }

    private static Intent tapPopupRow(NewsDetailActivity activity, int row) {
        click(activity.findViewById(R.id.news_more_iv));
        // The popup is not in the activity's views, so it is fetched from the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) popup.getContentView()).getChildAt(row));
        // Every row must close the popup as well as act.
        assertFalse(popup.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void popupRowsOpenMessagesHomeAndShare() {
        NewsDetailActivity activity = open(NewsDetailActivity.class, 0);
        // Row 0 needs a login: signed out it opens LoginActivity, signed in the same row opens the
        // H5 message page.
        assertEquals(LoginActivity.class.getName(), tapPopupRow(activity, 0).getComponent().getClassName());
        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        assertEquals(Constants.Url.H5_HOST + "message", tapPopupRow(activity, 0).getStringExtra(Constants.INTENT_KEY_URL));
        assertEquals(MainActivity.class.getName(), tapPopupRow(activity, 1).getComponent().getClassName());

        List<Req> sent = recordShares();
        // Row 2 opens the share dialog; item 1 sends to the timeline scene with a URL built from
        // the H5 host and the news id.
        tapPopupRow(activity, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(Req.WXSceneTimeline, sent.get(0).scene);
        assertEquals(Constants.Url.H5_HOST + "news/detail?id=news-1", url(sent.get(0)));
    }

    @Test
    public void sentCommentAppearsAndEmptyOneIsRefused() {
        NewsDetailActivity activity = open(NewsDetailActivity.class, 0);
        // No comments yet, so the count badge is hidden.
        assertEquals(View.GONE, activity.commentNumBv.getVisibility());
        click(activity.findViewById(R.id.tv_comment_btn));
        // Sending with an empty box is refused with the enter-a-comment toast.
        click(activity.findViewById(R.id.tv_comment_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        activity.commentContentEdit.setText("恭喜通车");
        click(activity.findViewById(R.id.tv_comment_send));
        // The badge shows 1 once the server accepts the comment, and the input closes.
        Idle.until(() -> activity.commentNumBv.getText().toString().equals("1"));
        ViewGroup list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        assertEquals(View.GONE, activity.commentEditLayout.getVisibility());
        // The list only creates rows when laid out, so it is measured and laid out on a 480 by
        // 4000 area; the new comment is expected as child 1.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        assertEquals("恭喜通车", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void sharesBuildTheirUrls() {
        // Installed before opening so the activity's ShareUtil calls are recorded from the start.
        List<Req> sent = recordShares();
        NewsDetailActivity activity = open(NewsDetailActivity.class, 0);
        // The first button sends with the news summary as description, the second sends to the
        // timeline, giving requests 0 and 1.
        click(activity.findViewById(R.id.news_share_temp_pp_btn));
        click(activity.findViewById(R.id.news_share_temp_ppq_btn));
        assertEquals("地铁新线今日起载客运营，沿线设站十二座。", sent.get(0).message.description);
        assertEquals(Req.WXSceneTimeline, sent.get(1).scene);

        // The national page builds its URL from news/china/ and its id, and titles the share with
        // a national-news prefix, giving request 2.
        click(open(NewsChinaDetailActivity.class, 1).findViewById(R.id.news_share_temp_pp_btn));
        assertEquals(Constants.Url.H5_HOST + "news/china/1", url(sent.get(2)));
        assertEquals("全国新闻：高铁暑运开启", sent.get(2).message.title);
    }
}
