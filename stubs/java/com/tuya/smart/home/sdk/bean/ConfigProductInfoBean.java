// Stand-in for the IoT cloud SDK's product info of a device found by scanning (not served by any registry).
package com.tuya.smart.home.sdk.bean;

public class ConfigProductInfoBean {
    public String icon;

    public String getIcon() {
        return icon;
    }
}
