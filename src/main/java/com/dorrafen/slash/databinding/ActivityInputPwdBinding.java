/*
 * Holds typed references to the views of the activity_input_pwd layout and a bindable
 * LoginPwdInputViewModel, and offers static factories that inflate that layout or attach to an
 * existing view of it. All inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_input_pwd, and both bind overloads go through ViewDataBinding.bind; either way
 * the caller gets a concrete subclass. That subclass fills the public final view fields once
 * through the constructor and implements setViewModel, which decides how a new view model
 * schedules a rebind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.login.viewmode.LoginPwdInputViewModel;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityInputPwdBinding extends ViewDataBinding {
  @Bindable
  protected LoginPwdInputViewModel mViewModel;

  public final LinearLayoutCompat loginEmailLayout;

  public final LinearLayoutCompat loginPhoneLayout;

  public final LinearLayoutCompat messageTextLayout;

  public final AppCompatButton submit;

  public final SlashCustomTitle title;

  public final EditText userEmailName;

  public final EditText userEmailPwd;

  public final AppCompatEditText userPhonePwd;

  /**
   * _localFieldCount tells the base class how many observable slots it must track; the view
   * arguments must already be the inflated views, because the fields are final and are never
   * reassigned.
   */
  protected ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat loginEmailLayout, LinearLayoutCompat loginPhoneLayout,
      LinearLayoutCompat messageTextLayout, AppCompatButton submit, SlashCustomTitle title,
      EditText userEmailName, EditText userEmailPwd, AppCompatEditText userPhonePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginEmailLayout = loginEmailLayout;
    this.loginPhoneLayout = loginPhoneLayout;
    this.messageTextLayout = messageTextLayout;
    this.submit = submit;
    this.title = title;
    this.userEmailName = userEmailName;
    this.userEmailPwd = userEmailPwd;
    this.userPhonePwd = userPhonePwd;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind, so the views
   * pick up its state on the next pass.
   */
  public abstract void setViewModel(LoginPwdInputViewModel viewModel);

  public LoginPwdInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that never set one need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through to the base class unchanged; the layout id selects which
    // binding subclass is built.
    return ViewDataBinding.<ActivityInputPwdBinding>inflateInternal(inflater, R.layout.activity_input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPwdBinding>inflateInternal(inflater, R.layout.activity_input_pwd, null, false, component);
  }

  public static ActivityInputPwdBinding bind(@NonNull View view) {
    // For a view already inflated from activity_input_pwd; it uses the default component, as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing this layout's binding type for
    // R.layout.activity_input_pwd.
    return (ActivityInputPwdBinding)bind(component, view, R.layout.activity_input_pwd);
  }
}
