/*
 * Gives typed access to three views of the fragment_slash_home_view layout: a FrameLayout, a
 * TabLayout and a ViewPager. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it.
 * Each overload supplies DataBindingUtil.getDefaultComponent() when the caller gives none. A
 * subclass finds the views and passes them to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrafen.slash.R;

public abstract class FragmentSlashHomeViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout slashAddDevice;

  @NonNull
  public final TabLayout tablaview;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views once, so the fields stay fixed for the binding's lifetime.
   */
  protected FragmentSlashHomeViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout slashAddDevice, TabLayout tablaview, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashAddDevice = slashAddDevice;
    this.tablaview = tablaview;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSlashHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<FragmentSlashHomeViewBinding>inflateInternal(inflater, R.layout.fragment_slash_home_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must add the root itself.
    return ViewDataBinding.<FragmentSlashHomeViewBinding>inflateInternal(inflater, R.layout.fragment_slash_home_view, null, false, component);
  }

  public static FragmentSlashHomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashHomeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id to this type.
    return (FragmentSlashHomeViewBinding)bind(component, view, R.layout.fragment_slash_home_view);
  }
}
