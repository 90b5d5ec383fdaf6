/*
 * Gives typed access to nine views of the activity_reset_pwd layout and holds the
 * LoginResetPwdViewModel that the layout binds against. The inflate overloads pass that layout
 * resource to the library's inflateInternal and the bind overloads map views already inflated from
 * it, with overloads lacking a component argument using DataBindingUtil's default component. The
 * view model is written only through the abstract setViewModel, so a subclass decides how a new
 * model triggers a rebind; getViewModel returns whatever was last set, or null before the first
 * call.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.login.viewmode.LoginResetPwdViewModel;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClickVerifyCode;

  @NonNull
  public final AppCompatTextView btnVerifyCode;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final SlashCustomTitle title;

  @NonNull
  public final AppCompatEditText verifyCode;

  @NonNull
  public final AppCompatTextView verifyCodeDes;

  @NonNull
  public final AppCompatTextView verifyCodeHelper;

  @NonNull
  public final LinearLayoutCompat verifyCodeLayout;

  @Bindable
  protected LoginResetPwdViewModel mViewModel;

  /**
   * Views follow the field names alphabetically; several share a type (two buttons, two edit
   * texts, three text views), so a swapped argument would still compile.
   */
  protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnClickVerifyCode, AppCompatTextView btnVerifyCode,
      AppCompatEditText email, AppCompatButton submit, SlashCustomTitle title,
      AppCompatEditText verifyCode, AppCompatTextView verifyCodeDes,
      AppCompatTextView verifyCodeHelper, LinearLayoutCompat verifyCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickVerifyCode = btnClickVerifyCode;
    this.btnVerifyCode = btnVerifyCode;
    this.email = email;
    this.submit = submit;
    this.title = title;
    this.verifyCode = verifyCode;
    this.verifyCodeDes = verifyCodeDes;
    this.verifyCodeHelper = verifyCodeHelper;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  public abstract void setViewModel(@Nullable LoginResetPwdViewModel viewModel);

  @Nullable
  public LoginResetPwdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns before any view model is set, so getViewModel yields null until the caller calls
    // setViewModel.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static @NonNull ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the tree detached whatever attachToRoot says.
    return ViewDataBinding.<ActivityResetPwdBinding>inflateInternal(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  public static @NonNull ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_reset_pwd.
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
