/*
 * Abstract data binding for the device-list layout, exposing a RecyclerView and a SlashCustomTitle
 * as final fields that a concrete subclass sets through the protected constructor. The inflate
 * overloads create the activity_slash_device_list tree through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final SlashCustomTitle slashTitle;

  protected ActivitySlashDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView deviceList, SlashCustomTitle slashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceList = deviceList;
    this.slashTitle = slashTitle;
  }

  @NonNull
  public static ActivitySlashDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashDeviceListBinding>inflateInternal(inflater, R.layout.activity_slash_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the new root detached, for callers that place the
    // root themselves.
    return ViewDataBinding.<ActivitySlashDeviceListBinding>inflateInternal(inflater, R.layout.activity_slash_device_list, null, false, component);
  }

  public static ActivitySlashDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashDeviceListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySlashDeviceListBinding)bind(component, view, R.layout.activity_slash_device_list);
  }
}
