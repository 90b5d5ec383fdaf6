// Stand-in for the IoT cloud SDK's device found by a BLE scan (not served by any registry).
package com.tuya.smart.android.ble.api;

public class ScanDeviceBean {
    public String id;
    public String uuid;
    public String productId;
    public String mac;
    public String address;
    public int deviceType;
    public boolean isbind;

    public boolean getIsbind() {
        return isbind;
    }

    public String getUuid() {
        return uuid;
    }

    public String getProductId() {
        return productId;
    }

    public String getMac() {
        return mac;
    }

    public String getAddress() {
        return address;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getId() {
        return id;
    }
}
