/*
 * Tests the device list: the rows for paired chairs, the per-row menu with share and delete, and
 * the menu's layout. Tests sign in to a home and pair chairs through the board test base, and
 * settle lets pending work run before the list is read. opMenu taps the first row's more icon and
 * returns the popup content, so it needs at least one row.
 */
package com.dorrafen.slash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.utils.SlashUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SlashDeviceListActivityTest extends SlashMainBoardTestBase {

    @Test
    public void chairIsDeletedFromTheList() throws Exception {
        signInToHome();
        DeviceBean chair = pair("Desk chair");
        SlashDeviceListActivity activity = Robolectric.buildActivity(SlashDeviceListActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.device_list);
        // The row shows the chair's name after a fixed label.
        assertEquals("设备名称：Desk chair", ((TextView) list.getChildAt(0).findViewById(R.id.slash_chair_name)).getText().toString());

        // Sharing is not there yet.
        click(opMenu(list).findViewById(R.id.slash_device_share));
        assertEquals("后续完善", ShadowToast.getTextOfLatestToast());

        // Delete first asks for confirmation, which submit_action accepts.
        click(opMenu(list).findViewById(R.id.slash_device_delete));
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit_action));
        settle();
        assertEquals("删除设备成功", ShadowToast.getTextOfLatestToast());
        // The chair is gone from the SDK's device cache and from the list adapter.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(chair.devId));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void closedChairMenuLetsGoOfItsRow() throws Exception {
        signInToHome();
        pair("Desk chair");
        SlashDeviceListActivity activity = Robolectric.buildActivity(SlashDeviceListActivity.class).setup().get();
        settle();
        RecyclerView list = activity.findViewById(R.id.device_list);
        View menu = opMenu(list);
        settle();
        // Tapping share closes the menu opened above.
        click(menu.findViewById(R.id.slash_device_share));
        // A second chair makes the list lay its rows out anew; the closed menu is not asked to.
        pair("Lounge chair");
        assertEquals(2, list.getAdapter().getItemCount());
        // The closed menu asks for no new layout when the list lays out its rows again.
        assertFalse(menu.isLayoutRequested());
    }

    @Test
    public void chairMenuLayoutFitsAScrollingContainer() {
        ScrollView scroll = new ScrollView(app);
        ViewGroup menu = (ViewGroup) LayoutInflater.from(app).inflate(R.layout.device_op_window, scroll, false);
        scroll.addView(menu);
        // Measures the menu inside a scroll view at an exact 300 x 400 size.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        // The actions plus the arrow strip above them.
        assertEquals(menu.getChildAt(0).getMeasuredHeight() + SlashUtils.convertDp2Px(app, 8), menu.getMeasuredHeight());
    }

    /**
     * Taps the more icon of the first row and returns the popup it opens.
     */
    private View opMenu(RecyclerView list) {
        // Uses the first row, so the list must hold at least one chair.
        click(list.getChildAt(0).findViewById(R.id.slash_device_more));
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }
}
