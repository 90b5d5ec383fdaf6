/*
 * Collects Wi-Fi credentials, hands them to the chair through the Tuya activator APIs, then swaps
 * its own layout for a result page. The Next button checks the name and posts a WiFiConfigEvent on
 * EventBus. This same activity receives that event on the main thread, saves the credentials in
 * SlashTuYaDataModel and starts one of two paths, chosen by source. Both paths report through
 * postConfigStatus, which posts a WiFiApConfigEvent that this activity receives again to pick the
 * progress, success or failure fragment. The error details travel in fields, so configFailed must
 * fill them before it posts the failure status.
 */
package com.dorrafen.slash.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashBaseActivity;
import com.dorrafen.slash.databinding.ActivitySlashDeviceAddReponseBinding;
import com.dorrafen.slash.databinding.ActivitySlashDeviceWifiConfigBinding;
import com.dorrafen.slash.main.fragment.SlashDeviceAddFailFragment;
import com.dorrafen.slash.main.fragment.SlashDeviceAddProgressFragment;
import com.dorrafen.slash.main.fragment.SlashDeviceAddSuccessFragment;
import com.dorrafen.slash.mgr.SlashTuYaMgr;
import com.dorrafen.slash.model.ConfigStatus;
import com.dorrafen.slash.model.SlashTuYaDataModel;
import com.dorrafen.slash.model.WiFiApConfigEvent;
import com.dorrafen.slash.model.WiFiConfigEvent;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.IMultiModeActivatorListener;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.MultiModeActivatorBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks for the Wi-Fi the chair should join and hands it to the chair: "source" 1 over the BLE link
 * of the bound chair whose id is in SlashTuYaDataModel, 2 to a chair in hotspot mode. The entered
 * credentials go out as a WiFiConfigEvent, and each step of the configuration comes back as a
 * WiFiApConfigEvent, which shows the progress, success or failure page.
 */
public class SlashDeviceWiFiConfigActivity extends SlashBaseActivity {
    /**
     * Form layout; it leaves the screen once the first WiFiApConfigEvent arrives.
     */
    private ActivitySlashDeviceWifiConfigBinding mBinding;
    /**
     * Result layout, inflated on the first WiFiApConfigEvent and reused after that, so later
     * status changes only swap the fragment inside its content container.
     */
    private ActivitySlashDeviceAddReponseBinding mResponseBinding;
    /**
     * Only 1 selects the BLE path; any other value takes the hotspot path.
     */
    private int source;
    /**
     * Written only by configFailed just before the failure status is posted, then copied into the
     * failure fragment's arguments together with errorMsg.
     */
    private String errorCode;
    private String errorMsg;
    /**
     * Hotspot activator while it runs; success and failure clear it, so onDestroy stops only one
     * that has not reported yet.
     */
    private ITuyaActivator mApActivator;

    public static void showSlashDeviceWiFiConfigActivity(Context context, int source) {
        Intent intent = new Intent(context, SlashDeviceWiFiConfigActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra falls back to 1, the BLE path.
        source = getIntent().getIntExtra("source", 1);
        // Registered before any click can post, because both subscribers are on this instance.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_slash_device_wifi_config);
        // Pre-filled with the credentials that onEvent saved on an earlier attempt.
        mBinding.wifiName.setText(SlashTuYaDataModel.getInstance().getWifiName());
        mBinding.wifiPwd.setText(SlashTuYaDataModel.getInstance().getWifiPwd());
        mBinding.actionCancel.setOnClickListener(v -> finish());
        mBinding.wifiSettings.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        // The icon's selected state records whether the password is shown, and each tap flips both
        // the icon and the transformation.
        mBinding.wifiPwdStatus.setOnClickListener(v -> {
            boolean show = !v.isSelected();
            v.setSelected(show);
            mBinding.wifiPwdStatus.setImageResource(show ? R.drawable.design_ic_visibility : R.drawable.design_ic_visibility_off);
            mBinding.wifiPwd.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
        mBinding.slashWifiAddNext.setOnClickListener(v -> {
            // The name is trimmed and must not be empty, but the password is kept exactly as
            // typed, so it may be empty or contain spaces.
            String wifiName = mBinding.wifiName.getText() == null ? "" : mBinding.wifiName.getText().toString().trim();
            if (TextUtils.isEmpty(wifiName)) {
                Toast.makeText(this, "请输入 Wi-Fi 名称", Toast.LENGTH_SHORT).show();
                return;
            }
            WiFiConfigEvent event = new WiFiConfigEvent();
            event.wifiName = wifiName;
            event.wifiPwd = mBinding.wifiPwd.getText() == null ? "" : mBinding.wifiPwd.getText().toString();
            event.source = source;
            // Not a direct call: the WiFiConfigEvent subscriber below picks this up on the main
            // thread.
            EventBus.getDefault().post(event);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WiFiConfigEvent event) {
        // Saved before configuring starts, so the next visit pre-fills these values even if this
        // attempt fails.
        SlashTuYaDataModel.getInstance().setWifiName(event.wifiName);
        SlashTuYaDataModel.getInstance().setWifiPwd(event.wifiPwd);
        // Shows the progress page at once; the SDK callbacks replace it later.
        postConfigStatus(ConfigStatus.CONFIG_PROGRESSING);
        // Only 1 goes over BLE; for example source 2 or any other number starts the hotspot
        // pairing.
        if (event.source == 1) {
            startWifiEnable(event);
        } else {
            startApActivator(event);
        }
    }

    /**
     * The chair is bound already and linked over BLE; it gets the credentials over that link.
     */
    private void startWifiEnable(WiFiConfigEvent event) {
        MultiModeActivatorBean bean = new MultiModeActivatorBean();
        bean.devId = SlashTuYaDataModel.getInstance().getConfigWifiDeviceId();
        bean.ssid = event.wifiName;
        bean.pwd = event.wifiPwd;
        // Two minutes in milliseconds, while the hotspot builder below is given 120, in seconds.
        bean.timeout = 120000;
        TuyaHomeSdk.getActivator().newMultiModeActivator().startWifiEnable(bean, new IMultiModeActivatorListener() {
            @Override
            public void onSuccess(DeviceBean deviceBean) {
                postConfigStatus(ConfigStatus.CONFIG_SUCCESS);
            }

            @Override
            public void onFailure(int code, String msg, Object handle) {
                // The integer SDK code is turned into text so that both paths share configFailed.
                configFailed(String.valueOf(code), msg);
            }
        });
    }

    /**
     * The chair in hotspot mode is paired into the home with a fresh token and the credentials.
     */
    private void startApActivator(WiFiConfigEvent event) {
        // The token is requested for the home id held by SlashTuYaMgr, and the chair is paired
        // into that home.
        long homeId = SlashTuYaMgr.getInstance().getTuyaHomeId().getValue();
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                // The activator can only be built once a token has arrived. It is kept in the
                // field so that onDestroy can stop it.
                mApActivator = TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder()
                        .setSsid(event.wifiName)
                        .setPassword(event.wifiPwd)
                        .setToken(token)
                        .setActivatorModel(ActivatorModelEnum.TY_AP)
                        .setTimeOut(120)
                        .setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String code, String msg) {
                                configFailed(code, msg);
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean devResp) {
                                // Cleared before success is posted so onDestroy does not stop a
                                // finished pairing.
                                mApActivator = null;
                                postConfigStatus(ConfigStatus.CONFIG_SUCCESS);
                            }
                        }));
                mApActivator.start();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A token failure ends the attempt before any activator exists.
                configFailed(code, msg);
            }
        });
    }

    /**
     * Shared failure path for the BLE callback, the hotspot activator and the token request. The
     * fields are written before the post because the failure page reads them when the event
     * arrives.
     */
    private void configFailed(String code, String msg) {
        Logger.e("config wifi failed code " + code + " " + msg);
        // Dropped so onDestroy does not stop an activator that has already given up.
        mApActivator = null;
        errorCode = code;
        errorMsg = msg;
        postConfigStatus(ConfigStatus.CONFIG_FAILED);
    }

    private void postConfigStatus(ConfigStatus status) {
        WiFiApConfigEvent event = new WiFiApConfigEvent();
        // The status is sent as its ordinal, and the receiver compares ordinals, so both sides
        // depend on ConfigStatus keeping its order.
        event.configStatus = status.ordinal();
        // Uses the activity's source, not the event's, so the failure page gets the path chosen
        // when the screen opened.
        event.source = source;
        EventBus.getDefault().post(event);
    }

    /**
     * Success and failure get their own pages; every other status, CONFIG_PROGRESSING included,
     * gets the progress page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WiFiApConfigEvent event) {
        Fragment fragment;
        if (event.configStatus == ConfigStatus.CONFIG_SUCCESS.ordinal()) {
            fragment = new SlashDeviceAddSuccessFragment();
        } else if (event.configStatus == ConfigStatus.CONFIG_FAILED.ordinal()) {
            fragment = new SlashDeviceAddFailFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("source", event.source);
            bundle.putString(SlashDeviceAddFailFragment.KEY_ERROR_CODE, errorCode);
            bundle.putString(SlashDeviceAddFailFragment.KEY_ERROR_MSG, errorMsg);
            fragment.setArguments(bundle);
        } else {
            fragment = new SlashDeviceAddProgressFragment();
        }
        // The first status replaces the whole form with the result layout; later statuses keep
        // that layout.
        if (mResponseBinding == null) {
            mResponseBinding = ActivitySlashDeviceAddReponseBinding.inflate(getLayoutInflater());
            setContentView(mResponseBinding.getRoot());
        }
        // commitNowAllowingStateLoss swaps the page at once, even after state is saved, for
        // example when an SDK callback lands while the activity is in the background.
        getSupportFragmentManager().beginTransaction().replace(mResponseBinding.content.getId(), fragment).commitNowAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mApActivator != null) {
            // Stops a hotspot pairing that is still running when the screen closes.
            mApActivator.stop();
        }
    }
}
