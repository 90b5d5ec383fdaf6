/*
 * Exposes the title, the password input and the submit text view of the
 * activity_slash_account_security_password layout. Instances are created by inflating that layout
 * or by binding an existing tree. It declares no bindable variable, so it gives typed view access
 * only. The overloads without a component use DataBindingUtil.getDefaultComponent() before
 * reaching inflateInternal or the base bind with this layout's id.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashAccountSecurityPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionSubmit;

  @NonNull
  public final AppCompatEditText phonePassword;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * The views arrive already located by the concrete subclass and are only stored, so each field
   * is fixed for the life of the binding.
   */
  protected ActivitySlashAccountSecurityPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionSubmit, AppCompatEditText phonePassword,
      SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubmit = actionSubmit;
    this.phonePassword = phonePassword;
    this.title = title;
  }

  @NonNull
  public static ActivitySlashAccountSecurityPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSecurityPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashAccountSecurityPasswordBinding>inflateInternal(inflater, R.layout.activity_slash_account_security_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAccountSecurityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSecurityPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view unattached.
    return ViewDataBinding.<ActivitySlashAccountSecurityPasswordBinding>inflateInternal(inflater, R.layout.activity_slash_account_security_password, null, false, component);
  }

  public static ActivitySlashAccountSecurityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAccountSecurityPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this layout.
    return (ActivitySlashAccountSecurityPasswordBinding)bind(component, view, R.layout.activity_slash_account_security_password);
  }
}
