/*
 * Gives typed access to the content text and custom title of the activity_slash_about layout.
 * Inflate overloads send that layout resource to the library's inflateInternal, bind overloads map
 * a view already inflated from it, and the overloads lacking a component argument use
 * DataBindingUtil's default component before forwarding to their deprecated counterparts.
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

public abstract class ActivitySlashAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final SlashCustomTitle title;

  protected ActivitySlashAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView content, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static ActivitySlashAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached root comes back, and the caller adds it to a window or parent.
    return ViewDataBinding.<ActivitySlashAboutBinding>inflateInternal(inflater, R.layout.activity_slash_about, null, false, component);
  }

  public static @NonNull ActivitySlashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect and the tree stays detached.
    return ViewDataBinding.<ActivitySlashAboutBinding>inflateInternal(inflater, R.layout.activity_slash_about, root, attachToRoot, component);
  }

  public static @NonNull ActivitySlashAboutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_slash_about.
    return (ActivitySlashAboutBinding)bind(component, view, R.layout.activity_slash_about);
  }
}
