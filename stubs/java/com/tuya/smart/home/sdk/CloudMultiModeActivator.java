// Stand-in for the IoT cloud SDK's BLE + Wi-Fi pairing (not served by any registry): binds a chair in range to a home of the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class CloudMultiModeActivator implements IMultiModeActivator {
    private final Set<String> running = new HashSet<>();

    static String iconUrl(String productId) {
        return "https://images.cloud.example/product/" + productId + ".png";
    }

    @Override
    public void startActivator(MultiModeActivatorBean request, IMultiModeActivatorListener listener) {
        running.add(request.uuid);
        // Pairing ends on the next main-looper turn using only the in-memory cloud, with no BLE or
        // Wi-Fi exchange. This differs from the real SDK, which pairs over the air with the
        // device. The Wi-Fi name and password in the request are not read here.
        TuyaCloud.post(() -> {
            if (!running.remove(request.uuid)) {
                return;
            }
            TuyaCloud cloud = TuyaCloud.get();
            Long homeId = cloud.tokens.remove(request.token);
            TuyaCloud.Chair chair = cloud.chairsInRange.get(request.uuid);
            if (homeId == null || homeId != request.homeId) {
                listener.onFailure(1, "invalid token", null);
            } else if (chair == null) {
                listener.onFailure(2, "device " + request.uuid + " not found", null);
            } else if (cloud.isBound(request.uuid)) {
                listener.onFailure(3, "device " + request.uuid + " is bound already", null);
            } else {
                DeviceBean bean = bind(cloud, chair, homeId);
                listener.onSuccess(bean);
                cloud.emitHome(homeId, l -> l.onDeviceAdded(bean.devId));
            }
        });
    }

    static DeviceBean bind(TuyaCloud cloud, TuyaCloud.Chair chair, long homeId) {
        DeviceBean bean = new DeviceBean();
        bean.devId = "vdev" + TuyaCloud.nextId++;
        bean.productId = chair.scan.productId;
        bean.uuid = chair.scan.uuid;
        bean.name = chair.name;
        bean.iconUrl = iconUrl(bean.productId);
        bean.dps = chair.dps;
        bean.isOnline = true;
        bean.cloudOnline = true;
        bean.bleOnline = true;
        bean.meta = new HashMap<>();
        bean.meta.put("wifiEnable", false);
        cloud.devices.put(bean.devId, bean);
        cloud.homes.get(homeId).add(bean.devId);
        UpgradeInfoBean firmware = new UpgradeInfoBean();
        firmware.currentVersion = "1.0.0";
        firmware.version = "1.0.0";
        List<UpgradeInfoBean> entries = new ArrayList<>();
        entries.add(firmware);
        cloud.firmware.put(bean.devId, entries);
        return bean;
    }

    @Override
    public void stopActivator(String uuid) {
        running.remove(uuid);
    }

    /**
     * The device joins Wi-Fi with the credentials sent over its BLE link.
     */
    @Override
    public void startWifiEnable(MultiModeActivatorBean request, IMultiModeActivatorListener listener) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            DeviceBean bean = cloud.sessionDevice(request.devId);
            if (bean == null) {
                listener.onFailure(2, "device " + request.devId + " not found", null);
            } else if (!bean.bleOnline) {
                listener.onFailure(4, "no BLE link to " + request.devId, null);
            } else if (request.ssid == null || request.ssid.isEmpty()) {
                listener.onFailure(5, "no Wi-Fi name", null);
            } else {
                bean.meta.put("wifiEnable", true);
                bean.cloudOnline = true;
                listener.onSuccess(bean);
                cloud.emitDevice(bean.devId, l -> l.onDevInfoUpdate(bean.devId));
                cloud.emitHomeDevice(cloud.homeOf(bean.devId), l -> l.onDeviceInfoUpdate(bean.devId));
            }
        });
    }
}
