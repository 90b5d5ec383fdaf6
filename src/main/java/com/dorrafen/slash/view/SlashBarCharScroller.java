package com.dorrafen.slash.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scrolls the content horizontally.
 */
public class SlashBarCharScroller {
    /**
     * Moves content horizontally. It turns drags, flings and programmatic scrolls into onScrollX
     * deltas, and then runs a justify pass.
     */
    private static final String TAG = "Chart.Scroller";

    /**
     * Scrolling listener interface.
     */
    public interface ScrollingListener {

        /**
         * Scrolling callback called when scrolling is performed.
         *
         * @return true if no additional scrolling should be performed
         */
        boolean onScrollX(int distance);

        /**
         * Scrolling callback called when scrolling is performed.
         *
         * @return true if no additional scrolling should be performed
         */
        boolean onScrollY(int distance);

        /**
         * Called when scrolling should start.
         */
        void onStart();

        /**
         * Called when the content should be justified.
         */
        void onJustify();

        /**
         * Called when scrolling should finish.
         */
        void onFinish();
    }

    public static final int MIN_DELTA_FOR_SCROLLING = 1;

    private final int MESSAGE_SCROLL = 0;
    private final int MESSAGE_JUSTIFY = 1;

    private Context mContext;
    private GestureDetector mGestureDetector;

    // Scrolling
    private ScrollingListener mListener;

    private static final int SCROLLING_DURATION = 400;
    private Scroller mScroller;
    private int mLastScrollX;
    private boolean mIsScrollingPerformed;
    private float mLastTouchedX;

    /**
     * Constructor
     */
    public SlashBarCharScroller(Context context, ScrollingListener listener) {
        mContext = context;
        mListener = listener;
        mScroller = new Scroller(context);
        //View 的手势识别器
        mGestureDetector = new GestureDetector(context, mGestureListener);
        mGestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * view的手势可以通过mScroller监听，事件监听onTouchEvent中处理
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchedX = event.getX();
                // A new touch stops any running fling or justify and drops queued animation
                // frames, so only the finger moves the content.
                mScroller.forceFinished(true);
                clearMessages();
                break;

            case MotionEvent.ACTION_MOVE:
                // The offset is truncated to int; a sub-pixel move keeps mLastTouchedX unchanged,
                // so small moves add up until they reach one pixel.
                int offsetX = (int) (event.getX() - mLastTouchedX);
                if (offsetX != 0) {
                    startScrolling();
                    mListener.onScrollX(offsetX);
                    mLastTouchedX = event.getX();
                }
                break;
            default:
                break;
        }
        // ACTION_UP justifies only when the detector did not take the event. A fling returns true
        // here and justifies after its animation ends.
        if (!mGestureDetector.onTouchEvent(event)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                justify();
            }
        }

        return true;
    }

    /**
     * Set scroller interpolator
     *
     * @param interpolator the interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        mScroller.forceFinished(true);
        // Any scroll in progress is stopped first, because the new Scroller has no record of the
        // old one's state.
        mScroller = new Scroller(mContext, interpolator);
    }

    /**
     * Scroll the view horizontally, using the standard duration when time is 0
     *
     * @param distance scrolling distance
     */
    public void scroll(int distance, int time) {
        mScroller.forceFinished(true);

        mLastScrollX = 0;

        // The scroll counts from 0, so each frame reports the change since mLastScrollX rather
        // than an absolute position.
        mScroller.startScroll(0, 0, distance, 0, time != 0 ? time : SCROLLING_DURATION);
        setNextMessage(MESSAGE_SCROLL);

        startScrolling();
    }

    /**
     * Stops scrolling
     */
    public void stopScrolling() {
        mScroller.forceFinished(true);
    }

    private GestureDetector.SimpleOnGestureListener mGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastScrollX = 0;
            // The velocity is negated because handleMessage reports mLastScrollX minus currX,
            // which flips the sign back to the finger's direction.
            mScroller.fling(mLastScrollX, 0, (int) -velocityX, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE, 0, 0);
            setNextMessage(MESSAGE_SCROLL);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }
    };

    /**
     * Handles message sent by {@link #scroll(int, int)} to scroll the view and by {@link #justify()} to justify the view
     */
    private Handler mAnimationHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mScroller.computeScrollOffset();
            int currX = mScroller.getCurrX();
            //列表内容的滚动监听器
            int delta = mLastScrollX - currX;
            mLastScrollX = currX;
            if (delta != 0) {
                mListener.onScrollX(delta);
            }

            // scrolling is not finished when it comes to final X
            // so, finish it manually
            if (Math.abs(currX - mScroller.getFinalX()) < MIN_DELTA_FOR_SCROLLING) {
                currX = mScroller.getFinalX();
                mScroller.forceFinished(true);
            }
            //检查滚动是否完成
            if (!mScroller.isFinished()) {
                // The same message type is reposted right away, with no delay, so frames run as
                // fast as the main looper delivers them.
                mAnimationHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == MESSAGE_SCROLL) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    /**
     * Justifies chart
     */
    private void justify() {
        mListener.onJustify();
        setNextMessage(MESSAGE_JUSTIFY);
    }

    /**
     * Starts scrolling
     */
    private void startScrolling() {
        // The flag keeps onStart to one call per session, however many move events or scrolls
        // occur before finishScrolling.
        if (!mIsScrollingPerformed) {
            mIsScrollingPerformed = true;
            mListener.onStart();
        }
    }

    /**
     * Finishes scrolling
     */
    void finishScrolling() {
        if (mIsScrollingPerformed) {
            mListener.onFinish();
            mIsScrollingPerformed = false;
        }
    }

    private void setNextMessage(int message) {
        // Only one animation message is queued at a time, so scroll and justify never run side by
        // side.
        clearMessages();

        mAnimationHandler.sendEmptyMessage(message);
    }

    private void clearMessages() {
        mAnimationHandler.removeMessages(MESSAGE_SCROLL);
        mAnimationHandler.removeMessages(MESSAGE_JUSTIFY);
    }
}
