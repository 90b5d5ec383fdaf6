/*
 * Gives typed access to five views of the activity_privacy_disclaimer layout: an icon image, a
 * button container, a detail text and two buttons. The inflate overloads pass that layout resource
 * to the library's inflateInternal, and the bind overloads map a view tree already inflated from
 * it. Calls without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overload that takes one explicitly.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class ActivityPrivacyDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final LinearLayoutCompat btnLayout;

  @NonNull
  public final AppCompatTextView privacyDetail;

  @NonNull
  public final AppCompatButton slashContinue;

  @NonNull
  public final AppCompatButton slashExit;

  /**
   * A subclass supplies the located views in this argument order; each is kept in a final field
   * for the binding's lifetime.
   */
  protected ActivityPrivacyDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appIcon, LinearLayoutCompat btnLayout,
      AppCompatTextView privacyDetail, AppCompatButton slashContinue,
      AppCompatButton slashExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.btnLayout = btnLayout;
    this.privacyDetail = privacyDetail;
    this.slashContinue = slashContinue;
    this.slashExit = slashExit;
  }

  @NonNull
  public static ActivityPrivacyDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached root that the caller must place into a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPrivacyDisclaimerBinding>inflateInternal(inflater, R.layout.activity_privacy_disclaimer, null, false, component);
  }

  public static @NonNull ActivityPrivacyDisclaimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root; with false, a non-null root
    // only lends layout parameters.
    return ViewDataBinding.<ActivityPrivacyDisclaimerBinding>inflateInternal(inflater, R.layout.activity_privacy_disclaimer, root, attachToRoot, component);
  }

  public static @NonNull ActivityPrivacyDisclaimerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyDisclaimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_privacy_disclaimer.
    return (ActivityPrivacyDisclaimerBinding)bind(component, view, R.layout.activity_privacy_disclaimer);
  }
}
