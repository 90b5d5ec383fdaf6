/*
 * Logs into the Tuya cloud with the stored account's uid and device token, then tracks the
 * resulting home id and that home's device list as LiveData. After login it fetches the home
 * details. It fetches again whenever a device in the home is added, removed or has its info
 * updated. Each fetch replaces the device list and rebuilds SlashTuYaDeviceMgr's device map. The
 * constructor registers a need-login hook so the SDK can start the same login again.
 */
package com.dorrafen.slash.mgr;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.logger.Logger;
import com.tuya.smart.android.user.api.IUidLoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.api.ITuyaHome;
import com.tuya.smart.home.sdk.api.ITuyaHomeDeviceStatusListener;
import com.tuya.smart.home.sdk.api.ITuyaHomeStatusListener;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.model.SlashAccount;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.utils.SlashSharePreference;

import java.util.ArrayList;
import java.util.List;

public class SlashTuYaMgr {
    private final MutableLiveData<Long> mTuyaHomeId = new MutableLiveData<>();
    /**
     * Starts as an empty list, and startLoginTyServer resets it to an empty list before each login
     * attempt.
     */
    private final MutableLiveData<List<DeviceBean>> mTuyaDeviceList = new MutableLiveData<>(new ArrayList<>());
    private static volatile SlashTuYaMgr instance;
    private static final String TAG = "SlashTuYaMgr";

    /**
     * Requires the home id to have been set by a successful login, since the Long is unboxed for
     * newHomeInstance.
     */
    public void getDeviceList() {
         ITuyaHome iTuyaHome = TuyaHomeSdk.newHomeInstance(mTuyaHomeId.getValue());
         iTuyaHome.getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                List<DeviceBean> deviceList = homeBean.getDeviceList();
                Logger.d("onSuccess: device size  " + deviceList.size());
                mTuyaDeviceList.setValue(deviceList);
                // An empty home also clears the current device selection before the device map is
                // rebuilt.
                if (deviceList.size() == 0) {
                    SlashTuYaDataModel.getInstance().setCurrentDeviceByDeviceId(null);
                }
                SlashTuYaDeviceMgr.getInstance().initDeviceMap(deviceList);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    public MutableLiveData<Long> getTuyaHomeId() {
        return mTuyaHomeId;
    }

    public MutableLiveData<List<DeviceBean>> getTuyaDeviceList() {
        return mTuyaDeviceList;
    }

    public DeviceBean getDeviceBeanByDeviceId(String deviceID) {
        return TuyaHomeSdk.getDataInstance().getDeviceBean(deviceID);
    }

    /**
     * The need-login hook is registered only once getInstance first builds this object.
     */
    private SlashTuYaMgr() {

        TuyaHomeSdk.setOnNeedLoginListener(new INeedLoginListener() {
            @Override
            public void onNeedLogin(Context context) {
                startLoginTyServer();
            }
        });
    }

    public static SlashTuYaMgr getInstance() {
        if (instance == null) {
            synchronized (SlashTuYaMgr.class) {
                if (instance == null) {
                    instance = new SlashTuYaMgr();
                }
            }
        }
        return instance;
    }

    public void startLoginTyServer() {

        SlashAccountMgr slashAccountMgr = SlashAccountMgr.getInstance();
        SlashAccount slashAccount = slashAccountMgr.obtainSlashAccount();
        String country_code = slashAccount.getCountry_code();
        // An empty country code falls back to "86".
        if (TextUtils.isEmpty(country_code)) {
            country_code = "86";
        }
        // The list is cleared even when the uid or device token is empty and no login is
        // attempted.
        mTuyaDeviceList.setValue(new ArrayList<>());
        if (!TextUtils.isEmpty(slashAccount.getUid()) && !TextUtils.isEmpty(slashAccount.getDevice_token())) {
            Logger.d("start login tuya " + slashAccount.toString());
            TuyaHomeSdk.getUserInstance().loginOrRegisterWithUid(country_code, slashAccount.getUid(), slashAccount.getDevice_token(), true, new IUidLoginCallback() {
                @Override
                public void onSuccess(User user, long homeId) {
                    // The home id is set before getDeviceList, which reads it.
                    mTuyaHomeId.setValue(homeId);
                    getDeviceList();
                    Logger.d("start login tuya success ");
                    ITuyaHome iTuyaHome = TuyaHomeSdk.newHomeInstance(mTuyaHomeId.getValue());
                    iTuyaHome.registerHomeStatusListener(new ITuyaHomeStatusListener() {
                        @Override
                        public void onDeviceAdded(String devId) {
                            getDeviceList();
                        }

                        @Override
                        public void onDeviceRemoved(String devId) {
                            getDeviceList();
                            // Also drops the stored first-add record for the removed device.
                            SlashSharePreference.getInstance().removeDeviceAddFirstTime(devId);
                        }

                        @Override
                        public void onGroupAdded(long groupId) {

                        }

                        @Override
                        public void onGroupRemoved(long groupId) {

                        }

                        @Override
                        public void onMeshAdded(String meshId) {

                        }
                    });
                    iTuyaHome.registerHomeDeviceStatusListener(new ITuyaHomeDeviceStatusListener() {

                        @Override
                        public void onDeviceStatusChanged(String devId, boolean online) {
                            TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                        }

                        @Override
                        public void onDeviceInfoUpdate(String devId) {
                            getDeviceList();
                        }

                        @Override
                        public void onDeviceDpUpdate(String devId, String dpStr) {

                        }
                    });
                }

                @Override
                public void onError(String code, String error) {
                    Logger.e("startLoginTyServer the error is " + error + "code is " + code);
                }
            });
        }

    }

    /**
     * Removes every entry with this id: after a removal the position is not advanced, because the
     * next item shifts into that slot. For example, removing B from [A, B, B, C] deletes at
     * position 1 twice and leaves [A, C]. The LiveData is only set again when something was
     * removed.
     */
    public void removeTuyaDeviceId(String devId) {
        List<DeviceBean> deviceBeans = mTuyaDeviceList.getValue();
        if (deviceBeans == null) {
            return;
        }
        boolean removed = false;
        int position = 0;
        while (position < deviceBeans.size()) {
            if (deviceBeans.get(position).getDevId().equals(devId)) {
                deviceBeans.remove(position);
                removed = true;
                continue;
            }
            position++;
        }
        if (removed) {
            mTuyaDeviceList.setValue(deviceBeans);
        }
    }


}
