/*
 * Plays a list of radio programmes one at a time through one MediaPlayer that is rebuilt for each
 * programme. Switching programmes resets the progress, times and collect label, tells the
 * listener, then starts the new programme. toggle creates and prepares a player when none exists,
 * and otherwise pauses or resumes. While audio plays, a main-thread handler ticks every second to
 * move the seek bar and the elapsed time. The play list's index is shared state that step changes
 * and current reads.
 */
package com.evmetro.znj.radio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evmetro.znj.common.Calls;
import com.evmetro.znj.radio.model.FmInfo;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * Plays the handed programmes one at a time with MediaPlayer: play/pause, previous and next within
 * the list, the progress and times ticking every second (and seeking on a drag), and collecting the
 * current one.
 */
public class FmPlayer implements SeekBar.OnSeekBarChangeListener {

    public interface OnFmChangedListener {
        void onFmChanged(FmInfo fm);
    }

    /**
     * The caller's list object is held as is; its index picks the current programme and must point
     * into a non-empty list, since the constructor already reads it.
     */
    private final FmInfo.PlayList mPlayList;
    private final SeekBar mProgress;
    private final TextView mTimeStart;
    private final TextView mTimeEnd;
    private final ImageView mPlay;
    private final TextView mCollected;
    private final OnFmChangedListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private MediaPlayer mPlayer;
    /**
     * True only between preparation and release; it guards seeking and resuming, which MediaPlayer
     * does not accept before it is prepared.
     */
    private boolean mPrepared;

    public FmPlayer(FmInfo.PlayList playList, SeekBar progress, TextView timeStart, TextView timeEnd,
                    ImageView play, TextView collected, OnFmChangedListener listener) {
        mPlayList = playList;
        mProgress = progress;
        mTimeStart = timeStart;
        mTimeEnd = timeEnd;
        mPlay = play;
        mCollected = collected;
        mListener = listener;
        progress.setOnSeekBarChangeListener(this);
        // Resets the display for the first programme and notifies the listener, so the listener is
        // called during construction.
        changed();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Seeks only on user drags of a prepared player, and updates the elapsed time at once
        // instead of waiting for the next tick.
        if (fromUser && mPrepared) {
            mPlayer.seekTo(progress);
            mTimeStart.setText(format(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public FmInfo current() {
        return mPlayList.list.get(mPlayList.index);
    }

    public void previous() {
        step(-1, "已经是第一个");
    }

    public void next() {
        step(1, "已经是最后一个");
    }

    /** Moves through the list and plays the new programme; past either end it only says so. */
    private void step(int by, String atEnd) {
        int index = mPlayList.index + by;
        // E.g. with 3 programmes at index 2, next gives 3, which is out of range, so only a toast
        // shows and the index stays.
        if (index < 0 || index >= mPlayList.list.size()) {
            ToastUtil.showShortToast(atEnd);
            return;
        }
        mPlayList.index = index;
        // changed releases the old player first, so toggle finds none and builds one for the new
        // programme, which starts when prepared.
        changed();
        toggle();
    }

    public void toggle() {
        // With no player this call only prepares one; playback starts from the prepared listener,
        // not here.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                mProgress.setMax(mp.getDuration());
                mTimeEnd.setText(format(mp.getDuration()));
                start();
            });
            // On completion the tick stops and the play icon turns off; the player stays prepared,
            // so a later toggle calls start on it.
            mPlayer.setOnCompletionListener(mp -> pause());
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtil.showShortToast("播放失败");
                release();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            try {
                // setDataSource and prepareAsync can throw, e.g. on a bad URL or state; any
                // exception releases the half-built player.
                mPlayer.setDataSource(Constants.BASE_URL + current().audioUrl);
                mPlayer.prepareAsync();
            } catch (Exception e) {
                ToastUtil.showShortToast("播放失败");
                release();
            }
        } else if (mPlayer.isPlaying()) {
            pause();
        } else if (mPrepared) {
            start();
        }
    }

    private void start() {
        mPlayer.start();
        mPlay.setSelected(true);
        // Calling tick directly updates the bar at once and schedules the next tick a second
        // later.
        tick();
    }

    private void pause() {
        mPlayer.pause();
        mPlay.setSelected(false);
        // Removing the pending tick keeps the bar still while paused.
        mHandler.removeCallbacks(mTick);
    }

    private void tick() {
        mProgress.setProgress(mPlayer.getCurrentPosition());
        mTimeStart.setText(format(mPlayer.getCurrentPosition()));
        mHandler.postDelayed(mTick, 1000);
    }

    private void changed() {
        // The old player is released before the display is reset, so no late tick overwrites the
        // zeros.
        release();
        mProgress.setProgress(0);
        mTimeStart.setText(format(0));
        mTimeEnd.setText(format(0));
        showCollected();
        mListener.onFmChanged(current());
    }

    private void showCollected() {
        // isCollect of 1 means collected; any other value shows the uncollected label.
        mCollected.setSelected(current().isCollect == 1);
        mCollected.setText(current().isCollect == 1 ? "已收藏" : "收藏");
    }

    /** Collects or uncollects the current programme; the server answers its new state. */
    public Disposable collect() {
        // The programme is captured before the request. If the user moves on before the reply, its
        // flag is still updated, but the label is left for the programme now shown.
        final FmInfo fm = current();
        return Calls.on(RetrofitManager.getInstance().getService(RadioService.class)
                .collect("gdmmCollect", "collect", "FM", fm.id), info -> {
            fm.isCollect = info.isCollected() ? 1 : 0;
            if (fm == current()) {
                showCollected();
            }
        });
    }

    /**
     * With no player this only clears the tick, the flag and the icon, so repeated calls do no
     * harm; afterwards toggle builds a fresh player.
     */
    public void release() {
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mPrepared = false;
        mPlay.setSelected(false);
    }

    static String format(int millis) {
        // Minutes are not wrapped at an hour: 125000 ms gives 02:05 and 3700000 ms gives 61:40.
        return String.format(Locale.CHINA, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
