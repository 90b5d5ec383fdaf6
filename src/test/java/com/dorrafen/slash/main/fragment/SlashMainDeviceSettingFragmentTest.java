/*
 * Robolectric tests for the device-settings fragment on the main board. They check that each
 * control writes its data point on the paired chair, that the firmware and activation rows follow
 * the chair's online state, and that activation opens Wi-Fi setup. Each test signs in, pairs one
 * chair, opens the board and its panel, then looks up the fragment's view. Each online change made
 * while the board is open is followed by settle() before the next tap or assertion.
 */
package com.dorrafen.slash.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.main.activity.SlashDeviceWiFiConfigActivity;
import com.dorrafen.slash.main.activity.SlashMainBoardNewUIActivity;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SlashMainDeviceSettingFragmentTest extends SlashMainBoardTestBase {

    @Test
    public void settingsReachTheChair() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair");
        // The assertions read this map after each tap, so they pass only if the fragment's writes
        // reach the DeviceBean that pair returned.
        Map<String, Object> dps = desk.getDps();
        SlashMainBoardNewUIActivity activity = openBoard();
        openPanel(activity);
        View settings = find(activity, SlashMainDeviceSettingFragment.class).requireView();
        CompoundButton sound = settings.findViewById(R.id.slash_sound_alert);
        // A freshly paired chair starts with the sound alert checked and the home scene selected.
        assertTrue(sound.isChecked());
        assertTrue(settings.findViewById(R.id.slash_home_scene).isSelected());

        // Each switch flips its point: sound "110", back light "111" and sedentary reminder "116"
        // go to false, and support alert "109" goes to true.
        tap(sound);
        assertEquals(false, dps.get("110"));
        tap(settings.findViewById(R.id.slash_back_light_state));
        assertEquals(false, dps.get("111"));
        tap(settings.findViewById(R.id.slash_sedentary_reminder));
        assertEquals(false, dps.get("116"));
        tap(settings.findViewById(R.id.slash_support_alert));
        assertEquals(true, dps.get("109"));
        SeekBar light = settings.findViewById(R.id.slash_light_seek);
        // At 30% of the bar the light point "113" carries the bar's progress unchanged, which must
        // be below 50.
        slide(light, 0.3f);
        assertEquals(light.getProgress(), dps.get("113"));
        assertTrue(light.getProgress() < 50);
        SeekBar interval = settings.findViewById(R.id.slash_down_seek);
        // At 95% the interval bar lands on its last stop, so it sends "min_60" and its progress
        // sits at max.
        slide(interval, 0.95f);
        assertEquals("min_60", dps.get("117"));
        assertEquals(interval.getMax(), interval.getProgress());
        // A touch on the middle stop keeps it.
        slide(interval, 0.5f);
        // The middle stop sends "min_45" and puts the progress at exactly max / 2.
        assertEquals("min_45", dps.get("117"));
        assertEquals(interval.getMax() / 2, interval.getProgress());
        // A scene tap writes "office" to point "127" and moves the selection to that scene.
        tap(settings.findViewById(R.id.slash_office_scene));
        assertEquals("office", dps.get("127"));
        assertTrue(settings.findViewById(R.id.slash_office_scene).isSelected());

        // A chair switched off keeps its sound alert.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        settle();
        // The point keeps the false written by the first tap, and the asserted toast must be the
        // latest one shown.
        tap(sound);
        assertEquals(false, dps.get("110"));
        assertEquals("更改声音提示失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firmwareUpdateInstallsTheOfferedVersion() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair");
        // The release happens before the board opens, so the fragment finds the update on its
        // first load.
        TuyaCloudStandIn.releaseFirmware(desk.devId, "1.1.0");
        // Switched off, the chair cannot be updated.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        SlashMainBoardNewUIActivity activity = openBoard();
        openPanel(activity);
        View settings = find(activity, SlashMainDeviceSettingFragment.class).requireView();
        TextView update = settings.findViewById(R.id.slash_firmware_update);
        // While the chair is offline the new-version label still shows, but the button is
        // disabled.
        assertEquals("有新的固件更新可用", text(settings, R.id.slash_firmware_update_version));
        assertFalse(update.isEnabled());

        TuyaCloudStandIn.setOnline(desk.devId, true);
        settle();
        assertEquals("更新", update.getText().toString());
        // After the install, the label switches to its up-to-date text and the button to its check
        // text.
        tap(update);
        settle();
        assertEquals("固件已是最新", text(settings, R.id.slash_firmware_update_version));
        assertEquals("检查", update.getText().toString());
        List<UpgradeInfoBean> firmware = new ArrayList<>();
        // Reads the OTA info straight from the SDK. An empty onFailure leaves the list empty, so
        // get(0) would throw and fail the test.
        TuyaHomeSdk.newOTAInstance(desk.devId).getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> list) {
                firmware.addAll(list);
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
        settle();
        assertEquals("1.1.0", firmware.get(0).getCurrentVersion());
    }

    @Test
    public void activationLinksBleAndOpensWifiSetup() throws Exception {
        signInToHome();
        DeviceBean desk = pair("Desk chair");
        // Switched off and on again, the chair has lost its BLE link; the settings link it again.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        TuyaCloudStandIn.setOnline(desk.devId, true);
        settle();
        assertFalse(desk.bleOnline);
        SlashMainBoardNewUIActivity activity = openBoard();
        openPanel(activity);
        // The same DeviceBean object is checked, so opening the panel must set bleOnline on it.
        assertTrue(desk.bleOnline);
        View settings = find(activity, SlashMainDeviceSettingFragment.class).requireView();
        TextView active = settings.findViewById(R.id.slash_device_active);
        assertEquals("激活", active.getText().toString());

        // Switched off, the chair cannot be activated.
        TuyaCloudStandIn.setOnline(desk.devId, false);
        settle();
        // An offline tap must leave the button disabled and start no activity.
        tap(active);
        assertFalse(active.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());

        TuyaCloudStandIn.setOnline(desk.devId, true);
        settle();
        tap(active);
        Intent wifi = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlashDeviceWiFiConfigActivity.class.getName(), wifi.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing extra fails both checks.
        assertEquals(1, wifi.getIntExtra("source", 0));
        assertEquals(4, wifi.getIntExtra("action", 0));
        // The chair's id must also be stored as the Wi-Fi config device in the SlashTuYaDataModel
        // singleton.
        assertEquals(desk.devId, SlashTuYaDataModel.getInstance().getConfigWifiDeviceId());
    }

    /**
     * Casts the found view to TextView, so an id for another view type throws ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
