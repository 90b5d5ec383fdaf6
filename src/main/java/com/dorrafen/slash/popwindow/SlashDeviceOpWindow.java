/*
 * A popup window with "share" and "delete" actions for one device. The constructor inflates a
 * data-binding layout, sizes the window and routes both buttons to onClick. onClick always
 * dismisses the popup first. Delete then opens a confirmation dialog fragment, and its positive
 * button asks the Tuya device manager to remove the device, reporting the outcome by toast. The
 * dialog only appears when the context is a FragmentActivity, because it needs that activity's
 * fragment manager.
 */
package com.dorrafen.slash.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.dorrafen.slash.R;
import com.dorrafen.slash.databinding.DeviceOpWindowBinding;
import com.dorrafen.slash.dialogfragment.SlashCustomDialogFragment;
import com.dorrafen.slash.mgr.SlashTuYaDeviceMgr;

public class SlashDeviceOpWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Used for resources, for toasts and, when it is a FragmentActivity, to host the confirmation
     * dialog; it is held for the popup's lifetime.
     */
    private Context context;
    private DeviceOpWindowBinding binding;
    /**
     * Only its device id is read, and only when delete is confirmed, to look up the device to
     * remove.
     */
    private DeviceBean deviceBean;
    
    public SlashDeviceOpWindow(Context context, View anchorView, int width, DeviceBean bean) {
        this.context = context;
        this.deviceBean = bean;

        // Inflated with no parent and not attached, since the PopupWindow supplies its own
        // container once the root is set as content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.device_op_window, null, false);
        setContentView(binding.getRoot());
        // The constructor only configures the window and never shows it; the caller still has to
        // position and show it.
        binding.slashArrow.setAnchorView(anchorView);

        // 设置Window属性
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background keeps the layout's own drawing as the only visible surface.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        // Focusable lets the popup take input focus, so the Back key dismisses it.
        setFocusable(true);
        setOutsideTouchable(false);


        binding.slashDeviceShare.setOnClickListener(this);
        binding.slashDeviceDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing before branching means the popup never stays open behind the dialog or a
        // toast.
        dismiss();
        if(v == binding.slashDeviceDelete) {
            // 显示弹窗
            SlashCustomDialogFragment dialog = new SlashCustomDialogFragment();
            // These argument keys are plain strings and have to match the keys the dialog fragment
            // reads.
            Bundle args = new Bundle();
            args.putString("title", context.getResources().getString(R.string.slash_device_delete_title));
            args.putString("content", context.getResources().getString(R.string.slash_device_delete_content));
            args.putString("btn_negative", context.getResources().getString(R.string.slash_cancel));
            args.putString("btn_positive", context.getResources().getString(R.string.slash_ok));
            dialog.setArguments(args);
            dialog.setClickNegativeListener(sender -> dialog.dismiss());
            // The dialog closes before the removal request starts. The request is asynchronous,
            // and its result only shows a toast; nothing here refreshes any device list.
            dialog.setClickPositiveListener(sender -> {
                dialog.dismiss();
                SlashTuYaDeviceMgr.getInstance().getTuyaDevice(deviceBean.getDevId()).removeDevice(new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        // The error code and message are dropped; the user sees one generic
                        // failure toast.
                        Toast.makeText(context, "删除设备失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        Toast.makeText(context, "删除设备成功", Toast.LENGTH_SHORT).show();
                    }
                });
            });
            // With any other kind of context, the dialog is built but never shown, so the delete
            // cannot be confirmed.
            if (context instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "SlashCustomDialogFragment");
            }
        } else if (v == binding.slashDeviceShare) {
            Toast.makeText(context, "后续完善", Toast.LENGTH_SHORT).show();
        }
    }
}
