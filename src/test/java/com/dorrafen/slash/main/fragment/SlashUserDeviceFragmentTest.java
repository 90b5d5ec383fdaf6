/*
 * Checks the home board's device card and the mode panel it opens for a paired chair. Start writes
 * "massage" to dp 106 and the signed-in uid to dp 123, and the panel writes wake and mode values.
 * A battery of 18 in dp 102 blocks a massage mode with the low battery toast, while power-off
 * still writes "none". Other tests check that the card copes with a chair missing dp 103 or dp
 * 101, and that a SlashChairControlView with no device leaves its smart option unselected when
 * tapped.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.main.adapter.SlashHomeDeviceAdapter;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.view.SlashChairControlView;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class SlashUserDeviceFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void cardStartsMassageAndPanelSwitchesModes() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair", "106", "pause");
        Map<String, Object> dps = desk.getDps();
        SlashMainBoardNewUIActivity activity = openBoard();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // getItem(0) is the first page's fragment; requireView throws if it has no view yet, so
        // the board must already be open.
        View card = ((SlashHomeDeviceAdapter) pager.getAdapter()).getItem(0).requireView();

        tap(card.findViewById(R.id.slash_chair_start));
        assertEquals("massage", dps.get("106"));
        // The same tap that sets the mode also stamps the signed-in account's uid into dp 123.
        assertEquals(SlashAccountMgr.getInstance().obtainSlashAccount().getUid(), dps.get("123"));
        assertTrue(card.findViewById(R.id.slash_chair_pause).isShown());

        // Tapping the chair opens the mode panel.
        tap(card.findViewById(R.id.slash_chair_online));
        // frames advances the board before the panel check; isShown is true only when the panel
        // and every ancestor are visible.
        frames(activity);
        View panel = card.findViewById(R.id.slash_chair_control);
        assertTrue(panel.isShown());
        tap(panel.findViewById(R.id.slash_wake_up));
        assertEquals("awake", dps.get("107"));
        assertTrue(panel.findViewById(R.id.slash_wake_up).isSelected());
        tap(panel.findViewById(R.id.slash_support));
        assertEquals("support", dps.get("106"));

        // At 18 % a massage mode is refused, power-off is always allowed.
        dps.put("102", 18);
        tap(panel.findViewById(R.id.slash_strong_massage));
        // The refusal shows in the data as dp 107 keeping the "awake" value set above.
        assertEquals("awake", dps.get("107"));
        assertEquals(activity.getString(R.string.slash_low_battery), ShadowToast.getTextOfLatestToast());
        tap(panel.findViewById(R.id.slash_chair_power_off));
        assertEquals("none", dps.get("106"));
    }

    @Test
    public void batteryIconIsDrawnBeforeTheChairReportsItsCharge() throws Exception {
        signInToHome();
        // dp 103 is removed before openBoard, so the card is first bound with no charge value.
        pair("Desk chair").getDps().remove("103");
        SlashMainBoardNewUIActivity activity = openBoard();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View battery = ((SlashHomeDeviceAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.slash_battery_icon);
        assertTrue(battery.isShown());
        // There is no assert after this call; the test passes as long as drawing with no charge
        // value throws nothing.
        battery.draw(new Canvas(Bitmap.createBitmap(battery.getWidth(), battery.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void chairThatHasNotReportedItsPowerShowsAsOff() throws Exception {
        signInToHome();
        // dp 101 is removed before openBoard, so the card is first bound with no power value; the
        // two asserts tell the off look from the on look by which view is shown.
        pair("Desk chair").getDps().remove("101");
        SlashMainBoardNewUIActivity activity = openBoard();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View card = ((SlashHomeDeviceAdapter) pager.getAdapter()).getItem(0).requireView();
        assertTrue(card.findViewById(R.id.slash_chair).isShown());
        assertFalse(card.findViewById(R.id.slash_chair_online).isShown());
    }

    @Test
    public void modePanelWithoutAChairIgnoresModeTaps() {
        // A bare AppCompatActivity hosts the view alone, with no board and no paired chair.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SlashChairControlView panel = new SlashChairControlView(activity);
        activity.setContentView(panel);
        panel.setDevice(null);
        // Clicking icon1 and settling first lets any work that click posts run before the smart
        // option is tapped.
        click(panel.findViewById(R.id.slash_control_icon1));
        settle();
        View smart = panel.findViewById(R.id.slash_text_smart);
        click(smart);
        assertFalse(smart.isSelected());
    }
}
