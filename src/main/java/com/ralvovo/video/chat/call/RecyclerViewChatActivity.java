package com.ralvovo.video.chat.call;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovo.video.chat.CallRingActivity;
import com.ralvovo.video.chat.VideoCallActivity;
import com.ralvovo.video.chat.call.db.model.ChatMessageBean;
import com.ralvovo.video.chat.call.widget.AudioRecordButton;
import com.ralvovo.video.chat.call.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ralvovo.video.chat.call.widget.pulltorefresh.WrapContentLinearLayoutManager;
import com.ralvovo.video.chat.call.widget.pulltorefresh.base.PullToRefreshView;

import java.lang.ref.WeakReference;

import unnamed.ChatAdapter;
import unnamed.ChatItemAnimator;
import unnamed.KeyboardUtils;
import unnamed.PermissionCallback;
import unnamed.PermissionManager;
import unnamed.StringTable;

public class RecyclerViewChatActivity extends BaseActivity {

    // UI组件
    public PullToRefreshRecyclerView recyclerView;
    public ChatAdapter chatAdapter;
    public WrapContentLinearLayoutManager layoutManager;

    // 消息处理
    public static class ActivityHandler extends Handler {
        public WeakReference<RecyclerViewChatActivity> activityRef;

        public ActivityHandler(RecyclerViewChatActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RecyclerViewChatActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0x11:
                        activity.chatAdapter.enabled = true;
                        activity.chatAdapter.notifyDataSetChanged();
                        activity.recyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1 >= 0 ?
                                activity.chatAdapter.getItemCount() - 1 : 0);
                        break;
                    case 0x111:
                        activity.slideLayout.finishRefresh();
                        activity.chatAdapter.notifyDataSetChanged();
                        activity.recyclerView.scrollToPosition(activity.historyCount - 1);
                        activity.loadingHistory = false;
                        break;
                    case 0x1110:
                        activity.inputEditText.setText("");
                        activity.chatAdapter.enabled = true;
                        activity.chatAdapter.notifyItemInserted(activity.messageList.size() - 1);
                        activity.recyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                        break;
                    case 0x1111:
                        activity.chatAdapter.enabled = true;
                        activity.chatAdapter.notifyItemInserted(activity.messageList.size() - 1);
                        activity.recyclerView.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
                        break;
                }
            }
        }
    }

    public ActivityHandler messageHandler;

    // 发送状态
    public int sendState = 0;

    // UI线程处理器
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    dispatchText(RecyclerViewChatActivity.this, (String) msg.obj);
                    break;
                case 1:
                    dispatchImage(RecyclerViewChatActivity.this, (String) msg.obj);
                    break;
                case 2:
                    ChatMessageBean voice = (ChatMessageBean) msg.obj;
                    dispatchVoice(RecyclerViewChatActivity.this, voice.getUserVoiceTime(), voice.getUserVoicePath());
                    break;
            }
        }
    };
    @Override
    public void setupRefreshView() {
        super.setupRefreshView();
        slideLayout.setSlideView(new PullToRefreshView(this)
                .setType(PullToRefreshView.TYPE_HEADER));
        recyclerView = (PullToRefreshRecyclerView) slideLayout.getContentView();
    }

    // 静态转发方法，由延时消息回调调用对应实例的发送方法
    public static void dispatchText(RecyclerViewChatActivity activity, String text) {
        activity.sendTextMessage(text);
    }

    public static void dispatchImage(RecyclerViewChatActivity activity, String imagePath) {
        activity.sendImageMessage(imagePath);
    }

    public static void dispatchVoice(RecyclerViewChatActivity activity, float time, String voicePath) {
        activity.sendVoiceMessage(time, voicePath);
    }

    // 初始化适配器
    @Override
    public void setupAdapter() {
        // 创建适配器
        chatAdapter = new ChatAdapter(this, messageList);
        chatAdapter.setImagePaths(imagePaths);
        chatAdapter.setImageMap(imageIndexMap);
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new ChatItemAnimator(recyclerView));
        recyclerView.setAdapter(chatAdapter);
        messageHandler = new ActivityHandler(RecyclerViewChatActivity.this);
        chatAdapter.enabled = true;
        chatAdapter.notifyDataSetChanged();
        chatAdapter.setResendListener(new ChatAdapter.OnResendListener() {
            @Override
            public void onResend(int position) {
                ChatMessageBean messageBean = messageList.get(position);
                if (messageBean.getType() == 5) {
                    sendRecordedVoice(messageBean.getUserVoiceTime(), messageBean.getUserVoicePath());
                    messageList.remove(position);
                } else if (messageBean.getType() == 3) {
                    sendPictureMessage(messageBean.getImageLocal());
                    messageList.remove(position);
                }
                // the messages after the removed one move up a place: index their pictures and highlights anew
                imagePaths.clear();
                imageIndexMap.clear();
                for (int i = 0; i < messageList.size(); i++) {
                    if (messageList.get(i).getType() == 2 || messageList.get(i).getType() == 3) {
                        imageIndexMap.put(i, imagePaths.size());
                        imagePaths.add(messageList.get(i).getImageLocal());
                    }
                }
                for (int i = 0; i < chatAdapter.highlightIds.size(); i++) {
                    int highlight = Integer.parseInt(chatAdapter.highlightIds.get(i));
                    if (highlight > position) chatAdapter.highlightIds.set(i, (highlight - 1) + "");
                }
                chatAdapter.notifyDataSetChanged();
            }
        });
        chatAdapter.setVoicePlayListener(new ChatAdapter.OnVoicePlayListener() {
            @Override
            public void onVoicePlay(int position) {
                for (int i = 0; i < chatAdapter.highlightIds.size(); i++) {
                    if (chatAdapter.highlightIds.get(i).equals(position + "")) {
                        chatAdapter.highlightIds.remove(i);
                        break;
                    }
                }
            }
        });

        recordButton.setAudioFinishRecorderListener(new AudioRecordButton.OnAudioFinishRecorderListener() {
            @Override
            public void onAudioFinish(float seconds, String filePath) {
                sendRecordedVoice(seconds, filePath);
            }

            @Override
            public void onStart() {
                chatAdapter.clearSelection();
            }
        });
        // 添加滚动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 停止滚动后恢复显示并刷新列表
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.setShowContent(true);
                        chatAdapter.enabled = false;
                        chatAdapter.notifyDataSetChanged();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 拖动时收起输入面板和软键盘
                        chatAdapter.handler.removeCallbacksAndMessages(null);
                        chatAdapter.setShowContent(false);
                        chatAdapter.enabled = true;
                        dismissInputPanel();
                        KeyboardUtils.hide(RecyclerViewChatActivity.this, inputEditText);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adjustScrollForKeyboard(contentRoot, slideLayout);
        super.setupAdapter();
    }

    @Override
    public void loadChatHistory() {
        loadingHistory = true;
        // 获取历史消息
        if (historyList != null) historyList.clear();
        historyList = chatDao.queryHistory(page, pageSize);
        historyCount = historyList.size();
        if (historyList.size() != 0) {
            historyList.addAll(messageList);
            messageList.clear();
            messageList.addAll(historyList);
            if (imagePaths != null)
                imagePaths.clear();
            if (imageIndexMap != null)
                imageIndexMap.clear();
            int messagePosition = 0;
            int index = 0;
            for (ChatMessageBean messageBean : messageList) {
                if (messageBean.getType() == 2
                        || messageBean.getType() == 3) {
                    imagePaths.add(messageBean.getImageLocal());
                    imageIndexMap.put(messagePosition, index);
                    index++;
                }
                messagePosition++;
            }
            chatAdapter.setImagePaths(imagePaths);
            chatAdapter.setImageMap(imageIndexMap);
            messageHandler.sendEmptyMessage(0x111);
            if (page == 0) {
                slideLayout.finishRefresh();
                slideLayout.finishLoadMore();
            } else {
                page -= 1;
            }
        } else {
            if (page == 0) {
                slideLayout.finishRefresh();
                slideLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void sendPictureMessage(String imagePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (sendState == 0) {
                    messageList.add(createMessage(userName, 3, null, null, null, imagePath, null, null, 0, 0));
                } else if (sendState == 1) {
                    messageList.add(createMessage(userName, 3, null, null, null, imagePath, null, null, 0, 2));
                } else if (sendState == 2) {
                    messageList.add(createMessage(userName, 3, null, null, null, imagePath, null, null, 0, 1));
                    sendState = -1;
                }
                imagePaths.add(messageList.get(messageList.size() - 1).getImageLocal());
                imageIndexMap.put(messageList.size() - 1, imagePaths.size() - 1);
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1111);
                getUiHandler(RecyclerViewChatActivity.this).sendMessageDelayed(uiHandler.obtainMessage(1, imagePath), 3000);
                sendState++;
            }
        });
    }

    @Override
    public void sendTextFromInput() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message = inputEditText.getText().toString();
                messageList.add(createMessage(userName, 1, message, null, null, null, null, null, 0, 1));
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1110);
                getUiHandler(RecyclerViewChatActivity.this).sendMessageDelayed(uiHandler.obtainMessage(0, message), 1000);
            }
        });

    }

    public final void sendImageMessage(final String imagePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChatMessageBean messageBean = new ChatMessageBean();
                messageBean.setUserName(userName);
                messageBean.setTime(getCurrentTime());
                messageBean.setImageLocal(imagePath);
                messageBean.setType(2);
                messageList.add(messageBean);
                imagePaths.add(messageList.get(messageList.size() - 1).getImageLocal());
                imageIndexMap.put(messageList.size() - 1, imagePaths.size() - 1);
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1111);
                chatDao.saveMessage(messageBean);
            }
        });
    }

    public final void sendTextMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChatMessageBean messageBean = new ChatMessageBean();
                messageBean.setUserName(userName);
                String time = getCurrentTime();
                messageBean.setUserContent(message);
                messageBean.setTime(time);
                messageBean.setType(0);
                messageList.add(messageBean);
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1111);
                chatDao.saveMessage(messageBean);
            }
        });

    }

    public final void sendVoiceMessage(final float time, final String voicePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChatMessageBean messageBean = new ChatMessageBean();
                messageBean.setUserName(userName);
                messageBean.setTime(getCurrentTime());
                messageBean.setUserVoiceTime(time);
                messageBean.setUserVoicePath(voicePath);
                chatAdapter.highlightIds.add(messageList.size() + "");
                messageBean.setType(4);
                messageList.add(messageBean);
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1111);
                chatDao.saveMessage(messageBean);
            }
        });

    }

    public void sendRecordedVoice(float seconds, String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                messageList.add(createMessage(userName, 5, null, null, null, null, filePath, null, seconds, 0));
                getMessageHandler(RecyclerViewChatActivity.this).sendEmptyMessage(0x1111);
                getUiHandler(RecyclerViewChatActivity.this).sendMessageDelayed(
                        uiHandler.obtainMessage(2, messageList.get(messageList.size() - 1)), 3000);
            }
        });

    }

    public final void adjustScrollForKeyboard(final View contentRoot,
                                              final View slideLayout) {
        contentRoot.getViewTreeObserver().
                addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            public Rect r = new Rect();

                            @Override
                            public void onGlobalLayout() {
                                getWindow().getDecorView().
                                        getWindowVisibleDisplayFrame(
                                                r);
                                int heightDiff = getWindow().getDecorView().getRootView().getHeight() - r.bottom;

                                int chatHeight = (layoutManager == null ? 0: layoutManager.getVisibleContentHeight());
                                if (heightDiff == 0 || heightDiff == lastKeyboardHeight)
                                    slideLayout.scrollTo(0, 0);
                                else {
                                    if (heightDiff < chatHeight) {
                                        int needH = (layoutManager == null ? 0: layoutManager.getTotalContentHeight());
                                        if (chatHeight < needH) {
                                            keyboardOffset = heightDiff - (needH - chatHeight);
                                            slideLayout.scrollTo(0, heightDiff - (needH - chatHeight));
                                        } else {
                                            keyboardOffset = heightDiff;
                                            slideLayout.scrollTo(0, heightDiff);
                                        }
                                    } else
                                        keyboardOffset = 0;
                                }
                            }
                        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(StringTable.get(""));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recycler_view_chat, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        messageList.clear();
        chatAdapter.notifyDataSetChanged();
        recyclerView.setAdapter(null);
        messageHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_video) {
            PermissionManager.getInstance().requestPermission(RecyclerViewChatActivity.this, new PermissionCallback() {
                @Override
                public void onGranted() {
                    startActivity(new Intent(RecyclerViewChatActivity.this, VideoCallActivity.class));
                }
            });
        } else if (id == R.id.action_audio) {
            PermissionManager.getInstance().requestPermission(RecyclerViewChatActivity.this, new PermissionCallback() {
                @Override
                public void onGranted() {
                    startActivity(new Intent(RecyclerViewChatActivity.this, CallRingActivity.class));
                }
            });
        }

        return true;
    }


    public static WrapContentLinearLayoutManager getLayoutManager(RecyclerViewChatActivity instance) {
        return instance.layoutManager;
    }

    public static PullToRefreshRecyclerView getRecyclerView(RecyclerViewChatActivity instance) {
        return instance.recyclerView;
    }

    public static ActivityHandler getMessageHandler(RecyclerViewChatActivity instance) {
        return instance.messageHandler;
    }

    public static Handler getUiHandler(RecyclerViewChatActivity instance) {
        return instance.uiHandler;
    }

    public static ChatAdapter getChatAdapter(RecyclerViewChatActivity instance) {
        return instance.chatAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
