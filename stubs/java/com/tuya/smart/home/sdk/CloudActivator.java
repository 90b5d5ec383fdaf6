// Stand-in for the IoT cloud SDK's pairing managers (not served by any registry): tokens and product info from the in-memory cloud.
package com.tuya.smart.home.sdk;

import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.IMultiModeActivator;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.UUID;

public class CloudActivator {

    public IMultiModeActivator newMultiModeActivator() {
        return new CloudMultiModeActivator();
    }

    public ITuyaActivator newActivator(ActivatorBuilder builder) {
        return new CloudApActivator(builder);
    }

    /**
     * Hands out a one-time token that binds a device to this home of the signed-in user.
     */
    public void getActivatorToken(long homeId, ITuyaActivatorGetToken callback) {
        TuyaCloud.post(() -> {
            TuyaCloud cloud = TuyaCloud.get();
            if (cloud.session == null || cloud.session.homeId != homeId) {
                callback.onFailure(TuyaCloud.NOT_LOGGED_IN, "home " + homeId + " is not the signed-in user's");
                return;
            }
            String token = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            cloud.tokens.put(token, homeId);
            callback.onSuccess(token);
        });
    }

    /**
     * Product info of a chair in range; unknown devices get an error.
     */
    public void getActivatorDeviceInfo(String productId, String uuid, String mac,
                                       ITuyaDataCallback<ConfigProductInfoBean> callback) {
        TuyaCloud.post(() -> {
            TuyaCloud.Chair chair = TuyaCloud.get().chairsInRange.get(uuid);
            if (chair == null || !chair.scan.productId.equals(productId)) {
                callback.onError("PRODUCT_NOT_FOUND", "unknown device " + uuid);
                return;
            }
            ConfigProductInfoBean info = new ConfigProductInfoBean();
            info.icon = CloudMultiModeActivator.iconUrl(productId);
            callback.onSuccess(info);
        });
    }
}
