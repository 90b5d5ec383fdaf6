/*
 * Typed access to the three text views of the adapter_country_code layout, built on the AndroidX
 * data binding base class ViewDataBinding. Callers get an instance only through the static inflate
 * or bind factories. Each factory hands the library the layout id R.layout.adapter_country_code.
 * The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The view
 * fields are set once in the constructor and stay fixed for the life of the binding.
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

public abstract class AdapterCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final AppCompatTextView countryFlag;

  @NonNull
  public final AppCompatTextView countryName;

  /**
   * Only subclasses can call this. The base class keeps _bindingComponent, _root and
   * _localFieldCount as given, and the three views go into final fields.
   */
  protected AdapterCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countryCode, AppCompatTextView countryFlag, AppCompatTextView countryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root. With it false, root only supplies
    // layout params, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns the base type. It holds as long as the
    // layout id matches this class.
    return (AdapterCountryCodeBinding)ViewDataBinding.<AdapterCountryCodeBinding>inflateInternal(inflater, R.layout.adapter_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the inflated root detached, with no layout params taken
    // from a container.
    return (AdapterCountryCodeBinding)ViewDataBinding.<AdapterCountryCodeBinding>inflateInternal(inflater, R.layout.adapter_country_code, null, false, component);
  }

  public static AdapterCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of an inflated adapter_country_code layout, so that
    // the result can be cast to this type.
    return (AdapterCountryCodeBinding)bind(component, view, R.layout.adapter_country_code);
  }
}
