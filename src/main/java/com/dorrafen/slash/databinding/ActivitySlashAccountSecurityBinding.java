/*
 * Holds typed references to the views of the activity_slash_account_security layout and a bindable
 * SlashAccountSecurityViewModel stored under the lower-case name viewmodel. Its static factories
 * inflate that layout or bind an existing view tree. The overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent(). They then reach ViewDataBinding.inflateInternal or the
 * base bind with this layout's id. The subclass implements setViewmodel and fills two text views
 * from the model.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.account.viewmodel.SlashAccountSecurityViewModel;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView slashEmailArrow;

  @NonNull
  public final RelativeLayout slashEmailLayout;

  @NonNull
  public final AppCompatTextView slashLogoff;

  @NonNull
  public final AppCompatTextView slashLogout;

  @NonNull
  public final RelativeLayout slashPasswordLayout;

  @NonNull
  public final AppCompatImageView slashPhoneArrow;

  @NonNull
  public final RelativeLayout slashPhoneLayout;

  @NonNull
  public final AppCompatImageView slashPwdArrow;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * Written only by the subclass's setViewmodel, and getViewmodel returns it as is, so it may be
   * null.
   */
  @Bindable
  protected SlashAccountSecurityViewModel mViewmodel;

  /**
   * The subclass passes 2 as _localFieldCount, one for each watched text field; the arrows,
   * layouts and logout views are only stored here.
   */
  protected ActivitySlashAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView slashEmailArrow, RelativeLayout slashEmailLayout,
      AppCompatTextView slashLogoff, AppCompatTextView slashLogout,
      RelativeLayout slashPasswordLayout, AppCompatImageView slashPhoneArrow,
      RelativeLayout slashPhoneLayout, AppCompatImageView slashPwdArrow, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashEmailArrow = slashEmailArrow;
    this.slashEmailLayout = slashEmailLayout;
    this.slashLogoff = slashLogoff;
    this.slashLogout = slashLogout;
    this.slashPasswordLayout = slashPasswordLayout;
    this.slashPhoneArrow = slashPhoneArrow;
    this.slashPhoneLayout = slashPhoneLayout;
    this.slashPwdArrow = slashPwdArrow;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable SlashAccountSecurityViewModel viewModel);

  @Nullable
  public SlashAccountSecurityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySlashAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivitySlashAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_slash_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view comes back unattached.
    return ViewDataBinding.<ActivitySlashAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_slash_account_security, null, false, component);
  }

  public static ActivitySlashAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivitySlashAccountSecurityBinding)bind(component, view, R.layout.activity_slash_account_security);
  }
}
