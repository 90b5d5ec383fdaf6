/*
 * Shows and edits one Tuya device's settings, keeping the views in step with the device's data
 * points (dps) in both directions. The current DeviceBean arrives through a LiveData observed in
 * onCreate. initCurrentData then binds the device handle, registers for device events, creates an
 * OTA instance, fills the views through initData, starts a BLE connection and asks for firmware
 * info. Device events replace the bean and schedule one delayed initData call. User input on
 * switches, seek bars, the colour picker and the scene buttons goes back to the device as
 * single-key JSON through SlashTuYaDeviceMgr.publishDps, while the OTA info held in upgradeList
 * drives the firmware row.
 */
package com.dorrafen.slash.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.logger.Logger;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tuya.smart.android.ble.builder.BleConnectBuilder;
import com.tuya.smart.android.device.bean.UpgradeInfoBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.interior.device.bean.CommunicationEnum;
import com.tuya.smart.sdk.api.IGetOtaInfoCallback;
import com.tuya.smart.sdk.api.IOtaListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.api.ITuyaOta;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.OTAErrorMessageBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.databinding.FragmentSlashDeviceSettingBinding;
import com.dorrafen.slash.databinding.SlashDeviceSettingTabBinding;
import com.dorrafen.slash.main.activity.SlashDeviceWiFiConfigActivity;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;
import com.dorrafen.slash.view.SlashShaderLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备设置界面：声音提示、灯光、久坐提醒、自动追腰、使用场景、固件更新和设备激活。
 */
public class SlashMainDeviceSettingFragment extends Fragment implements CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Set in onCreateView, and every view update in this class goes through it. The LiveData
     * observers registered in onCreate only deliver once the fragment is started, which comes
     * after onCreateView, so by then it is set.
     */
    private FragmentSlashDeviceSettingBinding mBinding;
    /**
     * Starts as an empty DeviceBean and is then replaced by the observed device, by initView with
     * the LiveData's current value, or by the listener with a freshly fetched bean.
     */
    private DeviceBean bean = new DeviceBean();

    /**
     * Created per device in initCurrentData. Until then it is null, and checkFirmwareVersion
     * returns without doing anything.
     */
    private ITuyaOta iTuyaOta;

    /**
     * Holds the last OTA info list. Its observer redraws the firmware row, and hasNewVersion and
     * initData read its current value directly.
     */
    private final MutableLiveData<List<UpgradeInfoBean>> upgradeList = new MutableLiveData<>();
    /**
     * Built in onCreate, registered with the device manager in initCurrentData and removed in
     * onDestroy.
     */
    private SlashTuYaDeviceMgr.SlashTuYaDeviceListener devListener;

    /**
     * The handle passed to every publishDps call. onCheckedChanged and publishUsageScene return
     * early while it is null.
     */
    private ITuyaDevice mTuyaDevice;
    /**
     * Parameters for the event tracking call in onHiddenChanged. It is cleared before each use so
     * no earlier keys leak into the next event.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Child fragment hosted in R.id.content. It gets the device id as an argument when created,
     * and later through updateDeviceId from initData.
     */
    private SlashModeNewChairFragment fragment;

    /**
     * Runs for every device the shared data model publishes. It stores the bean first, so that the
     * listener's id checks compare against the new device.
     */
    private final Observer<DeviceBean> deviceBeanObserver = deviceBean -> {
        bean = deviceBean;
        initCurrentData(bean);
    };

    /**
     * Returns at once for a null bean or an empty id. Otherwise it wires one device in this order:
     * device handle, event listener, OTA instance and listener, view refresh, BLE connect,
     * firmware query. mTuyaDevice is set before initData, so switches refreshed there already have
     * a target once the user changes them.
     */
    private void initCurrentData(DeviceBean deviceBean) {
        if (deviceBean == null || TextUtils.isEmpty(deviceBean.getDevId())) {
            return;
        }
        //get current device instance
        mTuyaDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId());
        SlashTuYaDeviceMgr.getInstance().addSlashTuYaDeviceListener(devListener);

        // A new OTA instance per device replaces the previous one, so a later firmware click acts
        // on the device now shown.
        iTuyaOta = TuyaHomeSdk.newOTAInstance(deviceBean.getDevId());
        iTuyaOta.setOtaListener(otaListener);

        initData(deviceBean);
        connect2Ble(deviceBean);
        checkFirmwareVersion();
    }

    /**
     * Only success and timeout lead to a fresh getOtaInfo call, so upgradeList and the firmware
     * button reflect the device after the attempt ends. Failures are only logged, and progress is
     * logged only in the dev environment.
     */
    private final IOtaListener otaListener = new IOtaListener() {
        @Override
        public void onSuccess(int otaType) {
            Logger.d("IOtaListener callback onSuccess otaType is " + otaType);
            checkFirmwareVersion();
        }

        @Override
        public void onFailure(int otaType, String code, String error) {
            Logger.d("IOtaListener callback onFailure otaType is  " + otaType + " error is " + error);
        }

        @Override
        public void onFailureWithText(int otaType, String code, OTAErrorMessageBean messageBean) {

        }

        @Override
        public void onTimeout(int otaType) {
            checkFirmwareVersion();
        }

        @Override
        public void onProgress(int otaType, int progress) {
            if (SlashUtils.IsDevEnvironments()) {
                Logger.d("IOtaListener callback onProgress otaType " + otaType + " progress is " + progress);
            }
        }

        @Override
        public void onStatusChanged(int status, int otaType) {

        }
    };

    /**
     * Asks the SDK for upgrade info asynchronously. On success the list goes into upgradeList,
     * whose observer calls initFirmwareInfo. On failure nothing changes, so the previous list and
     * button state stay.
     */
    private void checkFirmwareVersion() {
        if (iTuyaOta == null) {
            return;
        }
        iTuyaOta.getOtaInfo(new IGetOtaInfoCallback() {
            @Override
            public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeans) {
                //get device upgrade info
                Logger.e("the upgradeInfoBeans size is " + upgradeInfoBeans.size());
                // setValue both notifies the observer and updates the value that hasNewVersion and
                // initData read later.
                upgradeList.setValue(upgradeInfoBeans);
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
    }

    /**
     * Skips the request when the bean already reports BLE online. Otherwise it asks for one
     * connection with only the device id set. The activation click builds its own request with a
     * 60 s scan timeout and direct connect instead.
     */
    private void connect2Ble(DeviceBean bean) {
        // Already connected over BLE, nothing to do
        if (bean.getCommunicationOnline(CommunicationEnum.BLE)) {
            return;
        }

        List<BleConnectBuilder> builderList = new ArrayList<>();
        BleConnectBuilder builder = new BleConnectBuilder();
        builder.setDevId(bean.getDevId());
        builderList.add(builder);
        Logger.d("connect ble device " + bean.getDevId());

        TuyaHomeSdk.getBleManager().connectBleDevice(builderList);
    }

    /**
     * Copies the device's dps onto the views; the shown code calls it from initView,
     * initCurrentData and the delayed runnable. Each key is applied only if present, so a missing
     * key leaves that view as it was. Programmatic setChecked calls here still fire
     * onCheckedChanged, and that method publishes nothing for them because the button is not
     * pressed.
     */
    private void initData(DeviceBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getDevId())) {
            return;
        }
        // This local map shadows the field of the same name, which is used only for event
        // tracking.
        Map<String, Object> map = bean.getDps();
        this.bean = bean;
        if (fragment != null) {
            fragment.updateDeviceId(bean.getDevId());
        }
        setSupportMode(bean);
        if (map.containsKey("116")) {
            Boolean smart_remind = (Boolean) map.get("116");
            mBinding.slashSedentaryReminder.setChecked(smart_remind);
        }

        if (map.containsKey("117")) {
            String remindInterval = (String) map.get("117");
            setReminderInterval(remindInterval);
        }

        if (map.containsKey("111")) {
            boolean lightStatusOpen = (Boolean) map.get("111");
            mBinding.slashBackLightState.setChecked(lightStatusOpen);
        }
        if (map.containsKey("112")) {
            int lightColorInt = (int) map.get("112");
            Logger.d("the backLight color is " + lightColorInt);
            // Rebuilding the colour from its red, green and blue parts forces full alpha. For
            // example, 0x00FF8000 becomes 0xFFFF8000, so a stored value without an alpha byte
            // still shows up as opaque.
            mBinding.slashColorSelectItem.setSlashLightViewColor(Color.rgb(Color.red(lightColorInt),
                    Color.green(lightColorInt), Color.blue(lightColorInt)));
        }
        if (map.containsKey("113")) {
            int lightLevel = (int) map.get("113");
            Logger.d("backlight level is " + lightLevel);
            // The dp "113" value is applied directly as the seek progress, the same number
            // publishBackLightLevel sends back.
            mBinding.slashLightSeek.setProgress(lightLevel);
        }
        if (map.containsKey("110")) {
            boolean soundStatus = (boolean) map.get("110");
            mBinding.slashSoundAlert.setChecked(soundStatus);
        }

        if (map.containsKey("127")) {
            String scene = (String) map.get("127");
            if ("home".equals(scene)) {
                mBinding.slashHomeScene.setSelected(true);
                mBinding.slashOtherScene.setSelected(false);
                mBinding.slashOfficeScene.setSelected(false);
            } else if ("office".equals(scene)) {
                mBinding.slashHomeScene.setSelected(false);
                mBinding.slashOtherScene.setSelected(false);
                mBinding.slashOfficeScene.setSelected(true);
            } else if ("other".equals(scene)) {
                mBinding.slashHomeScene.setSelected(false);
                mBinding.slashOtherScene.setSelected(true);
                mBinding.slashOfficeScene.setSelected(false);
            } else {
                mBinding.slashHomeScene.setSelected(false);
                mBinding.slashOtherScene.setSelected(false);
                mBinding.slashOfficeScene.setSelected(false);
            }
        }

        // Uses the cached OTA list instead of querying again, so a dp refresh redraws the firmware
        // row without network traffic. It also re-applies the cloud-online check against the
        // updated bean.
        initFirmwareInfo(upgradeList.getValue());

        // Missing meta or a missing "wifiEnable" key counts as not activated. A present key is
        // cast straight to boolean.
        boolean active = bean.getMeta() == null || !bean.getMeta().containsKey("wifiEnable") ? false : (boolean)
                this.bean.getMeta().get("wifiEnable");
        if (active) {
            mBinding.slashAddDeviceActiveDes.setText("激活后支持远程控制、设备分享等更多服务");
            mBinding.slashDeviceActive.setText("已激活");
            mBinding.slashDeviceActive.setEnabled(false);
        } else {
            // When not activated, the button is enabled according to SlashUtils.isDeviceOnline for
            // this bean.
            mBinding.slashDeviceActive.setEnabled(SlashUtils.isDeviceOnline(bean));
            mBinding.slashDeviceActive.setText("激活");
            mBinding.slashAddDeviceActiveDes.setText("激活后支持远程控制、设备分享等更多服务");
        }
    }

    /**
     * Sets the slashSupportAlert switch from dp "109" when present. Like the other switches, this
     * programmatic change is not republished.
     */
    private void setSupportMode(DeviceBean bean) {
        if (bean == null) {
            return;
        }
        Map<String, Object> map = bean.getDps();
        if (map.containsKey("109")) {
            Boolean supportModeStatus = (Boolean) map.get("109");
            mBinding.slashSupportAlert.setChecked(supportModeStatus);
        }
    }

    /**
     * Maps the stored interval string onto the three seek stops 0, max/2 and max, and highlights
     * the matching label at 14 in white with the other two at 12 in grey. For example, with a max
     * of 100, "min_45" puts the thumb at 50. Any other string leaves the bar and labels untouched.
     */
    private void setReminderInterval(String remindInterval) {
        if ("min_30".equals(remindInterval)) {
            mBinding.slashDownSeek.setProgress(0);
            mBinding.slashSedentaryReminderMin.setTextSize(14);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMid.setTextSize(12);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMax.setTextSize(12);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ff999999"));
        } else if ("min_45".equals(remindInterval)) {
            mBinding.slashDownSeek.setProgress(mBinding.slashDownSeek.getMax() / 2);
            mBinding.slashSedentaryReminderMid.setTextSize(14);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMin.setTextSize(12);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMax.setTextSize(12);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ff999999"));
        } else if ("min_60".equals(remindInterval)) {
            mBinding.slashDownSeek.setProgress(mBinding.slashDownSeek.getMax());
            mBinding.slashSedentaryReminderMax.setTextSize(14);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMid.setTextSize(12);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMin.setTextSize(12);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ff999999"));
        }
    }

    /**
     * Bound to the main looper so the delayed refresh touches views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reads the bean field when it runs, not when it is posted, so the refresh uses the last bean
     * stored before the delay ends.
     */
    private final Runnable runnable = () -> initData(bean);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All four update callbacks that act follow the same pattern: only events for the shown
        // device count, the bean is refetched from the SDK cache, and any pending refresh is
        // replaced. Because removeCallbacks comes before postDelayed, a burst of events collapses
        // into one initData call. For example, three updates 100 ms apart give a single refresh
        // 300 ms after the last one.
        devListener = new SlashTuYaDeviceMgr.SlashTuYaDeviceListener() {
            @Override
            public void onDpUpdate(String devId, String dpStr) {
                if (devId.equals(bean.getDevId())) {
                    bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    //如果界面传递过来的设备和当前更新指令的设备一致，那么就延迟更新
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }
            }

            @Override
            public void onRemoved(String devId) {
            }

            @Override
            public void onStatusChanged(String devId, boolean online) {
                if (devId.equals(bean.getDevId())) {
                    bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }
            }

            @Override
            public void onNetworkStatusChanged(String devId, boolean status) {
                if (devId.equals(bean.getDevId())) {
                    bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }
            }

            @Override
            public void onDevInfoUpdate(String devId) {
                if (devId.equals(bean.getDevId())) {
                    bean = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300);
                }
            }
        };

        // Observing with the fragment as owner ties delivery to its lifecycle, so the bean only
        // reaches initCurrentData while the fragment is started.
        SlashTuYaDataModel.getInstance().getCurrentDevice().observe(this, deviceBeanObserver);
        upgradeList.observe(this, this::initFirmwareInfo);
    }

    /**
     * Redraws the firmware row from an OTA list. A null list disables the button. Status 1 on any
     * entry switches the text to the update-available pair, and status 2 on any entry keeps the
     * button disabled. The button is enabled only when the bean is non-null and cloud online and
     * no entry has status 2. For example, entries with statuses 1 and 2 show the update text but
     * leave the button disabled.
     */
    private void initFirmwareInfo(List<UpgradeInfoBean> list) {
        if (list == null) {
            mBinding.slashFirmwareUpdate.setEnabled(false);
            return;
        }
        boolean hasNewVersion = false;
        for (int i = 0; i < list.size(); i++) {
            UpgradeInfoBean upgradeInfoBean = list.get(i);
            int status = upgradeInfoBean.getUpgradeStatus();
            Logger.d("the firmware upgradeStatus " + status + " type is " + upgradeInfoBean.getType() +
                    " version is " + upgradeInfoBean.getCurrentVersion());
            if (status == 1) {
                hasNewVersion = true;
                break;
            }
        }
        if (hasNewVersion) {
            mBinding.slashFirmwareUpdateVersion.setText("有新的固件更新可用");
            mBinding.slashFirmwareUpdate.setText("更新");
        } else {
            mBinding.slashFirmwareUpdateVersion.setText("固件已是最新");
            mBinding.slashFirmwareUpdate.setText("检查");
        }
        boolean isUpdating = false;
        for (int i = 0; i < list.size(); i++) {
            UpgradeInfoBean upgradeInfoBean = list.get(i);
            int status = upgradeInfoBean.getUpgradeStatus();
            if (status == 2) {
                isUpdating = true;
            }
        }
        // Disabling first and then enabling conditionally means every path out of this method
        // leaves the button in a defined state.
        mBinding.slashFirmwareUpdate.setEnabled(false);
        if (bean != null && bean.isCloudOnline() && !isUpdating) {
            if (bean.isCloudOnline()) {
                mBinding.slashFirmwareUpdate.setEnabled(true);
            }
        } else {
            mBinding.slashFirmwareUpdate.setEnabled(false);
        }
    }

    /**
     * Requires the host activity to contain R.id.slidingUpPanel, because its result is used
     * without a null check. The panel is pointed at this fragment's scroll view so drag gestures
     * scroll the settings list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_device_setting, container, false);
        SlidingUpPanelLayout slidingUpPanelLayout = requireActivity().findViewById(R.id.slidingUpPanel);
        slidingUpPanelLayout.setScrollableView(mBinding.slashSettingScroll);
        initView();
        return mBinding.getRoot();
    }

    /**
     * Fills the views with whatever device the data model currently holds, which may be null, in
     * which case initData returns early. The later observer delivery calls initData again once a
     * device arrives.
     */
    private void initView() {
        bean = SlashTuYaDataModel.getInstance().getCurrentDevice().getValue();
        fragment = new SlashModeNewChairFragment();

        Bundle bundle = new Bundle();
        // Without a bean, the child fragment is created with no arguments and only learns the id
        // later through updateDeviceId.
        if (bean != null) {
            bundle.putString(SlashModeNewChairFragment.KEY_DEVICE_ID, bean.getDevId());
            fragment.setArguments(bundle);
        }
        // commit is asynchronous, so the child may not be attached yet when initData runs right
        // after. initData only calls updateDeviceId on the object, which does not need the child
        // attached.
        getChildFragmentManager().beginTransaction().replace(R.id.content, fragment, "SlashModeNewChairFragment").commit();

        initData(bean);
        initListener();
    }

    /**
     * Inflates one tab view from slash_device_setting_tab without attaching it to the parent, so
     * the caller adds it to the TabLayout itself.
     */
    private View getTabViewChildView(String name, TabLayout parent) {
        SlashDeviceSettingTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.slash_device_setting_tab, parent, false);
        tabBinding.slashMode.setText(name);
        return tabBinding.getRoot();
    }

    /**
     * One shared handler per event type: this fragment dispatches checked changes, seek releases
     * and clicks by view id or identity. The colour picker gets its own callback that forwards
     * straight to publishBackLightColor.
     */
    private void initListener() {
        mBinding.slashSoundAlert.setOnCheckedChangeListener(this);
        mBinding.slashBackLightState.setOnCheckedChangeListener(this);
        mBinding.slashSupportAlert.setOnCheckedChangeListener(this);
        mBinding.slashSedentaryReminder.setOnCheckedChangeListener(this);

        mBinding.slashLightSeek.setOnSeekBarChangeListener(this);
        mBinding.slashDownSeek.setOnSeekBarChangeListener(this);

        mBinding.slashColorSelectItem.setListener(new SlashShaderLayout.OnColorSelectListener() {
            @Override
            public void onColorSelect(int color) {
                publishBackLightColor(color);
            }
        });
        mBinding.slashHomeScene.setOnClickListener(this);
        mBinding.slashOfficeScene.setOnClickListener(this);
        mBinding.slashOtherScene.setOnClickListener(this);
        mBinding.slashFirmwareUpdate.setOnClickListener(this);
        // The firmware button stays disabled until initFirmwareInfo decides from the OTA list and
        // the bean state.
        mBinding.slashFirmwareUpdate.setEnabled(false);
        mBinding.slashDeviceActive.setOnClickListener(this);
        mBinding.slashFirmwareUpdate.setOnClickListener(this);
    }

    /**
     * Sends the picked colour int as-is under "112". initData strips the alpha byte when reading
     * it back. A failure only shows a toast and does not change the picker, and the success toast
     * appears only in the dev environment.
     */
    private void publishBackLightColor(int color) {
        JSONObject json = new JSONObject();
        json.put("112", color);
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("publishBackLightColor error " + code + " error " + error);
                Toast.makeText(SlashApplication.getApplication(), "更改灯光颜色失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("publishBackLightColor success");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "更改灯光颜色成功" + json, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Runs when this fragment is switched back into view. It re-points the shared sliding panel at
     * this scroll view, since other fragments may have claimed it, and logs a device event with
     * content_type set to settings.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            SlidingUpPanelLayout slidingUpPanelLayout = requireActivity().findViewById(R.id.slidingUpPanel);
            slidingUpPanelLayout.setScrollableView(mBinding.slashSettingScroll);
            map.clear();
            map.put("content_type", "settings");
            SlashEventTrackingUtil.logDeviceEvent("home_device_change_more", map, bean);   //Enter the page type of the device
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initCurrentData, so the manager no longer calls into this
        // fragment once it is destroyed.
        SlashTuYaDeviceMgr.getInstance().removeSlashTuYaDeviceListener(devListener);
    }

    /**
     * Routes a user toggle to the matching publish method by view id.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mTuyaDevice == null) {
            return;
        }
        // setChecked calls from initData and setSupportMode also reach this listener. Only a
        // pressed button counts as a user action, which stops a dp refresh from echoing the same
        // value back to the device.
        if (!buttonView.isPressed()) {
            return;
        }
        if (buttonView.getId() == mBinding.slashSoundAlert.getId()) {
            //声音提示
            publishSoundAlert(buttonView.isChecked());
        } else if (buttonView.getId() == mBinding.slashBackLightState.getId()) {
            //灯光状态
            publishBackLightState(buttonView.isChecked());
        } else if (buttonView.getId() == mBinding.slashSedentaryReminder.getId()) {
            publishSedentaryReminder(buttonView.isChecked());
        } else if (buttonView.getId() == mBinding.slashSupportAlert.getId()) {
            publishAutoSupport(buttonView.isChecked());
        }
    }

    /**
     * Publishes dp "109" with the new switch value. On error it shows a toast and does not revert
     * the switch. The next dp refresh sets it from the device again.
     */
    private void publishAutoSupport(boolean supportModeStatus) {
        JSONObject json = new JSONObject();
        json.put("109", supportModeStatus);
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(SlashApplication.getApplication(), "自动追腰更改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "自动追腰更改成功 " + json.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Publishes dp "116", the key initData reads into slashSedentaryReminder. Errors are logged
     * and shown as a toast, and the switch stays as the user left it.
     */
    private void publishSedentaryReminder(boolean smart_remind) {
        JSONObject json = new JSONObject();
        json.put("116", smart_remind);
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("publishSedentaryReminder error " + code + " " + error);
                Toast.makeText(SlashApplication.getApplication(), "久坐模式更改失败 ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("publishSedentaryReminder success");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "久坐模式更改成功 " + json, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Publishes dp "111", the key initData reads into slashBackLightState, with the same error
     * toast and dev-only success toast as the other toggles.
     */
    private void publishBackLightState(boolean lightStatusOpen) {
        JSONObject json = new JSONObject();
        json.put("111", lightStatusOpen);
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("publishBackLightState error " + code + " " + error);
                Toast.makeText(SlashApplication.getApplication(), "更改灯光状态失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("publishBackLightState success");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "更改灯光状态成功" + json.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Publishes dp "110", the key initData reads into slashSoundAlert, using the same toast
     * pattern.
     */
    private void publishSoundAlert(boolean soundAlertStatusOpen) {
        JSONObject json = new JSONObject();
        json.put("110", soundAlertStatusOpen);
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("publishSoundAlert error " + code + " " + error);
                Toast.makeText(SlashApplication.getApplication(), "更改声音提示失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("publishSoundAlert success ");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "更改声音提示成功" + json.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Left empty, so moving a thumb sends nothing. The value is published only when the touch
     * ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Called once per drag when the finger lifts, which limits publishing to one dp per gesture.
     * The brightness bar sends its raw progress, while the reminder bar is snapped to a stop
     * first.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == mBinding.slashLightSeek.getId()) {
            publishBackLightLevel();
        } else if (seekBar.getId() == mBinding.slashDownSeek.getId()) {
            int progress = seekBar.getProgress();
            publishSedentaryReminderInterval(progress);
        }
    }

    private void publishSedentaryReminderInterval(int progress) {
        // Snaps the released thumb to one of three stops before publishing. For example, with a
        // max of 100, a release at 7 goes to 0, at 30 or 50 to 50 and at 80 to 100. The 10 and
        // 75 cut-offs are fixed numbers, not fractions of getMax().
        if (progress >= 0 && progress < 10) {
            mBinding.slashDownSeek.setProgress(0);
        } else if (progress >= 10 && progress < 75) {
            mBinding.slashDownSeek.setProgress(mBinding.slashDownSeek.getMax() / 2);
        } else {
            mBinding.slashDownSeek.setProgress(mBinding.slashDownSeek.getMax());
        }
        // Reads the snapped value back so the branches below compare it exactly against 0 and
        // getMax(). Any other value, normally max/2, is treated as the middle stop.
        progress = mBinding.slashDownSeek.getProgress();
        JSONObject jsonObject = new JSONObject();
        if (progress == 0) {
            //30分钟
            mBinding.slashSedentaryReminderMin.setTextSize(14);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMid.setTextSize(12);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMax.setTextSize(12);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ff999999"));
            jsonObject.put("117", "min_30");
        } else if (progress == mBinding.slashDownSeek.getMax()) {
            //60分钟
            mBinding.slashSedentaryReminderMax.setTextSize(14);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMid.setTextSize(12);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMin.setTextSize(12);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ff999999"));
            jsonObject.put("117", "min_60");
        } else {
            //45分钟
            mBinding.slashSedentaryReminderMid.setTextSize(14);
            mBinding.slashSedentaryReminderMid.setTextColor(Color.parseColor("#ffffffff"));

            mBinding.slashSedentaryReminderMin.setTextSize(12);
            mBinding.slashSedentaryReminderMin.setTextColor(Color.parseColor("#ff999999"));

            mBinding.slashSedentaryReminderMax.setTextSize(12);
            mBinding.slashSedentaryReminderMax.setTextColor(Color.parseColor("#ff999999"));
            jsonObject.put("117", "min_45");
        }
        // The labels and thumb are already updated before the result arrives. On error only a log
        // and a toast follow, while success shows a toast only in the dev environment.
        SlashTuYaDeviceMgr.getInstance().publishDps(jsonObject, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("上报久坐提醒失败 error " + code + " " + error);
                Toast.makeText(SlashApplication.getApplication(), "上报久坐提醒失败" + jsonObject, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("上报久坐提醒成功 ");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "上报久坐提醒成功" + jsonObject.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Publishes the brightness bar's current progress under "113", the same scale initData writes
     * back into the bar.
     */
    private void publishBackLightLevel() {
        JSONObject json = new JSONObject();
        json.put("113", mBinding.slashLightSeek.getProgress());
        SlashTuYaDeviceMgr.getInstance().publishDps(json, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Logger.d("publishBackLightLevel error " + code + " " + error);
                Toast.makeText(SlashApplication.getApplication(), "上报灯光亮度失败" + json, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                Logger.d("publishBackLightLevel success ");
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "上报灯光亮度成功" + json, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Scene buttons work as a radio group. Tapping the selected one does nothing, so no duplicate
     * dp is sent, and otherwise the selection changes locally before publishing.
     */
    @Override
    public void onClick(View v) {
        if (v == mBinding.slashHomeScene) {
            if (v.isSelected()) {
                return;
            }
            mBinding.slashOtherScene.setSelected(false);
            mBinding.slashOfficeScene.setSelected(false);
            mBinding.slashHomeScene.setSelected(true);
            publishUsageScene("home");
        } else if (v == mBinding.slashOfficeScene) {
            if (v.isSelected()) {
                return;
            }
            mBinding.slashOtherScene.setSelected(false);
            mBinding.slashOfficeScene.setSelected(true);
            mBinding.slashHomeScene.setSelected(false);
            publishUsageScene("office");
        } else if (v == mBinding.slashOtherScene) {
            if (v.isSelected()) {
                return;
            }
            mBinding.slashOtherScene.setSelected(true);
            mBinding.slashOfficeScene.setSelected(false);
            mBinding.slashHomeScene.setSelected(false);
            publishUsageScene("other");
        } else if (v == mBinding.slashDeviceActive) {
            // Reads "wifiEnable" from meta the same way initData does. An activated device only
            // has its texts reset and opens nothing.
            if (TextUtils.isEmpty(bean.getDevId())) {
                return;
            }
            boolean isBleConnect = bean.getCommunicationOnline(CommunicationEnum.BLE);
            boolean active = bean.getMeta() == null || !bean.getMeta().containsKey("wifiEnable") ? false : (boolean)
                    this.bean.getMeta().get("wifiEnable");
            if (active) {
                mBinding.slashAddDeviceActiveDes.setText("激活后支持远程控制、设备分享等更多服务");
                mBinding.slashDeviceActive.setText("已激活");
                return;
            }
            // Without a BLE link, the click only starts a direct connection with a 60 s scan
            // timeout and shows a toast. The user has to tap again once the link is up to reach
            // Wi-Fi setup.
            if (!isBleConnect) {
                //Connect to Bluetooth
                List<BleConnectBuilder> builderList = new ArrayList<>();
                BleConnectBuilder ble = new BleConnectBuilder();
                ble.setScanTimeout(60000);
                ble.setDevId(bean.getDevId());
                ble.setDirectConnect(true);
                builderList.add(ble);
                TuyaHomeSdk.getBleManager().connectBleDevice(builderList);
                Toast.makeText(getActivity(), "蓝牙链路未连接", Toast.LENGTH_SHORT).show();
                return;
            }
            //Configure the network
            Intent intent = new Intent(getActivity(), SlashDeviceWiFiConfigActivity.class);
            intent.putExtra("source", 1);
            intent.putExtra("action", 4);
            // The device id goes through the shared data model rather than the Intent. The extras
            // "source" and "action" are read by SlashDeviceWiFiConfigActivity.
            SlashTuYaDataModel.getInstance().setConfigWifiId(bean.getDevId());
            startActivity(intent);
        } else if (v == mBinding.slashFirmwareUpdate) {
            // The same button either starts OTA or re-queries, chosen by hasNewVersion on the
            // cached list. After a re-query, the observer may change the button text to offer an
            // update.
            if (hasNewVersion()) {
                //start ota here
                Logger.d("start ota for tuya ");
                iTuyaOta.startOta();
            } else {
                //check new version here
                checkFirmwareVersion();
            }
        }
    }

    //whether any firmware has an upgrade available
    public boolean hasNewVersion() {
        // Returns false for a null list, and true as soon as any entry has upgrade status 1, the
        // same rule initFirmwareInfo uses for its text.
        List<UpgradeInfoBean> list = upgradeList.getValue();
        if (list == null) {
            return false;
        }
        boolean hasNewVersion = false;
        for (int i = 0; i < list.size(); i++) {
            UpgradeInfoBean upgradeInfoBean = list.get(i);
            int status = upgradeInfoBean.getUpgradeStatus();
            if (status == 1) {
                hasNewVersion = true;
                break;
            }
        }
        return hasNewVersion;

    }

    /**
     * Sends the scene string under "127". When the device handle is null it publishes nothing,
     * although onClick has already changed the selection.
     */
    private void publishUsageScene(String scene) {
        if (mTuyaDevice == null) {
            return;
        }
        JSONObject object = new JSONObject();
        object.put("127", scene);
        SlashTuYaDeviceMgr.getInstance().publishDps(object, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // Errors are only logged here, with no toast, so the new selection stays on
                // screen.
                Logger.d("publishUsageScene error " + object.toJSONString());
            }

            @Override
            public void onSuccess() {
                Logger.d("publishUsageScene success " + object.toJSONString());
            }
        });
    }

}
