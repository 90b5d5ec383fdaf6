/*
 * Draws its children inside a speech-bubble shape: a rounded rectangle with a triangular arrow on
 * top, whose tip points at the horizontal center of an anchor view. Measuring adds a strip of
 * arrowHeight above the content, and the first size change moves the top padding down by the same
 * amount. Layout rebuilds the bubble path from the screen positions of the anchor and this view.
 * The anchor's layout, scroll and re-attach listeners each request a new layout, so the arrow
 * follows the anchor. Drawing blends the path over the children in a saved layer.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dorrafen.slash.utils.SlashUtils;

public class SlashArrowFrameLayout extends FrameLayout {

    /**
     * Sizes start in dp and are converted to pixels once in the constructor; arrowHeight is both
     * the arrow's height and the extra strip added above the content.
     */
    private int arrowWidth = 24;
    private int arrowHeight = 8;
    private int cornerSize = 8;

    /**
     * Spans the full width, from the bottom of the arrow strip to the bottom of the view, and is
     * reset on every size change.
     */
    private RectF cornerRect;
    private Paint paint;
    private Paint pathPaint;
    private Path path = new Path();
    /**
     * Offscreen mask holding the bubble path, sized to the view and reallocated on each size
     * change.
     */
    private Bitmap bitmap;
    private Canvas canvas;

    private boolean mFirst = true;

    /**
     * Reused buffers for screen coordinates, so an alignment pass allocates no arrays.
     */
    private int[] parentPosition = new int[2];
    private int[] viewPosition = new int[2];
    private View parentAnchor;

    public SlashArrowFrameLayout(Context context) {
        this(context, null);
    }

    public SlashArrowFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashArrowFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A FrameLayout skips draw by default; clearing that flag makes draw run, so the mask is
        // applied.
        setWillNotDraw(false);
        arrowHeight = SlashUtils.convertDp2Px(context, arrowHeight);
        cornerSize = SlashUtils.convertDp2Px(context, cornerSize);
        arrowWidth = SlashUtils.convertDp2Px(context, arrowWidth);
        cornerRect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_ATOP keeps the children's pixels only where the path is drawn, and fills the path
        // with pathPaint's color where the children left it empty, so everything outside the
        // bubble is cut away.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pathPaint.setColor(getResources().getColor(android.R.color.holo_green_dark));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height is grown by arrowHeight, so the caller's full height stays available for
        // content below the arrow.
        if (heightMode == MeasureSpec.EXACTLY) {
            height += arrowHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // Otherwise the height is the tallest child plus its vertical margins, plus padding
            // and the arrow strip. For example, a 100px child with 8px margins, no padding and a
            // 16px arrow measures 132px, and the result is passed on as EXACTLY.
            int contentHeight = 0;
            int childCount = getChildCount();
            for (int j = 0; j < childCount; j++) {
                View view = getChildAt(j);
                ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                measureChild(view, widthMeasureSpec, heightMeasureSpec);

                int childHeight = view.getMeasuredHeight();
                contentHeight = Math.max(contentHeight, childHeight + lp.topMargin + lp.bottomMargin);
            }

            contentHeight += getPaddingTop() + getPaddingBottom();

            contentHeight += arrowHeight;

            int contentHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, contentHeightSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        cornerRect.set(0, arrowHeight, w, h);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);

        // Only the first size change shifts the top padding by arrowHeight, so children sit below
        // the arrow and later resizes don't push them further down.
        if (mFirst) {
            int l = getPaddingLeft();
            int t = getPaddingTop() + arrowHeight;
            int r = getPaddingRight();
            int b = getPaddingBottom();
            setPadding(l, t, r, b);
            mFirst = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without an anchor the path stays empty, and the mask then leaves no content visible.
        if (parentAnchor == null)
            return;
        alignParentAnchor();
        // The listeners are taken off first so each is registered only once.
        removeOriginalAnchorListener(parentAnchor);
        parentAnchor.addOnAttachStateChangeListener(mOnAnchorDetachedListener);
        parentAnchor.addOnLayoutChangeListener(mOnLayoutChangeListener);

        ViewTreeObserver vto = parentAnchor.getViewTreeObserver();
        if (vto == null) {
            return;
        }
        vto.addOnScrollChangedListener(mOnScrollChangedListener);
    }

    private void alignParentAnchor() {
        parentAnchor.getLocationOnScreen(parentPosition);
        this.getLocationOnScreen(viewPosition);
        int anchorWidth = parentAnchor.getWidth();
        path.reset();
        path.addRoundRect(cornerRect.left, cornerRect.top, cornerRect.right, cornerRect.bottom - arrowHeight, cornerSize, cornerSize, Path.Direction.CCW);
        // Centers the arrow on the anchor in this view's coordinates. With the anchor at screen x
        // 300 and 100px wide, this view at x 100 and a 48px arrow, the base runs from 226 to 274
        // and the tip is at 250. The tip sits arrowHeight above cornerRect.top, that is, at y 0.
        int pathStartX = parentPosition[0] - viewPosition[0] + anchorWidth / 2 - arrowWidth / 2;
        int pathStartY = (int) cornerRect.top;
        path.moveTo(pathStartX, pathStartY);
        float pathMiddleX = pathStartX + (float) arrowWidth / 2;
        int pathMiddleY = pathStartY - arrowHeight;
        path.lineTo(pathMiddleX, pathMiddleY);
        int pathEndX = arrowWidth + pathStartX;
        int pathEndY = pathStartY;
        path.lineTo(pathEndX, pathEndY);
    }

    @Override
    public void draw(Canvas canvas) {
        // Background and children go into an offscreen layer, so the mask's blend mode touches
        // only this view's pixels and not what the parent drew beneath.
        canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null);
        super.draw(canvas);

        // CLEAR wipes the previous frame's mask before the current path is drawn.
        this.canvas.drawColor(getResources().getColor(android.R.color.transparent), PorterDuff.Mode.CLEAR);
        this.canvas.drawPath(path, pathPaint);

        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    /**
     * The argument must be non-null, since listeners are attached to it directly. Listeners are
     * first removed from the current anchor field, not from the argument, and then registered on
     * the new anchor; requestLayout lets onLayout compute the arrow.
     */
    public void setAnchorView(View parentAnchorView) {
        removeOriginalAnchorListener(parentAnchorView);
        this.parentAnchor = parentAnchorView;
        parentAnchor.addOnAttachStateChangeListener(mOnAnchorDetachedListener);
        parentAnchor.addOnLayoutChangeListener(mOnLayoutChangeListener);
        ViewTreeObserver vto = parentAnchor.getViewTreeObserver();
        if (vto != null)
            vto.addOnScrollChangedListener(mOnScrollChangedListener);
        requestLayout();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the anchor's listeners stops the anchor from calling back into a detached view.
        super.onDetachedFromWindow();
        if (parentAnchor != null) {
            parentAnchor.removeOnAttachStateChangeListener(mOnAnchorDetachedListener);
            parentAnchor.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            ViewTreeObserver vto = parentAnchor.getViewTreeObserver();
            if (vto != null)
                vto.removeOnScrollChangedListener(mOnScrollChangedListener);
        }
    }

    private void removeOriginalAnchorListener(View parentAnchorView) {
        if (parentAnchor != null) {
            parentAnchor.removeOnAttachStateChangeListener(mOnAnchorDetachedListener);
            parentAnchor.removeOnLayoutChangeListener(mOnLayoutChangeListener);
            ViewTreeObserver vto = parentAnchor.getViewTreeObserver();
            if (vto != null)
                vto.removeOnScrollChangedListener(mOnScrollChangedListener);
        }
    }

    /**
     * Requests a new layout when the anchor is attached again, so the arrow is realigned;
     * detaching needs no action.
     */
    private final OnAttachStateChangeListener mOnAnchorDetachedListener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            requestLayout();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    /**
     * Any scroll in the anchor's view tree lays this view out again, which re-runs
     * alignParentAnchor with fresh screen positions.
     */
    private final ViewTreeObserver.OnScrollChangedListener mOnScrollChangedListener = this::requestLayout;

    /**
     * A change in the anchor's bounds triggers the same realignment.
     */
    private final OnLayoutChangeListener mOnLayoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        requestLayout();
    };
}
