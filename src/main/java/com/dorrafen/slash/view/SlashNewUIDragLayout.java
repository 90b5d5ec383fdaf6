/*
 * Lays out a two-child drawer: child 0 stays at the left edge, and child 1, the menu, sits
 * off-screen to the left at mMenuLeft and slides right until its left edge reaches zero. A
 * ViewDragHelper moves the menu, either directly or by turning each step of a drag on the main
 * view into the same horizontal shift of the menu. dispatchTouchEvent runs first and hands MOVE
 * events of gestures that start on the scrollable view either to that view or to onTouchEvent,
 * depending on direction and on whether the view can still scroll. onInterceptTouchEvent decides
 * for the remaining gestures whether the helper may take over. Each layout pass and each position
 * change reported by the helper recompute mSlideOffset and report CLOSED, OPEN or DRAGGING to
 * registered listeners.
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

public class SlashNewUIDragLayout extends WindowFitSystemFrameLayout {

    /**
     * Default minimum fling velocity
     */
    private static final int DEFAULT_MIN_FLING_VELOCITY = 400; // dips per second
    /**
     * Converted to pixels with the display density only in the constructor, so changing this field
     * afterwards does not reach the helper.
     */
    private int mMinFlingVelocity = DEFAULT_MIN_FLING_VELOCITY;
    /**
     * Position of the gesture's DOWN in this layout's coordinates, recorded by
     * onInterceptTouchEvent; later MOVE and UP events and dispatchTouchEvent measure against it.
     */
    private float mInitialMotionX;
    private float mInitialMotionY;
    /**
     * First child of the layout.
     */
    private View mMainView;
    /**
     * Second child of the layout, slides in from the left.
     */
    private View mMenuView;
    private ViewDragHelper mDragHelper;
    /**
     * Last x seen by dispatchTouchEvent, so each MOVE yields the step since the previous event
     * rather than the distance since DOWN.
     */
    private float mPrevMotionX;
    /**
     * Set to the menu width in onSizeChanged; the menu counts as open when its left edge reaches
     * dragRange - mMenuWidth, which is 0.
     */
    private float dragRange;

    public enum DragState {
        DRAGGING, CLOSED, OPEN
    }

    public SlashNewUIDragLayout(Context context) {
        this(context, null);
    }

    public SlashNewUIDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashNewUIDragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Set min fling velocity
        final float density = context.getResources().getDisplayMetrics().density;
        // Sensitivity 1.0 keeps the helper's default touch slop; the minimum velocity is 400 dp/s
        // in pixels, for example 1200 px/s at density 3.
        mDragHelper = ViewDragHelper.create(this, 1.f, new DragHelperCallback());
        mDragHelper.setMinVelocity(mMinFlingVelocity * density);

    }

    /**
     * Area where a horizontal drag must start to be intercepted; while it is null, isViewUnder
     * returns false, so onInterceptTouchEvent rejects every MOVE.
     */
    private View mDragView;

    public void addDragListener(SlashDragListener listener) {
        listeners.add(listener);
    }

    public void removeDragListener(SlashDragListener listener) {
        listeners.remove(listener);
    }

    private List<SlashDragListener> listeners = new ArrayList<>();
    /**
     * Gestures starting inside any of these views never drag the drawer; setIgnoreView only
     * appends, so a view added twice is listed twice.
     */
    private List<View> ignoreView = new ArrayList<>();

    public void setIgnoreView(View view) {
        ignoreView.add(view);
    }

    /**
     * Horizontally scrollable child that shares horizontal gestures with the drawer; while it is
     * null, dispatchTouchEvent passes every MOVE straight on.
     */
    private View mScrollableView;

    public void setScrollableView(View scrollableView) {
        mScrollableView = scrollableView;
    }


    public interface SlashDragListener {
        void onSlashDragState(DragState state);
    }

    /**
     * Assigned only inside the listener loops, so with no listeners registered it keeps its
     * previous value, null at first.
     */
    private DragState mDragState;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Needs the children found in onFinishInflate. Any size change puts the menu back at
        // -mMenuWidth, closed, for the next layout pass.
        mMenuWidth = mMenuView.getMeasuredWidth();
        // onLayout uses this as the main view's right edge.
        mMainWidth = mMainView.getMeasuredWidth();
        dragRange = mMenuWidth;
        mMenuLeft = -mMenuWidth;
    }

    /**
     * Measured width of the menu view.
     */
    private int mMenuWidth;
    private int mMainWidth;
    private int mMenuLeft;
    /**
     * 0 while the menu is fully hidden, 1 while it is fully open; see computeSlideOff.
     */
    private float mSlideOffset;

    /**
     * Set when a gesture is rejected for dragging and cleared on the next DOWN.
     */
    private boolean mIsUnableToDrag;
    /**
     * True while dispatchTouchEvent routes a gesture's MOVE events to mScrollableView.
     */
    private boolean mIsScrollableViewHandlingTouch = false;
    private boolean mForceUnableToDrag = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        /**
         * If MotionEvent is being passed to the scrollableView,
         * do not intercept TouchEvent that DragLayout handles.
         */
        if (mIsScrollableViewHandlingTouch) {
            // Stops any drag the helper had begun, so it does not compete with the scrolling
            // child.
            mDragHelper.abort();
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);
        final float x = ev.getX();
        final float y = ev.getY();
        // Distances from the DOWN point, compared below with the helper's touch slop.
        final float adx = Math.abs(x - mInitialMotionX);
        final float ady = Math.abs(y - mInitialMotionY);
        final int dragSlop = mDragHelper.getTouchSlop();

        // Handle MotionEvent by DragLayout
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mIsUnableToDrag = false;
                mInitialMotionX = x;
                mInitialMotionY = y;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Vertical gestures and touches outside the drag view are left to the children.
                if (adx > dragSlop && ady > adx || !isViewUnder(mDragView, (int) mInitialMotionX, (int) mInitialMotionY)) {
                    // Keep on watching the gesture but do not pass to DragLayout.
                    mDragHelper.cancel();
                    mIsUnableToDrag = true;
                    return false;
                }
                // A gesture that began on any ignored view is never intercepted, even when it
                // passed the checks above.
                if (ignoreView != null && ignoreView.size() > 0) {
                    boolean isIgnore = false;
                    for (int i = 0; i < ignoreView.size(); i++) {
                        if (isViewUnder(ignoreView.get(i), (int) mInitialMotionX, (int) mInitialMotionY)) {
                            mIsUnableToDrag = true;
                            isIgnore = true;
                            break;
                        }
                    }
                    if (isIgnore) {
                        mDragHelper.abort();
                        return false;
                    }
                }
                if (mForceUnableToDrag) {
                    // Cancel dragging in case we're in the middle of a drag.
                    mDragHelper.abort();
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Let the drag helper finish a drag that is in progress.
                boolean isDragging = mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
                if (isDragging) {
                    mDragHelper.processTouchEvent(ev);
                    return true;
                }
                // A tap outside the drag view while the menu is open.
                final boolean isTapOutside = adx <= dragSlop && ady <= dragSlop && mSlideOffset > 0.f && !isViewUnder(mDragView, (int) mInitialMotionX, (int) mInitialMotionY);
                if (isTapOutside) {
                    // Intercepting the UP keeps the tap from reaching the child under it; the
                    // framework sends that child ACTION_CANCEL instead.
                    return true;
                }
                break;
            }
        }

        // ViewDragHelper tell us whether to intercept touch event.
        if (mDragHelper.shouldInterceptTouchEvent(ev)) {
            return true;
        }

        return false;
    }

    /**
     * Converts (x, y) from this layout's coordinates to screen coordinates and tests the point
     * against the view's on-screen box, left and top inclusive, right and bottom exclusive.
     * Example: layout at (0, 100) on screen, touch (50, 20) gives (50, 120), which lies inside a
     * 200 by 50 view at (0, 100).
     */
    private boolean isViewUnder(View view, int x, int y) {
        if (view == null) return false;
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        int[] parentLocation = new int[2];
        this.getLocationOnScreen(parentLocation);
        int screenX = parentLocation[0] + x;
        int screenY = parentLocation[1] + y;
        return screenX >= viewLocation[0] && screenX < viewLocation[0] + view
                .getWidth() && screenY >= viewLocation[1] && screenY < viewLocation[1] + view.getHeight();
    }

    /**
     * For a gesture started on the ScrollableView, MOVE events are handed over either to the
     * ScrollableView or to this layout, depending on the moving direction and on whether the
     * ScrollableView can still scroll.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        final int action = MotionEventCompat.getActionMasked(ev);

        // A gesture rejected in onInterceptTouchEvent leaves mIsUnableToDrag set until the next
        // DOWN. That DOWN goes straight to the children after the per-gesture reset, so
        // onInterceptTouchEvent sees it and clears the flag.
        if (mIsUnableToDrag && action == MotionEvent.ACTION_DOWN) {
            mDragHelper.abort();
            mIsScrollableViewHandlingTouch = false;
            mPrevMotionX = ev.getX();
            // mPrevMotionX is still seeded, so the first MOVE of the new gesture gets a correct
            // dx.
            return super.dispatchTouchEvent(ev);
        }

        final float x = ev.getX();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Each new gesture starts with the layout, not the scrolling child, in charge.
                mIsScrollableViewHandlingTouch = false;
                mPrevMotionX = x;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Positive means the finger moved right since the previous event.
                final float dx = x - mPrevMotionX;
                mPrevMotionX = x;

                if (mForceUnableToDrag) {
                    return super.dispatchTouchEvent(ev);
                }
                // Only gestures that began on the scrollable view are routed by direction here;
                // all others follow the normal intercept path.
                if (!isViewUnder(mScrollableView, (int) mInitialMotionX, (int) mInitialMotionY)) {
                    return super.dispatchTouchEvent(ev);
                }
                if (ignoreView != null && ignoreView.size() > 0) {
                    for (int i = 0; i < ignoreView.size(); i++) {
                        if (isViewUnder(ignoreView.get(i), (int) mInitialMotionX, (int) mInitialMotionY)) {
                            return super.dispatchTouchEvent(ev);
                        }
                    }
                }
                // Example: a list scrolled away from its start can still scroll in direction -1,
                // so a rightward move scrolls it; once it reaches its start, the same gesture
                // switches to opening the menu.
                if (dx > 0) {
                    // Finger moves to the right
                    if (ViewCompat.canScrollHorizontally(mScrollableView, -1)) {
                        // mScrollableView can scroll
                        mIsScrollableViewHandlingTouch = true;
                        return super.dispatchTouchEvent(ev);
                    }
                    if (mIsScrollableViewHandlingTouch) {
                        // Abort the control of ScrollableView, and give it to DragLayout
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();

                        ev.setAction(MotionEvent.ACTION_DOWN);
                    }
                    // mScrollableView cannot scroll
                    mIsScrollableViewHandlingTouch = false;
                    // Called directly, skipping onInterceptTouchEvent and the children, so only
                    // the helper processes the event.
                    return onTouchEvent(ev);

                } else if (dx < 0) {
                    // Finger moves to the left
                    // menu is at least partly open
                    if (mSlideOffset > 0) {
                        mIsScrollableViewHandlingTouch = false;
                        return onTouchEvent(ev);
                    }
                    // menu is closed
                    if (!mIsScrollableViewHandlingTouch && getSlashDragState() == ViewDragHelper.STATE_DRAGGING) {
                        // Abort the control of DragLayout, and give it to ScrollableView.
                        mDragHelper.cancel();

                        // The event becomes a DOWN so the children begin a new gesture at this
                        // point.
                        ev.setAction(MotionEvent.ACTION_DOWN);
                    }
                    // Set before dispatching, so onInterceptTouchEvent returns false for this
                    // event and the following ones, and the layout does not take the gesture back.
                    mIsScrollableViewHandlingTouch = true;
                    return super.dispatchTouchEvent(ev);
                }
            }
        }

        // DOWN, UP, CANCEL and MOVE steps with dx == 0 take the normal path.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Call ViewDragHelper.processTouchEvent() to handle TouchEvent.
     * Consumes the event unless dragging is forced off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true, including for DOWN, keeps later events of the gesture coming to this
        // layout.
        if (mForceUnableToDrag) {
            return super.onTouchEvent(event);
        } else {
            mDragHelper.processTouchEvent(event);
            return true;
        }
    }


    /**
     * Disables dragging when true.
     *
     * @param forceUnableToDrag
     */
    public void setForceUnableToDrag(boolean forceUnableToDrag) {
        mForceUnableToDrag = forceUnableToDrag;
    }

    public void setDragView(View dragView) {
        mDragView = dragView;
    }

    /**
     * After inflated, get Views in order.
     * main: child 0
     * menu: child 1
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (getChildCount() != 2) {
            throw new IllegalArgumentException("only support for 2 child");
        }

        mMenuView = getChildAt(1);
        mMainView = getChildAt(0);
    }

    /**
     * Places the menu at its current offset and notifies listeners of the drag state.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The menu keeps its measured width and sits at mMenuLeft, overriding the frame layout's
        // own placement on every pass; the main view is pinned to x = 0.
        mMenuView.layout(mMenuLeft, 0, mMenuLeft + mMenuView.getMeasuredWidth(), mMenuView.getMeasuredHeight());
        mMainView.layout(0, 0, mMainWidth, mMainView.getMeasuredHeight());
        computeSlideOff();
        for (int i = 0; i < listeners.size(); i++) {
            SlashDragListener listener = listeners.get(i);
            // Example with a 300 px menu: left -300 reports CLOSED, left 0 (dragRange -
            // mMenuWidth) reports OPEN, anything between reports DRAGGING. Listeners hear this on
            // every layout pass, even when the state has not changed.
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
    }

    public DragState getDragState() {
        return mDragState;
    }

    private void computeSlideOff() {
        // Maps the menu's left edge onto 0..1: with a 300 px menu, -300 gives 0, -150 gives 0.5
        // and 0 gives 1.
        mSlideOffset = 1 - Math.abs(mMenuLeft * 1.f / dragRange);
    }


    /**
     * Restores the menu position
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Only the position is restored; listeners and mDragState are updated at the next layout
        // pass.
        mMenuLeft = ss.mMenuLeft;
        computeSlideOff();
    }

    private int getSlashDragState() {
        return mDragHelper.getViewDragState();
    }


    /**
     * Carries mMenuLeft across instance-state save and restore; the parcel holds the superclass
     * state followed by this one int, read back in the same order.
     */
    static class SavedState extends BaseSavedState {

        private int mMenuLeft;

        SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            mMenuLeft = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mMenuLeft);
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.mMenuLeft = mMenuLeft;
        return ss;
    }

    public void close() {
        // An active finger drag is aborted first so the settle animation owns the menu; the posted
        // invalidation lets computeScroll drive the animation.
        if (getSlashDragState() == ViewDragHelper.STATE_DRAGGING) mDragHelper.abort();
        mDragHelper.smoothSlideViewTo(mMenuView, -mMenuWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public boolean isOnDragging() {
        return getSlashDragState() == ViewDragHelper.STATE_DRAGGING;
    }

    /**
     * DragHelper Callback
     */
    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only the main view and the menu can be captured; dragging the main view moves the
            // menu in onViewPositionChanged.
            return view == mMainView || view == mMenuView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Only the menu is clamped, to the range -mMenuWidth to dragRange - mMenuWidth; the
            // main view is pushed back to 0 in onViewPositionChanged instead.
            if (child == mMenuView) {
                if (left < -mMenuWidth) left = -mMenuWidth;
                else if (left > (dragRange - mMenuWidth))
                    left = (int) (dragRange - mMenuWidth);
            }
            return left;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // The helper checks horizontal movement against its touch slop only for views whose
            // range is greater than zero, so this must be nonzero for drags to be captured.
            return (int) dragRange;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (changedView == mMainView || changedView == mDragView) {
                // Pushing the main view back to 0 each step makes left on the next step equal to
                // that step's own displacement, which is added to the menu. Example: menu at -300,
                // finger moves 40 px right, main view reaches 40, menu goes to -260 and the main
                // view returns to 0.
                mMainView.layout(0, 0, mMainWidth, mMainView.getMeasuredHeight());
                int menuLeft = mMenuView.getLeft() + left;
                if (menuLeft > dragRange - mMenuWidth) {
                    menuLeft = (int) (dragRange - mMenuWidth);
                }
                if (menuLeft < -mMenuWidth) {
                    menuLeft = -mMenuWidth;
                }
                mMenuView.layout(menuLeft, 0, menuLeft + mMenuWidth, mMenuView.getMeasuredHeight());
                left = menuLeft;
                mMenuLeft = left;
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
            } else if (changedView == mMenuView) {
                // Reached for direct drags and for settle animations of the menu; both keep left
                // within the clamped range.
                mMenuView.layout(left, 0, left + mMenuWidth, mMenuView.getMeasuredHeight());
                mMenuLeft = left;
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
            }
            // Keeps mSlideOffset in step with mMenuLeft for the intercept and dispatch checks that
            // read it.
            computeSlideOff();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Velocity is ignored; only the position decides. With a 300 px menu the threshold is
            // 150 - 300 = -150: released at -200 it slides closed to -300, released at -100 it
            // slides open to 0.
            final int left = mMenuView.getLeft();
            // threshold: half of the drag range
            if (left < (int) (dragRange / 2.f) - mMenuWidth) {
                mDragHelper.smoothSlideViewTo(mMenuView, -mMenuWidth, 0);
            } else {
                mDragHelper.smoothSlideViewTo(mMenuView, (int) (dragRange - mMenuWidth), 0);
            }
            // Holds the release position for now; each settle step updates it through
            // onViewPositionChanged.
            mMenuLeft = left;

            ViewCompat.postInvalidateOnAnimation(SlashNewUIDragLayout.this);
            computeSlideOff();
        }
    }

    /**
     * Process ViewDragHelper
     */
    @Override
    public void computeScroll() {
        super.computeScroll();

        // continueSettling moves the view one step and returns true while the animation runs, so
        // invalidation repeats until it ends.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

}
