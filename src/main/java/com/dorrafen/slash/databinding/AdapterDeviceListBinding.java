/*
 * Holds the views of one adapter_device_list row: two text views, an icon, a FrameLayout and a
 * second image view. Instances come only from the static inflate and bind factories. Every factory
 * passes R.layout.adapter_device_list to the data binding library. The component-less overloads
 * substitute DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, so
 * all paths end in inflateInternal or the base bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView slashChairName;

  @NonNull
  public final AppCompatTextView slashChairProductName;

  @NonNull
  public final AppCompatImageView slashDeviceIcon;

  /**
   * This field is a FrameLayout rather than an image view, so anything attached to it acts on the
   * container as a whole.
   */
  @NonNull
  public final FrameLayout slashDeviceMore;

  @NonNull
  public final AppCompatImageView slashDeviceRename;

  /**
   * Arguments must arrive in the same order as the declared fields. Swapping two views of the same
   * type would compile but wire the wrong widget.
   */
  protected AdapterDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView slashChairName, AppCompatTextView slashChairProductName,
      AppCompatImageView slashDeviceIcon, FrameLayout slashDeviceMore,
      AppCompatImageView slashDeviceRename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashChairName = slashChairName;
    this.slashChairProductName = slashChairProductName;
    this.slashDeviceIcon = slashDeviceIcon;
    this.slashDeviceMore = slashDeviceMore;
    this.slashDeviceRename = slashDeviceRename;
  }

  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether root becomes the parent
    // or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base-class result to this type. This is valid only because the layout id given is
    // adapter_device_list.
    return (AdapterDeviceListBinding)ViewDataBinding.<AdapterDeviceListBinding>inflateInternal(inflater, R.layout.adapter_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row has no layout params until a container adds it.
    return (AdapterDeviceListBinding)ViewDataBinding.<AdapterDeviceListBinding>inflateInternal(inflater, R.layout.adapter_device_list, null, false, component);
  }

  public static AdapterDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast assumes the view was inflated from adapter_device_list.
    return (AdapterDeviceListBinding)bind(component, view, R.layout.adapter_device_list);
  }
}
