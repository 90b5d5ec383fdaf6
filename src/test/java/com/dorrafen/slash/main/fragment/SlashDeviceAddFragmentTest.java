/*
 * Renames and then resets a paired chair from the device drawer's grid on the main board. Both
 * actions start from the edit icon on the chair's cell, whose bottom sheet is read from the latest
 * popup window, and both finish with a click on a dialog's submit. Results are checked in the
 * toast, in the SDK's device data and in the grid. After the reset the device is gone and only the
 * add cell remains.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SlashDeviceAddFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void chairIsRenamedThenResetFromTheGrid() throws Exception {
        signInToHome();
        DeviceBean chair = pair("Desk chair");
        SlashMainBoardNewUIActivity board = openBoard();
        int[] card = windowCentre(board.findViewById(R.id.view_pager));
        // The same 250 px pull to the right as in the board tests opens the drawer.
        swipe(board, card[0] - 100, card[1], card[0] + 150, card[1]);
        RecyclerView grid = board.findViewById(R.id.slash_device_list).findViewById(R.id.device_list);

        click(editMenu(grid).findViewById(R.id.slash_rename_device));
        settle();
        Dialog rename = ShadowDialog.getLatestDialog();
        // An empty name is not sent.
        click(rename.findViewById(R.id.submit_action));
        // An empty name shows the input reminder instead of sending.
        assertEquals(View.VISIBLE, rename.findViewById(R.id.content_input_reminder).getVisibility());
        ((EditText) rename.findViewById(R.id.content)).setText("Office chair");
        click(rename.findViewById(R.id.submit_action));
        settle();
        // The toast is compared as the rename success literal.
        assertEquals("重新命名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("Office chair", TuyaHomeSdk.getDataInstance().getDeviceBean(chair.devId).getName());
        // The chair's cell at grid position 1 shows the new name; position 0 is the add cell.
        assertEquals("Office chair", ((TextView) grid.getChildAt(1).findViewById(R.id.slash_name)).getText().toString());

        click(editMenu(grid).findViewById(R.id.slash_delete_device));
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit_action));
        settle();
        // The toast is compared as the reset success literal.
        assertEquals("设备已重置成功", ShadowToast.getTextOfLatestToast());
        // After the reset the SDK no longer knows the device id.
        assertNull(TuyaHomeSdk.getDataInstance().getDeviceBean(chair.devId));
        // Only the add cell is left in the grid.
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /**
     * Taps the edit icon of the first chair's cell and returns the bottom sheet it opens.
     */
    private View editMenu(RecyclerView grid) {
        // Position 1 is the first chair, after the add cell at 0. The sheet is read back from the
        // app's latest popup window.
        click(grid.getChildAt(1).findViewById(R.id.slash_chair_edit));
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }
}
