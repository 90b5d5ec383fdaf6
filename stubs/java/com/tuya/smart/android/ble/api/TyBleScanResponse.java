// Stand-in for the IoT cloud SDK's BLE scan result callback (not served by any registry).
package com.tuya.smart.android.ble.api;

public interface TyBleScanResponse {
    void onResult(ScanDeviceBean bean);
}
