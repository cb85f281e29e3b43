/*
 * Shows a text message's content as plain text; setContent ignores its handler and showContent
 * arguments and sets the text as given.
 */
package com.ralvovo.video.chat.call.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of a text message.
 */
public class GifTextView extends TextView {
    public GifTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(Handler handler, String content, boolean showContent) {
        setText(content);
    }
}
