/*
 * Binding type for the adapter_slash_bluetooth_device layout, giving access to an icon and two
 * text views. All creation goes through the static factories, which pass
 * R.layout.adapter_slash_bluetooth_device to the data binding library. The no-component overloads
 * supply DataBindingUtil.getDefaultComponent() and then delegate, so inflation ends in
 * inflateInternal and wrapping ends in the base bind, each followed by a cast to this type. The
 * views are fixed in final fields once the constructor has run.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterSlashBluetoothDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView slashChairIcon;

  @NonNull
  public final AppCompatTextView slashChairName;

  @NonNull
  public final AppCompatTextView slashChairSn;

  /**
   * The two text views share a type, so their argument order decides which one becomes
   * slashChairName and which becomes slashChairSn.
   */
  protected AdapterSlashBluetoothDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView slashChairIcon, AppCompatTextView slashChairName,
      AppCompatTextView slashChairSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashChairIcon = slashChairIcon;
    this.slashChairName = slashChairName;
    this.slashChairSn = slashChairSn;
  }

  @NonNull
  public static AdapterSlashBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. With attachToRoot true, the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSlashBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the library result. This holds while the layout id and the class stay paired.
    return (AdapterSlashBluetoothDeviceBinding)ViewDataBinding.<AdapterSlashBluetoothDeviceBinding>inflateInternal(inflater, R.layout.adapter_slash_bluetooth_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlashBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSlashBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root without container layout
    // params.
    return (AdapterSlashBluetoothDeviceBinding)ViewDataBinding.<AdapterSlashBluetoothDeviceBinding>inflateInternal(inflater, R.layout.adapter_slash_bluetooth_device, null, false, component);
  }

  public static AdapterSlashBluetoothDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlashBluetoothDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from adapter_slash_bluetooth_device and casts it to this type.
    return (AdapterSlashBluetoothDeviceBinding)bind(component, view, R.layout.adapter_slash_bluetooth_device);
  }
}
