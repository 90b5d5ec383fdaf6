/*
 * Declares the typed view holder for the device-adding layout. Its fields are cancel, description,
 * title, time and submit text views plus a LottieAnimationView. Each static factory reaches
 * ViewDataBinding with R.layout.fragment_slash_device_add, either inflating the layout or binding
 * an existing view. The concrete subclass the superclass creates passes the located views to the
 * protected constructor, which stores them as final fields. Overloads that omit a component fall
 * back to DataBindingUtil's default and delegate to their deprecated counterparts.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorrafen.slash.R;

public abstract class FragmentSlashDeviceAddBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionCancel;

  @NonNull
  public final AppCompatTextView slashAddDescription;

  @NonNull
  public final AppCompatTextView slashAddTitle;

  @NonNull
  public final LottieAnimationView slashAddingDevice;

  @NonNull
  public final AppCompatTextView slashAddingDeviceTime;

  @NonNull
  public final AppCompatTextView slashSubmit;

  /**
   * A subclass supplies the views in this exact parameter order. _localFieldCount goes straight to
   * the superclass to size its field tracking.
   */
  protected FragmentSlashDeviceAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionCancel, AppCompatTextView slashAddDescription,
      AppCompatTextView slashAddTitle, LottieAnimationView slashAddingDevice,
      AppCompatTextView slashAddingDeviceTime, AppCompatTextView slashSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.slashAddDescription = slashAddDescription;
    this.slashAddTitle = slashAddTitle;
    this.slashAddingDevice = slashAddingDevice;
    this.slashAddingDeviceTime = slashAddingDeviceTime;
    this.slashSubmit = slashSubmit;
  }

  @NonNull
  public static FragmentSlashDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the device-add layout under root and returns its binding through the type argument.
    // attachToRoot true needs a non-null root.
    return ViewDataBinding.<FragmentSlashDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_slash_device_add, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached and without parent layout params, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentSlashDeviceAddBinding>inflateInternal(inflater, R.layout.fragment_slash_device_add, null, false, component);
  }

  public static FragmentSlashDeviceAddBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashDeviceAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view. A view from any other layout makes this
    // cast throw ClassCastException.
    return (FragmentSlashDeviceAddBinding)bind(component, view, R.layout.fragment_slash_device_add);
  }
}
