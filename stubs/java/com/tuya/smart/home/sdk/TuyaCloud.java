// Stand-in for the IoT cloud SDK (not served by any registry): the in-memory cloud model behind it.
package com.tuya.smart.home.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Users, homes, devices with their data points, firmware and messages, and the chairs in BLE
 * range. Everything runs on the main looper; answers are posted to it, never given inside the
 * request.
 */
final class TuyaCloud {
    static final String NOT_LOGGED_IN = "USER_SESSION_LOSS";
    static final String NO_DEVICE = "DEVICE_NOT_FOUND";

    // Client-side registrations: they outlive a reset of the cloud.
    static Context context;
    static INeedLoginListener needLoginListener;
    static final List<CloudDevice> handles = new ArrayList<>();
    // Ids are never reused, not even after a reset.
    static long nextId = 1;

    private static TuyaCloud cloud = new TuyaCloud();

    static TuyaCloud get() {
        return cloud;
    }

    static void reset() {
        cloud = new TuyaCloud();
    }

    static final class Account {
        String password;
        long homeId;
    }

    /**
     * A physical chair: what it advertises over BLE, its name and its own data points.
     */
    static final class Chair {
        final ScanDeviceBean scan = new ScanDeviceBean();
        String name;
        Map<String, Object> dps = defaultDps();
    }

    final Map<String, Account> accounts = new HashMap<>();
    final Map<Long, List<String>> homes = new HashMap<>();
    final Map<Long, List<ITuyaHomeStatusListener>> homeListeners = new HashMap<>();
    final Map<Long, List<ITuyaHomeDeviceStatusListener>> homeDeviceListeners = new HashMap<>();
    final Map<String, DeviceBean> devices = new HashMap<>();
    final Map<String, List<UpgradeInfoBean>> firmware = new HashMap<>();
    final Map<String, Chair> chairsInRange = new LinkedHashMap<>();
    final Map<String, List<MessageBean>> messages = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    Account session;
    String sessionUid;
    TyBleScanResponse scan;
    int scanRun;

    static Map<String, Object> defaultDps() {
        Map<String, Object> dps = new LinkedHashMap<>();
        dps.put("101", true);
        dps.put("102", 80);
        dps.put("103", "none");
        dps.put("106", "none");
        dps.put("107", "smart");
        dps.put("109", false);
        dps.put("110", true);
        dps.put("111", true);
        dps.put("112", -16711681);
        dps.put("113", 50);
        dps.put("116", true);
        dps.put("117", "min_45");
        dps.put("124", "min_10");
        dps.put("125", 1000);
        dps.put("127", "home");
        return dps;
    }

    static void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * The device with this id if it belongs to the signed-in user's home, else null.
     */
    DeviceBean sessionDevice(String devId) {
        if (session == null || !homes.getOrDefault(session.homeId, new ArrayList<>()).contains(devId)) {
            return null;
        }
        return devices.get(devId);
    }

    long homeOf(String devId) {
        for (Map.Entry<Long, List<String>> home : homes.entrySet()) {
            if (home.getValue().contains(devId)) {
                return home.getKey();
            }
        }
        return -1;
    }

    boolean isBound(String uuid) {
        for (DeviceBean bean : devices.values()) {
            if (uuid.equals(bean.uuid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * What a scan sees of a chair right now.
     */
    ScanDeviceBean advert(Chair chair) {
        ScanDeviceBean bean = new ScanDeviceBean();
        bean.id = chair.scan.id;
        bean.uuid = chair.scan.uuid;
        bean.productId = chair.scan.productId;
        bean.mac = chair.scan.mac;
        bean.address = chair.scan.address;
        bean.deviceType = chair.scan.deviceType;
        bean.isbind = isBound(chair.scan.uuid);
        return bean;
    }

    /**
     * Drops a device from its home; a factory reset also restores the chair's own data points.
     */
    void unbind(String devId, boolean factoryReset) {
        long homeId = homeOf(devId);
        emitDevice(devId, listener -> listener.onRemoved(devId));
        DeviceBean bean = devices.remove(devId);
        homes.get(homeId).remove(devId);
        firmware.remove(devId);
        Chair chair = chairsInRange.get(bean.uuid);
        if (chair != null && factoryReset) {
            chair.dps = defaultDps();
        }
        emitHome(homeId, listener -> listener.onDeviceRemoved(devId));
    }

    /**
     * Events reach the phone only for the signed-in user's home.
     */
    void emitDevice(String devId, Consumer<IDevListener> event) {
        if (sessionDevice(devId) == null) {
            return;
        }
        for (CloudDevice handle : new ArrayList<>(handles)) {
            if (handle.devId.equals(devId)) {
                handle.emit(event);
            }
        }
    }

    void emitHome(long homeId, Consumer<ITuyaHomeStatusListener> event) {
        List<ITuyaHomeStatusListener> listeners = homeListeners.get(homeId);
        if (listeners != null && session != null && session.homeId == homeId) {
            new ArrayList<>(listeners).forEach(event);
        }
    }

    void emitHomeDevice(long homeId, Consumer<ITuyaHomeDeviceStatusListener> event) {
        List<ITuyaHomeDeviceStatusListener> listeners = homeDeviceListeners.get(homeId);
        if (listeners != null && session != null && session.homeId == homeId) {
            new ArrayList<>(listeners).forEach(event);
        }
    }
}
