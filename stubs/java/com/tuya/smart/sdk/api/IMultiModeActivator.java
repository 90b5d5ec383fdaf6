// Stand-in for the IoT cloud SDK's BLE + Wi-Fi pairing handle (not served by any registry).
package com.tuya.smart.sdk.api;

import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

public interface IMultiModeActivator {
    void startActivator(MultiModeActivatorBean bean, IMultiModeActivatorListener listener);

    void stopActivator(String uuid);

    /**
     * Sends the Wi-Fi credentials over the BLE link of a device already bound by
     * {@link #startActivator}; bean.devId names it.
     */
    void startWifiEnable(MultiModeActivatorBean bean, IMultiModeActivatorListener listener);
}
