/*
 * Gives typed access to five text views of R.layout.slash_chair_new_control_view and creates
 * bindings for that layout. All inflate overloads end in ViewDataBinding.inflateInternal and both
 * bind overloads end in ViewDataBinding.bind, with the layout id fixed. Overloads without a
 * component pass DataBindingUtil's default component. The subclass constructor assigns each final
 * reference once.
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
 * Work state and massage mode buttons of the newer chair.
 */
public abstract class SlashChairNewControlViewBinding extends ViewDataBinding {
    /**
     * Taken from slot 5, the highest slot in the implementation's array.
     */
    @NonNull
    public final AppCompatTextView slashChairPowerOff;

    @NonNull
    public final AppCompatTextView slashSmartMassage;

    @NonNull
    public final AppCompatTextView slashStrongMassage;

    @NonNull
    public final AppCompatTextView slashSupport;

    @NonNull
    public final AppCompatTextView slashWakeUp;

    /**
     * All five views share one type, so the order here is the only thing tying each argument to
     * its field. The implementation passes slots 5, 1, 3, 4, 2 in that order, and a swap would
     * compile but wire the wrong view.
     */
    protected SlashChairNewControlViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView slashChairPowerOff,
            AppCompatTextView slashSmartMassage, AppCompatTextView slashStrongMassage,
            AppCompatTextView slashSupport, AppCompatTextView slashWakeUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slashChairPowerOff = slashChairPowerOff;
        this.slashSmartMassage = slashSmartMassage;
        this.slashStrongMassage = slashStrongMassage;
        this.slashSupport = slashSupport;
        this.slashWakeUp = slashWakeUp;
    }

    @NonNull
    public static SlashChairNewControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; otherwise the same as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairNewControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil creates the binding registered for this layout id, and the result is
        // cast to this type.
        return ViewDataBinding.<SlashChairNewControlViewBinding>inflateInternal(inflater, R.layout.slash_chair_new_control_view, root, attachToRoot, component);
    }

    @NonNull
    public static SlashChairNewControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairNewControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view is returned detached and without parent layout
        // params.
        return ViewDataBinding.<SlashChairNewControlViewBinding>inflateInternal(inflater, R.layout.slash_chair_new_control_view, null, false, component);
    }

    public static SlashChairNewControlViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlashChairNewControlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The binder is selected by the fixed layout id, so the cast depends on the view having
        // been inflated from this layout.
        return (SlashChairNewControlViewBinding)bind(component, view, R.layout.slash_chair_new_control_view);
    }
}
