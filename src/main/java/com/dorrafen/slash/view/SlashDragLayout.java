/*
 * A horizontal slide-out menu container with exactly two children: child 0 is the main content and
 * stays at x=0, and child 1 is the menu, which slides between fully hidden at left -mMenuWidth and
 * fully shown at dragRange - mMenuWidth. A ViewDragHelper does the gesture work, fed by
 * onInterceptTouchEvent and onTouchEvent. Its callback turns either a drag on the menu or a drag
 * on the main view into a new menu position. Each position change and each layout pass tells the
 * registered listeners whether the menu is CLOSED, OPEN or DRAGGING. The menu's left edge is
 * tracked in mMenuLeft, so onLayout can put it back and it survives instance-state saving.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

public class SlashDragLayout extends WindowFitSystemFrameLayout {

    /**
     * How far the menu can travel, in pixels. onSizeChanged sets it to the menu width, so the open
     * position dragRange - mMenuWidth works out to 0.
     */
    private float dragRange;

    public enum DragState {
        DRAGGING, CLOSED, OPEN;
    }

    private boolean mFirstLayout = true;

    private DragState mDragState;

    /**
     * Notified in insertion order on every menu move and every layout, so the same state can be
     * delivered many times in a row.
     */
    private List<SlashDragListener> listeners = new ArrayList<>();

    /**
     * mCallback is a field initializer, so it is already set when the constructor calls this. Edge
     * tracking on both sides lets a swipe that starts within 20 px of either edge capture the main
     * view through onEdgeDragStarted.
     */
    private void init(Context context) {
        mDragHelper = ViewDragHelper.create(this, mCallback);
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
        mDragHelper.setEdgeSize(20);
    }

    public SlashDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SlashDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashDragLayout(Context context) {
        this(context, null);
    }

    private ViewDragHelper mDragHelper;

    /**
     * Animates the menu to its open left edge, which is 0 when dragRange equals the menu width.
     * The slide only advances because computeScroll keeps calling continueSettling after this
     * invalidation.
     */
    public void open() {
        mDragHelper.smoothSlideViewTo(mMenuView, (int) (dragRange - mMenuWidth), 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Animates the menu back to -mMenuWidth, where its right edge meets this layout's left edge.
     */
    public void close() {
        mDragHelper.smoothSlideViewTo(mMenuView, -mMenuWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one animation step and returns true while a slide
        // started by open, close or onViewReleased is still running, so invalidating again
        // schedules the next step.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Turns helper events into menu positions: a drag may capture either child, but only the menu
     * ends up moving.
     */
    private ViewDragHelper.Callback mCallback = new ViewDragHelper.Callback() {

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // An edge swipe captures the main view, and onViewPositionChanged converts that view's
            // movement into menu movement.
            mDragHelper.captureChildView(mMainView, pointerId);
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // onInterceptTouchEvent sets this when the gesture began over an ignored view, which
            // blocks capture for the rest of that gesture.
            if (mIsUnableToDrag == true) {
                return false;
            }

            return child == mMenuView || child == mMainView;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);

            if (changedView == mMainView) {
                // The main view stays in place; its drag offset moves the menu instead
                mMainView.layout(0, 0, mMainWidth, mMainView.getMeasuredHeight());
                // The main view is put back at x=0 after every move, so the next left the helper
                // reports equals that move's delta. The delta is added to the menu's current left
                // and clamped to [-mMenuWidth, dragRange - mMenuWidth]. Example with a 300 px menu
                // at -300: a 40 px drag gives -260, and a further -60 would give -320, which is
                // clamped to -300.
                int newMenuLeft = left + mMenuView.getLeft();
                if (newMenuLeft > (dragRange - mMenuWidth)) {
                    newMenuLeft = (int) (dragRange - mMenuWidth);
                }
                if (newMenuLeft < -mMenuWidth) {
                    newMenuLeft = -mMenuWidth;
                }
                mMenuView.layout(newMenuLeft, 0, newMenuLeft + mMenuWidth, mMenuView.getMeasuredHeight());
                // The bounds are tested with <= and >=, so landing exactly on a bound reports
                // CLOSED or OPEN rather than DRAGGING.
                for (int i = 0; i < listeners.size(); i++) {
                    SlashDragListener listener = listeners.get(i);
                    if (newMenuLeft <= -mMenuWidth) {
                        listener.onSlashDragState(DragState.CLOSED);
                        mDragState = DragState.CLOSED;
                    } else if (newMenuLeft >= (dragRange - mMenuWidth)) {
                        listener.onSlashDragState(DragState.OPEN);
                        mDragState = DragState.OPEN;
                    } else {
                        listener.onSlashDragState(DragState.DRAGGING);
                        mDragState = DragState.DRAGGING;
                    }
                }

                mMenuLeft = newMenuLeft;
            } else if (changedView == mMenuView) {
                // A drag on the menu itself arrives already clamped by
                // clampViewPositionHorizontal, so it is laid out at left directly.
                mMenuView.layout(left, 0, left + mMenuWidth, mMenuView.getMeasuredHeight());
                for (int i = 0; i < listeners.size(); i++) {
                    SlashDragListener listener = listeners.get(i);
                    if (left <= -mMenuWidth) {
                        listener.onSlashDragState(DragState.CLOSED);
                        mDragState = DragState.CLOSED;
                    } else if (left >= (dragRange - mMenuWidth)) {
                        listener.onSlashDragState(DragState.OPEN);
                        mDragState = DragState.OPEN;
                    } else {
                        listener.onSlashDragState(DragState.DRAGGING);
                        mDragState = DragState.DRAGGING;
                    }
                }
                mMenuLeft = left;
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal movement over these children as a
            // drag once it passes the touch slop.
            return (int) dragRange;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Only the menu is clamped. The main view's raw left passes through, because
            // onViewPositionChanged resets that view and applies the clamp to the menu instead.
            if (child == mMenuView) {
                if (left < -mMenuWidth) {
                    left = -mMenuWidth;
                } else if (left > (dragRange - mMenuWidth)) {
                    left = (int) (dragRange - mMenuWidth);
                }
            }

            return left;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);

            // The menu's position decides the outcome whichever child was captured, and velocity
            // is ignored. The menu closes when left is below dragRange / 2 - mMenuWidth and opens
            // otherwise. With a 300 px menu the threshold is 150 - 300 = -150, so a release at
            // -200 closes and one at -100 opens.
            int left = mMenuView.getLeft();
            if (left < (int) (dragRange / 2) - mMenuWidth) {
                mDragHelper.smoothSlideViewTo(mMenuView, -mMenuWidth, 0);
            } else {
                mDragHelper.smoothSlideViewTo(mMenuView, (int) (dragRange - mMenuWidth), 0);
            }
            // Records the release position; onViewPositionChanged keeps updating it as the settle
            // animation runs.
            mMenuLeft = left;
            ViewCompat.postInvalidateOnAnimation(SlashDragLayout.this);
        }

    };

    private View mMainView;
    private View mMenuView;

    private int mMainWidth;
    private int mMenuWidth;

    /**
     * Current left edge of the menu: -mMenuWidth when closed and dragRange - mMenuWidth when open.
     * This is the only value kept in the saved instance state.
     */
    private int mMenuLeft;

    public DragState getDragState() {
        return mDragState;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed, with index 0 as the main content and index 1 as the menu. Any
        // other child count fails at inflation.
        if (getChildCount() != 2) {
            throw new IllegalArgumentException("only support for 2 child");
        }

        mMenuView = getChildAt(1);
        mMainView = getChildAt(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The menu's measured width defines both the drag range and the closed position. Every
        // size change puts mMenuLeft back to closed.
        mMenuWidth = mMenuView.getMeasuredWidth();
        mMainWidth = mMainView.getMeasuredWidth();

        dragRange = mMenuWidth;
        mMenuLeft = -mMenuWidth;

        if (w != oldw) {
            mFirstLayout = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // super.onLayout places the children first. The menu is then moved to the tracked
        // mMenuLeft and the main view pinned at x=0, so a relayout does not undo a drag.
        mMenuView.layout(mMenuLeft, 0, mMenuLeft + mMenuView.getMeasuredWidth(), mMenuView.getMeasuredHeight());
        for (int i = 0; i < listeners.size(); i++) {
            SlashDragListener listener = listeners.get(i);
            if (mMenuLeft <= -mMenuWidth) {
                listener.onSlashDragState(DragState.CLOSED);
                mDragState = DragState.CLOSED;
            } else if (mMenuLeft >= (dragRange - mMenuWidth)) {
                listener.onSlashDragState(DragState.OPEN);
                mDragState = DragState.OPEN;
            } else {
                listener.onSlashDragState(DragState.DRAGGING);
                mDragState = DragState.DRAGGING;
            }
        }
        mMainView.layout(0, 0, mMainWidth, mMainView.getMeasuredHeight());
        mFirstLayout = false;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // Only the menu offset is restored; requestLayout makes onLayout place the menu there.
        mMenuLeft = ss.mMenuLeft;
        mFirstLayout = true;
        requestLayout();
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Saving the menu offset lets the open or closed position come back after the view is
        // recreated.
        ss.mMenuLeft = mMenuLeft;
        return ss;
    }

    /**
     * Parcel form of the saved menu offset. The int is written after the superclass state and must
     * be read back in the same order.
     */
    static class SavedState extends View.BaseSavedState {
        private int mMenuLeft;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
            mMenuLeft = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(mMenuLeft);
        }

        /**
         * Parcelable needs this so the framework can rebuild a SavedState from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void addDragListener(SlashDragListener listener) {
        listeners.add(listener);
    }

    private float mInitialMotionX;
    private float mInitialMotionY;
    private boolean mIsUnableToDrag;

    /**
     * 让里出现的View，忽略拖动事件
     */
    private List<View> ignoreView = new ArrayList<>();

    /**
     * Adds a view whose area blocks drags that start over it. The same view can be added more than
     * once, and nothing here removes it.
     */
    public void setIgnoreView(View view) {
        ignoreView.add(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    private boolean shouldIgnoreView = false;

    /**
     * When true, isViewUnder reports no hit, so the ignore list has no effect.
     */
    public void setShouldIgnoreView(boolean shouldIgnoreView) {
        this.shouldIgnoreView = shouldIgnoreView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // DOWN records the start point and clears the block flag. Both DOWN and MOVE then fall
        // through to the helper, so it sees the whole gesture unless a MOVE is blocked.
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionX = ev.getX();
                mInitialMotionY = ev.getY();
                mIsUnableToDrag = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // A gesture that started on an ignored view is not intercepted
                for (int i = 0; i < ignoreView.size(); i++) {
                    // The test uses the DOWN point, not the current one, so a gesture stays
                    // blocked even after it moves off the ignored view.
                    if (isViewUnder(ignoreView.get(i), (int) mInitialMotionX, (int) mInitialMotionY)) {
                        mIsUnableToDrag = true;
                        return false;
                    }
                }

                break;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps this layout receiving the rest of the gesture, which the helper
        // needs to drag a captured view.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Converts the layout-local point to screen coordinates by adding this layout's screen origin,
     * then tests it against the view's screen bounds, with the right and bottom edges excluded.
     * Example: a layout at (0, 100) and point (50, 30) give (50, 130), which is inside a view at
     * (0, 120) sized 200 x 40.
     */
    private boolean isViewUnder(View view, int x, int y) {
        if (shouldIgnoreView)
            return false;
        if (view == null)
            return false;
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view.getWidth()
                && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    /**
     * Receives CLOSED, OPEN or DRAGGING after each menu move and each layout pass.
     */
    public interface SlashDragListener {

        void onSlashDragState(DragState state);
    }

}
