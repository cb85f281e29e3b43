package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.R;
import com.ralvovo.video.chat.call.db.model.ChatMessageBean;
import com.ralvovo.video.chat.call.ui.ImageViewActivity;
import com.ralvovo.video.chat.call.widget.BubbleImageView;
import com.ralvovo.video.chat.call.widget.GifTextView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ChatMessageBean> messages = new ArrayList<ChatMessageBean>(); // 消息 ArrayList
    public Context context;                            // 上下文
    public LayoutInflater inflater;                    // Layout加载器
    public ArrayList<String> imagePaths = new ArrayList<>(); // 图片路径
    public OnResendListener resendListener;            // 重发回调
    public HashMap<Integer, Integer> imageMap = new HashMap<>(); // 图片引索

    // 语音消息
    public OnVoicePlayListener voicePlayListener;      // 语音回调
    public int maxVoiceWidth;                          // 最大宽度
    public int minVoiceWidth;                          // 最小宽度
    public List<String> highlightIds = new ArrayList<>();

    // 加载动画
    public Animation loadingAnimation;                 // 发送动画
    public int selectedPosition = -1;
    public boolean showContent=true;
    public boolean enabled = true;

    public Handler handler;

    // 发送文本消息
    public class SendTextViewHolder extends RecyclerView.ViewHolder {


        public ImageView avatarView;
        public GifTextView gifView;
        public TextView timeView;
        public ImageView statusIcon;

        public SendTextViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.send_avatar);
            timeView = itemView.findViewById(R.id.send_time);
            gifView = itemView.findViewById(R.id.send_text);
            statusIcon = itemView.findViewById(R.id.send_status);
        }
    }
    // 接收消息
    public class ReceiveTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;
        public GifTextView contentView;
        public ImageView avatarView;
        public ReceiveTextViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.receive_avatar);
            timeView = itemView.findViewById(R.id.receive_time);
            contentView = itemView.findViewById(R.id.content);
        }
    }
    // 接收图片
    public class ReceiveImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView timeView;
        public BubbleImageView imageView;

        public ReceiveImageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.receive_avatar);
            timeView = itemView.findViewById(R.id.receive_time);
            imageView = itemView.findViewById(R.id.chat_image);

        }
    }

    // 接收语音
    public class ReceiveVoiceViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView timeView;
        public LinearLayout voiceBubble;
        public TextView durationView;
        public View highlightView;
        public FrameLayout voiceContainer;
        public View playingView;

        public ReceiveVoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.receive_avatar);
            timeView = itemView.findViewById(R.id.receive_time);
            voiceBubble = itemView.findViewById(R.id.voice_bubble);
            durationView = itemView.findViewById(R.id.voice_length);
            highlightView = itemView.findViewById(R.id.voice_unread);
            voiceContainer = itemView.findViewById(R.id.receive_voice_frame);
            playingView = itemView.findViewById(R.id.receive_voice_playing);

        }
    }

    // 发送图片
    public class SendImageViewHolder extends RecyclerView.ViewHolder {

        public TextView timeView;
        public ImageView statusIcon; // 发送状态
        public LinearLayout contentContainer; // 内容
        public BubbleImageView imageView; // 图片
        public ImageView avatarView; // 头像

        public SendImageViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.send_avatar);
            timeView = itemView.findViewById(R.id.send_time);
            statusIcon = itemView.findViewById(R.id.send_status);
            contentContainer = itemView.findViewById(R.id.send_image_container);
            imageView = itemView.findViewById(R.id.chat_image);
        }
    }

    // 发送语音消息
    public class SendVoiceViewHolder extends RecyclerView.ViewHolder {


        public ImageView avatarView;
        public ImageView statusIcon;
        public TextView timeView;
        public LinearLayout voiceBubble;
        public View highlightView;
        public View playingView;
        public TextView durationView;
        public FrameLayout voiceContainer;

        public SendVoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.send_avatar);
            timeView = itemView.findViewById(R.id.send_time);
            voiceBubble = itemView.findViewById(R.id.voice_bubble);
            durationView = itemView.findViewById(R.id.voice_length);
            voiceContainer = itemView.findViewById(R.id.send_voice_frame);
            playingView = itemView.findViewById(R.id.send_voice_playing);
            statusIcon = itemView.findViewById(R.id.send_status);

        }

    }

    /**
     * 重发回调接口
     */
    public interface OnResendListener {
        void onResend(int position);
    }

    /**
     * 语音回调接口
     */
    public interface OnVoicePlayListener {

        public void onVoicePlay(int position);
    }

    public ChatAdapter(Context context, List<ChatMessageBean> messages) {
        this.context = context;
        this.messages = messages;
        this.inflater = LayoutInflater.from(context);
        // 初始化语音消息宽度
        WindowManager wm = (WindowManager) context.getSystemService(el0.a(""));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        maxVoiceWidth = (int) (dm.widthPixels * 0.5f);
        minVoiceWidth = (int) (dm.widthPixels * 0.15f);
        handler = new Handler();
    }

    @Override
    public int getItemViewType(int position) {

        return messages.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
    /**
     * 绑定 发送 文本消息
     */
    public final void bindSendText(SendTextViewHolder holder, final ChatMessageBean messageBean, final int position) {
        holder.avatarView.setBackgroundResource(R.mipmap.avatar_me);
        holder.avatarView.setImageDrawable(context.getResources().getDrawable(R.mipmap.avatar_me));
        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }

        holder.gifView.setVisibility(View.VISIBLE);
        holder.gifView.setContent(handler, messageBean.getUserContent(),showContent);

    }

    /**
     * 绑定 接收 消息
     */
    public final void bindReceiveText(ReceiveTextViewHolder holder, final ChatMessageBean messageBean, final int position) {
        holder.avatarView.setBackgroundResource(R.mipmap.avatar_other);
        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }

        holder.contentView.setVisibility(View.VISIBLE);
        holder.contentView.setContent(handler, messageBean.getUserContent(),showContent);

    }

    /**
     * 绑定 接收 图片消息
     */
    public final void bindReceiveImage(ReceiveImageViewHolder holder, final ChatMessageBean messageBean, final int position) {
        holder.avatarView.setBackgroundResource(R.mipmap.avatar_other);
        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }
        String image = messageBean.getImageLocal() == null ? "" : messageBean.getImageLocal();
        String imageUrl = messageBean.getImageUrl() == null ? "" : messageBean.getImageUrl();
        final File file = new File(image);
        if (image.equals("") || !FileUtils.fileExists(file)) {
            image = imageUrl;
        }

        ImageLoader.with(context).load(image)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearSelection();
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putStringArrayListExtra(el0.a(""), imagePaths);
                intent.putExtra(el0.a(""), imageMap.get(position));
                context.startActivity(intent);
            }

        });
    }

    /**
     * 绑定 接收 语音消息
     */
    public final void bindReceiveVoice(ReceiveVoiceViewHolder holder, final ChatMessageBean messageBean, final int position) {

        holder.avatarView.setBackgroundResource(R.mipmap.avatar_other);
        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }

        holder.voiceBubble.setVisibility(View.VISIBLE);
        if (holder.highlightView != null) {
            holder.highlightView.setVisibility(View.GONE);
        }
        if (holder.highlightView != null && highlightIds != null) {
            for (String id : highlightIds) {
                if (id.equals("" + position)) {
                    holder.highlightView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // 以位置作为 id，供 clearSelection 查找
        holder.playingView.setId(position);
        if (position == selectedPosition) {
            holder.playingView.setBackgroundResource(R.mipmap.voice_receive_rest);
            holder.playingView.setBackgroundResource(R.drawable.voice_receive_playing);
            AnimationDrawable chatfromVoicePlayAnimation = (AnimationDrawable) holder.playingView.getBackground();
            chatfromVoicePlayAnimation.start();

        } else {
            holder.playingView.setBackgroundResource(R.mipmap.voice_receive_rest);
        }

        holder.voiceBubble.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder.highlightView != null) {
                    holder.highlightView.setVisibility(View.GONE);
                }
                holder.playingView.setBackgroundResource(R.mipmap.voice_receive_rest);
                clearSelection();
                selectedPosition = holder.playingView.getId();
                holder.playingView.setBackgroundResource(R.drawable.voice_receive_playing);
                AnimationDrawable chatfromAnimation = (AnimationDrawable) holder.playingView.getBackground();
                chatfromAnimation.start();
                String voice = messageBean.getUserVoicePath() == null ? "" : messageBean.getUserVoicePath();
                File file = new File(voice);
                if (voice.equals("") || !FileUtils.fileExists(file)) {
                    voice = messageBean.getUserVoiceUrl() == null ? "" : messageBean.getUserVoiceUrl();
                }
                if (voicePlayListener != null) {
                    voicePlayListener.onVoicePlay(position);
                }
                VoicePlayer.play(voice, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        selectedPosition = -1;
                        holder.playingView.setBackgroundResource(R.mipmap.voice_receive_rest);
                    }

                });
            }
        });
        float voiceTime = messageBean.getUserVoiceTime();
        float roundedTime = new BigDecimal(voiceTime).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        holder.durationView.setText(roundedTime + el0.a(""));

        ViewGroup.LayoutParams lParams = holder.voiceContainer.getLayoutParams();
        lParams.width = (int) (minVoiceWidth + (maxVoiceWidth / 60f) * messageBean.getUserVoiceTime());
        holder.voiceContainer.setLayoutParams(lParams);
    }

    /**
     * 绑定 发送 图片消息
     */
    public final void bindSendImage(SendImageViewHolder holder, final ChatMessageBean messageBean,
                               int position) {

        holder.avatarView.setBackgroundResource(R.mipmap.avatar_me);
        // 设置状态处理
        int status = messageBean.getSendState();
        switch (status) {
            case 1: // 发送成功
                holder.statusIcon.clearAnimation();
                holder.statusIcon.setVisibility(ImageView.GONE);
                break;
            case 2: // 发送失败
                holder.statusIcon.clearAnimation();
                holder.statusIcon.setBackgroundResource(R.mipmap.send_failed);
                holder.statusIcon.setVisibility(ImageView.VISIBLE);
                holder.statusIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (resendListener != null) {
                            resendListener.onResend(position);
                        }
                    }
                });
                break;
            case 0: // 发送中
                loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.sending_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                loadingAnimation.setInterpolator(lin);
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                holder.statusIcon.setBackgroundResource(R.mipmap.sending);
                holder.statusIcon.startAnimation(loadingAnimation);
                loadingAnimation.startNow();
                holder.statusIcon.setVisibility(ImageView.VISIBLE);
                break;

        }

        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }
        holder.contentContainer.setVisibility(View.VISIBLE);
        String image = messageBean.getImageLocal() == null ? "" : messageBean.getImageLocal();
        final File file = new File(image);
        if (!image.equals("")) {
            FileUtils.fileExists(file);
        }

        ImageLoader.with(context).load(image)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearSelection();
                Intent intent = new Intent(context, ImageViewActivity.class);
                intent.putStringArrayListExtra(el0.a(""), imagePaths);
                intent.putExtra(el0.a(""), imageMap.get(position));
                context.startActivity(intent);
            }

        });

    }

    /**
     * 绑定 发送 语音消息
     */
    public final void bindSendVoice(SendVoiceViewHolder holder, final ChatMessageBean messageBean,
                               int position) {

        holder.avatarView.setBackgroundResource(R.mipmap.avatar_me);

        // 设置状态处理
        int status = messageBean.getSendState();
        switch (status) {
            case 1: // 发送成功
                holder.statusIcon.clearAnimation();
                holder.statusIcon.setVisibility(ImageView.GONE);
                break;
            case 2: // 发送失败
                holder.statusIcon.clearAnimation();
                holder.statusIcon.setBackgroundResource(R.mipmap.send_failed);
                holder.statusIcon.setVisibility(ImageView.VISIBLE);
                holder.statusIcon.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (resendListener != null) {
                            resendListener.onResend(position);
                        }
                    }
                });
                break;
            case 0: // 发送中
                loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.sending_rotate);
                LinearInterpolator lin = new LinearInterpolator();
                loadingAnimation.setInterpolator(lin);
                loadingAnimation.setRepeatCount(Animation.INFINITE);
                holder.statusIcon.setBackgroundResource(R.mipmap.sending);
                holder.statusIcon.startAnimation(loadingAnimation);
                loadingAnimation.startNow();
                holder.statusIcon.setVisibility(ImageView.VISIBLE);
                break;

        }

        holder.avatarView.setImageDrawable(context.getResources().getDrawable(R.mipmap.avatar_me));
        // 设置时间的逻辑
        if (position != 0) {
            final String showTime = formatTimeLabel(messageBean.getTime(), messages.get(position - 1).getTime());
            if (showTime != null) {
                holder.timeView.setVisibility(View.VISIBLE);
                holder.timeView.setText(showTime);
            } else {
                holder.timeView.setVisibility(View.GONE);
            }
        } else {
            final String showTime = formatTimeLabel(messageBean.getTime(), null);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(showTime);
        }

        holder.voiceBubble.setVisibility(View.VISIBLE);
        if (holder.highlightView != null) {
            holder.highlightView.setVisibility(View.GONE);
        }
        if (holder.highlightView != null && highlightIds != null) {
            for (String id : highlightIds) {
                if (id.equals("" + position)) {
                    holder.highlightView.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // 以位置作为 id，供 clearSelection 查找
        holder.playingView.setId(position);
        if (position == selectedPosition) {
            holder.playingView.setBackgroundResource(R.mipmap.voice_send_rest);
            holder.playingView.setBackgroundResource(R.drawable.voice_send_playing);
            AnimationDrawable chattoVoicePlayAnimation = (AnimationDrawable) holder.playingView.getBackground();
            chattoVoicePlayAnimation.start();

        } else {
            holder.playingView.setBackgroundResource(R.mipmap.voice_send_rest);
        }

        holder.voiceBubble.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (holder.highlightView != null) {
                    holder.highlightView.setVisibility(View.GONE);
                }
                holder.playingView.setBackgroundResource(R.mipmap.voice_send_rest);
                clearSelection();
                selectedPosition = holder.playingView.getId();
                holder.playingView.setBackgroundResource(R.drawable.voice_send_playing);
                AnimationDrawable chattoAnimation = (AnimationDrawable) holder.playingView.getBackground();
                chattoAnimation.start();
                String voiceUrl = messageBean.getUserVoicePath() == null ? ""
                        : messageBean.getUserVoicePath();
                if (voicePlayListener != null) {
                    voicePlayListener.onVoicePlay(position);
                }
                VoicePlayer.play(voiceUrl, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer arg0) {
                        selectedPosition = -1;
                        holder.playingView.setBackgroundResource(R.mipmap.voice_send_rest);
                    }

                });
            }
        });
        float voiceTime = messageBean.getUserVoiceTime();
        float roundedTime = new BigDecimal(voiceTime).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        holder.durationView.setText(roundedTime + el0.a(""));

        ViewGroup.LayoutParams lParams = holder.voiceContainer.getLayoutParams();
        lParams.width = (int) (minVoiceWidth + (maxVoiceWidth / 60f) * messageBean.getUserVoiceTime());
        holder.voiceContainer.setLayoutParams(lParams);
    }

    /**
     * 返回格式化的当前时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String currentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(el0.a(""));
        String time = sdf.format(new Date()); //当前时间
        return time;
    }

    /**
     * 显示日期
     */
    @SuppressLint("SimpleDateFormat")
    public String formatDateLabel(String oldTime) {

        String dvalue = currentTime();
        String value = null;

        try {
            SimpleDateFormat myFmt = new SimpleDateFormat(el0.a(""));
            java.util.Date now = myFmt.parse(dvalue);
            java.util.Date date = myFmt.parse(oldTime);
            long l = now.getTime() - date.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            if (day >= 1 && day < 365) {
                value = oldTime.substring(5, 10);
            } else if (day >= 365) {
                value = oldTime.substring(0, 10);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 显示时间
     */
    @SuppressLint("SimpleDateFormat")
    public String formatTimeLabel(String newTime, String oldTime) {

        String value = null;
        if (oldTime != null) {
            try {

                SimpleDateFormat myFmt = new SimpleDateFormat(el0.a(""));
                java.util.Date now = myFmt.parse(newTime);
                java.util.Date date = myFmt.parse(oldTime);
                long l = now.getTime() - date.getTime();
                long day = l / (24 * 60 * 60 * 1000);
                long hour = (l / (60 * 60 * 1000) - day * 24);
                long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
                if (day >= 1 || hour >= 1 || min >= 1) {
                    value = newTime.substring(11);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            value = newTime.substring(11);
        }

        String day = formatDateLabel(newTime);

        if (value != null && day != null) {
            return day + " " + value;
        } else {
            return value;
        }

    }

    /**
     * 传入存储图片路径的ArrayList
     */
    public void setImagePaths(ArrayList<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    public void setImageMap(HashMap<Integer, Integer> imageMap) {
        this.imageMap = imageMap;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ChatMessageBean messageBean = messages.get(position);

        switch (getItemViewType(position)) {
            case 0: // 当前是接收 文本消息
                bindReceiveText((ReceiveTextViewHolder) holder, messageBean, position);
                break;

            case 2: // 当前是接收 图片消息
                bindReceiveImage((ReceiveImageViewHolder) holder, messageBean, position);
                break;

            case 3: // 当前是发送 图片消息
                bindSendImage((SendImageViewHolder) holder, messageBean, position);
                break;

            case 4: // 当前是接收 语音消息
                bindReceiveVoice((ReceiveVoiceViewHolder) holder, messageBean, position);
                break;

            case 5: // 当前是发送 语音消息
                bindSendVoice((SendVoiceViewHolder) holder, messageBean, position);
                break;
            case 1: // 当前是发送 文本消息
                bindSendText((SendTextViewHolder) holder, messageBean, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 0: // 当前是接收 文本消息
                View receiveTextView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_receive_text, parent, false);
                holder = new ReceiveTextViewHolder(receiveTextView);
                break;

            case 2: // 当前是接收 图片消息
                View receiveImageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_receive_image, parent, false);
                holder = new ReceiveImageViewHolder(receiveImageView);
                break;

            case 3: // 当前是发送 图片消息
                View sendImageView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_send_image, parent, false);
                holder = new SendImageViewHolder(sendImageView);
                break;

            case 4: // 当前是接收 语音消息
                View receiveVoiceView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_receive_voice, parent, false);
                holder = new ReceiveVoiceViewHolder(receiveVoiceView);
                break;

            case 5: // 当前是发送 语音消息
                View sendVoiceView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_send_voice, parent, false);
                holder = new SendVoiceViewHolder(sendVoiceView);
                break;
            case 1: // 当前是发送 文本消息
                View sendTextView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_send_text, parent, false);
                holder = new SendTextViewHolder(sendTextView);
                break;
        }
        return holder;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }

    /**
     * 设置重发回调监听
     */
    public void setResendListener(OnResendListener resendListener) {
        this.resendListener = resendListener;
    }

    /**
     * 设置语音回调监听
     */
    public void setVoicePlayListener(OnVoicePlayListener voicePlayClickListener) {
        this.voicePlayListener = voicePlayClickListener;
    }

    /**
     * 清除全部选中
     */
    public void clearSelection() {
        if (selectedPosition != -1) {
            // 取消正在播放动画
            Activity app = (Activity) context;
            View preView = app.findViewById(selectedPosition);
            if (preView != null) {
                if (getItemViewType(selectedPosition) == 4) {
                    preView.setBackgroundResource(R.mipmap.voice_receive_rest);
                } else {
                    preView.setBackgroundResource(R.mipmap.voice_send_rest);
                }
            }
            VoicePlayer.stop();
            selectedPosition = -1;
        }
    }
}
