/*
 * Gives typed access to eight views of R.layout.slash_chair_control_view, one LinearLayout and
 * seven text views, and creates bindings for that layout. The inflate overloads meet in
 * ViewDataBinding.inflateInternal and the bind overloads meet in ViewDataBinding.bind, with the
 * layout id fixed. Overloads without a component fall back to DataBindingUtil's default component.
 * The subclass constructor supplies every reference once, and the fields are final afterwards.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Collapsible panel of massage-mode buttons.
 */
public abstract class SlashChairControlViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView slashControlIcon;

    @NonNull
    public final AppCompatTextView slashControlIcon1;

    /**
     * Only LinearLayout in the set; the implementation takes it from slot 2.
     */
    @NonNull
    public final LinearLayout slashControlLayout;

    @NonNull
    public final AppCompatTextView slashTextBasic;

    @NonNull
    public final AppCompatTextView slashTextModerate;

    @NonNull
    public final AppCompatTextView slashTextSmart;

    @NonNull
    public final AppCompatTextView slashTextSoft;

    @NonNull
    public final AppCompatTextView slashTextStrong;

    /**
     * Seven parameters share the AppCompatTextView type, so the implementation must pass them in
     * this exact order. Swapping two would still compile but would wire each field to the wrong
     * view. The order follows the field names alphabetically, not the slot numbers.
     */
    protected SlashChairControlViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView slashControlIcon,
            AppCompatTextView slashControlIcon1, LinearLayout slashControlLayout,
            AppCompatTextView slashTextBasic, AppCompatTextView slashTextModerate,
            AppCompatTextView slashTextSmart, AppCompatTextView slashTextSoft,
            AppCompatTextView slashTextStrong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slashControlIcon = slashControlIcon;
        this.slashControlIcon1 = slashControlIcon1;
        this.slashControlLayout = slashControlLayout;
        this.slashTextBasic = slashTextBasic;
        this.slashTextModerate = slashTextModerate;
        this.slashTextSmart = slashTextSmart;
        this.slashTextSoft = slashTextSoft;
        this.slashTextStrong = slashTextStrong;
    }

    @NonNull
    public static SlashChairControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and otherwise behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil creates whichever binding is registered for this layout id, and the
        // result is cast to this type.
        return ViewDataBinding.<SlashChairControlViewBinding>inflateInternal(inflater, R.layout.slash_chair_control_view, root, attachToRoot, component);
    }

    @NonNull
    public static SlashChairControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns the view unattached and without parent layout params.
        return ViewDataBinding.<SlashChairControlViewBinding>inflateInternal(inflater, R.layout.slash_chair_control_view, null, false, component);
    }

    public static SlashChairControlViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlashChairControlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The binder comes from the fixed layout id, so the cast depends on the view having been
        // inflated from this layout.
        return (SlashChairControlViewBinding)bind(component, view, R.layout.slash_chair_control_view);
    }
}
