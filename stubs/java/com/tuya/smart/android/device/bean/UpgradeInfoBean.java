// Stand-in for the IoT cloud SDK's firmware entry of a device (not served by any registry).
package com.tuya.smart.android.device.bean;

public class UpgradeInfoBean {
    /**
     * 0 = up to date, 1 = new version available, 2 = upgrading.
     */
    public int upgradeStatus;
    public int type;
    public String currentVersion;
    /**
     * The newest version the cloud offers.
     */
    public String version;

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public int getType() {
        return type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }
}
