/*
 * Gives typed access to the single bar-chart view of the fragment_slash_device_week_view layout.
 * The inflate overloads route through ViewDataBinding.inflateInternal with that layout id and the
 * bind overloads through ViewDataBinding.bind; each fills in DataBindingUtil.getDefaultComponent()
 * when the caller gives no component.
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
import com.dorrafen.slash.view.SlashBarChartView;

public abstract class FragmentSlashDeviceWeekViewBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument and never reassigned.
   */
  @NonNull
  public final SlashBarChartView slashBarChart;

  /**
   * Only a subclass can call this, and it must supply the chart view it found in the layout.
   */
  protected FragmentSlashDeviceWeekViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlashBarChartView slashBarChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashBarChart = slashBarChart;
  }

  @NonNull
  public static FragmentSlashDeviceWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDeviceWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<FragmentSlashDeviceWeekViewBinding>inflateInternal(inflater, R.layout.fragment_slash_device_week_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashDeviceWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDeviceWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSlashDeviceWeekViewBinding>inflateInternal(inflater, R.layout.fragment_slash_device_week_view, null, false, component);
  }

  public static FragmentSlashDeviceWeekViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashDeviceWeekViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id to this type.
    return (FragmentSlashDeviceWeekViewBinding)bind(component, view, R.layout.fragment_slash_device_week_view);
  }
}
