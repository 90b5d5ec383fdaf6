/*
 * Binds the cover image and the subtitle, time and title text views of the platform news row
 * layout, and offers factories that inflate or bind R.layout.slash_platform_news_adapter. The
 * factories without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that reach ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class SlashPlatformNewsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views follow the field order; the three text views share a type, so swapping them would
   * compile but show text in the wrong place.
   */
  protected SlashPlatformNewsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cover, AppCompatTextView subtitle,
      AppCompatTextView time, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.subtitle = subtitle;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static SlashPlatformNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a list adapter, pass the parent with attachToRoot false; the root gets that parent's
    // layout params and the list adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashPlatformNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component, which may be null, with this layout id.
    return ViewDataBinding.<SlashPlatformNewsAdapterBinding>inflateInternal(inflater, R.layout.slash_platform_news_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SlashPlatformNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashPlatformNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row has no container layout params.
    return ViewDataBinding.<SlashPlatformNewsAdapterBinding>inflateInternal(inflater, R.layout.slash_platform_news_adapter, null, false, component);
  }

  public static SlashPlatformNewsAdapterBinding bind(@NonNull View view) {
    // Binds a row view that was inflated elsewhere from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashPlatformNewsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the binding by layout id and casts it to this type.
    return (SlashPlatformNewsAdapterBinding)bind(component, view, R.layout.slash_platform_news_adapter);
  }
}
