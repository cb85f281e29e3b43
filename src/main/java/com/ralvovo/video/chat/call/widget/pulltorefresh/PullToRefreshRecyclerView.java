package com.ralvovo.video.chat.call.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The message list, the content of a PullToRefreshLayout.
 */
public class PullToRefreshRecyclerView extends RecyclerView {
    /**
     * Built from layout XML only; there is no code-only constructor.
     */
    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
