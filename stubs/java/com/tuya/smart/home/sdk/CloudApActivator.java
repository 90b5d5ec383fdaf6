// Stand-in for the IoT cloud SDK's hotspot (AP) pairing (not served by any registry): binds the chair whose hotspot the phone is on to a home of the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.bean.DeviceBean;

class CloudApActivator implements ITuyaActivator {
    private final ActivatorBuilder request;
    private boolean running;

    CloudApActivator(ActivatorBuilder request) {
        this.request = request;
    }

    /**
     * The first unbound chair in range is the one in pairing mode; it joins the given Wi-Fi, so it
     * comes out activated.
     */
    @Override
    public void start() {
        running = true;
        TuyaCloud.post(() -> {
            if (!running) {
                return;
            }
            running = false;
            TuyaCloud cloud = TuyaCloud.get();
            Long homeId = cloud.tokens.remove(request.token);
            TuyaCloud.Chair chair = null;
            for (TuyaCloud.Chair candidate : cloud.chairsInRange.values()) {
                if (chair == null && !cloud.isBound(candidate.scan.uuid)) {
                    chair = candidate;
                }
            }
            if (homeId == null) {
                request.listener.onError("TOKEN_INVALID", "invalid token");
            } else if (chair == null) {
                request.listener.onError(TuyaCloud.NO_DEVICE, "no device hotspot found");
            } else if (request.ssid == null || request.ssid.isEmpty()) {
                request.listener.onError("WIFI_NAME_EMPTY", "no Wi-Fi name");
            } else {
                DeviceBean bean = CloudMultiModeActivator.bind(cloud, chair, homeId);
                bean.meta.put("wifiEnable", true);
                request.listener.onActiveSuccess(bean);
                cloud.emitHome(homeId, l -> l.onDeviceAdded(bean.devId));
            }
        });
    }

    @Override
    public void stop() {
        running = false;
    }
}
