// Stand-in for the IoT cloud SDK's device handle (not served by any registry): commands a device of the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

class CloudDevice implements ITuyaDevice {
    final String devId;
    private final List<IDevListener> listeners = new ArrayList<>();

    CloudDevice(String devId) {
        this.devId = devId;
    }

    void emit(Consumer<IDevListener> event) {
        new ArrayList<>(listeners).forEach(event);
    }

    @Override
    public void registerDevListener(IDevListener listener) {
        listeners.add(listener);
        if (!TuyaCloud.handles.contains(this)) {
            TuyaCloud.handles.add(this);
        }
    }

    @Override
    public void unRegisterDevListener() {
        listeners.clear();
        TuyaCloud.handles.remove(this);
    }

    /**
     * Writes the data points to the chair, which reports back the values that changed.
     * fastjson keeps the types the app reads: Boolean, Integer, String.
     */
    @Override
    public void publishDps(String dps, IResultCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            DeviceBean bean = cloud.sessionDevice(devId);
            if (bean == null) {
                callback.onError(TuyaCloud.NO_DEVICE, "no device " + devId);
                return;
            }
            if (!bean.isOnline) {
                callback.onError("DEVICE_OFFLINE", "device " + devId + " is offline");
                return;
            }
            Map<String, Object> changed = new LinkedHashMap<>(JSONObject.parseObject(dps));
            // Choosing a massage mode starts the massage.
            if (changed.containsKey("107") && !changed.containsKey("106")) {
                changed.put("106", "massage");
            }
            bean.dps.putAll(changed);
            callback.onSuccess();
            String dpStr = JSON.toJSONString(changed);
            cloud.emitDevice(devId, listener -> listener.onDpUpdate(devId, dpStr));
            cloud.emitHomeDevice(cloud.homeOf(devId), listener -> listener.onDeviceDpUpdate(devId, dpStr));
        });
    }

    @Override
    public void renameDevice(String name, IResultCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            DeviceBean bean = cloud.sessionDevice(devId);
            if (bean == null) {
                callback.onError(TuyaCloud.NO_DEVICE, "no device " + devId);
                return;
            }
            bean.name = name;
            callback.onSuccess();
            cloud.emitDevice(devId, listener -> listener.onDevInfoUpdate(devId));
            cloud.emitHomeDevice(cloud.homeOf(devId), listener -> listener.onDeviceInfoUpdate(devId));
        });
    }

    @Override
    public void removeDevice(IResultCallback callback) {
        unbind(false, callback);
    }

    @Override
    public void resetFactory(IResultCallback callback) {
        unbind(true, callback);
    }

    private void unbind(boolean factoryReset, IResultCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.sessionDevice(devId) == null) {
                callback.onError(TuyaCloud.NO_DEVICE, "no device " + devId);
                return;
            }
            callback.onSuccess();
            cloud.unbind(devId, factoryReset);
        });
    }
}
