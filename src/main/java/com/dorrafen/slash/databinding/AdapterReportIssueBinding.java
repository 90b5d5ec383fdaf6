/*
 * Binding type for the adapter_report_issue layout, exposing two image views: imageDelete and img.
 * All instances come from the static factories. Each factory passes R.layout.adapter_report_issue
 * to the data binding library. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and then delegate, so inflation always ends in
 * inflateInternal and binding always ends in the base bind.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Both views have the same type, so the argument order alone decides which one becomes
   * imageDelete and which becomes img.
   */
  protected AdapterReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageDelete, AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.img = img;
  }

  @NonNull
  public static AdapterReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the base-class result, which is correct only while the layout id stays
    // adapter_report_issue.
    return (AdapterReportIssueBinding)ViewDataBinding.<AdapterReportIssueBinding>inflateInternal(inflater, R.layout.adapter_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached anywhere.
    return (AdapterReportIssueBinding)ViewDataBinding.<AdapterReportIssueBinding>inflateInternal(inflater, R.layout.adapter_report_issue, null, false, component);
  }

  public static AdapterReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_report_issue. A view from another layout would
    // not yield this type.
    return (AdapterReportIssueBinding)bind(component, view, R.layout.adapter_report_issue);
  }
}
