/*
 * Exposes typed references to the views of the fragment_slash_device_analyse layout: text views,
 * image views, two lists, a radio group with two radio buttons, a frame container, and two custom
 * views from com.dorrafen.slash.view, all inside a scroll view. The static inflate and bind
 * factories all pass this one layout id to ViewDataBinding. The library then returns
 * FragmentSlashDeviceAnalyseBindingImpl, which finds the views by id and hands them to the
 * protected constructor. Callers fill the views in code, because this class holds no data of its
 * own.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashNewDataChart;
import com.dorrafen.slash.view.SlashSedentaryView;

public abstract class FragmentSlashDeviceAnalyseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView healthResult;

  @NonNull
  public final AppCompatTextView healthResult1;

  @NonNull
  public final AppCompatTextView healthResult2;

  @NonNull
  public final AppCompatTextView healthTips;

  @NonNull
  public final AppCompatTextView healthTitle1;

  @NonNull
  public final AppCompatTextView healthTitle2;

  /**
   * The root view of the layout. FragmentSlashDeviceAnalyseBindingImpl takes it from slot 0 of its
   * mapped views, the slot that holds the root itself.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * A plain container. Any child it shows must come from the layout or be added by the caller.
   */
  @NonNull
  public final FrameLayout slashBarchartContent;

  /**
   * The RadioGroup and its two RadioButton fields are exposed separately, so a caller can listen
   * on the group or check either button directly.
   */
  @NonNull
  public final RadioGroup slashGroup;

  @NonNull
  public final AppCompatImageView slashHealthBmiIcon;

  @NonNull
  public final AppCompatImageView slashHealthSitIcon;

  /**
   * A RecyclerView displays nothing until a caller gives it a layout manager and an adapter, and
   * nothing here does that.
   */
  @NonNull
  public final RecyclerView slashMassageList;

  @NonNull
  public final AppCompatTextView slashMassageTime;

  @NonNull
  public final RadioButton slashMonth;

  @NonNull
  public final AppCompatTextView slashMonthReport;

  /**
   * A custom view from com.dorrafen.slash.view. How it draws and what data it takes are defined in
   * that class, not here.
   */
  @NonNull
  public final SlashNewDataChart slashNewPieChart;

  @NonNull
  public final AppCompatTextView slashSedentaryAngle;

  @NonNull
  public final AppCompatTextView slashSedentaryReminder;

  @NonNull
  public final AppCompatTextView slashSedentaryTime;

  /**
   * Another custom view from com.dorrafen.slash.view, handled like slashNewPieChart.
   */
  @NonNull
  public final SlashSedentaryView slashSedentaryView;

  @NonNull
  public final AppCompatTextView slashSupportAngleDes;

  /**
   * The second list, which also needs an adapter and a layout manager from the caller.
   */
  @NonNull
  public final RecyclerView slashSupportList;

  @NonNull
  public final AppCompatTextView slashSupportTime;

  @NonNull
  public final AppCompatTextView slashTimeHalf;

  @NonNull
  public final AppCompatTextView slashTimeZero;

  @NonNull
  public final AppCompatTextView slashUsedRange;

  @NonNull
  public final AppCompatTextView slashUsedTime;

  @NonNull
  public final AppCompatTextView slashUsedTitle;

  @NonNull
  public final AppCompatTextView slashUserBtn;

  @NonNull
  public final RadioButton slashWeek;

  @NonNull
  public final AppCompatTextView tips1Tip;

  @NonNull
  public final AppCompatTextView tips1title;

  @NonNull
  public final AppCompatImageView tips2Icon;

  @NonNull
  public final AppCompatTextView tips2Title;

  /**
   * Parameter order must match the argument order in FragmentSlashDeviceAnalyseBindingImpl, which
   * casts each mapped slot in turn. Swapping two parameters of the same type, such as two
   * AppCompatTextView ones, would still compile but would put the wrong view in a field. For
   * example, the first text parameter must receive slot 30, which holds health_result.
   */
  protected FragmentSlashDeviceAnalyseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView healthResult, AppCompatTextView healthResult1,
      AppCompatTextView healthResult2, AppCompatTextView healthTips,
      AppCompatTextView healthTitle1, AppCompatTextView healthTitle2, NestedScrollView scroll,
      FrameLayout slashBarchartContent, RadioGroup slashGroup,
      AppCompatImageView slashHealthBmiIcon, AppCompatImageView slashHealthSitIcon,
      RecyclerView slashMassageList, AppCompatTextView slashMassageTime, RadioButton slashMonth,
      AppCompatTextView slashMonthReport, SlashNewDataChart slashNewPieChart,
      AppCompatTextView slashSedentaryAngle, AppCompatTextView slashSedentaryReminder,
      AppCompatTextView slashSedentaryTime, SlashSedentaryView slashSedentaryView,
      AppCompatTextView slashSupportAngleDes, RecyclerView slashSupportList,
      AppCompatTextView slashSupportTime, AppCompatTextView slashTimeHalf,
      AppCompatTextView slashTimeZero, AppCompatTextView slashUsedRange,
      AppCompatTextView slashUsedTime, AppCompatTextView slashUsedTitle,
      AppCompatTextView slashUserBtn, RadioButton slashWeek, AppCompatTextView tips1Tip,
      AppCompatTextView tips1title, AppCompatImageView tips2Icon, AppCompatTextView tips2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthResult = healthResult;
    this.healthResult1 = healthResult1;
    this.healthResult2 = healthResult2;
    this.healthTips = healthTips;
    this.healthTitle1 = healthTitle1;
    this.healthTitle2 = healthTitle2;
    this.scroll = scroll;
    this.slashBarchartContent = slashBarchartContent;
    this.slashGroup = slashGroup;
    this.slashHealthBmiIcon = slashHealthBmiIcon;
    this.slashHealthSitIcon = slashHealthSitIcon;
    this.slashMassageList = slashMassageList;
    this.slashMassageTime = slashMassageTime;
    this.slashMonth = slashMonth;
    this.slashMonthReport = slashMonthReport;
    this.slashNewPieChart = slashNewPieChart;
    this.slashSedentaryAngle = slashSedentaryAngle;
    this.slashSedentaryReminder = slashSedentaryReminder;
    this.slashSedentaryTime = slashSedentaryTime;
    this.slashSedentaryView = slashSedentaryView;
    this.slashSupportAngleDes = slashSupportAngleDes;
    this.slashSupportList = slashSupportList;
    this.slashSupportTime = slashSupportTime;
    this.slashTimeHalf = slashTimeHalf;
    this.slashTimeZero = slashTimeZero;
    this.slashUsedRange = slashUsedRange;
    this.slashUsedTime = slashUsedTime;
    this.slashUsedTitle = slashUsedTitle;
    this.slashUserBtn = slashUserBtn;
    this.slashWeek = slashWeek;
    this.tips1Tip = tips1Tip;
    this.tips1title = tips1title;
    this.tips2Icon = tips2Icon;
    this.tips2Title = tips2Title;
  }

  /**
   * Delegates with the default component from DataBindingUtil. Following LayoutInflater rules,
   * attachToRoot true adds the inflated scroll view to root, while false uses root only to build
   * layout parameters.
   */
  @NonNull
  public static FragmentSlashDeviceAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the returned object is the binding
    // subclass the library has registered for this layout id.
    return ViewDataBinding.<FragmentSlashDeviceAnalyseBinding>inflateInternal(inflater, R.layout.fragment_slash_device_analyse, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so no container layout parameters apply and
   * the caller must add the root view to a parent.
   */
  @NonNull
  public static FragmentSlashDeviceAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashDeviceAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashDeviceAnalyseBinding>inflateInternal(inflater, R.layout.fragment_slash_device_analyse, null, false, component);
  }

  /**
   * Wraps an existing view tree. The cast below assumes the view was inflated from
   * fragment_slash_device_analyse.
   */
  public static FragmentSlashDeviceAnalyseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSlashDeviceAnalyseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSlashDeviceAnalyseBinding)bind(component, view, R.layout.fragment_slash_device_analyse);
  }
}
