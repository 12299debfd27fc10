/*
 * Builds the news detail header in code and fills it from a NewsInfo: the web page, title, date,
 * view count, tag and source. The audio and video sections appear only when their URLs are set.
 * Audio plays through a MediaPlayer created on the first tap; a repeating one-second task moves
 * the seek bar, and a user drag seeks the player. Video plays through the layout's player view and
 * hides the cover. Both players are released when the view leaves the window.
 */
package com.evmetro.znj.news.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.widget.X5WebView;
import com.evmetro.znj.news.model.NewsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;

import butterknife.ButterKnife;

/** The news detail's list header: the page and its facts, audio, video and share buttons. */
public class NewsHeaderLayout extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    X5WebView mWebView;
    LinearLayout commentTitleLayout;
    LinearLayout newsTitleLayout;
    TextView newsTile;
    TextView mDate;
    TextView mCount;
    View mCountIcon;
    AwesomeTextView mTag;
    SimpleDraweeView mSourceIcon;
    TextView mSourceText;
    LinearLayout news_audio_ll;
    ImageView news_audio_play_iv;
    SeekBar news_audio_seekbar;
    RelativeLayout newsVideoLayout;
    SimpleDraweeView newsVideoImg;
    LinearLayout aboutNewsLayout;
    LinearLayout aboutNewsContair;

    private final PlayerCallViewController mVideoPlayer;
    private Runnable mTick;
    private NewsInfo mNewsInfo;
    private MediaPlayer mPlayer;

    public NewsHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views to this LinearLayout, so
        // ButterKnife can bind them on the next line.
        LayoutInflater.from(context).inflate(R.layout.layout_news_header, this);
        ButterKnife.bind(this);
        mVideoPlayer = findViewById(R.id.news_video_player);
        // The tick reposts itself every second until removeCallbacks stops it on pause or detach;
        // it reads mPlayer, so it must only be posted once a player exists.
        mTick = () -> {
            news_audio_seekbar.setProgress(mPlayer.getCurrentPosition());
            postDelayed(mTick, 1000);
        };
        news_audio_seekbar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; the tick's own setProgress calls arrive with fromUser false and so
        // do not seek the player.
        if (fromUser && mPlayer != null) {
            mPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setNewsInfo(NewsInfo info) {
        mNewsInfo = info;
        // The page URL is the H5 host plus the item's path, while audio and video use BASE_URL in
        // play and videoPlay.
        mWebView.loadUrl(info.getUrl());
        newsTile.setText(info.title);
        mDate.setText(info.date);
        mCount.setText(String.valueOf(info.viewCount));
        mTag.setText(info.tag);
        showIf(mTag, info.tag);
        mSourceIcon.setImageURI(info.sourceIcon);
        mSourceText.setText(info.source);
        showIf(news_audio_ll, info.audioUrl);
        showIf(newsVideoLayout, info.videoUrl);
        newsVideoImg.setImageURI(info.videoCover);
    }

    /**
     * Null and empty values both hide the view.
     */
    private static void showIf(View view, String value) {
        view.setVisibility(TextUtils.isEmpty(value) ? GONE : VISIBLE);
    }

    void play() {
        // The first tap only builds and prepares the player. When preparation finishes, the
        // listener sets the bar's range to the duration and calls play again, which now finds a
        // stopped player and starts it.
        if (mPlayer == null) {
            try {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(Constants.BASE_URL + mNewsInfo.audioUrl);
                mPlayer.setOnPreparedListener(player -> {
                    news_audio_seekbar.setMax(player.getDuration());
                    play();
                });
                mPlayer.prepareAsync();
            } catch (IOException e) {
                // Clearing the field lets the next tap try to build the player again.
                mPlayer = null;
                ToastUtil.showShortToast("音频无法播放");
            }
            return;
        }
        // Later taps toggle: pausing also stops the tick, and starting posts it at once so the bar
        // updates straight away.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            removeCallbacks(mTick);
        } else {
            mPlayer.start();
            post(mTick);
        }
        // The play icon's selected state follows whether audio is now playing.
        news_audio_play_iv.setSelected(mPlayer.isPlaying());
    }

    void videoPlay() {
        mVideoPlayer.setPlayUrl(Constants.BASE_URL + mNewsInfo.videoUrl);
        mVideoPlayer.start();
        // The cover is hidden once the video starts, so the player view shows through.
        newsVideoImg.setVisibility(GONE);
    }

    void sharePp() {
        mNewsInfo.shareToWeChat(false);
    }

    void sharePpq() {
        mNewsInfo.shareToWeChat(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tick is stopped first so it cannot read the player that the next lines release.
        removeCallbacks(mTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mVideoPlayer.release();
        super.onDetachedFromWindow();
    }
}
