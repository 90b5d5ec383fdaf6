/*
 * Gives typed access to the content text and custom title of the activity_privacy_helper layout.
 * Both inflate paths end in the library's inflateInternal with that layout resource, bind maps an
 * already inflated view, and overloads lacking a component argument substitute DataBindingUtil's
 * default component before forwarding.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityPrivacyHelperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * The subclass passes the views it located; they are stored unchanged in final fields.
   */
  protected ActivityPrivacyHelperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ActivityPrivacyHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return ViewDataBinding.<ActivityPrivacyHelperBinding>inflateInternal(inflater, R.layout.activity_privacy_helper, null, false, component);
  }

  public static @NonNull ActivityPrivacyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree stays detached.
    return ViewDataBinding.<ActivityPrivacyHelperBinding>inflateInternal(inflater, R.layout.activity_privacy_helper, root, attachToRoot, component);
  }

  public static @NonNull ActivityPrivacyHelperBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyHelperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_privacy_helper for the cast to succeed.
    return (ActivityPrivacyHelperBinding)bind(component, view, R.layout.activity_privacy_helper);
  }
}
