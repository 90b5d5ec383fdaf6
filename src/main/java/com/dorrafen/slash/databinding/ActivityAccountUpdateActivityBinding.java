/*
 * Holds typed references to the four views of the account update layout, a title, two text views
 * and a submit action, with no bound variables. Instances come from the inflate methods, which
 * create R.layout.activity_account_update_activity and its binding together, or from bind, which
 * wraps a tree already inflated from that layout. Either way the data binding library builds the
 * concrete subclass and passes the views to this constructor.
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
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityAccountUpdateActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionSubmit;

  @NonNull
  public final SlashCustomTitle title;

  @NonNull
  public final AppCompatTextView updateComment;

  @NonNull
  public final AppCompatTextView updateContent;

  /**
   * Views are taken by position, so swapping two of the three AppCompatTextView parameters would
   * compile but point the fields at the wrong views.
   */
  protected ActivityAccountUpdateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionSubmit, SlashCustomTitle title,
      AppCompatTextView updateComment, AppCompatTextView updateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSubmit = actionSubmit;
    this.title = title;
    this.updateComment = updateComment;
    this.updateContent = updateContent;
  }

  @NonNull
  public static ActivityAccountUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountUpdateActivityBinding>inflateInternal(inflater, R.layout.activity_account_update_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountUpdateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountUpdateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityAccountUpdateActivityBinding>inflateInternal(inflater, R.layout.activity_account_update_activity, null, false, component);
  }

  public static ActivityAccountUpdateActivityBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_account_update_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountUpdateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountUpdateActivityBinding)bind(component, view, R.layout.activity_account_update_activity);
  }
}
