/*
 * Declares the typed view holder for the account layout. It exposes an avatar image, a name text,
 * a signature text and nine LinearLayoutCompat rows as final public fields. Every static inflate
 * and bind factory passes R.layout.fragment_slash_account to ViewDataBinding. The superclass then
 * produces the concrete binding whose constructor fills these fields. Factories that take no
 * component argument use DataBindingUtil's default component, so each public entry point ends in
 * one of the two deprecated overloads.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountAvatar;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final LinearLayoutCompat slashAbout;

  @NonNull
  public final LinearLayoutCompat slashAccountSecurity;

  @NonNull
  public final LinearLayoutCompat slashContactUs;

  @NonNull
  public final LinearLayoutCompat slashDeviceList;

  @NonNull
  public final LinearLayoutCompat slashPrivacyLayout;

  @NonNull
  public final LinearLayoutCompat slashProductLayout;

  @NonNull
  public final LinearLayoutCompat slashReportLayout;

  @NonNull
  public final LinearLayoutCompat slashSettings;

  @NonNull
  public final LinearLayoutCompat slashUserInfo;

  @NonNull
  public final TextView slashUserSignature;

  /**
   * A subclass passes in views it has already located in the inflated tree, in this parameter
   * order. _localFieldCount tells the superclass how many observable fields to track; the
   * implementation shown passes 0.
   */
  protected FragmentSlashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountAvatar, AppCompatTextView accountName,
      LinearLayoutCompat slashAbout, LinearLayoutCompat slashAccountSecurity,
      LinearLayoutCompat slashContactUs, LinearLayoutCompat slashDeviceList,
      LinearLayoutCompat slashPrivacyLayout, LinearLayoutCompat slashProductLayout,
      LinearLayoutCompat slashReportLayout, LinearLayoutCompat slashSettings,
      LinearLayoutCompat slashUserInfo, TextView slashUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.accountName = accountName;
    this.slashAbout = slashAbout;
    this.slashAccountSecurity = slashAccountSecurity;
    this.slashContactUs = slashContactUs;
    this.slashDeviceList = slashDeviceList;
    this.slashPrivacyLayout = slashPrivacyLayout;
    this.slashProductLayout = slashProductLayout;
    this.slashReportLayout = slashReportLayout;
    this.slashSettings = slashSettings;
    this.slashUserInfo = slashUserInfo;
    this.slashUserSignature = slashUserSignature;
  }

  @NonNull
  public static FragmentSlashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so this overload and its deprecated form
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding built for it,
    // typed here by the explicit type argument. root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentSlashAccountBinding>inflateInternal(inflater, R.layout.fragment_slash_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component for the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. No parent layout params are applied to the new
    // root until the caller adds it somewhere.
    return ViewDataBinding.<FragmentSlashAccountBinding>inflateInternal(inflater, R.layout.fragment_slash_account, null, false, component);
  }

  public static FragmentSlashAccountBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to create for view. The view must come from
    // fragment_slash_account, or the resulting binding will not match this type.
    return (FragmentSlashAccountBinding)bind(component, view, R.layout.fragment_slash_account);
  }
}
