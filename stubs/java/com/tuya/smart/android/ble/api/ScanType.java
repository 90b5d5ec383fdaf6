// Stand-in for the IoT cloud SDK's BLE scan kinds (not served by any registry).
package com.tuya.smart.android.ble.api;

public enum ScanType {
    SINGLE
}
