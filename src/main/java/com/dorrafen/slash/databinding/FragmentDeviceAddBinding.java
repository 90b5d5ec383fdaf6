/*
 * Keeps the RecyclerView of fragment_device_add as a public final field and creates the binding by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on to the overloads that call inflateInternal
 * or bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;

/**
 * Grid of the devices in the home plus the add-device cell.
 */
public abstract class FragmentDeviceAddBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceList;

    /**
     * deviceList is set once; the subclass passes it already cast from its mapped view array.
     */
    protected FragmentDeviceAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceList = deviceList;
    }

    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the view is returned unattached but still gets layout parameters
        // from root when root is not null.
        return ViewDataBinding.<FragmentDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_device_add, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout_ attributes on the layout root are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_device_add, null, false, component);
    }

    public static FragmentDeviceAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDeviceAddBinding)bind(component, view, R.layout.fragment_device_add);
    }
}
