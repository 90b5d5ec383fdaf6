/*
 * Gives typed access to two views of R.layout.slash_analyse_adapter, a plain View and a text view,
 * and creates bindings for that layout. All four inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, with the
 * layout id fixed. Overloads without a component pass DataBindingUtil's default component. The
 * subclass constructor supplies both references once.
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

/**
 * One bullet line of the usage analysis.
 */
public abstract class SlashAnalyseAdapterBinding extends ViewDataBinding {
    /**
     * Typed only as View, so the layout may use any view class here without breaking the
     * implementation's cast.
     */
    @NonNull
    public final View slashMassageCircle1;

    @NonNull
    public final AppCompatTextView slashMassageText1;

    /**
     * The references arrive in the order the implementation pulls them from slots 1 and 2 of its
     * bindings array.
     */
    protected SlashAnalyseAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View slashMassageCircle1, AppCompatTextView slashMassageText1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slashMassageCircle1 = slashMassageCircle1;
        this.slashMassageText1 = slashMassageText1;
    }

    @NonNull
    public static SlashAnalyseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so the result matches calling the deprecated overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashAnalyseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SlashAnalyseAdapterBinding>inflateInternal(inflater, R.layout.slash_analyse_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static SlashAnalyseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashAnalyseAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view comes back detached and without parent layout params, which suits an adapter
        // that attaches rows itself.
        return ViewDataBinding.<SlashAnalyseAdapterBinding>inflateInternal(inflater, R.layout.slash_analyse_adapter, null, false, component);
    }

    public static SlashAnalyseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlashAnalyseAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The binder is picked by the fixed layout id, so the cast depends on the view having been
        // inflated from this layout.
        return (SlashAnalyseAdapterBinding)bind(component, view, R.layout.slash_analyse_adapter);
    }
}
