/*
 * Builds the chat screen from activity_chat and wires its send, more and picture buttons to
 * abstract hooks that a subclass implements. The frame owns the layout, the input bar and the
 * saved history, and the subclass decides how history is loaded and how messages are sent.
 * onCreate fixes the order: views and collections first, then the ChatDao and the starting page,
 * then setupRefreshView, setupAdapter and finally loadChatHistory. A picked picture comes back
 * through onActivityResult, is copied into app storage and is handed to sendPictureMessage.
 * createMessage stamps, saves and returns each new message, and permission results go on to the
 * shared PermissionManager.
 */
package com.ralvovo.video.chat.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ralvovo.video.chat.call.db.ChatDao;
import com.ralvovo.video.chat.call.db.model.ChatMessageBean;
import com.ralvovo.video.chat.call.widget.AudioRecordButton;
import com.ralvovo.video.chat.call.widget.pulltorefresh.PullToRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.PermissionManager;

/**
 * The chat screen's frame: its layout, the input bar and panel, the saved history, and the start
 * of the jobs that the subclass carries out.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code that ties the picker started from the picture button to its result in
     * onActivityResult.
     */
    public static final int REQUEST_PICTURE = 1;

    public PullToRefreshLayout slideLayout;
    public View contentRoot;
    public EditText inputEditText;
    public AudioRecordButton recordButton;
    public View inputPanel;

    public List<ChatMessageBean> messageList;
    public List<ChatMessageBean> historyList;
    public int historyCount;
    public boolean loadingHistory;
    public ChatDao chatDao;
    public int page;
    public int pageSize;
    public ArrayList<String> imagePaths;
    public HashMap<Integer, Integer> imageIndexMap;
    public String userName;
    public int lastKeyboardHeight;
    public int keyboardOffset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        contentRoot = findViewById(R.id.chat_root);
        slideLayout = findViewById(R.id.chat_slide);
        inputEditText = findViewById(R.id.chat_input);
        inputPanel = findViewById(R.id.chat_panel);
        recordButton = findViewById(R.id.chat_record);
        messageList = new ArrayList<>();
        imagePaths = new ArrayList<>();
        imageIndexMap = new HashMap<>();
        // The DAO must exist before page is computed, because the starting page comes from the
        // saved row count.
        chatDao = new ChatDao(this);
        // Must be set before page is computed: with 10 a page, 25 saved messages give (25 - 1) /
        // 10 = 2, the block holding messages 21 to 25, and an empty table gives max(0, -1) / 10 =
        // 0.
        pageSize = 10;
        // loadChatHistory counts page down to 0, the oldest: start at the newest
        page = (int) (Math.max(0, chatDao.countMessages() - 1) / pageSize);
        // Both setup steps run before the first loadChatHistory, so the refresh listener and the
        // buttons are already in place when history starts to load.
        setupRefreshView();
        setupAdapter();
        loadChatHistory();
    }

    public void setupRefreshView() {
        // Each pull released past the header of slideLayout calls loadChatHistory again.
        slideLayout.setOnRefreshListener(this::loadChatHistory);
    }

    public void setupAdapter() {
        findViewById(R.id.chat_send).setOnClickListener(v -> sendTextFromInput());
        // Toggles the extra input panel between shown and gone, while dismissInputPanel only hides
        // it.
        findViewById(R.id.chat_more).setOnClickListener(v ->
                inputPanel.setVisibility(inputPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Asks any app that can supply content of an image type, and its reply arrives in
        // onActivityResult under REQUEST_PICTURE.
        findViewById(R.id.chat_picture).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE));
    }

    /**
     * Loads one page of saved history; it is called once from onCreate and again on every pull
     * that triggers a refresh.
     */
    public abstract void loadChatHistory();

    /**
     * Receives the absolute path of the local copy made in onActivityResult.
     */
    public abstract void sendPictureMessage(String imagePath);

    public abstract void sendTextFromInput();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled picker and a reply without a content URI all return here, so
        // nothing is copied or sent for them.
        if (requestCode != REQUEST_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // keep a local copy: the adapter and ImageLoader read pictures from local paths
        File file = new File(getFilesDir(), "picture_" + System.currentTimeMillis());
        // Copies the picked content in 8192-byte blocks, and both streams close when the block
        // ends, even on failure.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Writes only the n bytes read in each pass, so a last, partly filled buffer adds no
            // stale bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy removes the partial file and sends nothing.
            file.delete();
            return;
        }
        // Only a complete copy reaches the subclass.
        sendPictureMessage(file.getAbsolutePath());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the shared PermissionManager, which calls its pending callback only
        // when every requested permission was granted.
        PermissionManager.getInstance().onRequestPermissionsResult(requestCode, grantResults);
    }

    public void dismissInputPanel() {
        inputPanel.setVisibility(View.GONE);
    }

    public String getCurrentTime() {
        // Uses the US locale so the digits stay ASCII whatever the device language; ChatDao stores
        // the result as text.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A new message of this side, with the current time, saved to the history. */
    public ChatMessageBean createMessage(String userName, int type, String userContent, String imageUrl,
                                         String imageIconUrl, String imageLocal, String userVoicePath,
                                         String userVoiceUrl, float userVoiceTime, int sendState) {
        ChatMessageBean message = new ChatMessageBean();
        message.setUserName(userName);
        message.setTime(getCurrentTime());
        message.setType(type);
        message.setUserContent(userContent);
        message.setImageUrl(imageUrl);
        message.setImageIconUrl(imageIconUrl);
        message.setImageLocal(imageLocal);
        message.setUserVoicePath(userVoicePath);
        message.setUserVoiceUrl(userVoiceUrl);
        message.setUserVoiceTime(userVoiceTime);
        message.setSendState(sendState);
        // The message is saved before it is returned, so it is already in the history when the
        // caller uses it; later changes to the returned object are not written back by this
        // method.
        chatDao.saveMessage(message);
        return message;
    }
}
