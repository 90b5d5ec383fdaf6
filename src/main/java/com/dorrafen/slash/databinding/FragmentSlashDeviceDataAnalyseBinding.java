/*
 * Holds typed references to the two views of the fragment_slash_device_data_analyse layout, a
 * TabLayout and a ViewPager, and provides static factories that inflate that layout or wrap an
 * inflated view. All factories pass this one layout id to ViewDataBinding. The library then builds
 * the concrete subclass, which supplies both views to the protected constructor.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrafen.slash.R;

public abstract class FragmentSlashDeviceDataAnalyseBinding extends ViewDataBinding {
  /**
   * Nothing here links the tabs to the pager. Any pairing, and any adapter for the pager, is set
   * up by the caller.
   */
  @NonNull
  public final TabLayout tablaview;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. Both views are stored
   * in final fields and never change afterward.
   */
  protected FragmentSlashDeviceDataAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tablaview, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablaview = tablaview;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default component. Following LayoutInflater rules, attachToRoot decides whether the
   * inflated view is added to root or whether root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSlashDeviceDataAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceDataAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceDataAnalyseBinding>inflateInternal(inflater, R.layout.fragment_slash_device_data_analyse, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSlashDeviceDataAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceDataAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceDataAnalyseBinding>inflateInternal(inflater, R.layout.fragment_slash_device_data_analyse, null, false, component);
  }

  /**
   * The cast in the two-argument overload assumes the view was inflated from
   * fragment_slash_device_data_analyse.
   */
  public static FragmentSlashDeviceDataAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSlashDeviceDataAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlashDeviceDataAnalyseBinding)bind(component, view, R.layout.fragment_slash_device_data_analyse);
  }
}
