/*
 * Drives a two-child swipe row with a ViewDragHelper. Touches go to the helper, which lets either
 * child be dragged within clamped bounds, moves the other child by the same delta and records the
 * content's left edge. onLayout places both children from that edge, so a relayout keeps the row
 * open or closed. Releases and close() start a settle animation that computeScroll advances frame
 * by frame. Capturing a row tells SwipeLayoutManager, which closes the previously open one.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * List row whose first child is the content and whose second child is an action laid out just past
 * the right edge. Swiping left moves both, uncovering the action; a release past half the action's
 * width (or a fling to the left) opens the row, anything else closes it.
 */
public class SwipeLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private View contentView;
    private View deleteView;
    // Left edge of the content: 0 when closed, minus the action's width when open.
    private int contentLeft;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Either child may be grabbed; both move together through onViewPositionChanged.
                return child == contentView || child == deleteView;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets the helper claim horizontal moves even when a child is
                // clickable.
                return deleteView.getMeasuredWidth();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // For a 1080-pixel row with a 240-pixel action, content stays within -240 to 0 and
                // the action within 840 to 1080.
                int min = child == contentView ? -deleteView.getMeasuredWidth() : getMeasuredWidth() - deleteView.getMeasuredWidth();
                int max = child == contentView ? 0 : getMeasuredWidth();
                return Math.max(min, Math.min(max, left));
            }

            @Override
            public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
                // Any other row that is open gets closed here.
                SwipeLayoutManager.getInstance().setSwipeLayout(SwipeLayout.this);
                // The list must not take the gesture over once the row moves sideways.
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                if (changedView == contentView) {
                    // The partner view is shifted by the same dx, so the two stay edge to edge.
                    deleteView.offsetLeftAndRight(dx);
                } else {
                    contentView.offsetLeftAndRight(dx);
                }
                // Stored so the next onLayout does not snap the content back to 0.
                contentLeft = contentView.getLeft();
                invalidate();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // Any leftward fling opens and any rightward fling closes; only a release at zero
                // velocity uses the halfway test. With a 240-pixel action, a left edge of -130
                // opens and -100 closes.
                boolean open = xvel < 0 || (xvel == 0 && contentView.getLeft() < -deleteView.getMeasuredWidth() / 2);
                settleContentAt(open ? -deleteView.getMeasuredWidth() : 0);
            }
        });
    }

    public void close() {
        settleContentAt(0);
    }

    private void settleContentAt(int left) {
        // Only the content is animated; the action follows through onViewPositionChanged. A true
        // result means motion remains, picked up in computeScroll.
        if (dragHelper.smoothSlideViewTo(contentView, left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The row needs exactly these two children in this order; fewer leaves a view null.
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The default frame layout runs first and is then overridden by the positions below.
        super.onLayout(changed, left, top, right, bottom);
        int contentRight = contentLeft + contentView.getMeasuredWidth();
        contentView.layout(contentLeft, 0, contentRight, contentView.getMeasuredHeight());
        // The action sits directly after the content's right edge, hidden off the row when closed.
        deleteView.layout(contentRight, 0, contentRight + deleteView.getMeasuredWidth(), deleteView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void computeScroll() {
        // Steps the settle animation one frame; it is reposted until the helper reports it
        // finished.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
