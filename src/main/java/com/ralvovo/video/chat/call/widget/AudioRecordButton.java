/*
 * Turns one touch gesture into one recording. ACTION_DOWN starts a MediaRecorder that writes AMR
 * narrowband audio to a new file in app storage, ACTION_MOVE tracks whether the finger has slid
 * far enough up to cancel, and ACTION_UP or ACTION_CANCEL stops it. The recorder field doubles as
 * the recording flag, so moves and releases with no running recording do nothing. A kept recording
 * of at least MIN_SECONDS goes to the listener with its length and path, and cancelled, failed or
 * too-short ones have their file deleted. The button text follows the state.
 */
package com.ralvovo.video.chat.call.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.ralvovo.video.chat.call.R;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record a voice message, release to send it, slide up before releasing to cancel.
 */
public class AudioRecordButton extends Button {

    /**
     * onStart fires only once the recorder is running, and onAudioFinish only for a recording that
     * is kept.
     */
    public interface OnAudioFinishRecorderListener {
        void onAudioFinish(float seconds, String filePath);

        void onStart();
    }

    public static final float MIN_SECONDS = 1f;
    /**
     * Upward slide in dp past which a release cancels; it is turned into pixels with the screen
     * density.
     */
    public static final int CANCEL_DISTANCE_DP = 50;

    private OnAudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean wantToCancel;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.normal);
    }

    public void setAudioFinishRecorderListener(OnAudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // Y is relative to the button's top, so the finger must be more than 50 dp
                    // above the button; at a density of 2 that means y < -100 px.
                    wantToCancel = event.getY() < -CANCEL_DISTANCE_DP * getResources().getDisplayMetrics().density;
                    setText(wantToCancel ? R.string.want_to_cancle : R.string.recording);
                }
                break;
            case MotionEvent.ACTION_UP:
                finishRecording(wantToCancel);
                break;
            case MotionEvent.ACTION_CANCEL:
                finishRecording(true);
                break;
        }
        // Consumes every event so the button keeps receiving the moves and the release of the
        // gesture.
        return true;
    }

    private void startRecording() {
        // The file name comes from the current millisecond, in app storage.
        file = new File(getContext().getFilesDir(), "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // no microphone, or no permission to use it
            recorder.release();
            // A null recorder marks that nothing is recording, so the later events of this gesture
            // are ignored.
            recorder = null;
            return;
        }
        // Elapsed realtime is monotonic, so clock changes do not affect the measured length.
        startTime = SystemClock.elapsedRealtime();
        wantToCancel = false;
        setText(R.string.recording);
        if (listener != null) {
            listener.onStart();
        }
    }

    private void finishRecording(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // Length in seconds from start to release: 800 ms gives 0.8, which is below MIN_SECONDS.
        float seconds = (SystemClock.elapsedRealtime() - startTime) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any audio was recorded
            cancel = true;
        }
        // The recorder is released and cleared on every path, cancelled or not.
        recorder.release();
        recorder = null;
        setText(R.string.normal);
        // Only a recording not already cancelled is checked for length, so the too-short text
        // appears just in that case.
        if (!cancel && seconds < MIN_SECONDS) {
            setText(R.string.tooshort);
            cancel = true;
        }
        if (cancel) {
            // Deletes the file of any discarded recording; a kept file is left for the listener.
            file.delete();
        } else if (listener != null) {
            listener.onAudioFinish(seconds, file.getAbsolutePath());
        }
    }
}
