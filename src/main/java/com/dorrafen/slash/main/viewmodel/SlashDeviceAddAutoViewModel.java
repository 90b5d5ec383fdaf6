/*
 * Runs a one-minute Bluetooth LE scan for devices that are not yet bound and, for each one found,
 * starts two lookups at once. The product-info lookup uses the activator SDK, and on success it
 * adds the device to scanDeviceList. The serial-number lookup is an HTTP request by uuid, and its
 * result goes into snMap under that uuid. The two results arrive independently and share only the
 * uuid. The scan is stopped when the view model is cleared, and showDialog is a plain flag set
 * through setNeedShowDialog.
 */
package com.dorrafen.slash.main.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.ScanType;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.dorrafen.slash.common.BaseViewModel;
import com.dorrafen.slash.request.SlashDeviceRequestHelper;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SlashDeviceAddAutoViewModel extends BaseViewModel {
    public MutableLiveData<Integer> blueStates = new MutableLiveData<>(0);
    /**
     * Holds only unbound devices whose product info was fetched, in the order those fetches
     * succeed; it is emptied each time a scan starts.
     */
    public MutableLiveData<List<ScanDeviceInfo>> scanDeviceList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>(false);
    /**
     * Maps scan uuid to serial number; every completed lookup writes an entry, using the uuid
     * itself as the value when the reply fails or cannot be read.
     */
    public MutableLiveData<Map<String, String>> snMap = new MutableLiveData<>(new HashMap<>());

    public void setNeedShowDialog(boolean isShow){
        showDialog.setValue(isShow);
    }
    public SlashDeviceAddAutoViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends any scan still running so it does not outlive the view model.
        stopScanBlueTooth();
    }

    /**
     * Pairs a scan result with its product info; productInfoBean is filled before the item is
     * added to scanDeviceList.
     */
    public static class ScanDeviceInfo {
        /**
         * 扫描到的蓝牙对象
         */
        public ScanDeviceBean scanDeviceBean;
        /**
         * 设备的产品信息对象
         */
        public ConfigProductInfoBean productInfoBean;
    }

    public void startScanBlueTooth() {
        // Only the device list is reset here; snMap keeps entries from earlier scans.
        scanDeviceList.setValue(new ArrayList<>());
        // Repeat filtering is on, so a device advertising again is not reported and listed twice.
        LeScanSetting settings = new LeScanSetting.Builder().setRepeatFilter(true)
                .setTimeout(60 * 1000)
                .addScanType(ScanType.SINGLE)
                .build();
        // The timeout of 60 * 1000 ms ends the scan after 60 000 ms, or one minute, unless
        // stopScanBlueTooth ends it sooner.
        TuyaHomeSdk.getBleOperator().startLeScan(settings, bleScanResponse -> {
            // Bound devices return early, so neither lookup is made for them.
            if (bleScanResponse.getIsbind()) {
                return;
            }
            ScanDeviceInfo item = new ScanDeviceInfo();
            item.scanDeviceBean = bleScanResponse;
            // Both requests run concurrently and may finish in either order; only getDeviceInfo
            // lists the item, while the serial number lands in snMap under the same uuid.
            getDeviceInfo(item, bleScanResponse);
            startRequestSN(item.scanDeviceBean.getUuid());
        });
    }

    private void startRequestSN(String uuid) {
        Call<ResponseBody> call = SlashUtils.okHttpRetrofit()
                .baseUrl("https://app.service.example")
                .build()
                .create(SlashDeviceRequestHelper.class)
                .GetSNByUuid(uuid);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The current map is changed in place and then set again, so observers are
                // notified of the new entry.
                Map<String, String> map = snMap.getValue();
                try {
                    // A null body, invalid JSON or a reply without a data object throws before
                    // put, for example data is null and data.getString fails, which sends control
                    // to the catch.
                    String result = response.body().string();
                    Logger.d("startRequestSN result is " + result);
                    JSONObject jo = JSONObject.parseObject(result);
                    JSONObject data = jo.getJSONObject("data");
                    String sn = data.getString("sn");

                    map.put(uuid, sn);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fall back to the uuid when the serial number cannot be read
                    map.put(uuid, uuid);
                }

                snMap.setValue(map);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Map<String, String> map = snMap.getValue();
                // A network failure gets the same uuid-for-uuid entry as an unreadable reply.
                map.put(uuid, uuid);
                snMap.setValue(map);
            }
        });
        calls.add(call);
    }

    private void getDeviceInfo(ScanDeviceInfo item, ScanDeviceBean scanDeviceBean) {
        // Product info is looked up from the scan's product id, uuid and mac address.
        TuyaHomeSdk.getActivatorInstance().getActivatorDeviceInfo(
                scanDeviceBean.getProductId(), scanDeviceBean.getUuid(), scanDeviceBean.getMac(),
                new ITuyaDataCallback<ConfigProductInfoBean>() {
                    @Override
                    public void onSuccess(ConfigProductInfoBean result) {
                        // The info is set before the item is added, so every listed item carries
                        // productInfoBean.
                        item.productInfoBean = result;
                        List<ScanDeviceInfo> newList = scanDeviceList.getValue();
                        if (newList == null) {
                            newList = new ArrayList<>();
                        }
                        newList.add(item);
                        scanDeviceList.setValue(newList);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // On error the device is never listed, although its serial number may
                        // still arrive in snMap.
                        Toast.makeText(getApplication(), "无法获取到设备参数" + errorMessage, Toast.LENGTH_LONG).show();
                    }
                });
    }

    public void stopScanBlueTooth() {
        TuyaHomeSdk.getBleOperator().stopLeScan();
    }

}
