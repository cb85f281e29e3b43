/*
 * Checks the chat screen's video and audio menu entries against camera and microphone permission.
 * Each test selects a menu item on an activity that has only been built, then reads the intents
 * that Robolectric recorded as started. When both permissions are already held, the call screen
 * starts at once. Otherwise a permission request is recorded, and the result that the test feeds
 * back decides whether any screen starts.
 */
package com.ralvovo.video.chat.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ralvovo.video.chat.CallRingActivity;
import com.ralvovo.video.chat.VideoCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/**
 * The menu's call entries, through the chat screen's own onOptionsItemSelected and BaseActivity's
 * permission result. The screen is not created: its creation stops at a hidden service name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own uncreated activity and
     * its own queue of started intents.
     */
    private final RecyclerViewChatActivity chat = Robolectric.buildActivity(RecyclerViewChatActivity.class).get();
    /**
     * The order matters: assertArrayEquals compares the requested array element by element against
     * this one.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /** The call screen started since the last look, past the permission request's own intent. */
    private String startedScreen() {
        // Each call drains intents from the queue, so a second call sees only those started after
        // the first.
        Intent intent;
        while ((intent = shadowOf(chat).getNextStartedActivity()) != null) {
            // Intents without a component are passed over; the first one that names a class is
            // returned, or null once the queue is empty.
            if (intent.getComponent() != null) {
                return intent.getComponent().getClassName();
            }
        }
        return null;
    }

    @Test
    public void heldPermissionsOpenTheVideoCallAtOnce() {
        // Granting before the menu tap means no request is made and the screen should start from
        // the tap itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        // RoboMenuItem carries only the id, which is all the menu handler is given to choose the
        // call type.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_video));

        assertEquals(VideoCallActivity.class.getName(), startedScreen());
    }

    @Test
    public void audioCallWaitsForTheUserToGrantThePermissions() {
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_audio));
        ShadowActivity.PermissionsRequest request = shadowOf(chat).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Nothing may start before the permission result arrives.
        assertNull(startedScreen());

        // The request code is handed back unchanged so the result reaches the same pending call.
        chat.onRequestPermissionsResult(request.requestCode, PERMISSIONS, GRANTED);
        assertEquals(CallRingActivity.class.getName(), startedScreen());
    }

    @Test
    public void aRefusalStartsNothing() {
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.action_video));
        int requestCode = shadowOf(chat).getLastRequestedPermission().requestCode;

        // Camera granted and microphone denied: one refusal is enough to keep both screens from
        // starting.
        chat.onRequestPermissionsResult(requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertNull(startedScreen());
    }
}
