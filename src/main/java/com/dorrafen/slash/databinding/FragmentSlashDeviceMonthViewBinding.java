/*
 * Holds a typed reference to the single SlashBarLineView of the fragment_slash_device_month_view
 * layout. It also provides static inflate and bind factories, and each of them passes that layout
 * id to ViewDataBinding. The library builds the concrete subclass, which hands the located view to
 * the protected constructor.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashBarLineView;

public abstract class FragmentSlashDeviceMonthViewBinding extends ViewDataBinding {
  /**
   * The chart itself is drawn by SlashBarLineView. This binding only exposes it to callers, which
   * supply its data.
   */
  @NonNull
  public final SlashBarLineView slashBarLine;

  /**
   * Stores the view once in a final field. _localFieldCount is forwarded to the base class, which
   * uses it to size its tracking of observable fields.
   */
  protected FragmentSlashDeviceMonthViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlashBarLineView slashBarLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashBarLine = slashBarLine;
  }

  /**
   * Delegates with the default component from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout parameters and the caller attaches the view later.
   */
  @NonNull
  public static FragmentSlashDeviceMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceMonthViewBinding>inflateInternal(inflater, R.layout.fragment_slash_device_month_view, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no container layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentSlashDeviceMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceMonthViewBinding>inflateInternal(inflater, R.layout.fragment_slash_device_month_view, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the overload below assumes the view came from
   * fragment_slash_device_month_view.
   */
  public static FragmentSlashDeviceMonthViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSlashDeviceMonthViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlashDeviceMonthViewBinding)bind(component, view, R.layout.fragment_slash_device_month_view);
  }
}
