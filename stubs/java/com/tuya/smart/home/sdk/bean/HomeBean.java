// Stand-in for the IoT cloud SDK's home bean (not served by any registry).
package com.tuya.smart.home.sdk.bean;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBean {
    public List<DeviceBean> deviceList = new ArrayList<>();

    public List<DeviceBean> getDeviceList() {
        return deviceList;
    }
}
