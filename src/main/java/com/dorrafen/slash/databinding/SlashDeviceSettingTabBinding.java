/*
 * Binds the single slashMode text view of the device setting tab layout and provides inflate and
 * bind factories for R.layout.slash_device_setting_tab. The factories without a component argument
 * pass DataBindingUtil.getDefaultComponent() on before reaching the library's inflateInternal or
 * bind.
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

public abstract class SlashDeviceSettingTabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView slashMode;

  /**
   * Stores the one view a subclass has located; the remaining arguments go to ViewDataBinding.
   */
  protected SlashDeviceSettingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView slashMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashMode = slashMode;
  }

  @NonNull
  public static SlashDeviceSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashDeviceSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlashDeviceSettingTabBinding>inflateInternal(inflater, R.layout.slash_device_setting_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SlashDeviceSettingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and a false attachToRoot give a root view with no parent and no layout params from
   * one.
   */
  @NonNull
  @Deprecated
  public static SlashDeviceSettingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlashDeviceSettingTabBinding>inflateInternal(inflater, R.layout.slash_device_setting_tab, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from this layout instead of inflating a new one.
   */
  public static SlashDeviceSettingTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashDeviceSettingTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Selects the binding by this layout id and casts the result to this type.
    return (SlashDeviceSettingTabBinding)bind(component, view, R.layout.slash_device_setting_tab);
  }
}
