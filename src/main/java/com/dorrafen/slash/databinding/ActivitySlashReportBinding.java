/*
 * Declares a typed view holder for the activity_slash_report layout. It exposes six views as final
 * fields: an AppCompatEditText with a text view for its length, a LinearLayoutCompat container, a
 * RecyclerView, a SlashCustomTitle and a submit button. The constructor stores the views a
 * subclass supplies. The static inflate and bind overloads route through DataBindingUtil's default
 * component to ViewDataBinding, which inflates or binds by layout id.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText content;

  @NonNull
  public final AppCompatTextView contentLength;

  @NonNull
  public final LinearLayoutCompat contentlayout;

  @NonNull
  public final RecyclerView fileList;

  @NonNull
  public final SlashCustomTitle slashTitle;

  @NonNull
  public final AppCompatButton submit;

  /**
   * The subclass passes its views in this parameter order; each parameter here has a distinct
   * type, so a wrong order fails to compile rather than binding the wrong view.
   */
  protected ActivitySlashReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText content, AppCompatTextView contentLength,
      LinearLayoutCompat contentlayout, RecyclerView fileList, SlashCustomTitle slashTitle,
      AppCompatButton submit) {
    // The field count goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLength = contentLength;
    this.contentlayout = contentlayout;
    this.fileList = fileList;
    this.slashTitle = slashTitle;
    // The fields are final, so these six view references cannot change for the life of the
    // binding.
    this.submit = submit;
  }

  @NonNull
  public static ActivitySlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding inflate the layout and create its binding; the cast relies on that
    // binding being of this type.
    return (ActivitySlashReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, with no parent given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and its layout params are not
    // resolved.
    return (ActivitySlashReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_report, null, false, component);
  }

  public static ActivitySlashReportBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_slash_report layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being an ActivitySlashReportBinding.
    return (ActivitySlashReportBinding)bind(component, view, R.layout.activity_slash_report);
  }
}
