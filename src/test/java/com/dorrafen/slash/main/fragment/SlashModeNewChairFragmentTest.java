/*
 * Exercises the chair mode fragment in the board's sliding panel against a paired chair whose data
 * point map changes as the fragment writes to it. The duration bar writes dp 124, the support
 * button dp 106 and the strength bar dp 125. A chair set offline must leave dp 125 untouched and
 * raise the error toast. The second test checks that this toast still appears when the refusal
 * comes back after the board activity has been destroyed.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SlashModeNewChairFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void panelSetsDurationAndSupportStrength() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair", "106", "massage", "107", "depth", "124", "min_10");
        // The asserts below read this map after each gesture, so it must be the live map the
        // published values land in, not a copy.
        Map<String, Object> dps = desk.getDps();
        SlashMainBoardNewUIActivity activity = openBoard();
        openPanel(activity);
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED,
                ((SlidingUpPanelLayout) activity.findViewById(R.id.slidingUpPanel)).getPanelState());
        View mode = find(activity, SlashModeNewChairFragment.class).requireView();
        assertEquals(activity.getString(R.string.slash_strong_massage_mode_title),
                ((TextView) mode.findViewById(R.id.slash_model_description)).getText().toString());
        SeekBar duration = mode.findViewById(R.id.slash_massage_seek);
        assertEquals(duration.getMax() / 2, duration.getProgress());
        assertEquals(View.GONE, mode.findViewById(R.id.slash_chair_power_off).getVisibility());

        // Sliding to 95 % of the width writes "min_15" and leaves progress at the very max, so the
        // bar snaps to its end rather than stopping at 95 %.
        slide(duration, 0.95f);
        assertEquals("min_15", dps.get("124"));
        assertEquals(duration.getMax(), duration.getProgress());

        tap(mode.findViewById(R.id.slash_support));
        assertEquals("support", dps.get("106"));
        assertTrue(mode.findViewById(R.id.slash_support_layout).isShown());
        SeekBar strength = mode.findViewById(R.id.slash_seekbar);
        assertEquals(strength.getMax() / 2, strength.getProgress());
        slide(strength, 0f);
        // The strength is written as the int 750, not as a string like the duration value.
        assertEquals(750, dps.get("125"));

        // A chair switched off refuses the new strength.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        // settle lets the offline state reach the fragment before the next slide; dp 125 still
        // holding 750 afterwards shows the full-strength write was not applied.
        settle();
        slide(strength, 1f);
        assertEquals(750, dps.get("125"));
        assertEquals("智能随动错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusalArrivingAfterTheBoardClosedIsStillShown() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair", "106", "support");
        // Built with an ActivityController rather than openBoard so the test can pause, stop and
        // destroy the board itself.
        ActivityController<SlashMainBoardNewUIActivity> board = Robolectric.buildActivity(SlashMainBoardNewUIActivity.class).setup();
        settle();
        openPanel(board.get());
        SeekBar strength = find(board.get(), SlashModeNewChairFragment.class).requireView().findViewById(R.id.slash_seekbar);
        assertTrue(strength.isShown());
        TuyaCloudStandIn.setOnline(desk.devId, false);
        settle();

        // The finger lifts from the bar, and the board is closed before the switched-off chair answers.
        long time = SystemClock.uptimeMillis();
        // The down and up events share one x at a quarter of the bar's width, with the up 100 ms
        // after the down.
        strength.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, strength.getWidth() / 4f, strength.getHeight() / 2f, 0));
        strength.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, strength.getWidth() / 4f, strength.getHeight() / 2f, 0));
        // The lifecycle calls run in order, and settle afterwards lets the chair's answer arrive
        // while no board is alive.
        board.pause().stop().destroy();
        settle();
        assertEquals("智能随动错误", ShadowToast.getTextOfLatestToast());
    }
}
