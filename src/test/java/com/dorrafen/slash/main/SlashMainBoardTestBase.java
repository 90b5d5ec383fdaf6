package com.dorrafen.slash.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Signs a user in against the stand-ins, pairs chairs into the user's home in the IoT stand-in and
 * opens the main board as the login screen does; touches reach views as a finger's would.
 */
public abstract class SlashMainBoardTestBase extends SlashRobolectricTest {

    protected void signInToHome() throws Exception {
        signIn("ann@mail.example", "secret123");
        // Pairing needs the home id; wait until it is loaded.
        waitUntil(() -> SlashTuYaMgr.getInstance().getTuyaHomeId().getValue() != null);
    }

    /**
     * Puts a chair in range and pairs it into the signed-in user's home; the chair starts with
     * the stand-in's default data points, changed by the given id/value pairs. Returns the
     * stand-in's (live) bean of the chair.
     */
    protected DeviceBean pair(String name, Object... dps) {
        long homeId = SlashTuYaMgr.getInstance().getTuyaHomeId().getValue();
        // The same name always gives the same uuid; names whose hashes collide share a chair.
        String uuid = "uuid-" + name.hashCode();
        // One-element holder so the anonymous callbacks can hand back the bean.
        DeviceBean[] paired = new DeviceBean[1];
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, uuid, name);
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                MultiModeActivatorBean bean = new MultiModeActivatorBean();
                bean.uuid = uuid;
                bean.token = token;
                bean.homeId = homeId;
                TuyaHomeSdk.getActivator().newMultiModeActivator().startActivator(bean, new IMultiModeActivatorListener() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                        // The pairs alternate id and value. An odd count throws an out-of-bounds
                        // error, and a non-String id throws a ClassCastException.
                        for (int i = 0; i < dps.length; i += 2) {
                            deviceBean.dps.put((String) dps[i], dps[i + 1]);
                        }
                        paired[0] = deviceBean;
                    }

                    @Override
                    public void onFailure(int code, String msg, Object handle) {
                        // Throwing inside the callback fails the test wherever the callback runs.
                        throw new AssertionError(msg);
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        // The callbacks may run on the main looper later. Returns null if pairing has not finished
        // within the settle time.
        settle();
        return paired[0];
    }

    protected SlashMainBoardNewUIActivity openBoard() {
        SlashMainBoardNewUIActivity activity = Robolectric.buildActivity(SlashMainBoardNewUIActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets the app's and the stand-in's delayed work (refresh debounces, pairing, OTA steps) run.
     */
    protected void settle() {
        // Advances the test clock by 2 seconds, running everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Draws a second of frames, as the display would, so views settling in computeScroll (the
     * drag layouts and the sliding panel after a swipe) reach their end.
     */
    protected void frames(Activity activity) {
        // A 1x1 target is enough; the draw pass is only needed to run computeScroll.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms is 960 ms, about one second at 60 frames per second.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * A finger moving over the window from one point to another (window coordinates).
     */
    protected void swipe(Activity activity, float x0, float y0, float x1, float y1) {
        View root = activity.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves 30 ms apart; the tenth lands on the end point at 300 ms, and
            // the finger lifts at 400 ms.
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 30 * i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_UP, x1, y1, 0));
        frames(activity);
    }

    /**
     * A tap in the middle of the view.
     */
    protected void tap(View view) {
        // Down and up at the same x, so no move is sent.
        touch(view, view.getWidth() / 2f, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /**
     * Puts a finger on the bar and lifts it at this fraction of the bar's track.
     */
    protected void slide(SeekBar bar, float fraction) {
        // The track excludes padding. With width 200 and padding 10 on each side, the track is
        // 180, and fraction 0.5 lifts at x 100.
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        touch(bar, bar.getPaddingLeft() + track / 2, bar.getPaddingLeft() + track * fraction, bar.getHeight() / 2f);
    }

    private void touch(View view, float downX, float upX, float y) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, downX, y, 0));
        // A move is sent only when the finger travels, so a plain tap is down and up only.
        if (upX != downX) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, upX, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, upX, y, 0));
        settle();
    }

    /**
     * Swipes the Home panel (chair settings and analysis) up.
     */
    protected void openPanel(Activity activity) {
        int[] tabs = windowCentre(activity.findViewById(R.id.group));
        // The finger moves 350 px up from the centre of the tab group.
        swipe(activity, tabs[0], tabs[1], tabs[0], tabs[1] - 350);
    }

    /**
     * The fragment of this type anywhere in the activity's fragment tree.
     */
    protected static <T> T find(FragmentActivity activity, Class<T> type) {
        // A copy, so the manager's list is untouched. Child fragments are appended as the loop
        // runs, giving a breadth-first search of the whole tree.
        List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            if (type.isInstance(fragments.get(i))) return type.cast(fragments.get(i));
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected int[] windowCentre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, the same frame swipe uses.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }
}
