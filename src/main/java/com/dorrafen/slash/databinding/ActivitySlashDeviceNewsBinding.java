/*
 * Abstract data binding for the device news layout, exposing two text views for a message title
 * and its content plus a SlashCustomTitle. The protected constructor stores the views that a
 * concrete subclass passes in. Every static factory goes through ViewDataBinding with layout id
 * activity_slash_device_news, and the forms without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySlashDeviceNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView messageContent;

  @NonNull
  public final AppCompatTextView messageTitle;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * messageContent comes before messageTitle in the parameter list; both are AppCompatTextView, so
   * the compiler will not catch a swapped pair of arguments.
   */
  protected ActivitySlashDeviceNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView messageContent, AppCompatTextView messageTitle,
      SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
    this.title = title;
  }

  @NonNull
  public static ActivitySlashDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashDeviceNewsBinding>inflateInternal(inflater, R.layout.activity_slash_device_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashDeviceNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashDeviceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashDeviceNewsBinding>inflateInternal(inflater, R.layout.activity_slash_device_news, null, false, component);
  }

  public static ActivitySlashDeviceNewsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_slash_device_news; the default component is filled
    // in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashDeviceNewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySlashDeviceNewsBinding)bind(component, view, R.layout.activity_slash_device_news);
  }
}
