/*
 * Exposes the single text view of the fragment_slash_progress layout as a typed, non-null field.
 * inflate builds that layout, under a parent or without one, and bind wraps a tree inflated
 * earlier. Each form without a component argument uses DataBindingUtil's default component.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView text;

  /**
   * A subclass supplies the text view found in the tree. It is stored once and never reassigned.
   */
  protected FragmentSlashProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentSlashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentSlashProgressBinding>inflateInternal(inflater, R.layout.fragment_slash_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root the caller must add to a container.
    return ViewDataBinding.<FragmentSlashProgressBinding>inflateInternal(inflater, R.layout.fragment_slash_progress, null, false, component);
  }

  public static FragmentSlashProgressBinding bind(@NonNull View view) {
    // The view is expected to be the root of a fragment_slash_progress tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns a ViewDataBinding.
    return (FragmentSlashProgressBinding)bind(component, view, R.layout.fragment_slash_progress);
  }
}
