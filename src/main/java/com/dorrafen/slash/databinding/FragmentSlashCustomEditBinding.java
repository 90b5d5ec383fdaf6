/*
 * Declares the typed view holder for the fragment_slash_custom_edit layout. Its fields are a title
 * and two action text views, an editable content field, a reminder text, a plain View divider and
 * the LinearLayout. Inflate and bind factories all resolve to ViewDataBinding calls carrying
 * R.layout.fragment_slash_custom_edit. Overloads without a component argument substitute
 * DataBindingUtil's default. The concrete subclass builds the instance and passes each located
 * view into the protected constructor.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashCustomEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelAction;

  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView contentInputReminder;

  @NonNull
  public final LinearLayout layout;

  /**
   * Typed only as View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View slashContentDivider;

  @NonNull
  public final AppCompatTextView submitAction;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Parameters arrive in this fixed order from the subclass, which maps each to a slot in its
   * binding array. Reordering them means changing that mapping too.
   */
  protected FragmentSlashCustomEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelAction, AppCompatEditText content,
      AppCompatTextView contentInputReminder, LinearLayout layout, View slashContentDivider,
      AppCompatTextView submitAction, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.content = content;
    this.contentInputReminder = contentInputReminder;
    this.layout = layout;
    this.slashContentDivider = slashContentDivider;
    this.submitAction = submitAction;
    this.title = title;
  }

  @NonNull
  public static FragmentSlashCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the edit layout under root and returns the binding cast through the type argument.
    // With attachToRoot true, root must not be null.
    return ViewDataBinding.<FragmentSlashCustomEditBinding>inflateInternal(inflater, R.layout.fragment_slash_custom_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashCustomEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashCustomEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view tree. The caller is responsible for adding the root to a parent.
    return ViewDataBinding.<FragmentSlashCustomEditBinding>inflateInternal(inflater, R.layout.fragment_slash_custom_edit, null, false, component);
  }

  public static FragmentSlashCustomEditBinding bind(@NonNull View view) {
    // Binds a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashCustomEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be from fragment_slash_custom_edit for the cast to this type to succeed.
    return (FragmentSlashCustomEditBinding)bind(component, view, R.layout.fragment_slash_custom_edit);
  }
}
