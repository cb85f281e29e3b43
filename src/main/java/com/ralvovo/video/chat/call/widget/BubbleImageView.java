package com.ralvovo.video.chat.call.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a picture message, shown in its bubble.
 */
public class BubbleImageView extends ImageView {
    /**
     * Built from layout XML only; there is no code-only constructor.
     */
    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
