/*
 * Robolectric tests of start-up and the home tab. The splash's countdown or skip opens
 * MainActivity, and a loaded splash ad opens its link before main. The home list opens a news
 * entry, and the home QR button decodes the picture returned for its request. Timed steps run
 * through main-looper idleFor, and started screens are read off each activity's started queue in
 * start order.
 */
package com.evmetro.znj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.Idle;
import com.evmetro.znj.R;
import com.evmetro.znj.TestApp;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.splash.SplashActivity;
import com.evmetro.znj.util.Constants;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    @Test
    public void splashCountsDownIntoMainWhoseHomeListOpensAnEntry() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("跳过 3s", ((TextView) splash.findViewById(R.id.splash_count_down_textview)).getText().toString());
        // The countdown starts at 3s, so three seconds of main-looper time end it and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView list = ((com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView)
                main.findViewById(R.id.ptr_local_life)).getRefreshableView();
        Idle.until(() -> list.getAdapter().getItemCount() == TestApp.server.list("home").size());
        // Measuring and laying out at 480 by 800 makes the RecyclerView create child views;
        // without it getChildAt(0) has nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View item = list.getChildAt(0);
        assertEquals("地铁新线今日开通", ((TextView) item.findViewById(R.id.home_entry_title)).getText().toString());
        item.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra(Constants.INTENT_KEY_BEAN).contains("news-1"));
    }

    @Test
    public void skipOpensMainAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_count_down_textview).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoadedSplashAdOpensMainThenItsLink() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SimpleDraweeView ad = splash.findViewById(R.id.splash_image);
        Idle.until(() -> ad.getController() != null);
        Idle.click(ad);
        assertTrue(splash.isFinishing());
        // The ad's link is started first and main second, so the queue yields them in that order.
        assertEquals(Constants.Url.H5_HOST + "ad/spring", shadowOf(splash).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomeQrButtonOpensTheLinkOfTheCodeInThePicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BitMatrix code = new QRCodeWriter().encode("http://127.0.0.1/h5/qr", BarcodeFormat.QR_CODE, 99, 99);
        Bitmap picture = Bitmap.createBitmap(99, 99, Bitmap.Config.ARGB_8888);
        // The first pass returns the blank picture, which must give the not-found toast. The loop
        // then paints the code into it, so the second pass returns a readable code.
        for (int pass = 0; pass < 2; pass++) {
            Idle.click(main.findViewById(R.id.local_life_qrcode_scan));
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
            for (int i = 0; i < 99 * 99; i++) {
                // Pixel i sits at column i % 99 and row i / 99, so i = 100 is (1, 1); set modules
                // are black and the rest white.
                picture.setPixel(i % 99, i / 99, code.get(i % 99, i / 99) ? Color.BLACK : Color.WHITE);
            }
        }
        assertEquals("未找到二维码", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1/h5/qr", shadowOf(main).getNextStartedActivity().getStringExtra(Constants.INTENT_KEY_URL));
    }
}
