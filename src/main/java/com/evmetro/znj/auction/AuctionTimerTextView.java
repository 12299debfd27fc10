/*
 * A TextView that posts itself as a Runnable once a second to show the time left until a deadline.
 * It stops when the deadline passes or when the view leaves the window.
 */
package com.evmetro.znj.auction;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** Counts down to an auction's end once a second. */
public class AuctionTimerTextView extends TextView implements Runnable {

    private long mEndAt;

    public AuctionTimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long remainMillis) {
        // elapsedRealtime ignores wall-clock changes, so adjusting the phone's time does not move
        // the deadline.
        mEndAt = SystemClock.elapsedRealtime() + remainMillis;
        // Drops a pending tick so that repeated start calls do not run two chains.
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        // Example: 90061 seconds left shows 1天 01:01:01.
        long left = (mEndAt - SystemClock.elapsedRealtime()) / 1000;
        if (left <= 0) {
            setText("已结束");
            return;
        }
        setText(String.format(Locale.CHINA, "距结束 %d天 %02d:%02d:%02d", left / 86400, left / 3600 % 24, left / 60 % 60, left % 60));
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
