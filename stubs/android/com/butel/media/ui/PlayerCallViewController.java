package com.butel.media.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the video player SDK (a device-side player, not rebuilt here): a plain view that
 * holds a stream URL, starts, pauses and releases it, and shows which URL it holds and whether it
 * plays. It decodes nothing.
 */
public class PlayerCallViewController extends TextView {

    private String mUrl;
    private boolean mPlaying;

    public PlayerCallViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayUrl(String url) {
        mUrl = url;
        mPlaying = false;
        show();
    }

    public String getPlayUrl() {
        return mUrl;
    }

    public void start() {
        mPlaying = mUrl != null;
        show();
    }

    public void pause() {
        mPlaying = false;
        show();
    }

    public void release() {
        mUrl = null;
        mPlaying = false;
        show();
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void show() {
        setText(mUrl == null ? "" : (mPlaying ? "▶ " : "❚❚ ") + mUrl);
    }
}
