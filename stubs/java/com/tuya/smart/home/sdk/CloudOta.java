// Stand-in for the IoT cloud SDK's firmware upgrade handle (not served by any registry): upgrades a device of the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

class CloudOta implements ITuyaOta {
    private final String devId;
    private IOtaListener listener;

    CloudOta(String devId) {
        this.devId = devId;
    }

    @Override
    public void setOtaListener(IOtaListener listener) {
        this.listener = listener;
    }

    /**
     * Answers with a copy of the device's firmware entries.
     */
    @Override
    public void getOtaInfo(IGetOtaInfoCallback callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.sessionDevice(devId) == null) {
                callback.onFailure(TuyaCloud.NO_DEVICE, "no device " + devId);
                return;
            }
            List<UpgradeInfoBean> list = new ArrayList<>();
            for (UpgradeInfoBean entry : cloud.firmware.get(devId)) {
                UpgradeInfoBean copy = new UpgradeInfoBean();
                copy.type = entry.type;
                copy.upgradeStatus = entry.upgradeStatus;
                copy.currentVersion = entry.currentVersion;
                copy.version = entry.version;
                list.add(copy);
            }
            callback.onSuccess(list);
        });
    }

    /**
     * Installs every offered version: status 2 while progress runs to 100, then the new version
     * becomes current.
     */
    @Override
    public void startOta() {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            DeviceBean bean = cloud.sessionDevice(devId);
            if (bean == null) {
                return;
            }
            for (UpgradeInfoBean entry : cloud.firmware.get(devId)) {
                if (entry.upgradeStatus != 1) {
                    continue;
                }
                if (!bean.cloudOnline) {
                    tell(l -> l.onFailure(entry.type, "DEVICE_OFFLINE", "device " + devId + " is offline"));
                    continue;
                }
                entry.upgradeStatus = 2;
                tell(l -> l.onStatusChanged(2, entry.type));
                // Progress arrives as five posted events (0, 25, 50, 75, 100) with no firmware
                // transfer. This differs from the real SDK, where the device receives the image
                // and reports its own progress.
                for (int step = 0; step <= 4; step++) {
                    int progress = step * 25;
                    TuyaCloud.post(() -> tell(l -> l.onProgress(entry.type, progress)));
                }
                TuyaCloud.post(() -> {
                    entry.currentVersion = entry.version;
                    entry.upgradeStatus = 0;
                    tell(l -> l.onSuccess(entry.type));
                });
            }
        });
    }

    private void tell(Consumer<IOtaListener> event) {
        if (listener != null) {
            event.accept(listener);
        }
    }
}
