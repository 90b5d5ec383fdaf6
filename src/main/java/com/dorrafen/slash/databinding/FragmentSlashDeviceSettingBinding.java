/*
 * Gives typed access to the views of the fragment_slash_device_setting layout. The static inflate
 * overloads build that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that was already inflated from it; both return an instance whose public final fields
 * point at the individual widgets. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, so each way in has a
 * single path. A subclass finds the widgets and hands them to the protected constructor, and after
 * that the fields never change.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashShaderLayout;

/**
 * Abstract, so only a subclass that supplies the located views can create it; ViewDataBinding
 * supplies rebind scheduling and root tagging.
 */
public abstract class FragmentSlashDeviceSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatImageView homeChecked;

  @NonNull
  public final AppCompatImageView officeChecked;

  @NonNull
  public final AppCompatImageView otherChecked;

  @NonNull
  public final AppCompatTextView slashAddDeviceActiveDes;

  @NonNull
  public final AppCompatCheckBox slashBackLightState;

  @NonNull
  public final SlashShaderLayout slashColorSelectItem;

  @NonNull
  public final AppCompatTextView slashDeviceActive;

  @NonNull
  public final AppCompatSeekBar slashDownSeek;

  @NonNull
  public final AppCompatTextView slashFirmwareUpdate;

  @NonNull
  public final AppCompatTextView slashFirmwareUpdateVersion;

  @NonNull
  public final LinearLayout slashHomeScene;

  @NonNull
  public final AppCompatSeekBar slashLightSeek;

  @NonNull
  public final AppCompatTextView slashLightSeekMax;

  @NonNull
  public final AppCompatTextView slashLightSeekMin;

  @NonNull
  public final LinearLayout slashOfficeScene;

  @NonNull
  public final LinearLayout slashOtherScene;

  @NonNull
  public final AppCompatCheckBox slashSedentaryReminder;

  @NonNull
  public final AppCompatTextView slashSedentaryReminderMax;

  @NonNull
  public final AppCompatTextView slashSedentaryReminderMid;

  @NonNull
  public final AppCompatTextView slashSedentaryReminderMin;

  /**
   * Holds the root view of the layout; the subclass passes the root slot of its binding array here
   * rather than a slot found by id.
   */
  @NonNull
  public final ScrollView slashSettingScroll;

  @NonNull
  public final AppCompatCheckBox slashSoundAlert;

  @NonNull
  public final AppCompatCheckBox slashSupportAlert;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The argument order
   * must match the order the subclass passes its views, because many neighbouring parameters share
   * a type (eleven are AppCompatTextView), so a swap still compiles but wires the wrong widget to
   * a field.
   */
  protected FragmentSlashDeviceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, AppCompatImageView homeChecked,
      AppCompatImageView officeChecked, AppCompatImageView otherChecked,
      AppCompatTextView slashAddDeviceActiveDes, AppCompatCheckBox slashBackLightState,
      SlashShaderLayout slashColorSelectItem, AppCompatTextView slashDeviceActive,
      AppCompatSeekBar slashDownSeek, AppCompatTextView slashFirmwareUpdate,
      AppCompatTextView slashFirmwareUpdateVersion, LinearLayout slashHomeScene,
      AppCompatSeekBar slashLightSeek, AppCompatTextView slashLightSeekMax,
      AppCompatTextView slashLightSeekMin, LinearLayout slashOfficeScene,
      LinearLayout slashOtherScene, AppCompatCheckBox slashSedentaryReminder,
      AppCompatTextView slashSedentaryReminderMax, AppCompatTextView slashSedentaryReminderMid,
      AppCompatTextView slashSedentaryReminderMin, ScrollView slashSettingScroll,
      AppCompatCheckBox slashSoundAlert, AppCompatCheckBox slashSupportAlert) {
    // The base constructor has to run before any field assignment, as Java requires, and it
    // records the component and the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.homeChecked = homeChecked;
    this.officeChecked = officeChecked;
    this.otherChecked = otherChecked;
    this.slashAddDeviceActiveDes = slashAddDeviceActiveDes;
    this.slashBackLightState = slashBackLightState;
    this.slashColorSelectItem = slashColorSelectItem;
    this.slashDeviceActive = slashDeviceActive;
    this.slashDownSeek = slashDownSeek;
    this.slashFirmwareUpdate = slashFirmwareUpdate;
    this.slashFirmwareUpdateVersion = slashFirmwareUpdateVersion;
    this.slashHomeScene = slashHomeScene;
    this.slashLightSeek = slashLightSeek;
    this.slashLightSeekMax = slashLightSeekMax;
    this.slashLightSeekMin = slashLightSeekMin;
    this.slashOfficeScene = slashOfficeScene;
    this.slashOtherScene = slashOtherScene;
    this.slashSedentaryReminder = slashSedentaryReminder;
    this.slashSedentaryReminderMax = slashSedentaryReminderMax;
    this.slashSedentaryReminderMid = slashSedentaryReminderMid;
    this.slashSedentaryReminderMin = slashSedentaryReminderMin;
    this.slashSettingScroll = slashSettingScroll;
    this.slashSoundAlert = slashSoundAlert;
    this.slashSupportAlert = slashSupportAlert;
  }

  /**
   * As with LayoutInflater.inflate, root supplies layout params and, when attachToRoot is true,
   * becomes the parent the inflated view is added to; the default component is filled in before
   * delegating.
   */
  @NonNull
  public static FragmentSlashDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout id with the caller's component to inflateInternal, which inflates the
    // layout and returns its binding; the type argument fixes the return type, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentSlashDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_slash_device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the delegate passes a null root and false for attach, so the view
    // gets no parent layout params until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceSettingBinding>inflateInternal(inflater, R.layout.fragment_slash_device_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_slash_device_setting, using the default component.
   */
  public static FragmentSlashDeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashDeviceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the three-argument ViewDataBinding.bind returns the general
    // ViewDataBinding type for the given layout id.
    return (FragmentSlashDeviceSettingBinding)bind(component, view, R.layout.fragment_slash_device_setting);
  }
}
