/*
 * Gives typed access to the description text view and the image view of the
 * fragment_slash_mode_chair layout. The inflate overloads build that layout, under a parent or on
 * its own. The bind overloads wrap a tree that was inflated earlier. Each overload without a
 * component argument fetches DataBindingUtil's default component and calls the deprecated form
 * that takes one. Both fields are final and are set once by a subclass through the protected
 * constructor.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashModeChairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView slashModelDescription;

  @NonNull
  public final AppCompatImageView slashModelImg;

  /**
   * Subclasses pass the description view first and the image view second. Each is stored once and
   * never reassigned.
   */
  protected FragmentSlashModeChairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView slashModelDescription,
      AppCompatImageView slashModelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashModelDescription = slashModelDescription;
    this.slashModelImg = slashModelImg;
  }

  @NonNull
  public static FragmentSlashModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the process-wide default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. Otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<FragmentSlashModeChairBinding>inflateInternal(inflater, R.layout.fragment_slash_mode_chair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashModeChairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<FragmentSlashModeChairBinding>inflateInternal(inflater, R.layout.fragment_slash_mode_chair, null, false, component);
  }

  public static FragmentSlashModeChairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashModeChairBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentSlashModeChairBinding)bind(component, view, R.layout.fragment_slash_mode_chair);
  }
}
