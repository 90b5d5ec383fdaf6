/*
 * Abstract data binding for the device Wi-Fi configuration layout, holding nine typed views. These
 * are the cancel, description and next text views, the name and password edit texts, two
 * LinearLayoutCompat containers named for them, and image views named for password status and
 * settings. A concrete subclass passes the views to the protected constructor, which keeps them in
 * final fields. All inflate and bind overloads use layout id activity_slash_device_wifi_config,
 * and those without a component call their sibling with DataBindingUtil.getDefaultComponent().
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class ActivitySlashDeviceWifiConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView slashChooseWifiDescription;

  @NonNull
  public final AppCompatTextView slashWifiAddNext;

  @NonNull
  public final AppCompatEditText wifiName;

  @NonNull
  public final LinearLayoutCompat wifiNameLayout;

  @NonNull
  public final AppCompatEditText wifiPwd;

  @NonNull
  public final LinearLayoutCompat wifiPwdLayout;

  @NonNull
  public final AppCompatImageView wifiPwdStatus;

  @NonNull
  public final AppCompatImageView wifiSettings;

  /**
   * The nine views arrive in a fixed order. Three share AppCompatTextView, and two each share
   * AppCompatEditText, LinearLayoutCompat and AppCompatImageView, so a reordered subclass call
   * would still compile and silently swap fields such as wifiName and wifiPwd.
   */
  protected ActivitySlashDeviceWifiConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionCancel,
      AppCompatTextView slashChooseWifiDescription, AppCompatTextView slashWifiAddNext,
      AppCompatEditText wifiName, LinearLayoutCompat wifiNameLayout, AppCompatEditText wifiPwd,
      LinearLayoutCompat wifiPwdLayout, AppCompatImageView wifiPwdStatus,
      AppCompatImageView wifiSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.slashChooseWifiDescription = slashChooseWifiDescription;
    this.slashWifiAddNext = slashWifiAddNext;
    this.wifiName = wifiName;
    this.wifiNameLayout = wifiNameLayout;
    this.wifiPwd = wifiPwd;
    this.wifiPwdLayout = wifiPwdLayout;
    this.wifiPwdStatus = wifiPwdStatus;
    this.wifiSettings = wifiSettings;
  }

  @NonNull
  public static ActivitySlashDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect when root is non-null.
    return ViewDataBinding.<ActivitySlashDeviceWifiConfigBinding>inflateInternal(inflater, R.layout.activity_slash_device_wifi_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceWifiConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root element's layout parameters are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySlashDeviceWifiConfigBinding>inflateInternal(inflater, R.layout.activity_slash_device_wifi_config, null, false, component);
  }

  public static ActivitySlashDeviceWifiConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashDeviceWifiConfigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast depends on it coming from
    // activity_slash_device_wifi_config.
    return (ActivitySlashDeviceWifiConfigBinding)bind(component, view, R.layout.activity_slash_device_wifi_config);
  }
}
