/*
 * Declares typed handles for the message screen: two RecyclerViews with their titles and divider
 * lines, the platform and device tabs, an empty-state container and a read button. It also
 * declares a @Bindable slot for a SlashMainMessageViewModel. Factories inflate or bind
 * R.layout.slash_message_fragment, with the overloads that take no component passing
 * DataBindingUtil.getDefaultComponent() on. setViewModel is left abstract, so storing the model,
 * marking it dirty and scheduling a rebind happen in a subclass. getViewModel only reads the
 * stored field back.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel;

public abstract class SlashMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View deviceLine;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final AppCompatTextView deviceTitle;

  @NonNull
  public final View platformLine;

  @NonNull
  public final RecyclerView platformList;

  @NonNull
  public final AppCompatTextView platformTitle;

  @NonNull
  public final LinearLayoutCompat slashDeviceNews;

  @NonNull
  public final LinearLayoutCompat slashEmptyMessage;

  @NonNull
  public final LinearLayoutCompat slashPlatformNews;

  @NonNull
  public final AppCompatTextView slashReadBtn;

  @Bindable
  protected SlashMainMessageViewModel mViewModel;

  /**
   * The ten views arrive in alphabetical field order. Several share a type, such as the three
   * LinearLayoutCompat views and the three text views, so passing them in another order would
   * compile but wire the wrong view.
   */
  protected SlashMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View deviceLine, RecyclerView deviceList, AppCompatTextView deviceTitle, View platformLine,
      RecyclerView platformList, AppCompatTextView platformTitle,
      LinearLayoutCompat slashDeviceNews, LinearLayoutCompat slashEmptyMessage,
      LinearLayoutCompat slashPlatformNews, AppCompatTextView slashReadBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceLine = deviceLine;
    this.deviceList = deviceList;
    this.deviceTitle = deviceTitle;
    this.platformLine = platformLine;
    this.platformList = platformList;
    this.platformTitle = platformTitle;
    this.slashDeviceNews = slashDeviceNews;
    this.slashEmptyMessage = slashEmptyMessage;
    this.slashPlatformNews = slashPlatformNews;
    this.slashReadBtn = slashReadBtn;
  }

  /**
   * Accepts null, which leaves the screen with no model; click handlers then do nothing.
   */
  public abstract void setViewModel(@Nullable SlashMainMessageViewModel viewModel);

  @Nullable
  public SlashMainMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlashMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may itself be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the message layout with the caller's parent and attach choice and returns it as
    // this type.
    return ViewDataBinding.<SlashMessageFragmentBinding>inflateInternal(inflater, R.layout.slash_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SlashMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlashMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlashMessageFragmentBinding>inflateInternal(inflater, R.layout.slash_message_fragment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static SlashMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlashMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SlashMessageFragmentBinding)bind(component, view, R.layout.slash_message_fragment);
  }
}
