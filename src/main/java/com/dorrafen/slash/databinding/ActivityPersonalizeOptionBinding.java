/*
 * Gives typed access to the checkbox and custom title of the activity_personalize_option layout
 * once it is inflated or bound. The inflate overloads hand that layout resource to the data
 * binding library's inflateInternal, while the bind overloads ask the library to map a view tree
 * that already exists. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overload that takes one. A subclass calls the protected
 * constructor with the views it has located.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityPersonalizeOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox slashPersonalizedCheckbox;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch; the two views are
   * stored as passed, so the subclass must supply them non-null to honour the annotations.
   */
  protected ActivityPersonalizeOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox slashPersonalizedCheckbox,
      SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashPersonalizedCheckbox = slashPersonalizedCheckbox;
    this.title = title;
  }

  @NonNull
  public static ActivityPersonalizeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeOptionBinding>inflateInternal(inflater, R.layout.activity_personalize_option, null, false, component);
  }

  public static @NonNull ActivityPersonalizeOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalizeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalizeOptionBinding>inflateInternal(inflater, R.layout.activity_personalize_option, root, attachToRoot, component);
  }

  public static @NonNull ActivityPersonalizeOptionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalizeOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_personalize_option.
    return (ActivityPersonalizeOptionBinding)bind(component, view, R.layout.activity_personalize_option);
  }
}
