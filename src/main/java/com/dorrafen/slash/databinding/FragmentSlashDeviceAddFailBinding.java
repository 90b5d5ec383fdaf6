/*
 * Holds typed references to the six views of the fragment_slash_device_add_fail layout and
 * provides static factories that either inflate that layout or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same
 * layout id. Through one of those two calls the data binding library builds the concrete subclass,
 * and that subclass passes the views found in the tree to the protected constructor.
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

public abstract class FragmentSlashDeviceAddFailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView slashActionClose;

  @NonNull
  public final AppCompatTextView slashAddDeviceRetry;

  /**
   * A Lottie view, so the failure icon is an animation player rather than a plain image view.
   */
  @NonNull
  public final LottieAnimationView slashFailIcon;

  @NonNull
  public final AppCompatTextView slashSubmitQuestion;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views already located in the inflated tree. _localFieldCount tells the base class how
   * many observable fields to watch. Each view is stored once in a final field, so it stays the
   * same for the life of the binding.
   */
  protected FragmentSlashDeviceAddFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, AppCompatTextView slashActionClose,
      AppCompatTextView slashAddDeviceRetry, LottieAnimationView slashFailIcon,
      AppCompatTextView slashSubmitQuestion, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.slashActionClose = slashActionClose;
    this.slashAddDeviceRetry = slashAddDeviceRetry;
    this.slashFailIcon = slashFailIcon;
    this.slashSubmitQuestion = slashSubmitQuestion;
    this.title = title;
  }

  /**
   * Uses the app-wide default component from DataBindingUtil. Following LayoutInflater rules,
   * attachToRoot true adds the new view to root, while false only uses root to build layout
   * parameters.
   */
  @NonNull
  public static FragmentSlashDeviceAddFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAddFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceAddFailBinding>inflateInternal(inflater, R.layout.fragment_slash_device_add_fail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so no container layout parameters are applied
   * and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentSlashDeviceAddFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAddFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceAddFailBinding>inflateInternal(inflater, R.layout.fragment_slash_device_add_fail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The cast in the two-argument overload assumes the view
   * came from fragment_slash_device_add_fail.
   */
  public static FragmentSlashDeviceAddFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSlashDeviceAddFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlashDeviceAddFailBinding)bind(component, view, R.layout.fragment_slash_device_add_fail);
  }
}
