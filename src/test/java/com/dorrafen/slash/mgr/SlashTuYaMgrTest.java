/*
 * Runs the chair managers end to end. After sign-in, each test waits for SlashTuYaMgr to publish a
 * home id, pairs a chair through the activator token and the multi-mode activator, and waits for
 * the device list to hold one chair. It then publishes dp 110 through SlashTuYaDeviceMgr and
 * checks what listeners hear. The first test checks that the reported JSON carries dp 110 as sent
 * and the account uid in dp 123, and that the cached DeviceBean was updated. The second checks
 * that a listener which removes itself inside onDpUpdate is called once, and that another listener
 * still hears the update.
 */
package com.dorrafen.slash.mgr;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.dorrafen.slash.SlashRobolectricTest;
import com.dorrafen.slash.model.SlashAccount;
import com.tuya.smart.home.sdk.TuyaCloudStandIn;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class SlashTuYaMgrTest extends SlashRobolectricTest {

    @Test
    public void signedInUserSeesPairedChairAndItsPublishedDp() throws Exception {
        SlashAccount account = signIn("sit@example.com", "secret123");
        SlashTuYaMgr tuYaMgr = SlashTuYaMgr.getInstance();
        // The home id is polled because it is not yet set when signIn returns, and pairing needs
        // it for the token request.
        waitUntil(() -> tuYaMgr.getTuyaHomeId().getValue() != null);
        // The uuid given here is the one pair hands to the activator, and the name is what getName
        // returns below.
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, "chair-1", "Office chair");
        pair("chair-1", tuYaMgr.getTuyaHomeId().getValue());
        waitUntil(() -> tuYaMgr.getTuyaDeviceList().getValue().size() == 1);
        // The device id is taken from the list rather than the uuid, and every later lookup and
        // the listener's filter use it.
        String devId = tuYaMgr.getTuyaDeviceList().getValue().get(0).getDevId();
        assertEquals("Office chair", tuYaMgr.getDeviceBeanByDeviceId(devId).getName());

        List<String> updates = new ArrayList<>();
        SlashTuYaDeviceMgr.SlashTuYaDeviceListener listener = new SlashTuYaDeviceMgr.SlashTuYaDeviceListener() {
            @Override
            public void onDpUpdate(String id, String dpStr) {
                // Only updates for this chair are kept, so reports from other devices cannot
                // satisfy the wait below.
                if (id.equals(devId)) {
                    updates.add(dpStr);
                }
            }

            @Override
            public void onRemoved(String id) {
            }

            @Override
            public void onStatusChanged(String id, boolean online) {
            }

            @Override
            public void onNetworkStatusChanged(String id, boolean status) {
            }

            @Override
            public void onDevInfoUpdate(String id) {
            }
        };
        SlashTuYaDeviceMgr deviceMgr = SlashTuYaDeviceMgr.getInstance();
        deviceMgr.addSlashTuYaDeviceListener(listener);
        try {
            JSONObject command = new JSONObject();
            command.put("110", false);
            // The callback's results are ignored; success is judged only by the dp update the
            // listener receives.
            deviceMgr.publishDps(command, deviceMgr.getTuyaDevice(devId), new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                }

                @Override
                public void onSuccess() {
                }
            });
            waitUntil(() -> !updates.isEmpty());
            // The command held only dp 110, yet the report also carries dp 123 set to the uid.
            JSONObject reported = JSONObject.parseObject(updates.get(0));
            assertEquals(false, reported.get("110"));
            assertEquals(account.getUid(), reported.get("123"));
            // The cached bean is read after the listener fired, so its dps already hold the
            // published false.
            assertEquals(false, tuYaMgr.getDeviceBeanByDeviceId(devId).getDps().get("110"));
        } finally {
            // Removing the listener in finally keeps a failed assertion from leaving it registered
            // on the instance that getInstance returns to later tests.
            deviceMgr.removeSlashTuYaDeviceListener(listener);
        }
    }

    @Test
    public void listenerThatStopsListeningInItsCallbackLeavesOthersInformed() throws Exception {
        signIn("sit@example.com", "secret123");
        SlashTuYaMgr tuYaMgr = SlashTuYaMgr.getInstance();
        waitUntil(() -> tuYaMgr.getTuyaHomeId().getValue() != null);
        TuyaCloudStandIn.putChairInRange(TuyaCloudStandIn.CHAIR_PRODUCT_ID, "chair-1", "Office chair");
        pair("chair-1", tuYaMgr.getTuyaHomeId().getValue());
        waitUntil(() -> tuYaMgr.getTuyaDeviceList().getValue().size() == 1);
        String devId = tuYaMgr.getTuyaDeviceList().getValue().get(0).getDevId();

        SlashTuYaDeviceMgr deviceMgr = SlashTuYaDeviceMgr.getInstance();
        List<String> once = new ArrayList<>();
        List<String> updates = new ArrayList<>();
        // oneShot records the update through DpListener and then unregisters itself from inside
        // the callback, while that same update is still being delivered.
        SlashTuYaDeviceMgr.SlashTuYaDeviceListener oneShot = new DpListener(dpStr -> once.add(dpStr)) {
            @Override
            public void onDpUpdate(String id, String dpStr) {
                super.onDpUpdate(id, dpStr);
                deviceMgr.removeSlashTuYaDeviceListener(this);
            }
        };
        SlashTuYaDeviceMgr.SlashTuYaDeviceListener listener = new DpListener(updates::add);
        // oneShot is registered before listener. The wait on updates, followed by once.size()
        // being 1, checks both that listener still heard the update and that oneShot was called
        // just once.
        deviceMgr.addSlashTuYaDeviceListener(oneShot);
        deviceMgr.addSlashTuYaDeviceListener(listener);
        try {
            JSONObject command = new JSONObject();
            command.put("110", false);
            deviceMgr.publishDps(command, deviceMgr.getTuyaDevice(devId), new IResultCallback() {
                @Override
                public void onError(String code, String error) {
                }

                @Override
                public void onSuccess() {
                }
            });
            waitUntil(() -> !updates.isEmpty());
            assertEquals(1, once.size());
        } finally {
            // Removing oneShot again covers a run where it never heard an update and so never
            // removed itself.
            deviceMgr.removeSlashTuYaDeviceListener(oneShot);
            deviceMgr.removeSlashTuYaDeviceListener(listener);
        }
    }

    /**
     * Hears only data point updates.
     */
    private static class DpListener implements SlashTuYaDeviceMgr.SlashTuYaDeviceListener {
        /**
         * Receives each dp JSON string, whatever device id it came with.
         */
        private final Consumer<String> dps;

        DpListener(Consumer<String> dps) {
            this.dps = dps;
        }

        @Override
        public void onDpUpdate(String id, String dpStr) {
            dps.accept(dpStr);
        }

        @Override
        public void onRemoved(String id) {
        }

        @Override
        public void onStatusChanged(String id, boolean online) {
        }

        @Override
        public void onNetworkStatusChanged(String id, boolean status) {
        }

        @Override
        public void onDevInfoUpdate(String id) {
        }
    }

    /**
     * Binds the chair to the home the way the add-device screen does.
     */
    private void pair(String uuid, long homeId) {
        // Failures at either step are ignored, so a failed pairing shows only as the test's wait
        // on the device list never being met.
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // The token from the first call and the same homeId go into the bean, so the
                // activator binds the chair to the home whose id was asked for.
                MultiModeActivatorBean bean = new MultiModeActivatorBean();
                bean.uuid = uuid;
                bean.token = token;
                bean.homeId = homeId;
                TuyaHomeSdk.getActivator().newMultiModeActivator().startActivator(bean, new IMultiModeActivatorListener() {
                    @Override
                    public void onSuccess(DeviceBean deviceBean) {
                    }

                    @Override
                    public void onFailure(int code, String msg, Object handle) {
                    }
                });
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
            }
        });
    }
}
