/*
 * Exposes the arrow frame and the share and delete texts of device_op_window as public final
 * fields and offers static factories for the binding. Each inflate overload without a component
 * supplies DataBindingUtil's default one and forwards to an overload that calls inflateInternal
 * with R.layout.device_op_window, and bind wraps a view already inflated from that layout.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashArrowFrameLayout;

/**
 * Popup content with the share and delete actions for one device; the arrow frame points at the
 * tapped device.
 */
public abstract class DeviceOpWindowBinding extends ViewDataBinding {
    @NonNull
    public final SlashArrowFrameLayout slashArrow;

    @NonNull
    public final AppCompatTextView slashDeviceDelete;

    @NonNull
    public final AppCompatTextView slashDeviceShare;

    /**
     * Fields are assigned once here and never change; in DeviceOpWindowBindingImpl slashArrow is
     * the layout root itself.
     */
    protected DeviceOpWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SlashArrowFrameLayout slashArrow, AppCompatTextView slashDeviceDelete,
            AppCompatTextView slashDeviceShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slashArrow = slashArrow;
        this.slashDeviceDelete = slashDeviceDelete;
        this.slashDeviceShare = slashDeviceShare;
    }

    @NonNull
    public static DeviceOpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceOpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the new view to root only when root is non-null; when not attached,
        // root still shapes the layout parameters.
        return ViewDataBinding.<DeviceOpWindowBinding>inflateInternal(inflater, R.layout.device_op_window, root, attachToRoot, component);
    }

    @NonNull
    public static DeviceOpWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeviceOpWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<DeviceOpWindowBinding>inflateInternal(inflater, R.layout.device_op_window, null, false, component);
    }

    public static DeviceOpWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceOpWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of device_op_window; the cast narrows the generic binding
        // returned.
        return (DeviceOpWindowBinding)bind(component, view, R.layout.device_op_window);
    }
}
