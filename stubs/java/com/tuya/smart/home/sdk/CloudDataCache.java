// Stand-in for the IoT cloud SDK's device cache (not served by any registry): reads the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.sdk.bean.DeviceBean;

public class CloudDataCache {

    /**
     * The live bean of a device in the signed-in user's home (updated in place), or null.
     */
    public DeviceBean getDeviceBean(String devId) {
        return TuyaCloud.get().sessionDevice(devId);
    }
}
