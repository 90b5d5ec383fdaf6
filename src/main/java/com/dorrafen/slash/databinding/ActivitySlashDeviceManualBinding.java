/*
 * Abstract data binding for the manual device layout, with a RecyclerView and a SlashCustomTitle
 * as its two typed views. It has the same structure as the device-list binding but is tied to
 * layout id activity_slash_device_manual, so the bind overloads need views of that layout.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySlashDeviceManualBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView slashDeviceList;

  @NonNull
  public final SlashCustomTitle slashTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views follow in a fixed order that the
   * subclass call has to match.
   */
  protected ActivitySlashDeviceManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView slashDeviceList, SlashCustomTitle slashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashDeviceList = slashDeviceList;
    this.slashTitle = slashTitle;
  }

  @NonNull
  public static ActivitySlashDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent, the attach mode and the
    // component.
    return ViewDataBinding.<ActivitySlashDeviceManualBinding>inflateInternal(inflater, R.layout.activity_slash_device_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashDeviceManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashDeviceManualBinding>inflateInternal(inflater, R.layout.activity_slash_device_manual, null, false, component);
  }

  public static ActivitySlashDeviceManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashDeviceManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind takes the component first, the reverse of this method's parameter
    // order.
    return (ActivitySlashDeviceManualBinding)bind(component, view, R.layout.activity_slash_device_manual);
  }
}
