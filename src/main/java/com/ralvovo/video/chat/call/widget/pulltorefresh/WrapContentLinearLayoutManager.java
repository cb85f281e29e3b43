/*
 * A LinearLayoutManager with two height queries: the summed decorated heights of the children now
 * laid out, and the list's own height. Comparing the two shows whether the shown messages fill the
 * list.
 */
package com.ralvovo.video.chat.call.widget.pulltorefresh;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** The height that the laid-out message views fill. */
    public int getVisibleContentHeight() {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            // Only attached children are counted, so messages off screen add nothing.
            height += getDecoratedMeasuredHeight(getChildAt(i));
        }
        return height;
    }

    /** The height of the list itself. */
    public int getTotalContentHeight() {
        return getHeight();
    }
}
