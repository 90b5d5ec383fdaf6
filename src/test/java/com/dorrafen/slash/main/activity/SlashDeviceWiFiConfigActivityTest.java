/*
 * Tests the Wi-Fi configuration screen opened for a chair that is already paired, and holds static
 * helpers that the manual-add test shares. Every controller opened through open() is recorded in
 * OPENED and destroyed after each test. The success test covers the empty-name check, the starting
 * countdown, the stored Wi-Fi name and the jump to the main board in a cleared task. The failure
 * test takes the chair offline before sending, then checks the error page with its code and the
 * retry into scanning.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class SlashDeviceWiFiConfigActivityTest extends SlashMainBoardTestBase {
    private static final List<ActivityController<SlashDeviceWiFiConfigActivity>> OPENED = new ArrayList<>();

    @Test
    public void wifiReachesThePairedChairOverBle() throws Exception {
        signInToHome();
        DeviceBean chair = pair("Desk chair");
        SlashDeviceWiFiConfigActivity activity = openConfig(chair);

        // Without a Wi-Fi name nothing is sent.
        click(activity.findViewById(R.id.slash_wifi_add_next));
        // The expected toast is compared as the literal text the screen shows for a missing Wi-Fi
        // name.
        assertEquals("请输入 Wi-Fi 名称", ShadowToast.getTextOfLatestToast());

        enterWifi(activity, "Office-2G", "pass1234");
        // The countdown is read before settle(), while it still shows its starting value.
        assertEquals("03:00", text(activity, R.id.slash_adding_device_time));
        settle();
        assertEquals(app.getString(R.string.slash_adding_device_success), text(activity, R.id.slash_add_title));
        // Once the Wi-Fi has been sent, the paired chair's device meta must carry wifiEnable as
        // true.
        assertEquals(true, TuyaHomeSdk.getDataInstance().getDeviceBean(chair.devId).getMeta().get("wifiEnable"));
        // The Wi-Fi name is kept in the shared data model after success, which is why openConfig
        // clears the model before each screen.
        assertEquals("Office-2G", SlashTuYaDataModel.getInstance().getWifiName());

        click(activity.findViewById(R.id.slash_submit));
        Intent board = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlashMainBoardNewUIActivity.class.getName(), board.getComponent().getClassName());
        // A fresh task, so back does not lead into the add flow again.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, board.getFlags());
        // The config screen finishes itself as it launches the board.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chairOutOfReachShowsTheErrorAndRetry() throws Exception {
        signInToHome();
        DeviceBean chair = pair("Desk chair");
        SlashDeviceWiFiConfigActivity activity = openConfig(chair);
        // Switched off, the chair drops its BLE link before the Wi-Fi is sent.
        TuyaCloudStandIn.setOnline(chair.devId, false);
        enterWifi(activity, "Office-2G", "pass1234");
        settle();

        // The title must show the failure heading literal.
        assertEquals("添加失败", text(activity, R.id.title));
        View page = (View) activity.findViewById(R.id.title).getParent();
        // The error page's content must include the literal code 4 text.
        assertTrue(((TextView) page.findViewById(R.id.content)).getText().toString().contains("错误码：4"));
        // After a failed send, the device meta must carry wifiEnable as false.
        assertEquals(false, TuyaHomeSdk.getDataInstance().getDeviceBean(chair.devId).getMeta().get("wifiEnable"));
        click(activity.findViewById(R.id.slash_add_device_retry));
        // Retry leads back to the automatic add screen.
        assertEquals(SlashDeviceAddAutoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the screen as pairing and the settings tab do, with the chair's id in the model.
     */
    private SlashDeviceWiFiConfigActivity openConfig(DeviceBean chair) {
        // The model outlives screens; it would offer the last Wi-Fi entered.
        SlashTuYaDataModel.getInstance().clear();
        // The device id is set after clear(), so the clear does not wipe it.
        SlashTuYaDataModel.getInstance().setConfigWifiId(chair.devId);
        // The extras source 1 and action 4 are passed as they stand.
        return open(new Intent(app, SlashDeviceWiFiConfigActivity.class).putExtra("source", 1).putExtra("action", 4));
    }

    /**
     * Builds and sets up the activity from the given intent, records its controller for
     * closeAll(), and returns the live activity.
     */
    static SlashDeviceWiFiConfigActivity open(Intent intent) {
        ActivityController<SlashDeviceWiFiConfigActivity> controller = Robolectric.buildActivity(SlashDeviceWiFiConfigActivity.class, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /**
     * The screens listen on the app-wide event bus, so the ones a test opened are closed, as
     * leaving them does, before the next screen posts.
     */
    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        for (ActivityController<SlashDeviceWiFiConfigActivity> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /**
     * Fills both fields before tapping next, and the tap is what sends. Callers run settle()
     * afterwards to let the result arrive.
     */
    static void enterWifi(SlashDeviceWiFiConfigActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.wifi_name)).setText(name);
        ((EditText) activity.findViewById(R.id.wifi_pwd)).setText(password);
        click(activity.findViewById(R.id.slash_wifi_add_next));
    }

    /**
     * Reads a TextView's text by id. A wrong id fails with a null pointer, and a view of another
     * type fails with a class cast.
     */
    static String text(SlashDeviceWiFiConfigActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
