// Stand-in for the wheel picker library (not served by any registry): a vertical picker wheel.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kankan.wheel.widget.adapters.WheelViewAdapter;

/**
 * Shows five rows of its adapter with the current one in the centre, over the centre drawable.
 * Dragging and flinging scroll it, tapping a row scrolls that row to the centre; it always comes
 * to rest on a row.
 */
public class WheelView extends View {
    /**
     * The row count is fixed at five here, while the library's wheel defaults to five but lets it
     * be changed with setVisibleItems.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int JUSTIFY_MILLIS = 300;

    private final FrameLayout rowParent;
    private final View[] rows = new View[VISIBLE_ITEMS + 2];
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Scroller scroller;
    private final GestureDetector gestures;
    private final Runnable frame = this::step;
    private WheelViewAdapter adapter;
    private Drawable centerDrawable;
    private int currentItem;
    /**
     * How far the rows are moved down from rest, in px; within half a row.
     */
    private int offset;
    private int lastScrollerY;
    private int rowHeight;
    private boolean scrolling;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowParent = new FrameLayout(context);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                scrollBy((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                int h = itemHeight();
                int up = adapter.isNeedLoop() ? Integer.MAX_VALUE / 2 : (count() - 1 - currentItem) * h + offset;
                int down = adapter.isNeedLoop() ? Integer.MAX_VALUE / 2 : currentItem * h - offset;
                lastScrollerY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -up, down);
                animateScroll();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int h = itemHeight();
                int target = currentItem + Math.round((e.getY() - getHeight() / 2f - offset) / h);
                if (!adapter.isNeedLoop()) {
                    target = Math.max(0, Math.min(count() - 1, target));
                }
                if (target == currentItem) {
                    return false;
                }
                startScrolling();
                lastScrollerY = 0;
                scroller.startScroll(0, 0, 0, -(target - currentItem) * h - offset, JUSTIFY_MILLIS);
                animateScroll();
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        Arrays.fill(rows, null);
        if (count() > 0) {
            currentItem = Math.max(0, Math.min(count() - 1, currentItem));
        }
        requestLayout();
        invalidate();
    }

    public void setCenterDrawable(int drawableRes) {
        centerDrawable = getContext().getDrawable(drawableRes);
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        if (count > 0) {
            index = adapter.isNeedLoop() ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
        }
        scroller.forceFinished(true);
        currentItem = index;
        offset = 0;
        if (scrolling) {
            finishScrolling();
        }
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        return Math.max(1, getHeight() > 0 ? getHeight() / VISIBLE_ITEMS : rowHeight);
    }

    private View row(int index, int slot) {
        View row = adapter.getItem(index, rows[slot], rowParent);
        if (row.getLayoutParams() == null) {
            row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        rows[slot] = row;
        return row;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        rowHeight = 0;
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && count() > 0) {
            View row = row(currentItem, 0);
            row.measure(MeasureSpec.makeMeasureSpec(width, width > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            rowHeight = row.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(rowHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        int h = itemHeight();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int centreTop = (getHeight() - h) / 2;
        // Only the centre drawable is painted here; the library's wheel also paints shading over
        // the top and bottom rows.
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centreTop, getWidth(), centreTop + h);
            centerDrawable.draw(canvas);
        }
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (adapter.isNeedLoop()) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            View row = row(index, i + half);
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            row.layout(0, 0, width, h);
            canvas.save();
            canvas.translate(getPaddingLeft(), centreTop + i * h + offset);
            row.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        boolean handled = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (!handled && scrolling) {
                justify();
            }
        }
        return true;
    }

    /**
     * One animation frame of a fling, a tap or the final snap onto a row.
     */
    private void step() {
        if (!scrolling || dragging) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            scrollBy(y - lastScrollerY);
            lastScrollerY = y;
            postOnAnimation(frame);
        } else {
            justify();
        }
    }

    private void animateScroll() {
        removeCallbacks(frame);
        postOnAnimation(frame);
    }

    /**
     * Moves the rows by dy px; whenever they pass half a row the next row becomes current.
     */
    private void scrollBy(int dy) {
        int h = itemHeight();
        int count = count();
        offset += dy;
        if (!adapter.isNeedLoop()) {
            offset = Math.max(-(count - 1 - currentItem) * h, Math.min(currentItem * h, offset));
        }
        int steps = Math.round((float) offset / h);
        if (steps != 0) {
            currentItem -= steps;
            offset -= steps * h;
            if (adapter.isNeedLoop()) {
                currentItem = Math.floorMod(currentItem, count);
            }
        }
        invalidate();
    }

    private void justify() {
        if (offset == 0) {
            finishScrolling();
            return;
        }
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, -offset, JUSTIFY_MILLIS);
        animateScroll();
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        scrolling = false;
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
        invalidate();
    }
}
