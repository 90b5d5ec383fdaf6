/*
 * Gives typed access to the SlidingUpPanelLayout of the fragment_slash_main_home layout and the
 * two FrameLayouts held in mMain and mPanel. Instances come from the inflate overloads, which pass
 * that layout id to ViewDataBinding.inflateInternal, or from the bind overloads, which wrap a view
 * already inflated from that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.dorrafen.slash.R;

public abstract class FragmentSlashMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mMain;

  @NonNull
  public final FrameLayout mPanel;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanel;

  /**
   * mMain and mPanel share a type, so their argument order must be kept; a swap compiles but
   * points each field at the other view.
   */
  protected FragmentSlashMainHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mMain, FrameLayout mPanel,
      SlidingUpPanelLayout slidingUpPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMain = mMain;
    this.mPanel = mPanel;
    this.slidingUpPanel = slidingUpPanel;
  }

  @NonNull
  public static FragmentSlashMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSlashMainHomeBinding>inflateInternal(inflater, R.layout.fragment_slash_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<FragmentSlashMainHomeBinding>inflateInternal(inflater, R.layout.fragment_slash_main_home, null, false, component);
  }

  public static FragmentSlashMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id to this type.
    return (FragmentSlashMainHomeBinding)bind(component, view, R.layout.fragment_slash_main_home);
  }
}
