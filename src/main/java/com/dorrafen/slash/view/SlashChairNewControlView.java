/*
 * Control panel of five chair buttons: three massage modes, support and power off. setDevice
 * stores the DeviceBean and resolves its device handle, then selects a button from the device's
 * dps: key "106" gives the state and, for "massage", key "107" gives the mode. onClick does not
 * change the selection. It builds a single-key command, checks SlashUtils.canPublishCommand where
 * required, logs an event and publishes through SlashTuYaDeviceMgr. The highlight changes only
 * when setDevice is called again with new dps.
 */
package com.dorrafen.slash.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDevice;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashChairNewControlViewBinding;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;
import com.dorrafen.slash.utils.SlashEventTrackingUtil;
import com.dorrafen.slash.utils.SlashUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlashChairNewControlView extends FrameLayout implements View.OnClickListener {

    private SlashChairNewControlViewBinding binding;
    private DeviceBean deviceBean;

    /**
     * The five buttons, cleared by unselectAll and used by setViewSelected to keep at most one
     * selected.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Reused event parameter map, cleared at the start of each click.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * Resolved once per setDevice call and reused for every publish.
     */
    private ITuyaDevice iTuyaDevice;

    public SlashChairNewControlView(Context context) {
        this(context, null);
    }

    public SlashChairNewControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlashChairNewControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_chair_new_control_view, this, true);
        binding.slashSmartMassage.setOnClickListener(this);
        binding.slashWakeUp.setOnClickListener(this);
        binding.slashStrongMassage.setOnClickListener(this);
        binding.slashChairPowerOff.setOnClickListener(this);
        binding.slashSupport.setOnClickListener(this);

        viewList.add(binding.slashWakeUp);
        viewList.add(binding.slashStrongMassage);
        viewList.add(binding.slashSmartMassage);
        viewList.add(binding.slashSupport);
        viewList.add(binding.slashChairPowerOff);
    }


    public void setDevice(DeviceBean deviceBean) {
        // A null argument is ignored, so the previous device and handle stay in place.
        if (deviceBean == null) {
            return;
        }
        this.deviceBean = deviceBean;
        iTuyaDevice = SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId());
        initData();
    }

    private void initData() {
        if (deviceBean == null) {
            unselectAll();
            return;
        }
        Map<String, Object> dps = deviceBean.getDps();
        // The value under "106" is cast to String, so it must be a String or absent.
        if (dps.containsKey("106")) {
            selectView((String) dps.get("106"), dps);
        } else {
            unselectAll();
        }
    }

    /**
     * Only "massage", "support" and "none" select a button. Any other state, a missing "107", or a
     * mode other than awake, depth or smart leaves the current selection unchanged. Here "depth"
     * maps to the strong-massage button.
     */
    private void selectView(String workState, Map<String, Object> dps) {
        if ("massage".equals(workState)) {
            if (dps.containsKey("107")) {
                String mode = (String) dps.get("107");
                if ("awake".equals(mode)) {
                    setViewSelected(binding.slashWakeUp);
                } else if ("depth".equals(mode)) {
                    setViewSelected(binding.slashStrongMassage);
                } else if ("smart".equals(mode)) {
                    setViewSelected(binding.slashSmartMassage);
                }
            }
        } else if ("support".equals(workState)) {
            setViewSelected(binding.slashSupport);
        } else if ("none".equals(workState)) {
            setViewSelected(binding.slashChairPowerOff);
        }
    }

    private void unselectAll() {
        for (View view : viewList) {
            view.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping the already-selected button sends nothing.
        if (v.isSelected()) {
            return;
        }
        if(!deviceBean.getIsOnline()){
            return;
        }
        map.clear();
        JSONObject jsonObject = new JSONObject();
        if (v == binding.slashWakeUp) {
            // The three massage modes pass true and support passes false to canPublishCommand.
            // Power off sends with no check, and a failed check shows the low-battery toast and
            // sends nothing.
            if (!SlashUtils.canPublishCommand(true, deviceBean)) {
                Toast.makeText(getContext(), R.string.slash_low_battery, Toast.LENGTH_LONG).show();
                return;
            }
            jsonObject.put("107", "awake");
        } else if (v == binding.slashSmartMassage) {
            if (!SlashUtils.canPublishCommand(true, deviceBean)) {
                Toast.makeText(getContext(), R.string.slash_low_battery, Toast.LENGTH_LONG).show();
                return;
            }
            jsonObject.put("107", "smart");
        } else if (v == binding.slashStrongMassage) {
            if (!SlashUtils.canPublishCommand(true, deviceBean)) {
                Toast.makeText(getContext(), R.string.slash_low_battery, Toast.LENGTH_LONG).show();
                return;
            }
            jsonObject.put("107", "depth");
        } else if (v == binding.slashSupport) {
            if (!SlashUtils.canPublishCommand(false, deviceBean)) {
                Toast.makeText(getContext(), R.string.slash_low_battery, Toast.LENGTH_LONG).show();
                return;
            }
            jsonObject.put("106", "support");
        } else if (v == binding.slashChairPowerOff) {
            jsonObject.put("106", "none");
        }
        // The event gets the command as a JSON string, and it is logged before publishing,
        // whatever the result.
        map.put("dps",jsonObject.toString());
        SlashEventTrackingUtil.logDeviceEvent("home_device_click_control_panel",map,deviceBean);

        SlashTuYaDeviceMgr.getInstance().publishDps(jsonObject, iTuyaDevice, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(getContext(), "更新按摩模式失败 ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                // Success is reported only when SlashUtils.IsDevEnvironments() is true; failure
                // always shows a toast.
                if (SlashUtils.IsDevEnvironments()) {
                    Toast.makeText(getContext(), "更新按摩模式成功" + jsonObject.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    private void setViewSelected(View v) {
        for (View view : viewList) {
            // Selects v and clears the other four in one pass; a view not in the list leaves all
            // five cleared.
            view.setSelected(v == view);
        }
    }

    public void hidePowerOffIcon() {
        // GONE removes the button from layout, so it takes up no space.
        binding.slashChairPowerOff.setVisibility(GONE);
    }
}
