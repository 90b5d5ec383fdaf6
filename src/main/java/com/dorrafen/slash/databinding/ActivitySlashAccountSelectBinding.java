/*
 * Gives typed access to the views of the activity_slash_account_select layout: phone and email
 * text views, layouts and images, a start button and the title. It declares no bindable variable,
 * so any change to these views is made by whatever code holds the binding. Instances come from the
 * static factories. These fall back to DataBindingUtil.getDefaultComponent() and then inflate or
 * bind with this layout's id.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final RelativeLayout emailSelectLayout;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final RelativeLayout phoneSelectLayout;

  @NonNull
  public final AppCompatImageView selectEmail;

  @NonNull
  public final AppCompatImageView selectPhone;

  @NonNull
  public final AppCompatButton start;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * The views are supplied already located and are stored once; nothing here changes their state.
   */
  protected ActivitySlashAccountSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView email, RelativeLayout emailSelectLayout,
      AppCompatTextView phone, RelativeLayout phoneSelectLayout, AppCompatImageView selectEmail,
      AppCompatImageView selectPhone, AppCompatButton start, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailSelectLayout = emailSelectLayout;
    this.phone = phone;
    this.phoneSelectLayout = phoneSelectLayout;
    this.selectEmail = selectEmail;
    this.selectPhone = selectPhone;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static ActivitySlashAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, if anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivitySlashAccountSelectBinding>inflateInternal(inflater, R.layout.activity_slash_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivitySlashAccountSelectBinding>inflateInternal(inflater, R.layout.activity_slash_account_select, null, false, component);
  }

  public static ActivitySlashAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAccountSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the base bind chooses the
    // binding by layout id.
    return (ActivitySlashAccountSelectBinding)bind(component, view, R.layout.activity_slash_account_select);
  }
}
