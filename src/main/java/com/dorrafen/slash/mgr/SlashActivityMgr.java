package com.dorrafen.slash.mgr;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activities of the app that are alive, in start order; fed by the application's lifecycle
 * callbacks.
 */
public class SlashActivityMgr {
    private static final SlashActivityMgr instance = new SlashActivityMgr();
    /**
     * push appends at the end, so the list reads in start order.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    private SlashActivityMgr() {
    }

    public static SlashActivityMgr getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first match; an activity not in the stack is ignored.
        activityStack.remove(activity);
    }

    /**
     * A copy, so callers may finish activities while walking it.
     */
    public List<Activity> getActivityStack() {
        return new ArrayList<>(activityStack);
    }
}
