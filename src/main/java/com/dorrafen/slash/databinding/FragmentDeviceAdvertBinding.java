/*
 * Provides inflate and bind factories for the fragment_device_advert layout and exposes no view
 * fields, so callers reach the content only through getRoot. Overloads without a component fill in
 * DataBindingUtil's default component before calling inflateInternal or bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Static advert page; no view is looked up.
 */
public abstract class FragmentDeviceAdvertBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; the implementation passes 0 observed fields.
     */
    protected FragmentDeviceAdvertBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentDeviceAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the view only when attachToRoot is true; it still provides layout
        // parameters when not null.
        return ViewDataBinding.<FragmentDeviceAdvertBinding>inflateInternal(inflater, R.layout.fragment_device_advert, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDeviceAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceAdvertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root's layout_ attributes stay unused until the caller adds the
        // view.
        return ViewDataBinding.<FragmentDeviceAdvertBinding>inflateInternal(inflater, R.layout.fragment_device_advert, null, false, component);
    }

    public static FragmentDeviceAdvertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceAdvertBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_device_advert for the cast to hold.
        return (FragmentDeviceAdvertBinding)bind(component, view, R.layout.fragment_device_advert);
    }
}
