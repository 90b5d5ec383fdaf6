/*
 * Holds typed references to the eight views of the device news row layout, including a SwipeLayout
 * wrapper, a delete label, an icon and an unread-status label, and offers factories tied to
 * R.layout.slash_device_news_adapter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their twins. The two inflate forms that take a
 * component both end in ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind
 * with the same layout id.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class SlashDeviceNewsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView content;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView delete;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat left;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView messageIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageUnreadStatus;

  @NonNull
  public final com.dorrafen.slash.view.SwipeLayout swipeLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView time;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Parameters come in the same alphabetical order as the fields. A subclass must pass views in
   * exactly this order, since five of them share the AppCompatTextView type and a swap would
   * compile but bind the wrong widget.
   */
  protected SlashDeviceNewsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView content,
      androidx.appcompat.widget.AppCompatTextView delete,
      androidx.appcompat.widget.LinearLayoutCompat left,
      androidx.appcompat.widget.AppCompatImageView messageIcon,
      androidx.appcompat.widget.AppCompatTextView messageUnreadStatus,
      com.dorrafen.slash.view.SwipeLayout swipeLayout, androidx.appcompat.widget.AppCompatTextView time,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.left = left;
    this.messageIcon = messageIcon;
    this.messageUnreadStatus = messageUnreadStatus;
    this.swipeLayout = swipeLayout;
    this.time = time;
    this.title = title;
  }

  /**
   * When a parent will add the row itself, as a RecyclerView does, pass that parent with
   * attachToRoot false. The root then gets layout params made for that parent but stays detached.
   */
  @NonNull
  public static SlashDeviceNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashDeviceNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal as is.
    return ViewDataBinding.<SlashDeviceNewsAdapterBinding>inflateInternal(inflater, R.layout.slash_device_news_adapter, root, attachToRoot, component);
  }

  /**
   * With no parent the row's root has no layout params from a container, so sizes declared on the
   * layout's root are not applied until it is added somewhere.
   */
  @NonNull
  public static SlashDeviceNewsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashDeviceNewsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlashDeviceNewsAdapterBinding>inflateInternal(inflater, R.layout.slash_device_news_adapter, null, false, component);
  }

  /**
   * For a row view inflated elsewhere from this layout, for example one being reused, this
   * attaches a binding without inflating again.
   */
  public static SlashDeviceNewsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashDeviceNewsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, using the layout id to select the binding.
    return (SlashDeviceNewsAdapterBinding)bind(component, view, R.layout.slash_device_news_adapter);
  }
}
