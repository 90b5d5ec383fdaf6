/*
 * Binding type for the country_code_window layout, exposing a single WheelView from the
 * kankan.wheel library. The static factories pass R.layout.country_code_window to the data binding
 * library. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which call inflateInternal or the base bind and cast the
 * result.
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

import kankan.wheel.widget.WheelView;

public abstract class CountryCodeWindowBinding extends ViewDataBinding {
  @NonNull
  public final WheelView countryList;

  /**
   * Stores the WheelView in a final field after the base class has stored the component, root and
   * local field count.
   */
  protected CountryCodeWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelView countryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryList = countryList;
  }

  @NonNull
  public static CountryCodeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true, root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryCodeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type depends on the layout id being country_code_window.
    return (CountryCodeWindowBinding)ViewDataBinding.<CountryCodeWindowBinding>inflateInternal(inflater, R.layout.country_code_window, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodeWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryCodeWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is unattached until the caller places it.
    return (CountryCodeWindowBinding)ViewDataBinding.<CountryCodeWindowBinding>inflateInternal(inflater, R.layout.country_code_window, null, false, component);
  }

  public static CountryCodeWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodeWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from country_code_window and casts the library result.
    return (CountryCodeWindowBinding)bind(component, view, R.layout.country_code_window);
  }
}
