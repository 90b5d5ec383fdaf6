// Stand-in for the IoT cloud SDK's home handle (not served by any registry): one home of the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;

import java.util.ArrayList;

class CloudHome implements ITuyaHome {
    private final long homeId;

    CloudHome(long homeId) {
        this.homeId = homeId;
    }

    @Override
    public void getHomeDetail(ITuyaHomeResultCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.session == null || cloud.session.homeId != homeId) {
                callback.onError(TuyaCloud.NOT_LOGGED_IN, "home " + homeId + " is not the signed-in user's");
                return;
            }
            HomeBean home = new HomeBean();
            for (String devId : cloud.homes.get(homeId)) {
                home.deviceList.add(cloud.devices.get(devId));
            }
            callback.onSuccess(home);
        });
    }

    @Override
    public void registerHomeStatusListener(ITuyaHomeStatusListener listener) {
        TuyaCloud.get().homeListeners.computeIfAbsent(homeId, id -> new ArrayList<>()).add(listener);
    }

    @Override
    public void registerHomeDeviceStatusListener(ITuyaHomeDeviceStatusListener listener) {
        TuyaCloud.get().homeDeviceListeners.computeIfAbsent(homeId, id -> new ArrayList<>()).add(listener);
    }
}
