/*
 * Declares a typed view holder for the activity_slash_mainboard layout. Three final fields, set
 * once by the constructor, expose the SlashDragLayout root and two FrameLayouts. The inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to their deprecated twins. Those twins pass the layout id to ViewDataBinding and cast
 * the result to this type.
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
import com.dorrafen.slash.view.SlashDragLayout;

public abstract class ActivitySlashMainboardBinding extends ViewDataBinding {
  @NonNull
  public final SlashDragLayout dragLayout;

  @NonNull
  public final FrameLayout mMain;

  @NonNull
  public final FrameLayout mMenu;

  /**
   * A concrete subclass passes the views it found in the inflated tree; this constructor only
   * stores them, so the views must already exist.
   */
  protected ActivitySlashMainboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlashDragLayout dragLayout, FrameLayout mMain, FrameLayout mMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragLayout = dragLayout;
    this.mMain = mMain;
    this.mMenu = mMenu;
  }

  @NonNull
  public static ActivitySlashMainboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashMainboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is a subclass of this type.
    return (ActivitySlashMainboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_mainboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashMainboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashMainboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
    // resolved against any container until the caller adds the view somewhere.
    return (ActivitySlashMainboardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_mainboard, null, false, component);
  }

  public static ActivitySlashMainboardBinding bind(@NonNull View view) {
    // Same default-component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashMainboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_slash_mainboard layout for the returned
    // binding to be of this type.
    return (ActivitySlashMainboardBinding)bind(component, view, R.layout.activity_slash_mainboard);
  }
}
