/*
 * Binding type for the adapter_slash_add_device layout, exposing one FrameLayout. Instances come
 * only from the static factories. Each factory hands R.layout.adapter_slash_add_device to the data
 * binding library. The overloads without a component insert DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which call inflateInternal or the base bind and cast the
 * result.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterSlashAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout slashAddingDevice;

  /**
   * Stores the FrameLayout once. The base class keeps the component, root and local field count.
   */
  protected AdapterSlashAddDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout slashAddingDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashAddingDevice = slashAddingDevice;
  }

  @NonNull
  public static AdapterSlashAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSlashAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the layout id belongs to this binding.
    return (AdapterSlashAddDeviceBinding)ViewDataBinding.<AdapterSlashAddDeviceBinding>inflateInternal(inflater, R.layout.adapter_slash_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSlashAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSlashAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return (AdapterSlashAddDeviceBinding)ViewDataBinding.<AdapterSlashAddDeviceBinding>inflateInternal(inflater, R.layout.adapter_slash_add_device, null, false, component);
  }

  public static AdapterSlashAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSlashAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which should be the root of an inflated adapter_slash_add_device
    // layout.
    return (AdapterSlashAddDeviceBinding)bind(component, view, R.layout.adapter_slash_add_device);
  }
}
