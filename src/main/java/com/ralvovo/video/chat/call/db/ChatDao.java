/*
 * Stores chat messages as rows of a single table, chat_message, in a version 1 SQLite database
 * named chat.db, and creates the table on first open. Callers write with saveMessage, ask for the
 * row count with countMessages and read back in fixed-size pages with queryHistory; BaseActivity
 * combines the count and the page size to start at the newest page. Rows are ordered by the
 * autoincrement id, so the order of insertion is the order of the history. Each ChatMessageBean
 * field maps to one column, and saving and querying copy all of them in both directions.
 */
package com.ralvovo.video.chat.call.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralvovo.video.chat.call.db.model.ChatMessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved chat history, one row a message in the app's own SQLite database.
 */
public class ChatDao extends SQLiteOpenHelper {

    /**
     * Table name shared by every statement in this class.
     */
    public static final String TABLE = "chat_message";

    public ChatDao(Context context) {
        // Version 1 of chat.db; the first open of the file runs onCreate.
        super(context, "chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id grows with each insert and gives the order that queryHistory pages over, while the
        // other columns mirror the fields of ChatMessageBean.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_name TEXT,"
                + " time TEXT, type INTEGER, user_content TEXT, image_url TEXT, image_icon_url TEXT,"
                + " image_local TEXT, user_voice_path TEXT, user_voice_url TEXT, user_voice_time REAL,"
                + " send_state INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void saveMessage(ChatMessageBean message) {
        ContentValues values = new ContentValues();
        values.put("user_name", message.getUserName());
        values.put("time", message.getTime());
        values.put("type", message.getType());
        values.put("user_content", message.getUserContent());
        values.put("image_url", message.getImageUrl());
        values.put("image_icon_url", message.getImageIconUrl());
        values.put("image_local", message.getImageLocal());
        values.put("user_voice_path", message.getUserVoicePath());
        values.put("user_voice_url", message.getUserVoiceUrl());
        values.put("user_voice_time", message.getUserVoiceTime());
        values.put("send_state", message.getSendState());
        // SQLite assigns the id, so each saved message sorts after all earlier ones.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public long countMessages() {
        // Counts every row of the table; BaseActivity derives its starting page from this count.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    /**
     * The page-th block of pageSize messages counted from the oldest (page 0 holds the oldest),
     * oldest first; empty past the end.
     */
    public List<ChatMessageBean> queryHistory(int page, int pageSize) {
        List<ChatMessageBean> messages = new ArrayList<>();
        // Page and size are bound arguments, and the offset is computed as a long so that page *
        // pageSize cannot overflow an int. For example, page 2 with size 10 reads rows 21 to 30 in
        // id order, so 25 saved rows give 5 messages.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + TABLE + " ORDER BY id LIMIT ? OFFSET ?",
                new String[]{String.valueOf(pageSize), String.valueOf((long) page * pageSize)})) {
            // Each row becomes a new bean; getColumnIndexOrThrow throws if a column is missing.
            while (cursor.moveToNext()) {
                ChatMessageBean message = new ChatMessageBean();
                message.setUserName(cursor.getString(cursor.getColumnIndexOrThrow("user_name")));
                message.setTime(cursor.getString(cursor.getColumnIndexOrThrow("time")));
                message.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
                message.setUserContent(cursor.getString(cursor.getColumnIndexOrThrow("user_content")));
                message.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow("image_url")));
                message.setImageIconUrl(cursor.getString(cursor.getColumnIndexOrThrow("image_icon_url")));
                message.setImageLocal(cursor.getString(cursor.getColumnIndexOrThrow("image_local")));
                message.setUserVoicePath(cursor.getString(cursor.getColumnIndexOrThrow("user_voice_path")));
                message.setUserVoiceUrl(cursor.getString(cursor.getColumnIndexOrThrow("user_voice_url")));
                // user_voice_time is a REAL column and is read back as a float.
                message.setUserVoiceTime(cursor.getFloat(cursor.getColumnIndexOrThrow("user_voice_time")));
                message.setSendState(cursor.getInt(cursor.getColumnIndexOrThrow("send_state")));
                messages.add(message);
            }
        }
        return messages;
    }
}
