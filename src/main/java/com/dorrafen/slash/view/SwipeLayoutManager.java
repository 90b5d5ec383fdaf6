package com.dorrafen.slash.view;

/**
 * Keeps at most one SwipeLayout row open: the row being swiped is remembered, and the one open
 * before it is closed.
 */
public class SwipeLayoutManager {

    private static final SwipeLayoutManager instance = new SwipeLayoutManager();

    /**
     * Null once closeCurrentLayout has run.
     */
    private SwipeLayout currentLayout;

    public static SwipeLayoutManager getInstance() {
        return instance;
    }

    public void setSwipeLayout(SwipeLayout layout) {
        // Swiping the row that is already current does not close it.
        if (currentLayout != null && currentLayout != layout) {
            currentLayout.close();
        }
        currentLayout = layout;
    }

    public void closeCurrentLayout() {
        if (currentLayout != null) {
            currentLayout.close();
            // Dropped so a later setSwipeLayout closes nothing.
            currentLayout = null;
        }
    }
}
