package com.dorrafen.slash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Frame for screens drawn under a translucent status bar. A plain FrameLayout stops handing out the
 * window insets at the first child that consumes them; this one gives every child the full insets,
 * so each page or panel with fitsSystemWindows pads itself below the status bar.
 */
public class WindowFitSystemFrameLayout extends FrameLayout {

    public WindowFitSystemFrameLayout(Context context) {
        this(context, null);
    }

    public WindowFitSystemFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowFitSystemFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            // A copy per child, so what one child consumes does not change what the next receives.
            getChildAt(i).dispatchApplyWindowInsets(new WindowInsets(insets));
        }
        // Returned as received; nothing is marked consumed here.
        return insets;
    }

    /**
     * Fragment views are added after the first inset pass, so a new child asks for them again.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Without this a page added later never gets its padding.
        requestApplyInsets();
    }
}
