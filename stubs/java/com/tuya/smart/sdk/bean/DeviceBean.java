// Stand-in for the IoT cloud SDK's device bean (not served by any registry): the cloud's view of one device.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.interior.device.bean.CommunicationEnum;

import java.util.HashMap;
import java.util.Map;

public class DeviceBean {
    public String devId;
    public String productId;
    public String uuid;
    public String name;
    public String iconUrl;
    /**
     * Data point values by id ("101".."127"), kept as Boolean, Integer or String.
     */
    public Map<String, Object> dps = new HashMap<>();
    public Boolean isOnline = false;
    public boolean cloudOnline;
    public boolean bleOnline;
    public Map<String, Object> meta;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Boolean getIsOnline() {
        return isOnline;
    }

    public boolean isCloudOnline() {
        return cloudOnline;
    }

    public boolean getCommunicationOnline(CommunicationEnum type) {
        return type == CommunicationEnum.BLE ? bleOnline : cloudOnline;
    }

    public Map<String, Object> getMeta() {
        return meta;
    }
}
