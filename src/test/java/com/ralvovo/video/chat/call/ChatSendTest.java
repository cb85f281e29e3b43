package com.ralvovo.video.chat.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ralvovo.video.chat.call.db.ChatDao;
import com.ralvovo.video.chat.call.db.model.ChatMessageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sending and the delayed replies, through the chat screen's own send methods. The screen is not
 * created (its creation stops at a hidden service name), so the test hands it what onCreate would,
 * and a message handler whose screen is gone, as the adapter that it updates can't be made.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSendTest {

    private final RecyclerViewChatActivity chat = Robolectric.buildActivity(RecyclerViewChatActivity.class).get();
    /** For each message added, whether it was added on the main thread, which the list's adapter reads on. */
    private final List<Boolean> addedOnMainThread = new ArrayList<>();

    {
        // Each add records whether it ran on the main looper's thread. The last test expects
        // exactly one true entry for one send.
        chat.messageList = new ArrayList<ChatMessageBean>() {
            @Override
            public boolean add(ChatMessageBean message) {
                addedOnMainThread.add(Looper.getMainLooper().isCurrentThread());
                return super.add(message);
            }
        };
        chat.imagePaths = new ArrayList<>();
        chat.imageIndexMap = new HashMap<>();
        chat.chatDao = new ChatDao(chat);
        chat.inputEditText = new EditText(chat);
        // The handler has no screen, as the class comment explains, so it updates no adapter.
        chat.messageHandler = new RecyclerViewChatActivity.ActivityHandler(null);
    }

    @Test
    public void sendTakesTheTypedTextAndListsItOnTheMainThread() {
        chat.inputEditText.setText("hello");

        chat.sendTextFromInput();
        // The input changes after sending, and the message must still hold the text read at send
        // time.
        chat.inputEditText.setText("draft");

        assertEquals(1, chat.messageList.size());
        assertEquals("hello", chat.messageList.get(0).getUserContent());
        assertEquals(List.of(true), addedOnMainThread);
    }

    @Test
    public void eachDelayedReplyAnswersItsOwnMessage() {
        chat.inputEditText.setText("first");
        chat.sendTextFromInput();
        chat.inputEditText.setText("second");
        chat.sendTextFromInput();
        chat.sendPictureMessage("/pictures/1");
        chat.sendPictureMessage("/pictures/2");

        // Advancing the main looper's clock by 3 seconds runs the delayed replies. They follow the
        // four sent messages, which is why the loop starts at index 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        List<String> texts = new ArrayList<>();
        List<String> pictures = new ArrayList<>();
        for (ChatMessageBean message : chat.messageList.subList(4, chat.messageList.size())) {
            // Content is read from type 0 and the local image from type 2, and each must come back
            // in the order it was sent.
            if (message.getType() == 0) texts.add(message.getUserContent());
            if (message.getType() == 2) pictures.add(message.getImageLocal());
        }
        assertEquals(List.of("first", "second"), texts);
        assertEquals(List.of("/pictures/1", "/pictures/2"), pictures);
    }
}
