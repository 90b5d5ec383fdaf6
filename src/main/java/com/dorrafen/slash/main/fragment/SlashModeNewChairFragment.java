/*
 * Shows and controls a chair's massage or support mode for one Tuya device, reading data points
 * from the cached DeviceBean and writing changes back through SlashTuYaDeviceMgr.publishDps. The
 * device id comes from the fragment arguments in onCreate, or later from updateDeviceId; both
 * resolve deviceBean and mTuyaDevice, and initData then redraws the views from the dps map. Data
 * point "106" picks the layout: "massage" shows the duration bar with text from "107" and "124",
 * "support" shows the strength bar driven by "125", and any other value hides both. Releasing the
 * duration bar, or the strength bar once support mode has been drawn, turns the bar position into
 * a data-point value and publishes it. Publish failures show a toast.
 */
package com.dorrafen.slash.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.SlashApplication;
import com.dorrafen.slash.databinding.FragmentSlashNewModeChairBinding;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.Map;

public class SlashModeNewChairFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Argument key under which the caller passes the device id that onCreate reads.
     */
    public static final String KEY_DEVICE_ID = "deviceid";
    private String deviceId;
    private FragmentSlashNewModeChairBinding binding;
    private DeviceBean deviceBean;
    private ITuyaDevice mTuyaDevice;
    /**
     * Range of support strength sent as data point "125"; the strength bar's 0..max is mapped
     * linearly onto 750..1250 in both directions.
     */
    private int minValue = 750;
    private int maxValue = 1250;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceId = arguments.getString(SlashModeNewChairFragment.KEY_DEVICE_ID);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            // If the SDK has no cached bean for this id, the method returns and mTuyaDevice stays
            // null, so initData draws nothing.
            deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
            if (deviceBean == null) {
                return;
            }
            // The device handle is looked up by the bean's own id rather than the argument string.
            mTuyaDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId());
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slash_new_mode_chair, container, false);
        // initView must run before initData: the duration bar's listener only reacts to touch
        // release, so the programmatic setProgress calls in initData never publish anything back
        // to the device.
        initView();
        initData();
        return binding.getRoot();
    }

    private void initData() {
        if (deviceBean == null) {
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        // Without "106" the method returns before any visibility changes, so the views keep
        // whatever the layout or an earlier call set.
        if(!dps.containsKey("106")) {
            return;
        }
        // The cast expects the data point to hold a String; the same holds for "107" and "124"
        // below.
        String massageMode = (String) dps.get("106");
        if("massage".equals(massageMode)) {
            //是按摩模式
            if(!dps.containsKey("107")) {
                // A missing "107" returns before the duration and visibility updates below run.
                return;
            }
            String mode = (String) dps.get("107");
            setMassageMode(mode);
            if(dps.containsKey("124")) {
                String massageDurationMode = (String) dps.get("124");
                setMassageDuration(massageDurationMode);
            }

            //显示按摩时长
            binding.content.setBackgroundResource(R.drawable.slash_edit_text_selected);
            binding.slashMassageDurationLayout.setVisibility(View.VISIBLE);
            binding.slashSupportLayout.setVisibility(View.GONE);
            binding.slashModelDescription.setVisibility(View.VISIBLE);

        } else if("support".equals(massageMode)) {
            //是支撑模式
            binding.content.setBackgroundResource(R.drawable.slash_support_content_background);
            binding.slashSupportLayout.setVisibility(View.VISIBLE);
            binding.slashMassageDurationLayout.setVisibility(View.GONE);
            binding.slashModelDescription.setText(R.string.slash_chair_support_mode);
            binding.slashModelDescription.setVisibility(View.VISIBLE);
            setSupportMode(dps);

        } else {
            binding.slashSupportLayout.setVisibility(View.GONE);
            // INVISIBLE keeps the space of the duration layout and description, while the support
            // layout is GONE and takes none.
            binding.slashMassageDurationLayout.setVisibility(View.INVISIBLE);
            binding.slashModelDescription.setVisibility(View.INVISIBLE);
            binding.content.setBackgroundResource(R.drawable.slash_edit_text_normal);
        }
    }

    private void setSupportMode(Map<String, Object> dps) {
        if(dps.containsKey("125")) {
            // Expects an Integer value. Example: with strength 1000 and a bar max of 100, (1000 -
            // 750) / 500 = 0.5 and progress becomes 50; a strength outside 750..1250 gives a
            // progress outside 0..max, which setProgress then receives as is.
            int strength = (int) dps.get("125");
            int progress = (int) (binding.slashSeekbar.getMax() * 1.f * ((strength - minValue) * 1.f / (maxValue - minValue)));
            Logger.d("setSupportMode progress " + progress);
            binding.slashSeekbar.setProgress(progress);
        }
        // Each call replaces the previous listener on this bar, so repeated redraws in support
        // mode leave only one listener. The strength bar gets no listener until support mode has
        // been drawn at least once.
        binding.slashSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //将进度映射到支撑力度范围后下发
                int value = (int) (minValue + seekBar.getProgress() * 1.f / seekBar.getMax() * (maxValue - minValue));

                publishSupportStrength(value);
            }
        });
    }

    private void publishSupportStrength(int value) {
        Logger.d("publishSupportStrength value is " + value);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("125", value);
        SlashTuYaDeviceMgr.getInstance().publishDps(jsonObject, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // The application context stays valid when the fragment is detached before the
                // callback arrives.
                Toast.makeText(SlashApplication.getApplication(), "智能随动错误", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // Success is only reported in the dev environment; in other builds a successful
                // publish is silent.
                if(SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "智能随动成功" + jsonObject.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Publishes data point "109" as a boolean.
     */
    private void publishAutoSupport(boolean checked) {
        JSONObject object = new JSONObject();
        object.put("109", checked);
        SlashTuYaDeviceMgr.getInstance().publishDps(object, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(SlashApplication.getApplication(), "自动追腰更改失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if(SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "自动追腰更改成功 " + object.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setMassageMode(String massage_mode) {
        // A sub-mode not matched here leaves the previous description text in place.
        if ("awake".equals(massage_mode)) {
            binding.slashModelDescription.setText(R.string.slash_wake_up_mode_title);
        } else if("depth".equals(massage_mode)) {
            binding.slashModelDescription.setText(R.string.slash_strong_massage_mode_title);
        } else if("smart".equals(massage_mode)) {
            binding.slashModelDescription.setText(R.string.slash_tab_smart_mode_title);
        }
    }

    private void setMassageDuration(String massage_duration) {
        // Each of the three known values moves the bar to a fixed stop (0, max / 2, max) and
        // colors that stop's label white while the other two turn gray. An unknown value changes
        // nothing.
        if("min_5".equals(massage_duration)) {
            binding.slashMassageSeek.setProgress(0);

            binding.slashMassageDurationMin.setTextSize(12);
            binding.slashMassageDurationMin.setTextColor(Color.parseColor("#ffffffff"));
            binding.slashMassageDurationMid.setTextSize(12);
            binding.slashMassageDurationMid.setTextColor(Color.parseColor("#ff999999"));
            binding.slashMassageDurationMax.setTextSize(12);
            binding.slashMassageDurationMax.setTextColor(Color.parseColor("#ff999999"));
        } else if("min_10".equals(massage_duration)) {
            binding.slashMassageSeek.setProgress(binding.slashMassageSeek.getMax() / 2);

            binding.slashMassageDurationMid.setTextSize(12);
            binding.slashMassageDurationMid.setTextColor(Color.parseColor("#ffffffff"));
            binding.slashMassageDurationMin.setTextSize(12);
            binding.slashMassageDurationMin.setTextColor(Color.parseColor("#ff999999"));
            binding.slashMassageDurationMax.setTextSize(12);
            binding.slashMassageDurationMax.setTextColor(Color.parseColor("#ff999999"));
        } else if("min_15".equals(massage_duration)) {
            binding.slashMassageSeek.setProgress(binding.slashMassageSeek.getMax());

            binding.slashMassageDurationMax.setTextSize(12);
            binding.slashMassageDurationMax.setTextColor(Color.parseColor("#ffffffff"));
            binding.slashMassageDurationMid.setTextSize(12);
            binding.slashMassageDurationMid.setTextColor(Color.parseColor("#ff999999"));
            binding.slashMassageDurationMin.setTextSize(12);
            binding.slashMassageDurationMin.setTextColor(Color.parseColor("#ff999999"));
        }
    }


    private void initView() {
        binding.slashChairControl.hidePowerOffIcon();
        binding.slashChairControl.setDevice(deviceBean);
        // The fragment itself handles this bar's callbacks; onStopTrackingTouch checks the view id
        // to act only for it.
        binding.slashMassageSeek.setOnSeekBarChangeListener(this);
        // Stops the parent from intercepting the drag, so a scrolling container does not take the
        // gesture mid-slide. Returning false lets the seek bar still handle the event normally.
        binding.slashMassageSeek.setOnTouchListener((v, event) -> {
            binding.slashMassageSeek.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        binding.slashSeekbar.setOnTouchListener((v,  event) -> {
            binding.slashSeekbar.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the duration bar routes here; the strength bar has its own anonymous listener.
        if(seekBar.getId() == binding.slashMassageSeek.getId()) {
            publishMassageDuration(seekBar.getProgress());
        }
    }

    private void publishMassageDuration(int progress) {

        // Without a device handle, nothing is sent and the bar is not snapped to a stop.
        if(mTuyaDevice == null) {
            return;
        }

        // The bar is split into quarters: below max / 4 gives "min_5", above 3 * max / 4 gives
        // "min_15", and everything between, boundaries included, stays "min_10". Example with a
        // max of 100: 20 gives "min_5", 25 and 50 give "min_10", 80 gives "min_15".
        String value = "min_10";
        int max = binding.slashMassageSeek.getMax();
        if(progress < max / 4.f) {
            //5min
            value = "min_5";
        } else if(progress > max * 3 / 4.f) {
            value = "min_15";
        }
        // Snaps the bar to the chosen stop and recolors the labels before the publish result is
        // known, so the UI keeps the new value even if the publish fails.
        setMassageDuration(value);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("124", value);
        SlashTuYaDeviceMgr.getInstance().publishDps(jsonObject, mTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(SlashApplication.getApplication(), "按摩时长更新失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                if(SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(SlashApplication.getApplication(), "按摩时长更新成功" + jsonObject.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void updateDeviceId(String devId) {
        // Before onCreateView there are no views, so the call is dropped and the new id is not
        // stored.
        if(binding == null) {
            return;
        }

        if(TextUtils.isEmpty(devId)) {
            return;
        }
        deviceId = devId;
        deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId);
        // Unlike onCreate, the handle is looked up by the passed id even when no cached bean
        // exists; initData then returns early if deviceBean is null.
        mTuyaDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceId);
        binding.slashChairControl.setDevice(deviceBean);
        initData();
    }
}
