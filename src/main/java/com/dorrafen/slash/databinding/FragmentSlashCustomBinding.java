/*
 * Declares the typed view holder for the fragment_slash_custom layout. It holds four
 * AppCompatTextView references (title, content, cancel and submit) plus a LinearLayout. The static
 * factories either inflate that layout or bind an existing view through ViewDataBinding. Those
 * that omit a component fill in DataBindingUtil's default and forward to a deprecated overload.
 * The superclass creates the concrete binding whose constructor sets these final fields.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView submitAction;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views must already belong to the inflated layout. _localFieldCount is passed straight to
   * the superclass, which sizes its observable-field tracking from it.
   */
  protected FragmentSlashCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelAction, AppCompatTextView content, LinearLayout layout,
      AppCompatTextView submitAction, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.content = content;
    this.layout = layout;
    this.submitAction = submitAction;
    this.title = title;
  }

  @NonNull
  public static FragmentSlashCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_slash_custom under root and returns its binding typed to this class.
    // attachToRoot true requires a non-null root.
    return ViewDataBinding.<FragmentSlashCustomBinding>inflateInternal(inflater, R.layout.fragment_slash_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach mean the new view is returned unattached. Layout params from a
    // parent are not applied.
    return ViewDataBinding.<FragmentSlashCustomBinding>inflateInternal(inflater, R.layout.fragment_slash_custom, null, false, component);
  }

  public static FragmentSlashCustomBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout the view came from. Otherwise the binding the superclass
    // returns is not this type and the cast throws ClassCastException.
    return (FragmentSlashCustomBinding)bind(component, view, R.layout.fragment_slash_custom);
  }
}
