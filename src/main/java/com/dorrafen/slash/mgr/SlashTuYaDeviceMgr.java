/*
 * Keeps one ITuyaDevice per device id, each registered with the single shared mDeviceListener, and
 * fans that listener's events out to every registered SlashTuYaDeviceListener. SlashTuYaMgr
 * rebuilds the map through initDeviceMap after each home fetch, and getTuyaDevice adds entries on
 * demand. Status and info events also replace the matching DeviceBean in SlashTuYaMgr's
 * device-list LiveData so observers see fresh data. publishDps adds the account uid to each
 * command before sending it.
 */
package com.dorrafen.slash.mgr;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IDevListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.model.SlashAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class SlashTuYaDeviceMgr {
    public static SlashTuYaDeviceMgr getInstance() {
        return instance;
    }

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final SlashTuYaDeviceMgr instance = new SlashTuYaDeviceMgr();
    /**
     * Synchronized blocks keep add, remove and dispatch from interleaving; dispatch walks a
     * snapshot of the copy-on-write list, so a listener may remove itself from its callback.
     */
    private final List<SlashTuYaDeviceListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Device id to device instance. Every value has mDeviceListener registered, and initDeviceMap
     * and removeTuyaDeviceId unregister it whenever they drop an entry.
     */
    private final Map<String, ITuyaDevice> map = new HashMap<>();

    private SlashTuYaDeviceMgr() {
    }

    /**
     * A null or empty id returns null. An unknown id gets a new instance that is registered and
     * cached, so later calls reuse the same instance.
     */
    public ITuyaDevice getTuyaDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        ITuyaDevice iTuyaDevice = map.get(deviceId);
        if (iTuyaDevice == null) {
            iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceId);
            map.put(deviceId, iTuyaDevice);
            iTuyaDevice.registerDevListener(mDeviceListener);

        }
        return iTuyaDevice;
    }

    public void addSlashTuYaDeviceListener(SlashTuYaDeviceListener slashTuYaDeviceListener) {
        synchronized (listeners) {
            // Null and already-present listeners are ignored, so each listener receives each event
            // once.
            if (!listeners.contains(slashTuYaDeviceListener) && slashTuYaDeviceListener != null) {
                this.listeners.add(slashTuYaDeviceListener);
            }
        }
    }

    public void removeSlashTuYaDeviceListener(SlashTuYaDeviceListener slashTuYaDeviceListener) {
        synchronized (listeners) {
            this.listeners.remove(slashTuYaDeviceListener);
        }
    }

    /**
     * Every existing device is unregistered and dropped first, so a null or empty list leaves the
     * map empty. The containsKey check skips repeated ids: for a list [A, B, A] the map ends with
     * two entries.
     */
    public void initDeviceMap(List<DeviceBean> deviceBeans) {
        Set<String> deviceIds = map.keySet();
        for (String deviceId : deviceIds) {
            ITuyaDevice iTuyaDevice = map.get(deviceId);
            if (iTuyaDevice != null) {
                iTuyaDevice.unRegisterDevListener();
            }
        }
        map.clear();
        if (deviceBeans != null) {
            if (deviceBeans.size() == 0) {
                return;
            }
            for (int i = 0; i < deviceBeans.size(); i++) {
                DeviceBean deviceBean = deviceBeans.get(i);
                if (!map.containsKey(deviceBean.getDevId())) {
                    ITuyaDevice iTuyaDevice = TuyaHomeSdk.newDeviceInstance(deviceBean.getDevId());
                    iTuyaDevice.registerDevListener(mDeviceListener);
                    map.put(deviceBean.getDevId(), iTuyaDevice);
                }
            }
        }
    }

    /**
     * An id that is not in the map is ignored.
     */
    public void removeTuyaDeviceId(String deviceId) {
        if (map.containsKey(deviceId)) {
            ITuyaDevice iTuyaDevice = map.get(deviceId);
            map.remove(deviceId);
            iTuyaDevice.unRegisterDevListener();
        }
    }

    /**
     * Scans for the first bean with this id and replaces it in place with the SDK's current bean,
     * then sets the same list again so observers fire. For example, with [A, B, C] and devId B the
     * scan stops at position 1, and only that slot is replaced. If no bean matches, the position
     * ends equal to the size and nothing changes.
     */
    private void updateTuyaDeviceList(String devId) {
        MutableLiveData<List<DeviceBean>> tuyaDeviceList = SlashTuYaMgr.getInstance().getTuyaDeviceList();
        List<DeviceBean> deviceBeans = tuyaDeviceList.getValue();
        if (deviceBeans == null) {
            return;
        }
        int position = 0;
        for (; position < deviceBeans.size(); position++) {
            if (deviceBeans.get(position).getDevId().equals(devId)) {
                break;
            }
        }
        if (position < deviceBeans.size()) {
            DeviceBean deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
            deviceBeans.remove(position);
            deviceBeans.add(position, deviceBean);
            tuyaDeviceList.setValue(deviceBeans);
        }
    }

    public void publishDps(JSONObject object, ITuyaDevice iTuyaDevice, IResultCallback iResultCallback) {
        SlashAccount slashAccount = SlashAccountMgr.getInstance().obtainSlashAccount();
        // Serialising and re-parsing gives a separate object, so the uid added below does not
        // change the caller's object; the log line therefore prints the command without the uid.
        String jsonString = object.toJSONString();
        JSONObject jsonObject = JSONObject.parseObject(jsonString);
        // the account uid is sent along with every dp publish
        jsonObject.put("123", slashAccount.getUid());
        iTuyaDevice.publishDps(jsonObject.toString(), iResultCallback);
        Logger.d("user publishDps the object is " + object.toJSONString());
    }


    /**
     * Receives events from every device in the map, so an implementation that cares about one
     * device has to check devId.
     */
    public interface SlashTuYaDeviceListener {
        /**
         * Device Dp data update callback
         */
        void onDpUpdate(String devId, String dpStr);

        /**
         * remove callback for devId device
         */
        void onRemoved(String devId);

        /**
         * callback for device status change
         */
        void onStatusChanged(String devId, boolean online);

        /**
         * callback from the device network status change
         */
        void onNetworkStatusChanged(String devId, boolean status);

        /**
         * Device information update callback
         */
        void onDevInfoUpdate(String devId);
    }

    /**
     * A single instance is shared by all devices; devId tells which device raised each event.
     */
    private final IDevListener mDeviceListener = new IDevListener() {

        @Override
        public void onDpUpdate(String devId, String dpStr) {
            Logger.d("device onDpUpdate " + devId + " dpStr is " + dpStr);
            synchronized (listeners) {
                for (SlashTuYaDeviceListener listener : listeners) {
                    listener.onDpUpdate(devId, dpStr);
                }
            }
        }

        @Override
        public void onRemoved(String devId) {
            synchronized (listeners) {
                for (SlashTuYaDeviceListener listener : listeners) {
                    listener.onRemoved(devId);
                }
            }
            // Listeners hear about the removal before the device is unregistered and dropped from
            // the map.
            removeTuyaDeviceId(devId);
        }

        @Override
        public void onStatusChanged(String devId, boolean online) {

            synchronized (listeners) {
                for (SlashTuYaDeviceListener listener : listeners) {
                    listener.onStatusChanged(devId, online);
                }
            }
            // The list refresh runs after the listeners have been told about the status change.
            updateTuyaDeviceList(devId);
        }

        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
            synchronized (listeners) {
                for (SlashTuYaDeviceListener listener : listeners) {
                    listener.onNetworkStatusChanged(devId, status);
                }
            }
        }

        @Override
        public void onDevInfoUpdate(String devId) {
            synchronized (listeners) {
                for (SlashTuYaDeviceListener listener : listeners) {
                    listener.onDevInfoUpdate(devId);
                }
            }
            updateTuyaDeviceList(devId);
        }
    };
}
