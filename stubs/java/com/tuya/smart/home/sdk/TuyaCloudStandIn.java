// Stand-in for the IoT cloud SDK (not served by any registry): controls of the in-memory cloud for tests and the start.
package com.tuya.smart.home.sdk;

import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.message.MessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * What happens outside the app: chairs coming into BLE range, the cloud sending messages or
 * offering firmware, chairs going on or offline, the session expiring.
 */
public final class TuyaCloudStandIn {
    public static final String CHAIR_PRODUCT_ID = "6h1xfjew0wa9a3a4";

    private TuyaCloudStandIn() {
    }

    /**
     * Forgets every user, home, device, message and chair; the app's registered listeners stay.
     */
    public static void reset() {
        TuyaCloud.reset();
    }

    /**
     * Powers up an unbound chair next to the phone, with the default data points; scans find it.
     */
    public static void putChairInRange(String productId, String uuid, String name) {
        TuyaCloud cloud = TuyaCloud.get();
        TuyaCloud.Chair chair = new TuyaCloud.Chair();
        chair.name = name;
        chair.scan.id = uuid;
        chair.scan.uuid = uuid;
        chair.scan.productId = productId;
        int hash = uuid.hashCode();
        chair.scan.mac = String.format(Locale.ROOT, "DC:23:%02X:%02X:%02X:%02X",
                hash >>> 24, (hash >> 16) & 0xFF, (hash >> 8) & 0xFF, hash & 0xFF);
        chair.scan.address = chair.scan.mac;
        chair.scan.deviceType = 301;
        cloud.chairsInRange.put(uuid, chair);
        if (cloud.scan != null) {
            CloudBle.report(chair);
        }
    }

    /**
     * Adds a device message for the user with this uid, newest first; returns its id.
     */
    public static String addMessage(String uid, String title, String content) {
        TuyaCloud cloud = TuyaCloud.get();
        MessageBean message = new MessageBean();
        message.id = "msg" + TuyaCloud.nextId++;
        message.dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date());
        message.icon = "https://images.cloud.example/message.png";
        message.msgTypeContent = title;
        message.msgContent = content;
        cloud.messages.computeIfAbsent(uid, key -> new ArrayList<>()).add(0, message);
        return message.id;
    }

    /**
     * The chair is switched on or off; going off also drops its BLE link.
     */
    public static void setOnline(String devId, boolean online) {
        TuyaCloud cloud = TuyaCloud.get();
        DeviceBean bean = cloud.devices.get(devId);
        bean.isOnline = online;
        bean.cloudOnline = online;
        bean.bleOnline = bean.bleOnline && online;
        TuyaCloud.post(() -> {
            cloud.emitDevice(devId, l -> l.onStatusChanged(devId, online));
            cloud.emitHomeDevice(cloud.homeOf(devId), l -> l.onDeviceStatusChanged(devId, online));
        });
    }

    /**
     * The cloud offers this firmware version for the device.
     */
    public static void releaseFirmware(String devId, String version) {
        for (UpgradeInfoBean entry : TuyaCloud.get().firmware.get(devId)) {
            entry.version = version;
            entry.upgradeStatus = 1;
        }
    }

    /**
     * Ends the signed-in session and tells the app it has to sign in again.
     */
    public static void expireSession() {
        TuyaCloud cloud = TuyaCloud.get();
        cloud.session = null;
        cloud.sessionUid = null;
        if (TuyaCloud.needLoginListener != null) {
            TuyaCloud.post(() -> TuyaCloud.needLoginListener.onNeedLogin(TuyaCloud.context));
        }
    }
}
