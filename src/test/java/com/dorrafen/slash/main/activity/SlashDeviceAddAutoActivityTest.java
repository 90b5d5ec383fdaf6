/*
 * Drives the automatic add-chair screen end to end under Robolectric. Each test registers a chair
 * on the server and puts it in range, sets permissions and the Bluetooth adapter through their
 * shadows, then builds the activity. The first test recreates the screen while the Bluetooth
 * reminder is up and follows it to the settings intent, the state-changed broadcast, the scanned
 * list and the hand-off to Wi-Fi config, ending when the server records a Bluetooth binding. The
 * second recreates the screen while the pairing guide is up and checks that the guide still starts
 * the scan. The third checks that a permanent denial leads to the app-settings screen.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.dialogfragment.SlashDistributionNetworkFragment;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.mgr.SlashAccountMgr;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;

public class SlashDeviceAddAutoActivityTest extends SlashMainBoardTestBase {

    @Test
    public void scannedChairIsPairedAfterBluetoothIsTurnedOn() throws Exception {
        signInToHome();
        // The serial registered here is what the scanned row must show after the "SN:" prefix
        // further down. The uuid ties this server record to the chair put in range on the next
        // line.
        server.state().registerDevice("uuid-41", "SL2024000041");
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, "uuid-41", "Study chair");
        // The permissions are granted before the activity is built, so setup() finds them already
        // held. The denial test grants none, which is how it reaches the permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // The adapter starts off so that the guide's submit leads to the Bluetooth reminder
        // instead of straight to scanning.
        shadowOf(bluetooth).setEnabled(false);
        ActivityController<SlashDeviceAddAutoActivity> controller = Robolectric.buildActivity(SlashDeviceAddAutoActivity.class).setup();
        settle();

        // The pairing guide first, then Bluetooth is found off and the user is asked to turn it on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.slash_submit));
        settle();
        // The screen is turned with the dialog up: its button still asks to turn Bluetooth on.
        controller.recreate();
        settle();
        // After recreate() the controller holds a new activity instance, so every view and
        // fragment below is read from this object and not from the one built by setup().
        SlashDeviceAddAutoActivity activity = controller.get();
        // The reminder is looked up by the tag the new fragment manager holds, the canonical class
        // name. A null or a failed cast here means the dialog did not come back as a fragment
        // after recreation.
        Dialog bluetoothOff = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SlashCustomDialogFragment.class.getCanonicalName())).getDialog();
        assertEquals(app.getString(R.string.slash_blue_tooth_reminder), ((TextView) bluetoothOff.findViewById(R.id.content)).getText().toString());
        click(bluetoothOff.findViewById(R.id.submit_action));
        // getNextStartedActivity also removes this intent from the shadow's queue. The later read
        // after the list click therefore sees only the Wi-Fi config intent.
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The shadow adapter is enabled first, so its own state agrees with the STATE_ON broadcast
        // the screen receives next.
        shadowOf(bluetooth).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Polls until the scan has filled the list with exactly one row. The row must be labelled
        // with the serial from the server, not with the cloud name "Study chair".
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.slash_device_list)).getChildCount() == 1
                && "SN:SL2024000041".equals(((TextView) ((RecyclerView) activity.findViewById(R.id.slash_device_list))
                .getChildAt(0).findViewById(R.id.slash_chair_name)).getText().toString()));
        // With Bluetooth on, the reminder found after recreation must have been dismissed.
        assertFalse(bluetoothOff.isShowing());

        click(((RecyclerView) activity.findViewById(R.id.slash_device_list)).getChildAt(0));
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The list click hands off to the Wi-Fi config screen with source 1; the manual flow in
        // SlashDeviceAddManualActivityTest passes 2.
        assertEquals(SlashDeviceWiFiConfigActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("source", 0));
        // The data model's config device id must name a device in the SDK's data instance carrying
        // the name given to putChairInRange.
        String devId = SlashTuYaDataModel.getInstance().getConfigWifiDeviceId();
        assertEquals("Study chair", TuyaHomeSdk.getDataInstance().getDeviceBean(devId).getName());
        String uid = SlashAccountMgr.getInstance().obtainSlashAccount().getUid();
        // The binding reaches the server asynchronously, so the test polls until the signed-in
        // uid's bound devices map this device id to "bluetooth".
        waitUntil(() -> "bluetooth".equals(server.state().boundDevices(uid).get(devId)));
    }

    @Test
    public void guideTurnedWithTheScreenLeadsToTheScan() throws Exception {
        signInToHome();
        server.state().registerDevice("uuid-42", "SL2024000042");
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, "uuid-42", "Study chair");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);
        // Bluetooth is already on in this test, so the guide's submit goes straight to scanning,
        // with no reminder in between.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ActivityController<SlashDeviceAddAutoActivity> controller = Robolectric.buildActivity(SlashDeviceAddAutoActivity.class).setup();
        settle();

        // The screen is turned while the pairing guide is up: one guide, whose button starts the scan.
        controller.recreate();
        settle();
        SlashDeviceAddAutoActivity activity = controller.get();
        // After recreation the latest dialog is the guide shown over the new activity, and its
        // submit must start the scan.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.slash_submit));
        settle();
        // After the click, no fragment tagged with SlashDistributionNetworkFragment's canonical
        // name may be present in the new activity.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SlashDistributionNetworkFragment.class.getCanonicalName()));
        // The scan then lists the one chair put in range.
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.slash_device_list)).getChildCount() == 1);
    }

    @Test
    public void permissionDeniedForGoodOffersTheAppSettings() throws Exception {
        signInToHome();
        // No permissions are granted here, so the screen requests them during setup. The shadow
        // records that request instead of showing a system prompt.
        SlashDeviceAddAutoActivity activity = Robolectric.buildActivity(SlashDeviceAddAutoActivity.class).setup().get();
        settle();

        // The user denies the permissions and asks not to be asked again.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result code is built for each permission the screen asked for, so the array length
        // matches the request, as the framework's callback would.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The recorded request code is passed back by hand, so the activity's own result handler
        // runs as if the system had answered.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        settle();
        // The EasyPermissions app-settings offer is hosted by its holder activity, so the class of
        // the started activity shows that the offer was made.
        assertEquals(AppSettingsDialogHolderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
