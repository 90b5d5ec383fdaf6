/*
 * Declares the typed fields for the gender picker layout, a done text view, a RadioGroup and three
 * RadioButtons, and the static entry points that inflate or bind that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.select_gender_window, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Bottom sheet for picking a gender.
 */
public abstract class SelectGenderWindowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionDone;

    @NonNull
    public final RadioGroup genderSelect;

    @NonNull
    public final RadioButton slashGenderFemale;

    @NonNull
    public final RadioButton slashGenderMale;

    @NonNull
    public final RadioButton slashGenderUnknown;

    /**
     * Assigns the views passed by the subclass; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected SelectGenderWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView actionDone, RadioGroup genderSelect, RadioButton slashGenderFemale,
            RadioButton slashGenderMale, RadioButton slashGenderUnknown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionDone = actionDone;
        this.genderSelect = genderSelect;
        this.slashGenderFemale = slashGenderFemale;
        this.slashGenderMale = slashGenderMale;
        this.slashGenderUnknown = slashGenderUnknown;
    }

    @NonNull
    public static SelectGenderWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectGenderWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; root and attachToRoot are passed on as
        // given.
        return ViewDataBinding.<SelectGenderWindowBinding>inflateInternal(inflater, R.layout.select_gender_window, root, attachToRoot, component);
    }

    @NonNull
    public static SelectGenderWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, through the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectGenderWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SelectGenderWindowBinding>inflateInternal(inflater, R.layout.select_gender_window, null, false, component);
    }

    public static SelectGenderWindowBinding bind(@NonNull View view) {
        // Binds a view already inflated from select_gender_window, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectGenderWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectGenderWindowBinding)bind(component, view, R.layout.select_gender_window);
    }
}
