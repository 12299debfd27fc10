package com.evmetro.znj.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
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

    private static Intent homeEntry(int index) {
        JsonObject bean = TestApp.server.list("home").get(index).getAsJsonObject().getAsJsonObject("bean");
        return new Intent().putExtra(Constants.INTENT_KEY_BEAN, bean.toString());
    }

    /** WeChat requests the app sends from now on. */
    private static List<SendMessageToWX.Req> recordShares() {
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        IWXAPI api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> sent.add((SendMessageToWX.Req) args[0]));
        ReflectionHelpers.setField(ShareUtil.getInstance(), "mApi", api);
        return sent;
    }

    private static String url(SendMessageToWX.Req req) {
        return ((WXWebpageObject) req.message.mediaObject).webpageUrl;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popupRow(NewsDetailActivity activity, int row) {
        click(activity.findViewById(R.id.news_more_iv));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return ((ViewGroup) popup.getContentView()).getChildAt(row);
    }

    private static String next(NewsDetailActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void popupRowsOpenMessagesHomeAndShare() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, homeEntry(0)).setup().get();
        click(popupRow(activity, 0));
        assertEquals(LoginActivity.class.getName(), next(activity));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        LoginManager.getUserInfo("13800000001", "123456").blockingFirst();
        click(popupRow(activity, 0));
        assertEquals(Constants.Url.H5_HOST + "message",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));

        click(popupRow(activity, 1));
        assertEquals(MainActivity.class.getName(), next(activity));

        List<SendMessageToWX.Req> sent = recordShares();
        click(popupRow(activity, 2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(0).scene);
        assertEquals(Constants.Url.H5_HOST + "news/detail?id=news-1", url(sent.get(0)));
    }

    @Test
    public void sentCommentAppearsAndEmptyOneIsRefused() {
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, homeEntry(0)).setup().get();
        assertEquals(View.GONE, activity.commentNumBv.getVisibility());
        click(activity.findViewById(R.id.tv_comment_btn));
        assertEquals(View.VISIBLE, activity.commentEditLayout.getVisibility());
        click(activity.findViewById(R.id.tv_comment_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

        activity.commentContentEdit.setText("恭喜通车");
        click(activity.findViewById(R.id.tv_comment_send));
        RecyclerView list = activity.mPullToRefreshRecyclerView.getRefreshableView();
        Idle.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("1", activity.commentNumBv.getText().toString());
        assertEquals(View.GONE, activity.commentEditLayout.getVisibility());
        assertEquals("恭喜通车", TestApp.server.list("newsComments").get(0).getAsJsonObject().get("content").getAsString());
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        assertEquals("恭喜通车", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void sharesBuildTheirUrls() {
        List<SendMessageToWX.Req> sent = recordShares();
        NewsDetailActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, homeEntry(0)).setup().get();
        click(activity.findViewById(R.id.news_share_temp_pp_btn));
        click(activity.findViewById(R.id.news_share_temp_ppq_btn));
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
        assertEquals(Constants.Url.H5_HOST + "news/detail?id=news-1", url(sent.get(0)));
        assertEquals("地铁新线今日起载客运营，沿线设站十二座。", sent.get(0).message.description);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(1).scene);
        assertEquals("地铁新线今日开通", sent.get(1).message.description);

        NewsChinaDetailActivity china = Robolectric.buildActivity(NewsChinaDetailActivity.class, homeEntry(1)).setup().get();
        assertEquals(Constants.Url.H5_HOST + "news/china/1", shadowOf((WebView) china.mWebView.getView()).getLastLoadedUrl());
        click(china.findViewById(R.id.news_share_temp_pp_btn));
        assertEquals(Constants.Url.H5_HOST + "news/china/1", url(sent.get(2)));
        assertEquals("全国新闻：高铁暑运开启", sent.get(2).message.title);
    }
}
