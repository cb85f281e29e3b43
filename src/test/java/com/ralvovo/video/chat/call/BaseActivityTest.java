/*
 * Runs BaseActivity under Robolectric through RecordingChat, a subclass that counts history loads
 * and text sends and keeps picture paths instead of acting on them. The tests check the starting
 * page derived from saved rows, the input bar buttons, the copy of a picked picture, what
 * createMessage saves, and the pull gestures of PullToRefreshLayout through finishLoadMore. open
 * takes the activity through its whole start and idles the main looper, so layout and posted work
 * are done before any assertion.
 */
package com.ralvovo.video.chat.call;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.video.chat.call.db.ChatDao;
import com.ralvovo.video.chat.call.db.model.ChatMessageBean;
import com.ralvovo.video.chat.call.widget.pulltorefresh.PullToRefreshLayout;
import com.ralvovo.video.chat.call.widget.pulltorefresh.WrapContentLinearLayoutManager;
import com.ralvovo.video.chat.call.widget.pulltorefresh.base.PullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** Records the calls that BaseActivity makes to its subclass, set up as the chat screen sets up. */
    public static class RecordingChat extends BaseActivity {
        int historyLoads;
        int textSends;
        List<String> pictures = new ArrayList<>();

        @Override
        public void setupRefreshView() {
            super.setupRefreshView();
            // The slide view and layout manager are added after super, so the refresh listener is
            // already set; type 1 is the header type.
            slideLayout.setSlideView(new PullToRefreshView(this).setType(1));
            ((RecyclerView) slideLayout.getContentView()).setLayoutManager(
                    new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

        @Override
        public void loadChatHistory() {
            historyLoads++;
        }

        @Override
        public void sendPictureMessage(String imagePath) {
            pictures.add(imagePath);
        }

        @Override
        public void sendTextFromInput() {
            textSends++;
        }
    }

    private static RecordingChat open() {
        RecordingChat chat = Robolectric.buildActivity(RecordingChat.class).setup().get();
        // Runs posted work so the views are measured and laid out, which the pull test needs for a
        // nonzero header height.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void startsAtTheNewestPageOfSavedHistoryAndLoadsIt() {
        ChatDao dao = new ChatDao(RuntimeEnvironment.getApplication());
        // 25 rows give page (25 - 1) / 10 = 2 in onCreate.
        for (int i = 0; i < 25; i++) {
            dao.saveMessage(new ChatMessageBean());
        }
        // Closed before the activity opens its own ChatDao on the same chat.db.
        dao.close();

        RecordingChat chat = open();

        assertEquals(2, chat.page);
        assertEquals(1, chat.historyLoads);
    }

    @Test
    public void inputBarSendsTextAndTogglesThePanel() {
        RecordingChat chat = open();

        chat.findViewById(R.id.chat_send).performClick();
        assertEquals(1, chat.textSends);

        chat.findViewById(R.id.chat_more).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.chat_panel).getVisibility());
        chat.dismissInputPanel();
        assertEquals(View.GONE, chat.findViewById(R.id.chat_panel).getVisibility());
    }

    @Test
    public void pickedPictureIsSentAsALocalCopy() throws Exception {
        RecordingChat chat = open();
        File picked = File.createTempFile("picked", ".png");
        // A few arbitrary bytes: the test checks that the copy matches byte for byte, not that it
        // decodes as an image.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picked.toPath(), bytes);

        chat.findViewById(R.id.chat_picture).performClick();
        ShadowActivity.IntentForResult request = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Delivers a file URI as the picker's reply, which reaches onActivityResult and then
        // sendPictureMessage.
        shadowOf(chat).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals(1, chat.pictures.size());
        assertArrayEquals(bytes, Files.readAllBytes(new File(chat.pictures.get(0)).toPath()));
    }

    @Test
    public void createMessageSavesWhatItReturns() {
        RecordingChat chat = open();

        // Type 5 with a voice path and a 2.5 second length; the remaining text fields stay null.
        ChatMessageBean message = chat.createMessage("me", 5, null, null, null, null, "/voice/1", null, 2.5f, 0);

        assertTrue(message.getTime(), message.getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The table starts empty in this test, so page 0 holds just this message.
        List<ChatMessageBean> saved = chat.chatDao.queryHistory(0, 10);
        assertEquals(1, saved.size());
        assertEquals(message.getTime(), saved.get(0).getTime());
        assertEquals(5, saved.get(0).getType());
        assertEquals("/voice/1", saved.get(0).getUserVoicePath());
        assertEquals(2.5f, saved.get(0).getUserVoiceTime(), 0f);
    }

    private static void pull(PullToRefreshLayout layout, float distance) {
        long time = SystemClock.uptimeMillis();
        // A press at 100, then a 30 px move meant to pass the touch slop and start the pull, then
        // the final position; the layout moves by half of each distance.
        float[] ys = {100, 130, 100 + distance};
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, ys[1], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, ys[2], 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, ys[2], 0));
    }

    @Test
    public void pullPastTheHeaderLoadsHistoryUntilNoneIsLeft() {
        RecordingChat chat = open();
        PullToRefreshLayout layout = chat.slideLayout;
        View header = layout.getChildAt(1);
        assertTrue(header.getHeight() > 0);

        // A drag of one header height moves the content half of that, short of the header height,
        // so the release springs back.
        pull(layout, header.getHeight());
        assertEquals("a pull shorter than the header loads nothing", 1, chat.historyLoads);

        // Four header heights move the content two, past the threshold, so the release refreshes
        // and leaves the header shown.
        pull(layout, 4 * header.getHeight());
        assertEquals(2, chat.historyLoads);
        assertEquals(View.VISIBLE, header.getVisibility());

        // finishRefresh moves the content back to 0, which hides the header.
        layout.finishRefresh();
        assertEquals(View.INVISIBLE, header.getVisibility());

        // After finishLoadMore no pull starts, so neither a load nor the header follows.
        layout.finishLoadMore();
        pull(layout, 4 * header.getHeight());
        assertEquals(2, chat.historyLoads);
        assertEquals(View.INVISIBLE, header.getVisibility());
    }
}
