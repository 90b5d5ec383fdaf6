// Stand-in for the IoT cloud SDK's home device status listener (not served by any registry).
package com.tuya.smart.home.sdk.api;

public interface ITuyaHomeDeviceStatusListener {
    void onDeviceStatusChanged(String devId, boolean online);

    void onDeviceInfoUpdate(String devId);

    void onDeviceDpUpdate(String devId, String dpStr);
}
