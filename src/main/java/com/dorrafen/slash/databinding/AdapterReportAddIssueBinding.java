/*
 * Binding type for the adapter_report_add_issue layout, which exposes a single RelativeLayout. The
 * static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory goes through the data binding library with R.layout.adapter_report_add_issue. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class AdapterReportAddIssueBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout slashReportAdd;

  /**
   * Keeps the RelativeLayout in a final field, after the base class has stored the component, root
   * and local field count.
   */
  protected AdapterReportAddIssueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout slashReportAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slashReportAdd = slashReportAdd;
  }

  @NonNull
  public static AdapterReportAddIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. When attachToRoot is true, the caller should not
    // add the returned root a second time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportAddIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is what lets callers reach slashReportAdd without a lookup by id.
    return (AdapterReportAddIssueBinding)ViewDataBinding.<AdapterReportAddIssueBinding>inflateInternal(inflater, R.layout.adapter_report_add_issue, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportAddIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReportAddIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is unattached.
    return (AdapterReportAddIssueBinding)ViewDataBinding.<AdapterReportAddIssueBinding>inflateInternal(inflater, R.layout.adapter_report_add_issue, null, false, component);
  }

  public static AdapterReportAddIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportAddIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the library's bind with this layout id. The view should come from
    // adapter_report_add_issue for the cast to hold.
    return (AdapterReportAddIssueBinding)bind(component, view, R.layout.adapter_report_add_issue);
  }
}
