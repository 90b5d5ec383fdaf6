/*
 * Holds typed references to the views of the activity_login_user_report layout: three image/layout
 * pairs named male, female and other, the slashAge, slashHeight and slashWeight edit fields with
 * their text views, and the submit and skip controls. It declares no bindable variable, so it
 * offers view lookup only. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_login_user_report, and the bind overloads go through ViewDataBinding.bind.
 * Both return a concrete subclass, whose constructor fills the public final fields once.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class ActivityLoginUserReportBinding extends ViewDataBinding {
  public final AppCompatImageView female;

  public final LinearLayoutCompat femaleLayout;

  public final RelativeLayout generlayout;

  public final LinearLayoutCompat group;

  public final LinearLayout layout;

  public final AppCompatImageView male;

  public final LinearLayoutCompat maleLayout;

  public final AppCompatImageView other;

  public final LinearLayoutCompat otherLayout;

  public final AppCompatTextView skip;

  public final AppCompatEditText slashAge;

  public final AppCompatTextView slashAgeText;

  public final AppCompatEditText slashHeight;

  public final AppCompatTextView slashHeightText;

  public final AppCompatEditText slashWeight;

  public final AppCompatTextView slashWeightText;

  public final AppCompatButton submit;

  /**
   * Each argument is stored once in a final field; the subclass passes views pulled from its
   * bindings array in this parameter order, so reordering parameters would wire the wrong views.
   */
  protected ActivityLoginUserReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView female, LinearLayoutCompat femaleLayout,
      RelativeLayout generlayout, LinearLayoutCompat group, LinearLayout layout,
      AppCompatImageView male, LinearLayoutCompat maleLayout, AppCompatImageView other,
      LinearLayoutCompat otherLayout, AppCompatTextView skip, AppCompatEditText slashAge,
      AppCompatTextView slashAgeText, AppCompatEditText slashHeight,
      AppCompatTextView slashHeightText, AppCompatEditText slashWeight,
      AppCompatTextView slashWeightText, AppCompatButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.female = female;
    this.femaleLayout = femaleLayout;
    this.generlayout = generlayout;
    this.group = group;
    this.layout = layout;
    this.male = male;
    this.maleLayout = maleLayout;
    this.other = other;
    this.otherLayout = otherLayout;
    this.skip = skip;
    this.slashAge = slashAge;
    this.slashAgeText = slashAgeText;
    this.slashHeight = slashHeight;
    this.slashHeightText = slashHeightText;
    this.slashWeight = slashWeight;
    this.slashWeightText = slashWeightText;
    this.submit = submit;
  }

  @NonNull
  public static ActivityLoginUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding subclass is built; the component is handed through
    // unchanged.
    return ViewDataBinding.<ActivityLoginUserReportBinding>inflateInternal(inflater, R.layout.activity_login_user_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivityLoginUserReportBinding>inflateInternal(inflater, R.layout.activity_login_user_report, null, false, component);
  }

  public static ActivityLoginUserReportBinding bind(@NonNull View view) {
    // For a view already inflated from activity_login_user_report, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginUserReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this layout's binding type for the given layout
    // id.
    return (ActivityLoginUserReportBinding)bind(component, view, R.layout.activity_login_user_report);
  }
}
