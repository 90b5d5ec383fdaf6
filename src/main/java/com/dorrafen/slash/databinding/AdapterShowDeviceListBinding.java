/*
 * Binding type for adapter_show_device_list, giving access to an edit container, an icon and a
 * name view. The static inflate and bind factories pass R.layout.adapter_show_device_list to the
 * data binding library. Each no-component overload inserts DataBindingUtil.getDefaultComponent()
 * and calls the matching deprecated overload. The constructor stores the three views in final
 * fields once, and subclasses supply them in declared order.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterShowDeviceListBinding extends ViewDataBinding {
  /**
   * This is a LinearLayoutCompat container, not a text view, so it can hold several children.
   */
  @NonNull
  public final LinearLayoutCompat slashChairEdit;

  @NonNull
  public final AppCompatImageView slashChairIcon;

  @NonNull
  public final AppCompatTextView slashName;

  /**
   * Stores the views after the base class is set up. The order is edit container, icon, then name.
   */
  protected AdapterShowDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat slashChairEdit, AppCompatImageView slashChairIcon,
      AppCompatTextView slashName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashChairEdit = slashChairEdit;
    this.slashChairIcon = slashChairIcon;
    this.slashName = slashName;
  }

  @NonNull
  public static AdapterShowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. attachToRoot chooses between adding to root and only borrowing
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterShowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (AdapterShowDeviceListBinding)ViewDataBinding.<AdapterShowDeviceListBinding>inflateInternal(inflater, R.layout.adapter_show_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShowDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterShowDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent. The caller decides where the row goes.
    return (AdapterShowDeviceListBinding)ViewDataBinding.<AdapterShowDeviceListBinding>inflateInternal(inflater, R.layout.adapter_show_device_list, null, false, component);
  }

  public static AdapterShowDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShowDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated adapter_show_device_list root and casts it to this type.
    return (AdapterShowDeviceListBinding)bind(component, view, R.layout.adapter_show_device_list);
  }
}
