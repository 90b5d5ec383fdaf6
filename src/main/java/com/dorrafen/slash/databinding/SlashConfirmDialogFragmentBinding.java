/*
 * Gives typed access to the confirm dialog layout's container and three text views, and supplies
 * the static entry points that create such a binding. A binding can be made by inflating
 * R.layout.slash_confirm_dialog_fragment or by attaching to a view tree already inflated from it.
 * Each inflate or bind overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

public abstract class SlashConfirmDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views a subclass has already located and stores each one once. _localFieldCount is
   * passed to ViewDataBinding unchanged.
   */
  protected SlashConfirmDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, LinearLayout layout, AppCompatTextView submit,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout = layout;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static SlashConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // getDefaultComponent()), which may be null if no default was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlashConfirmDialogFragmentBinding>inflateInternal(inflater, R.layout.slash_confirm_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static SlashConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashConfirmDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlashConfirmDialogFragmentBinding>inflateInternal(inflater, R.layout.slash_confirm_dialog_fragment, null, false, component);
  }

  /**
   * Use this for a view already inflated from this same layout. The layout id is passed so the
   * library can tie the view to this binding type.
   */
  public static SlashConfirmDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashConfirmDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlashConfirmDialogFragmentBinding)bind(component, view, R.layout.slash_confirm_dialog_fragment);
  }
}
