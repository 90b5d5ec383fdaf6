/*
 * Holds typed references to the views of the password login layout and the LoginPwdViewModel bound
 * to it, so callers use fields instead of looking up ids. The static inflate methods create the
 * layout and its binding together, while bind wraps a view tree already inflated from the same
 * layout; each path goes through the data binding library, which builds the concrete subclass.
 * That subclass must implement setViewModel, and getViewModel returns whatever it last stored in
 * mViewModel.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.login.viewmode.LoginPwdViewModel;

/**
 * Abstract so the views are typed here, while the subclass keeps the dirty flags, the visibility
 * logic and the click routing.
 */
public abstract class ActivitLoginPwdBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final AppCompatCheckBox checkPrivacy;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final LinearLayoutCompat loginEmail;

  @NonNull
  public final LinearLayoutCompat loginEmailLayout;

  @NonNull
  public final LinearLayoutCompat loginPhoneLayout;

  @NonNull
  public final LinearLayoutCompat loginUsername;

  @NonNull
  public final AppCompatTextView loginVerifyCode;

  @NonNull
  public final LinearLayoutCompat messageTextLayout;

  @NonNull
  public final AppCompatEditText phoneNumber;

  @NonNull
  public final AppCompatImageView phonePwdStatus;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final AppCompatTextView privacyDetail;

  @NonNull
  public final AppCompatTextView pwdForget;

  @NonNull
  public final View smsLine;

  @NonNull
  public final EditText userEmailName;

  @NonNull
  public final AppCompatEditText userEmailPwd;

  @NonNull
  public final AppCompatEditText userPhonePwd;

  @NonNull
  public final RelativeLayout userPhonePwdLayout;

  @Bindable
  protected LoginPwdViewModel mViewModel;

  /**
   * Views are taken by position, so the subclass must pass them in exactly this order; swapping
   * two parameters of the same type would compile but wire a field to the wrong view.
   */
  protected ActivitLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkPrivacy, AppCompatTextView countryCode, View emailLine,
      TextView emailTitle, AppCompatButton login, LinearLayoutCompat loginEmail,
      LinearLayoutCompat loginEmailLayout, LinearLayoutCompat loginPhoneLayout,
      LinearLayoutCompat loginUsername, AppCompatTextView loginVerifyCode,
      LinearLayoutCompat messageTextLayout, AppCompatEditText phoneNumber,
      AppCompatImageView phonePwdStatus, TextView phoneTitle, AppCompatTextView privacyDetail,
      AppCompatTextView pwdForget, View smsLine, EditText userEmailName,
      AppCompatEditText userEmailPwd, AppCompatEditText userPhonePwd,
      RelativeLayout userPhonePwdLayout) {
    // _localFieldCount sizes the base class's table of observed fields; the login subclass passes
    // 1, for viewModel.loginType.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPrivacy = checkPrivacy;
    this.countryCode = countryCode;
    this.emailLine = emailLine;
    this.emailTitle = emailTitle;
    this.login = login;
    this.loginEmail = loginEmail;
    this.loginEmailLayout = loginEmailLayout;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginUsername = loginUsername;
    this.loginVerifyCode = loginVerifyCode;
    this.messageTextLayout = messageTextLayout;
    this.phoneNumber = phoneNumber;
    this.phonePwdStatus = phonePwdStatus;
    this.phoneTitle = phoneTitle;
    this.privacyDetail = privacyDetail;
    this.pwdForget = pwdForget;
    this.smsLine = smsLine;
    this.userEmailName = userEmailName;
    this.userEmailPwd = userEmailPwd;
    this.userPhonePwd = userPhonePwd;
    this.userPhonePwdLayout = userPhonePwdLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and it hides both the
   * phone and the email layouts.
   */
  public abstract void setViewModel(@Nullable LoginPwdViewModel viewModel);

  @Nullable
  public LoginPwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, and root and attachToRoot keep their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivitLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activit_login_pwd and returns the binding for its root, passing root and
    // attachToRoot through to the inflation.
    return ViewDataBinding.<ActivitLoginPwdBinding>inflateInternal(inflater, R.layout.activit_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitLoginPwdBinding>inflateInternal(inflater, R.layout.activit_login_pwd, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activit_login_pwd.
   */
  public static ActivitLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitLoginPwdBinding)bind(component, view, R.layout.activit_login_pwd);
  }
}
