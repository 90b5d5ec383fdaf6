/*
 * Exposes the add-device layout's RelativeLayout container and its image view, and offers the
 * standard inflate and bind factories for R.layout.slash_home_add_device_fragment. Calls without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class SlashHomeAddDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout slashAddDeviceLayout;

  @NonNull
  public final AppCompatImageView slashDeviceAdd;

  /**
   * Takes the container first, then the image view, matching the field order. A subclass must
   * follow this order since the two views have different types and a swap would fail to cast.
   */
  protected SlashHomeAddDeviceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout slashAddDeviceLayout,
      AppCompatImageView slashDeviceAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashAddDeviceLayout = slashAddDeviceLayout;
    this.slashDeviceAdd = slashDeviceAdd;
  }

  @NonNull
  public static SlashHomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a fragment, pass the container given to onCreateView with attachToRoot false, since the
    // fragment system adds the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashHomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot on unchanged with the layout id.
    return ViewDataBinding.<SlashHomeAddDeviceFragmentBinding>inflateInternal(inflater, R.layout.slash_home_add_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SlashHomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashHomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no layout params from a container.
    return ViewDataBinding.<SlashHomeAddDeviceFragmentBinding>inflateInternal(inflater, R.layout.slash_home_add_device_fragment, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, for example one obtained in onViewCreated.
   */
  public static SlashHomeAddDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashHomeAddDeviceFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlashHomeAddDeviceFragmentBinding)bind(component, view, R.layout.slash_home_add_device_fragment);
  }
}
