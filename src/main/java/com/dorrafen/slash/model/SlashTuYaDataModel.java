/*
 * Keeps app-wide state for adding a Tuya device and for the device on screen. A single instance
 * carries the Wi-Fi name, password, configured device id and chosen scanned device between
 * screens, plus a LiveData holding the current DeviceBean. It also defines string keys and values
 * used elsewhere. Two static maps, built once at class load, turn massage-mode values into display
 * strings and back. clear resets all of this state except the stored device id.
 */
package com.dorrafen.slash.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.main.viewmodel.SlashDeviceAddAutoViewModel;
import com.dorrafen.slash.mgr.SlashTuYaMgr;

import java.util.HashMap;
import java.util.Map;

public class SlashTuYaDataModel {
    /**
     * Numbered keys kept as strings. This class never reads any of them; it only exposes them to
     * callers.
     */
    public static final String power_state = "101";
    public static final String battery_level = "102";
    public static final String charge_state = "103";
    public static final String connection_state = "104";
    public static final String seated_state = "105";
    public static final String work_state = "106";
    public static final String massage_mode = "107";
    public static final String massage_profile = "108";
    public static final String auto_support_state = "109";
    public static final String sound_alert = "110";
    public static final String back_light_state = "111";
    public static final String back_light_color = "112";
    public static final String back_light_level = "113";
    public static final String back_light_effect = "114";
    public static final String back_light_profile = "115";
    public static final String sedentary_reminder = "116";
    public static final String reminder_interval = "117";
    public static final String height = "118";
    public static final String back_angle = "119";
    public static final String low_frequency_event = "120";
    public static final String high_frequency_event = "121";
    public static final String is_human = "122";
    public static final String user_id = "123";
    public static final String massage_duration = "124";
    public static final String support_strength = "125";
    public static final String usage_scene = "127";

    public static final String weight = "1";
    public static final String body_r = "7";
    public static final String data_identification = "10";
    public static final String channel_change = "13";
    public static final String unit_switch = "11";
    public static final String realtime_data = "9";

    //--------------------------定义字符串------------------------

    public static final String work_state_no_moves = "none";
    public static final String work_state_massage = "massage";
    public static final String work_state_pause = "pause";
    public static final String work_state_support = "support";


    public static final String reminder_interval_min_60 = "min_60";
    public static final String reminder_interval_min_45 = "min_45";
    public static final String reminder_interval_min_30 = "min_30";


    public static final String charge_state_charging = "charging";
    public static final String charge_state_done = "charge_done";
    public static final String charge_state_none = "none";


    public static final String massage_duration_min_5 = "min_5";
    public static final String massage_duration_min_10 = "min_10";
    public static final String massage_duration_min_15 = "min_15";


    public static final String usage_scene_other = "other";
    public static final String usage_scene_office = "office";
    public static final String usage_scene_home = "home";


    /**
     * Only these five mode values appear in the maps below. Any other mode string gives an empty
     * result from getStringByMode.
     */
    public static final String massage_mode_smart = "smart";
    public static final String massage_mode_depth = "depth";
    public static final String massage_mode_mode_3 = "mode_3";
    public static final String massage_mode_mode_4 = "mode_4";
    public static final String massage_mode_awake = "awake";
    //--------------------------定义字符串------------------------


    private static Map<String, Integer> massageModeStringMap = new HashMap<>();
    /**
     * Inverse of the map above, keyed by string resource id. Both maps are filled in the static
     * block and must stay in step, so a mode added to one needs its pair added to the other.
     */
    private static Map<Integer, String> massageModeResourceMap = new HashMap<>();

    /**
     * Created eagerly at class load. The constructor is private, so this is the only instance.
     */
    private static SlashTuYaDataModel instance = new SlashTuYaDataModel();

    static {
        // Labels do not follow the value names: awake shows the basic tab, depth the soft tab,
        // mode_3 the moderate tab and mode_4 the strong tab.
        massageModeStringMap.put(SlashTuYaDataModel.massage_mode_smart, R.string.slash_tab_smart);
        massageModeStringMap.put(SlashTuYaDataModel.massage_mode_awake, R.string.slash_tab_basic);
        massageModeStringMap.put(SlashTuYaDataModel.massage_mode_depth, R.string.slash_tab_soft);
        massageModeStringMap.put(SlashTuYaDataModel.massage_mode_mode_3, R.string.slash_tab_moderate);
        massageModeStringMap.put(SlashTuYaDataModel.massage_mode_mode_4, R.string.slash_tab_strong);

        massageModeResourceMap.put(R.string.slash_tab_smart, SlashTuYaDataModel.massage_mode_smart);
        massageModeResourceMap.put(R.string.slash_tab_basic, SlashTuYaDataModel.massage_mode_awake);
        massageModeResourceMap.put(R.string.slash_tab_soft, SlashTuYaDataModel.massage_mode_depth);
        massageModeResourceMap.put(R.string.slash_tab_moderate, SlashTuYaDataModel.massage_mode_mode_3);
        massageModeResourceMap.put(R.string.slash_tab_strong, SlashTuYaDataModel.massage_mode_mode_4);
    }

    private SlashTuYaDataModel() {

    }

    public static SlashTuYaDataModel getInstance() {
        return instance;
    }

    /**
     * Provisioning inputs shared between screens. The setters write them and clear wipes them,
     * except deviceId, which clear leaves in place.
     */
    private String wifiName;
    private String deviceId;
    private String wifiPwd;
    private SlashDeviceAddAutoViewModel.ScanDeviceInfo scanDeviceInfo;


    public String getWifiName() {
        return wifiName;
    }

    public String getConfigWifiDeviceId() {
        return deviceId;
    }

    /**
     * Writes the same field that getConfigWifiDeviceId reads, despite the different names.
     */
    public void setConfigWifiId(String configWifiId) {
        this.deviceId = configWifiId;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public void setWifiPwd(String wifiPwd) {
        this.wifiPwd = wifiPwd;
    }

    public void setBlueToothSelecDevice(SlashDeviceAddAutoViewModel.ScanDeviceInfo scanDeviceInfo) {
        this.scanDeviceInfo = scanDeviceInfo;
    }

    public SlashDeviceAddAutoViewModel.ScanDeviceInfo getScanDeviceInfo() {
        return scanDeviceInfo;
    }

    /**
     * Starts with an empty DeviceBean rather than null, so observers get a non-null value before
     * any device is chosen. clear and an empty id restore this placeholder.
     */
    private MutableLiveData<DeviceBean> currentDevice = new MutableLiveData<>(new DeviceBean());

    public MutableLiveData<DeviceBean> getCurrentDevice() {
        return currentDevice;
    }

    /**
     * A null or empty id publishes a fresh empty DeviceBean; any other id publishes the bean that
     * SlashTuYaMgr returns for it. LiveData.setValue must run on the main thread, so callers must
     * too.
     */
    public void setCurrentDeviceByDeviceId(String deviceId) {

        if (TextUtils.isEmpty(deviceId)) {
            currentDevice.setValue(new DeviceBean());
        } else {
            DeviceBean deviceBean = SlashTuYaMgr.getInstance().getDeviceBeanByDeviceId(deviceId);
            currentDevice.setValue(deviceBean);
        }
    }


    /**
     * Returns the localized label for a mode value; for example, smart gives the slash_tab_smart
     * text. Unknown or null modes give an empty string.
     */
    public String getStringByMode(String mode, Context context) {
        if (massageModeStringMap.containsKey(mode)) {
            return context.getResources().getString(massageModeStringMap.get(mode));
        }
        return "";
    }

    /**
     * Reverse lookup: a tab resource id gives its mode value, so slash_tab_strong gives mode_4.
     * Unknown ids give an empty string, and the context argument is not used.
     */
    public String getModelByResource(int resId, Context context) {
        if (massageModeResourceMap.containsKey(resId)) {
            return massageModeResourceMap.get(resId);
        }
        return "";
    }

    /**
     * Blanks the Wi-Fi fields to empty strings rather than null and puts the empty device
     * placeholder back.
     */
    public void clear() {
        currentDevice.setValue(new DeviceBean());
        scanDeviceInfo = null;
        wifiName = "";
        wifiPwd = "";
    }
}
