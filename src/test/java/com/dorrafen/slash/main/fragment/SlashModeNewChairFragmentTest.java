package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SlashModeNewChairFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void panelSetsDurationAndSupportStrength() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair", "106", "massage", "107", "depth", "124", "min_10");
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

        slide(duration, 0.95f);
        assertEquals("min_15", dps.get("124"));
        assertEquals(duration.getMax(), duration.getProgress());

        tap(mode.findViewById(R.id.slash_support));
        assertEquals("support", dps.get("106"));
        assertTrue(mode.findViewById(R.id.slash_support_layout).isShown());
        SeekBar strength = mode.findViewById(R.id.slash_seekbar);
        assertEquals(strength.getMax() / 2, strength.getProgress());
        slide(strength, 0f);
        assertEquals(750, dps.get("125"));

        // A chair switched off refuses the new strength.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        settle();
        slide(strength, 1f);
        assertEquals(750, dps.get("125"));
        assertEquals("智能随动错误", ShadowToast.getTextOfLatestToast());
    }
}
