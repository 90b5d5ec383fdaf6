/*
 * Abstract data binding for the add-wifi layout, exposing two text views as public final fields
 * that a concrete subclass supplies through the protected constructor. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id
 * activity_slash_add_wifi. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their sibling.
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

public abstract class ActivitySlashAddWifiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView slashWifiConnect;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its observer tracking
   * from it.
   */
  protected ActivitySlashAddWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionCancel, AppCompatTextView slashWifiConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.slashWifiConnect = slashWifiConnect;
  }

  @NonNull
  public static ActivitySlashAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller adds the view itself.
    return ViewDataBinding.<ActivitySlashAddWifiBinding>inflateInternal(inflater, R.layout.activity_slash_add_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAddWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAddWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashAddWifiBinding>inflateInternal(inflater, R.layout.activity_slash_add_wifi, null, false, component);
  }

  public static ActivitySlashAddWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAddWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_slash_add_wifi layout.
    return (ActivitySlashAddWifiBinding)bind(component, view, R.layout.activity_slash_add_wifi);
  }
}
