// Stand-in for the IoT cloud SDK's pairing request (not served by any registry).
package com.tuya.smart.sdk.bean;

public class MultiModeActivatorBean {
    public int deviceType;
    public String uuid;
    public String address;
    public String mac;
    public String ssid;
    public String pwd;
    public String token;
    public long homeId;
    public long timeout;
    /**
     * The bound device whose Wi-Fi is being set up (Wi-Fi enable only).
     */
    public String devId;
}
