/*
 * Gives typed access to the views of the activity_privacy_settings layout: two RelativeLayout
 * rows, two arrow images and a custom title. Inflation routes that layout resource to the
 * library's inflateInternal, while bind maps views already inflated from it. Each overload without
 * a component argument supplies DataBindingUtil's default component and forwards to its deprecated
 * counterpart.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

/**
 * Abstract because a subclass must locate the views and run the binding steps; callers obtain an
 * instance through inflate or bind rather than a constructor.
 */
public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout slashPersonalizedLayout;

  @NonNull
  public final AppCompatImageView slashPhoneArrow;

  @NonNull
  public final RelativeLayout slashPrivacyLayout;

  @NonNull
  public final AppCompatImageView slashPwdArrow;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * Arguments follow the field names in alphabetical order; a subclass must pass each view in its
   * matching position, since two pairs share a type and a swap would still compile.
   */
  protected ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout slashPersonalizedLayout,
      AppCompatImageView slashPhoneArrow, RelativeLayout slashPrivacyLayout,
      AppCompatImageView slashPwdArrow, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashPersonalizedLayout = slashPersonalizedLayout;
    this.slashPhoneArrow = slashPhoneArrow;
    this.slashPrivacyLayout = slashPrivacyLayout;
    this.slashPwdArrow = slashPwdArrow;
    this.title = title;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  public static @NonNull ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters; the tree
    // is not added to it.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  public static @NonNull ActivityPrivacySettingsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_privacy_settings.
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
  }
}
