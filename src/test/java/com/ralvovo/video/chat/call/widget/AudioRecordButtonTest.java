/*
 * Drives the audio record button with synthetic touches and checks what its finish listener
 * receives and what text the button shows. Each test presses at a point inside the button, lets
 * the main looper's clock run for a set time, then moves and releases. Where the release happens
 * and how long the press lasted decide among sending, cancelling and rejecting the recording as
 * too short.
 */
package com.ralvovo.video.chat.call.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ralvovo.video.chat.call.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordButtonTest {

    /**
     * Built with a null attribute set, so the button uses its defaults.
     */
    private final AudioRecordButton button = new AudioRecordButton(RuntimeEnvironment.getApplication(), null);
    private int starts;
    private float seconds;
    private String filePath;

    {
        // onStart counts presses that began recording; onAudioFinish keeps the length and path,
        // leaving path null when nothing is sent.
        button.setAudioFinishRecorderListener(new AudioRecordButton.OnAudioFinishRecorderListener() {
            @Override
            public void onAudioFinish(float recorded, String path) {
                seconds = recorded;
                filePath = path;
            }

            @Override
            public void onStart() {
                starts++;
            }
        });
    }

    private void touch(int action, float y) {
        // Down time and event time are both now, and x is fixed at 10, so only the action and y
        // vary.
        long time = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(time, time, action, 10, y, 0));
    }

    private void hold(Duration duration, float releaseY) {
        touch(MotionEvent.ACTION_DOWN, 10);
        // Idling the main looper advances its clock by the duration, which is what the button
        // measures as recorded time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        // A move precedes the release so the button sees the final position before deciding
        // whether to cancel.
        touch(MotionEvent.ACTION_MOVE, releaseY);
        touch(MotionEvent.ACTION_UP, releaseY);
    }

    private String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void releaseSendsTheRecording() {
        hold(Duration.ofSeconds(2), 10);

        assertEquals(1, starts);
        // Two seconds of held time must come back as about 2 seconds, within a hundredth.
        assertEquals(2f, seconds, 0.01f);
        // The recording must be written under the app's private files directory.
        assertTrue(filePath.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
        assertEquals(text(R.string.normal), button.getText().toString());
    }

    @Test
    public void slidingUpBeforeReleaseCancels() {
        touch(MotionEvent.ACTION_DOWN, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A y of -500 is far above the button, which switches its text to the cancel prompt before
        // release.
        touch(MotionEvent.ACTION_MOVE, -500);
        assertEquals(text(R.string.want_to_cancle), button.getText().toString());
        touch(MotionEvent.ACTION_UP, -500);

        assertEquals(1, starts);
        // A cancelled recording never reaches onAudioFinish, so the path stays null.
        assertNull(filePath);
        assertEquals(text(R.string.normal), button.getText().toString());
    }

    @Test
    public void tooShortAPressSendsNothing() {
        // A 300 ms press must fall below the button's minimum length, so onStart fires but nothing
        // is sent.
        hold(Duration.ofMillis(300), 10);

        assertEquals(1, starts);
        assertNull(filePath);
        assertEquals(text(R.string.tooshort), button.getText().toString());
    }
}
