/*
 * Abstract data binding for the automatic device-add layout. It holds typed references to an icon,
 * two LinearLayoutCompat containers named for search and search error, a RecyclerView for devices
 * and a SlashCustomTitle. A concrete subclass passes those views to the protected constructor,
 * which stores them in final fields after ViewDataBinding is set up. The static inflate and bind
 * overloads all target layout id activity_slash_device_auto_add, and those without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashDeviceAutoAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView slashBluetoothIcon;

  @NonNull
  public final LinearLayoutCompat slashBluetoothSearchErrorLayout;

  @NonNull
  public final LinearLayoutCompat slashBluetoothSearchLayout;

  @NonNull
  public final RecyclerView slashDeviceList;

  @NonNull
  public final SlashCustomTitle slashTitle;

  /**
   * The argument order must match the subclass call: swapping the two LinearLayoutCompat
   * parameters would still compile but would store the search and error containers in each other's
   * fields.
   */
  protected ActivitySlashDeviceAutoAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView slashBluetoothIcon,
      LinearLayoutCompat slashBluetoothSearchErrorLayout,
      LinearLayoutCompat slashBluetoothSearchLayout, RecyclerView slashDeviceList,
      SlashCustomTitle slashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashBluetoothIcon = slashBluetoothIcon;
    this.slashBluetoothSearchErrorLayout = slashBluetoothSearchErrorLayout;
    this.slashBluetoothSearchLayout = slashBluetoothSearchLayout;
    this.slashDeviceList = slashDeviceList;
    this.slashTitle = slashTitle;
  }

  @NonNull
  public static ActivitySlashDeviceAutoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceAutoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new views are added to root, and the binding still refers to the
    // inflated layout rather than to root.
    return ViewDataBinding.<ActivitySlashDeviceAutoAddBinding>inflateInternal(inflater, R.layout.activity_slash_device_auto_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashDeviceAutoAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceAutoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashDeviceAutoAddBinding>inflateInternal(inflater, R.layout.activity_slash_device_auto_add, null, false, component);
  }

  public static ActivitySlashDeviceAutoAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashDeviceAutoAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view rather than inflating one; the cast expects that view to come from
    // activity_slash_device_auto_add.
    return (ActivitySlashDeviceAutoAddBinding)bind(component, view, R.layout.activity_slash_device_auto_add);
  }
}
