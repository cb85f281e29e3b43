/*
 * Holds the fields of one chat message behind plain getters and setters with no checks, so any
 * values, nulls included, pass through unchanged. createMessage in BaseActivity fills every field,
 * and ChatDao copies each one to and from a column of the same name in snake case. A field added
 * here is saved only if both of those are updated too.
 */
package com.ralvovo.video.chat.call.db.model;

/**
 * One chat message. type: 0 received text, 1 sent text, 2 received picture, 3 sent picture,
 * 4 received voice, 5 sent voice. sendState: 0 sending, 1 sent, 2 failed.
 */
public class ChatMessageBean {
    private String userName;
    /**
     * Time as text, in the yyyy-MM-dd HH:mm:ss form that createMessage writes.
     */
    private String time;
    /**
     * One of the type codes listed above, though the setter does not check it against them.
     */
    private int type;
    private String userContent;
    private String imageUrl;
    private String imageIconUrl;
    private String imageLocal;
    private String userVoicePath;
    private String userVoiceUrl;
    /**
     * Voice length as a float, stored in a REAL column.
     */
    private float userVoiceTime;
    private int sendState;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageIconUrl() {
        return imageIconUrl;
    }

    public void setImageIconUrl(String imageIconUrl) {
        this.imageIconUrl = imageIconUrl;
    }

    public String getImageLocal() {
        return imageLocal;
    }

    public void setImageLocal(String imageLocal) {
        this.imageLocal = imageLocal;
    }

    public String getUserVoicePath() {
        return userVoicePath;
    }

    public void setUserVoicePath(String userVoicePath) {
        this.userVoicePath = userVoicePath;
    }

    public String getUserVoiceUrl() {
        return userVoiceUrl;
    }

    public void setUserVoiceUrl(String userVoiceUrl) {
        this.userVoiceUrl = userVoiceUrl;
    }

    public float getUserVoiceTime() {
        return userVoiceTime;
    }

    public void setUserVoiceTime(float userVoiceTime) {
        this.userVoiceTime = userVoiceTime;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }
}
