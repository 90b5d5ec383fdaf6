/*
 * Shows a full-screen dimmed popup for one device with two actions, passing the DeviceBean given
 * at construction to a SlashChairEditListener. A tap on the backdrop or on cancel dismisses, and
 * taps inside the panel are swallowed. The delete button's label is replaced with the reset-device
 * string. Neither action dismisses the window, so whoever handles the listener has to close it.
 */
package com.dorrafen.slash.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.SlashChairEditWindowBinding;

/**
 * 设备重命名和删除选择
 */
public class SlashChairEditWindow extends PopupWindow implements View.OnClickListener {


    Context context;
    SlashChairEditWindowBinding binding;

    SlashChairEditListener listener;

    public void setListener(SlashChairEditListener listener) {
        this.listener = listener;
    }

    /**
     * The device that every action reports. It is fixed at construction and never changed by this
     * class.
     */
    DeviceBean deviceBean;

    public SlashChairEditWindow(Context context, DeviceBean deviceBean) {
        super(context);
        this.deviceBean = deviceBean;
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.slash_chair_edit_window, null, false);
        binding.layout.setOnClickListener(v -> {
            dismiss();
        });
        // The empty listener makes the panel consume taps, so they never dismiss through the
        // backdrop.
        binding.selectLayout.setOnClickListener(view -> {
        });
        binding.slashSelectCancel.setOnClickListener(v -> {
            dismiss();
        });
        // With clipping off, the popup may extend past the screen bounds, so the dim fill is not
        // cut at the edges.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.setClippingEnabled(false);
        }
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#9f000000")));
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.country_code_animator);
        binding.slashDeleteDevice.setOnClickListener(this);
        // The button keeps its delete id and still calls onDeleteChair; only its text reads reset.
        binding.slashDeleteDevice.setText(R.string.slash_reset_device);
        binding.slashRenameDevice.setOnClickListener(this);
    }

    /**
     * Shows the popup at the bottom of anchorView's window for the given device. Callers attach
     * the listener to the returned instance.
     */
    public static SlashChairEditWindow showSlashEditWindow(Context context, View anchorView, DeviceBean deviceBean) {
        SlashChairEditWindow window = new SlashChairEditWindow(context, deviceBean);
        window.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        return window;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps on either action are ignored and the window stays open.
        if (listener == null) {
            return;
        }
        if (v == binding.slashDeleteDevice) {
            listener.onDeleteChair(deviceBean);
        } else if (v == binding.slashRenameDevice) {
            listener.onRenameChair(deviceBean);
        }
    }

    public interface SlashChairEditListener {
        void onDeleteChair(DeviceBean deviceBean);

        void onRenameChair(DeviceBean deviceBean);
    }
}
