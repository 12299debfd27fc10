/*
 * A button that records AMR voice while held down. A press asks for the record-audio permission;
 * once it is granted, a MediaRecorder starts writing to a new cache file if the button is still
 * pressed. Lifting or cancelling stops the recorder and hands the file to the listener. mRecorder
 * is non-null only while recording, which is how a release tells whether there is anything to
 * stop.
 */
package com.evmetro.znj.radio.formdetail.view;

import android.Manifest;
import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * Hold to record a voice message with MediaRecorder, release to finish it and hand it on.
 */
public class AudioRecordButton extends Button {

    public interface OnRecordedListener {
        void onRecorded(File file);
    }

    /**
     * Null except between a successful start and the next stop.
     */
    private MediaRecorder mRecorder;
    private File mFile;
    private OnRecordedListener mListener;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setOnRecordedListener(OnRecordedListener listener) {
        mListener = listener;
    }

    /**
     * Always returns true, so the button keeps receiving the gesture's later events through to the
     * release.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            Acp.getInstance(getContext()).request(new AcpOptions.Builder()
                    .setPermissions(Manifest.permission.RECORD_AUDIO).build(), new AcpListener() {
                @Override
                public void onGranted() {
                    // The grant can arrive after the finger is lifted. Checking isPressed stops a
                    // recording from starting with no release left to end it.
                    if (isPressed()) {
                        startRecording();
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {
                    ToastUtil.showShortToast("您已关闭录音权限");
                }
            });
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setPressed(false);
            stopRecording();
        }
        return true;
    }

    private void startRecording() {
        // Named with the current milliseconds (voice_1000.amr, for example), so recordings do not
        // overwrite each other.
        mFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        // MediaRecorder needs the source, format, encoder and output file set in this order before
        // prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setOutputFile(mFile.getAbsolutePath());
        try {
            mRecorder.prepare();
            mRecorder.start();
            setText("松开 结束");
        } catch (Exception e) {
            // A failed prepare or start releases the recorder and sets it to null, so the coming
            // release skips stopping it.
            mRecorder.release();
            mRecorder = null;
            ToastUtil.showShortToast("录音失败");
        }
    }

    private void stopRecording() {
        if (mRecorder == null) {
            return;
        }
        try {
            // stop throws RuntimeException when no valid audio was captured, as with a very short
            // press. The partial file is then deleted, and no file is handed on.
            mRecorder.stop();
        } catch (RuntimeException e) {
            ToastUtil.showShortToast("录音时间太短");
            mFile.delete();
            mFile = null;
        }
        mRecorder.release();
        mRecorder = null;
        setText("按住 说话");
        // Only a recording that stopped without error reaches the listener. The listener must be
        // set before this point, or the call throws.
        if (mFile != null) {
            mListener.onRecorded(mFile);
        }
    }
}
