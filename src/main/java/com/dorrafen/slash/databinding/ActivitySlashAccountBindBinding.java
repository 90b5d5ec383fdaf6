/*
 * Holds typed references to the views of the activity_slash_account_bind layout and a bindable
 * SlashAccountBindViewModel. Its static factories build an instance either by inflating that
 * layout or by binding an existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand this
 * layout's id to ViewDataBinding.inflateInternal or to the base bind. The concrete subclass
 * implements setViewModel and decides how the views react to the model.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.account.viewmodel.SlashAccountBindViewModel;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayoutCompat messageTextLayout;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final SlashCustomTitle title;

  @NonNull
  public final AppCompatTextView updateComment;

  @NonNull
  public final AppCompatTextView verifyCodeHelper;

  /**
   * Written only by the subclass's setViewModel, and getViewModel returns it unchanged, so it is
   * null until a model has been set.
   */
  @Bindable
  protected SlashAccountBindViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored once, so each field stays
   * fixed for the life of the binding; the subclass passes 1 as _localFieldCount.
   */
  protected ActivitySlashAccountBindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView countryCode, EditText email,
      LinearLayoutCompat messageTextLayout, AppCompatEditText phoneNumber, AppCompatButton submit,
      SlashCustomTitle title, AppCompatTextView updateComment, AppCompatTextView verifyCodeHelper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.email = email;
    this.messageTextLayout = messageTextLayout;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.title = title;
    this.updateComment = updateComment;
    this.verifyCodeHelper = verifyCodeHelper;
  }

  public abstract void setViewModel(@Nullable SlashAccountBindViewModel viewModel);

  @Nullable
  public SlashAccountBindViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySlashAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, if one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashAccountBindBinding>inflateInternal(inflater, R.layout.activity_slash_account_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached
    // from any parent.
    return ViewDataBinding.<ActivitySlashAccountBindBinding>inflateInternal(inflater, R.layout.activity_slash_account_bind, null, false, component);
  }

  public static ActivitySlashAccountBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAccountBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout, since the base bind looks up the
    // binding by layout id.
    return (ActivitySlashAccountBindBinding)bind(component, view, R.layout.activity_slash_account_bind);
  }
}
