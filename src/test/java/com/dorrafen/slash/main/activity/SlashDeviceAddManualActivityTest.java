/*
 * Runs the manual add path. The first product row opens a dialog whose submit starts Wi-Fi config
 * with source 2, and that one intent is then used twice to open the config screen. The first
 * attempt fails because no chair is in range, and the failure page's clickable link must lead back
 * to the manual screen. The second attempt, made after a chair is put in range, succeeds and
 * leaves exactly one Wi-Fi-enabled device in the home. Config screens are opened, filled and
 * closed through the static helpers of SlashDeviceWiFiConfigActivityTest.
 */
package com.dorrafen.slash.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.SlashMainBoardTestBase;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class SlashDeviceAddManualActivityTest extends SlashMainBoardTestBase {

    @Test
    public void chairInHotspotModeJoinsTheWifi() throws Exception {
        signInToHome();
        SlashDeviceAddManualActivity manual = Robolectric.buildActivity(SlashDeviceAddManualActivity.class).setup().get();
        RecyclerView products = manual.findViewById(R.id.slash_device_list);
        // The first product row is expected to carry the "INCEPTION" title.
        assertEquals("INCEPTION", ((TextView) products.getChildAt(0).findViewById(R.id.slash_chair_name)).getText().toString());
        click(products.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.slash_submit));
        Intent configIntent = shadowOf(manual).getNextStartedActivity();
        // Source 2 tells this flow apart from the scan flow, which passes 1.
        assertEquals(2, configIntent.getIntExtra("source", 0));

        // No chair has its hotspot up: the failure page offers the hotspot way again.
        SlashDeviceWiFiConfigActivity config = SlashDeviceWiFiConfigActivityTest.open(configIntent);
        SlashDeviceWiFiConfigActivityTest.enterWifi(config, "Home-2G", "hello123");
        settle();
        // The title must show the failure heading literal when no chair answers.
        assertEquals("添加设备失败", SlashDeviceWiFiConfigActivityTest.text(config, R.id.title));
        // The content view is taken from the title's parent, the failure page's own layout.
        TextView content = ((View) config.findViewById(R.id.title).getParent()).findViewById(R.id.content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        // The first clickable span in that content is the link; clicking it must start the manual
        // add screen again.
        assertEquals(SlashDeviceAddManualActivity.class.getName(), shadowOf(config).getNextStartedActivity().getComponent().getClassName());
        // Going back to the manual screen clears the failed one above it.
        SlashDeviceWiFiConfigActivityTest.closeAll();

        // Only this step differs between the two attempts: the second attempt reuses the same
        // config intent and the same Wi-Fi name and password.
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, "uuid-77", "Hall chair");
        config = SlashDeviceWiFiConfigActivityTest.open(configIntent);
        SlashDeviceWiFiConfigActivityTest.enterWifi(config, "Home-2G", "hello123");
        settle();
        assertEquals(app.getString(R.string.slash_adding_device_success), SlashDeviceWiFiConfigActivityTest.text(config, R.id.slash_add_title));
        List<DeviceBean> home = homeDevices();
        assertEquals(1, home.size());
        assertEquals("Hall chair", home.get(0).getName());
        // The wifiEnable entry in the device meta is what these tests use to tell that the chair
        // has joined the Wi-Fi.
        assertEquals(true, home.get(0).getMeta().get("wifiEnable"));
    }

    /**
     * Runs after every test, including one that fails midway, so config screens opened through the
     * shared helper do not outlive it.
     */
    @After
    public void closeScreens() {
        SlashDeviceWiFiConfigActivityTest.closeAll();
    }

    /**
     * Reads the home's device list through the SDK's callback API. The result is carried out in a
     * one-element array because the anonymous callback cannot assign a local variable.
     */
    private List<DeviceBean> homeDevices() {
        Object[] detail = new Object[1];
        TuyaHomeSdk.newHomeInstance(SlashTuYaMgr.getInstance().getTuyaHomeId().getValue()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                // Stores the whole device list of the home as reported in the home detail.
                detail[0] = bean.getDeviceList();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Any error from the home lookup fails the test with the message it returned.
                throw new AssertionError(errorMsg);
            }
        });
        // settle() gives the callback its chance to run; detail[0] is read only after it.
        settle();
        // The cast is unchecked because the array holds Object. If onSuccess never ran, the method
        // returns null.
        return (List<DeviceBean>) detail[0];
    }
}
