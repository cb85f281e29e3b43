/*
 * Tests the chat database access object by saving messages and reading them back through its paged
 * history query. One test checks that every field of a message survives a round trip for types 0
 * to 5. The other checks paging: pages are numbered from zero, count from the oldest saved
 * message, and the last page is short and any page after it is empty. The count of 25 that it
 * asserts relies on each test starting with an empty database.
 */
package com.ralvovo.video.chat.call.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvovo.video.chat.call.db.model.ChatMessageBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDaoTest {

    /**
     * A new dao is made for each test instance and closed after each test.
     */
    private final ChatDao dao = new ChatDao(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        // Closing after every test releases the database before the next test opens its own.
        dao.close();
    }

    /**
     * Sets only type and text; the paging test needs nothing else.
     */
    private static ChatMessageBean message(int type, String content) {
        ChatMessageBean message = new ChatMessageBean();
        message.setType(type);
        message.setUserContent(content);
        return message;
    }

    @Test
    public void savedMessagesOfEveryTypeComeBackWithEveryField() {
        // The inclusive bound gives six messages, types 0 through 5.
        for (int type = 0; type <= 5; type++) {
            ChatMessageBean message = message(type, "text " + type);
            message.setUserName("user " + type);
            // Each type gets its own day and minute, so a time read back from the wrong row would
            // fail the check.
            message.setTime("2026-12-0" + (type + 1) + " 10:2" + type + ":00");
            message.setImageUrl("http://example.invalid/" + type);
            message.setImageIconUrl("icon " + type);
            message.setImageLocal("/pictures/" + type);
            message.setUserVoicePath("/voice/" + type);
            message.setUserVoiceUrl("voice url " + type);
            // Voice times of 0.5, 1.5 up to 5.5 are checked below with a delta of zero, so the
            // stored float must come back exactly.
            message.setUserVoiceTime(type + 0.5f);
            // Send states cycle 0, 1, 2, 0, 1, 2, covering each value twice.
            message.setSendState(type % 3);
            dao.saveMessage(message);
        }

        // A page size of 10 holds all six messages, so one query returns everything saved.
        List<ChatMessageBean> saved = dao.queryHistory(0, 10);

        assertEquals(6, saved.size());
        for (int type = 0; type <= 5; type++) {
            // Indexing by type assumes rows come back in the order they were saved.
            ChatMessageBean message = saved.get(type);
            assertEquals(type, message.getType());
            assertEquals("text " + type, message.getUserContent());
            assertEquals("user " + type, message.getUserName());
            assertEquals("2026-12-0" + (type + 1) + " 10:2" + type + ":00", message.getTime());
            assertEquals("http://example.invalid/" + type, message.getImageUrl());
            assertEquals("icon " + type, message.getImageIconUrl());
            assertEquals("/pictures/" + type, message.getImageLocal());
            assertEquals("/voice/" + type, message.getUserVoicePath());
            assertEquals("voice url " + type, message.getUserVoiceUrl());
            assertEquals(type + 0.5f, message.getUserVoiceTime(), 0f);
            assertEquals(type % 3, message.getSendState());
        }
    }

    @Test
    public void pagesCountFromTheOldestAndEndShortThenEmpty() {
        for (int i = 0; i < 25; i++) {
            dao.saveMessage(message(0, "message " + i));
        }

        assertEquals(25, dao.countMessages());
        // Twenty-five messages in pages of ten give two full pages and a last one of five.
        int[] sizes = {10, 10, 5};
        for (int page = 0; page < sizes.length; page++) {
            List<ChatMessageBean> block = dao.queryHistory(page, 10);
            assertEquals(sizes[page], block.size());
            for (int i = 0; i < block.size(); i++) {
                // For example page 2, item 4 must be message 24, proving pages run from the oldest
                // message forward.
                assertEquals("message " + (page * 10 + i), block.get(i).getUserContent());
            }
        }
        // Page 3 would start at the thirtieth message, past the 25 saved, so it must be empty.
        assertTrue(dao.queryHistory(3, 10).isEmpty());
    }
}
