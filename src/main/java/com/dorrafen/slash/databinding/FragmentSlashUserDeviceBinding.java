/*
 * Gives typed, non-null access to twelve views of fragment_slash_user_device. These include
 * several image views, two text views, a FrameLayout, and two custom views from this app,
 * SlashBatteryView and SlashChairNewControlView. The static inflate methods build the layout, and
 * bind wraps an existing tree. Both fetch DataBindingUtil's default component when none is given,
 * then reach the ViewDataBinding helpers with this layout's id. A subclass fills each final field
 * once through the protected constructor; this class reads no data and changes no view.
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
import com.dorrafen.slash.view.SlashBatteryView;
import com.dorrafen.slash.view.SlashChairNewControlView;

public abstract class FragmentSlashUserDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icInception;

  /**
   * A custom view type. The view with this id in the layout must be a SlashBatteryView, or the
   * cast made when the binding is built fails.
   */
  @NonNull
  public final SlashBatteryView slashBatteryIcon;

  @NonNull
  public final AppCompatImageView slashChair;

  /**
   * A FrameLayout that sits apart from the image fields, which are AppCompatImageView.
   */
  @NonNull
  public final FrameLayout slashChairContent;

  /**
   * The same control view type is also bound in fragment_slash_new_mode_chair.
   */
  @NonNull
  public final SlashChairNewControlView slashChairControl;

  @NonNull
  public final AppCompatTextView slashChairName;

  @NonNull
  public final AppCompatImageView slashChairOnline;

  @NonNull
  public final AppCompatImageView slashChairPause;

  @NonNull
  public final AppCompatTextView slashChairReminder;

  @NonNull
  public final AppCompatImageView slashChairStart;

  @NonNull
  public final AppCompatImageView slashConnectStatus;

  @NonNull
  public final AppCompatImageView slashSoundAlert;

  /**
   * Parameters follow alphabetical order of field name. Seven of them share the AppCompatImageView
   * type, so a subclass that swaps two would compile and run without a cast error.
   */
  protected FragmentSlashUserDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icInception, SlashBatteryView slashBatteryIcon,
      AppCompatImageView slashChair, FrameLayout slashChairContent,
      SlashChairNewControlView slashChairControl, AppCompatTextView slashChairName,
      AppCompatImageView slashChairOnline, AppCompatImageView slashChairPause,
      AppCompatTextView slashChairReminder, AppCompatImageView slashChairStart,
      AppCompatImageView slashConnectStatus, AppCompatImageView slashSoundAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInception = icInception;
    this.slashBatteryIcon = slashBatteryIcon;
    this.slashChair = slashChair;
    this.slashChairContent = slashChairContent;
    this.slashChairControl = slashChairControl;
    this.slashChairName = slashChairName;
    this.slashChairOnline = slashChairOnline;
    this.slashChairPause = slashChairPause;
    this.slashChairReminder = slashChairReminder;
    this.slashChairStart = slashChairStart;
    this.slashConnectStatus = slashConnectStatus;
    this.slashSoundAlert = slashSoundAlert;
  }

  @NonNull
  public static FragmentSlashUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the process-wide default is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the tree joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentSlashUserDeviceBinding>inflateInternal(inflater, R.layout.fragment_slash_user_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent. The caller places it.
    return ViewDataBinding.<FragmentSlashUserDeviceBinding>inflateInternal(inflater, R.layout.fragment_slash_user_device, null, false, component);
  }

  public static FragmentSlashUserDeviceBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_slash_user_device tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashUserDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (FragmentSlashUserDeviceBinding)bind(component, view, R.layout.fragment_slash_user_device);
  }
}
