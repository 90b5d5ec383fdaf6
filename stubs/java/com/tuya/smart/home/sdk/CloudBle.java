// Stand-in for the IoT cloud SDK's BLE scanner and connector (not served by any registry): sees the in-memory cloud's chairs in range.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.ble.builder.BleConnectBuilder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class CloudBle {
    /**
     * Reports each chair in range once, and chairs that come into range later, until stopped or
     * timed out.
     */
    public void startLeScan(LeScanSetting setting, TyBleScanResponse response) {
        TuyaCloud cloud = TuyaCloud.get();
        cloud.scan = response;
        int run = ++cloud.scanRun;
        for (TuyaCloud.Chair chair : cloud.chairsInRange.values()) {
            report(chair);
        }
        TuyaCloud.postDelayed(() -> {
            if (TuyaCloud.get().scanRun == run) {
                stopLeScan();
            }
        }, setting.timeout);
    }

    static void report(TuyaCloud.Chair chair) {
        int run = TuyaCloud.get().scanRun;
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.scan != null && cloud.scanRun == run && cloud.chairsInRange.containsValue(chair)) {
                cloud.scan.onResult(cloud.advert(chair));
            }
        });
    }

    public void stopLeScan() {
        TuyaCloud cloud = TuyaCloud.get();
        cloud.scan = null;
        cloud.scanRun++;
    }

    /**
     * Links each named device over BLE when its chair is in range and powered.
     */
    public void connectBleDevice(List<BleConnectBuilder> builders) {
        for (BleConnectBuilder builder : builders) {
            TuyaCloud.post(() -> {
                TuyaCloud cloud = TuyaCloud.get();
                DeviceBean bean = cloud.sessionDevice(builder.devId);
                if (bean == null || bean.bleOnline || !bean.isOnline || !cloud.chairsInRange.containsKey(bean.uuid)) {
                    return;
                }
                bean.bleOnline = true;
                cloud.emitDevice(bean.devId, l -> l.onNetworkStatusChanged(bean.devId, true));
            });
        }
    }
}
