/*
 * Gives typed access to the views of the fragment_slash_distribution_network layout: the root
 * LinearLayoutCompat plus the text and image views inside it. Instances come from the inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from the bind
 * overloads, which wrap a view already inflated from that layout. Both supply
 * DataBindingUtil.getDefaultComponent() when no component is given. A subclass finds the views and
 * passes them to the protected constructor, and the fields stay fixed afterwards.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashDistributionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView content;

  /**
   * Holds the root view of the layout; the subclass passes its root slot here.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final AppCompatImageView slashChairDistributionNetwork;

  @NonNull
  public final AppCompatTextView slashSubmit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Three of the view parameters are AppCompatTextView, so callers must keep their order (content,
   * slashSubmit, title); a swap compiles but points a field at the wrong widget.
   */
  protected FragmentSlashDistributionNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView content, LinearLayoutCompat layout,
      AppCompatImageView slashChairDistributionNetwork, AppCompatTextView slashSubmit,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.layout = layout;
    this.slashChairDistributionNetwork = slashChairDistributionNetwork;
    this.slashSubmit = slashSubmit;
    this.title = title;
  }

  @NonNull
  public static FragmentSlashDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and component to inflateInternal; root and attachToRoot behave as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentSlashDistributionNetworkBinding>inflateInternal(inflater, R.layout.fragment_slash_distribution_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlashDistributionNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<FragmentSlashDistributionNetworkBinding>inflateInternal(inflater, R.layout.fragment_slash_distribution_network, null, false, component);
  }

  public static FragmentSlashDistributionNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashDistributionNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id to this type.
    return (FragmentSlashDistributionNetworkBinding)bind(component, view, R.layout.fragment_slash_distribution_network);
  }
}
