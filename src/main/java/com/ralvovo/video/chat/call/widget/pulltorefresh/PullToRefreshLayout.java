/*
 * Touch handling is split in two: onInterceptTouchEvent takes the gesture away from the list once
 * startPull accepts a downward move, and onTouchEvent then moves both views by half of the
 * finger's travel. moveTo keeps the slide view's bottom edge at the content's top. The content is
 * the first child after inflation, while the slide view is added later through setSlideView, and
 * no pull can start until it is set.
 */
package com.ralvovo.video.chat.call.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the list as its content. Dragging down while the list is at its top shows the slide view
 * above it; releasing past that view's height calls the refresh listener and keeps the view shown
 * until finishRefresh(). After finishLoadMore() nothing is left to load and a pull does nothing.
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private View contentView;
    private View slideView;
    private OnRefreshListener refreshListener;
    /**
     * Smallest move in pixels that counts as a drag on this device.
     */
    private final int touchSlop;
    private float downY;
    private boolean pulling;
    private boolean refreshing;
    private boolean noMore;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child inflated from the layout becomes the content, and views added later, such as
        // the slide view, come after it.
        contentView = getChildAt(0);
    }

    public View getContentView() {
        return contentView;
    }

    public void setSlideView(View view) {
        if (slideView != null) {
            // Replacing the slide view removes the old one first, so this method leaves just one
            // attached.
            removeView(slideView);
        }
        slideView = view;
        // Added hidden; moveTo shows it only while the content is pushed down.
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        moveTo(0);
    }

    public void finishLoadMore() {
        // startPull checks this flag, so every pull from here on is refused.
        noMore = true;
    }

    private boolean startPull(float y) {
        // A pull starts only when a slide view is set, no refresh is running, more remains to
        // load, the move passes the touch slop and the list cannot scroll further up.
        pulling = slideView != null && !refreshing && !noMore && y - downY > touchSlop
                && !contentView.canScrollVertically(-1);
        return pulling;
    }

    private void moveTo(float position) {
        contentView.setTranslationY(position);
        // The slide view sits its own height above the content's top: at position 0 it is fully
        // above, and at its own height it is fully shown.
        slideView.setTranslationY(position - slideView.getHeight());
        slideView.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !pulling) {
            // Returning true takes the rest of the gesture from the list once a pull starts.
            return startPull(event.getY());
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling || startPull(event.getY())) {
                    // Half of the finger's travel, never negative: a 200 px drag moves the content
                    // 100 px.
                    moveTo(Math.max(0, (event.getY() - downY) / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // A release past the slide view's height starts a refresh and parks the
                    // content at exactly that height, while a shorter pull springs back to 0. With
                    // a 48 px header, a 48 px drag reaches only 24 and springs back.
                    if (contentView.getTranslationY() >= slideView.getHeight()) {
                        refreshing = true;
                        moveTo(slideView.getHeight());
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    } else {
                        moveTo(0);
                    }
                }
                break;
        }
        // Claims every event so the gesture keeps coming here once intercepted.
        return true;
    }
}
