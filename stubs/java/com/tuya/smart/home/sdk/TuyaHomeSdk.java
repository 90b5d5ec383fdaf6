// Stand-in for the IoT cloud SDK's entry point (not served by any registry): hands out handles on the in-memory cloud.
package com.tuya.smart.home.sdk;

import android.app.Application;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaMessage;
import com.tuya.smart.sdk.api.ITuyaOta;

/**
 * Works without {@link #init}: nothing here goes to a network.
 */
public final class TuyaHomeSdk {
    private static final CloudUser USER = new CloudUser();
    private static final CloudDataCache DATA = new CloudDataCache();
    private static final CloudActivator ACTIVATOR = new CloudActivator();
    private static final CloudBle BLE = new CloudBle();

    private TuyaHomeSdk() {
    }

    /**
     * The stub keeps only the application, for session-expiry callbacks. Every other call works
     * without init, unlike the real SDK, which must be initialised before use.
     */
    public static void init(Application application) {
        TuyaCloud.context = application;
    }

    public static void setOnNeedLoginListener(INeedLoginListener listener) {
        TuyaCloud.needLoginListener = listener;
    }

    public static CloudUser getUserInstance() {
        return USER;
    }

    public static ITuyaHome newHomeInstance(long homeId) {
        return new CloudHome(homeId);
    }

    public static CloudDataCache getDataInstance() {
        return DATA;
    }

    public static ITuyaDevice newDeviceInstance(String devId) {
        return new CloudDevice(devId);
    }

    public static ITuyaOta newOTAInstance(String devId) {
        return new CloudOta(devId);
    }

    public static CloudActivator getActivator() {
        return ACTIVATOR;
    }

    public static CloudActivator getActivatorInstance() {
        return ACTIVATOR;
    }

    public static CloudBle getBleOperator() {
        return BLE;
    }

    public static CloudBle getBleManager() {
        return BLE;
    }

    public static ITuyaMessage getMessageInstance() {
        return new CloudMessage();
    }
}
