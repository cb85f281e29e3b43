package com.ralvovo.video.chat.call.widget.pulltorefresh.base;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.ralvovo.video.chat.call.R;

/**
 * The view that a PullToRefreshLayout shows while its list is pulled.
 */
public class PullToRefreshView extends TextView {

    /** The header above the list, shown while the list is pulled down. */
    public static final int TYPE_HEADER = 1;

    public PullToRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp of padding on every side, which is 36 px at density 3.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public PullToRefreshView setType(int type) {
        // Any other type leaves the view without text.
        if (type == TYPE_HEADER) {
            setText(R.string.pull_to_load_history);
        }
        return this;
    }
}
