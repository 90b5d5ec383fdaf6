// Stand-in for the IoT cloud SDK's BLE connection request (not served by any registry).
package com.tuya.smart.android.ble.builder;

public class BleConnectBuilder {
    public String devId;
    public long scanTimeout;
    public boolean directConnect;

    public BleConnectBuilder setDevId(String devId) {
        this.devId = devId;
        return this;
    }

    public BleConnectBuilder setScanTimeout(long scanTimeout) {
        this.scanTimeout = scanTimeout;
        return this;
    }

    public BleConnectBuilder setDirectConnect(boolean directConnect) {
        this.directConnect = directConnect;
        return this;
    }
}
