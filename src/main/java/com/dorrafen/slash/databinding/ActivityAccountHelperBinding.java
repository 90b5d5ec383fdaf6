/*
 * Gives typed access to the views of the account help layout, a custom title and four row layouts,
 * with no view model or bound variables. The inflate methods create the layout and its binding
 * together, and bind wraps a tree that is already inflated. Each path reaches the library's
 * inflateInternal or bind with R.layout.activity_account_helper.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityAccountHelperBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; this binding attaches no listeners of its
   * own to these rows.
   */
  @NonNull
  public final LinearLayoutCompat reportIssuseLayout;

  @NonNull
  public final LinearLayoutCompat slashAccountProductLayout;

  @NonNull
  public final LinearLayoutCompat slashContactLayout;

  @NonNull
  public final LinearLayoutCompat slashQuestionLayout;

  @NonNull
  public final SlashCustomTitle slashTitle;

  /**
   * The subclass passes views by position in this order; swapping two of the four
   * LinearLayoutCompat parameters would compile but bind a field to the wrong row.
   */
  protected ActivityAccountHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat reportIssuseLayout,
      LinearLayoutCompat slashAccountProductLayout, LinearLayoutCompat slashContactLayout,
      LinearLayoutCompat slashQuestionLayout, SlashCustomTitle slashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportIssuseLayout = reportIssuseLayout;
    this.slashAccountProductLayout = slashAccountProductLayout;
    this.slashContactLayout = slashContactLayout;
    this.slashQuestionLayout = slashQuestionLayout;
    this.slashTitle = slashTitle;
  }

  @NonNull
  public static ActivityAccountHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountHelperBinding>inflateInternal(inflater, R.layout.activity_account_helper, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityAccountHelperBinding>inflateInternal(inflater, R.layout.activity_account_helper, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_account_helper.
   */
  public static ActivityAccountHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountHelperBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountHelperBinding)bind(component, view, R.layout.activity_account_helper);
  }
}
