/*
 * A frame layout that shares touch gestures with a SlashNewUIDragLayout: at touch-down it blocks
 * dragging and stops its parent from intercepting, and a mostly horizontal move past the touch
 * slop re-enables both. setDragLayout must be called before the first touch, as every event path
 * calls dragLayout.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;

public class SlashDeviceListFrameLayout extends WindowFitSystemFrameLayout {

    private float initialX;
    private float initialY;
    private float lastX;
    private float lastY;

    private SlashNewUIDragLayout dragLayout;

    public SlashDeviceListFrameLayout(Context context) {
        this(context, null);
    }

    public SlashDeviceListFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashDeviceListFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // An empty click listener makes the view clickable, so it consumes ACTION_DOWN and keeps
        // receiving the rest of the gesture.
        setOnClickListener(view -> {
        });
    }

    public void setDragLayout(SlashNewUIDragLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            initialX = ev.getX();
            initialY = ev.getY();
            dragLayout.setForceUnableToDrag(true);
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE) {
            final float x = ev.getX();
            final float y = ev.getY();
            // Both returns in this branch skip the lastX and lastY update below, so these keep the
            // ACTION_DOWN point and dx, dy are total travel: x going from 100 to 130 with y moving
            // 5 and a 24 px slop re-enables dragging and returns false.
            final float dx = Math.abs(x - lastX);
            final float dy = Math.abs(y - lastY);
            if (dx > dy && dx > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragLayout.setForceUnableToDrag(false);
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            dragLayout.setForceUnableToDrag(true);
            return super.dispatchTouchEvent(ev);
        } else {
            // Up, cancel and any other action restore dragging.
            dragLayout.setForceUnableToDrag(false);
        }

        lastX = ev.getX();
        lastY = ev.getY();

        return super.dispatchTouchEvent(ev);
    }
}
