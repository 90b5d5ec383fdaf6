/*
 * Gives typed access to the five views of R.layout.slash_chair_edit_window, two LinearLayouts and
 * three text views, and creates bindings for that layout. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, each with
 * this layout id fixed. Overloads without a component use DataBindingUtil's default component.
 * References are set once by the subclass constructor and are final.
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
 * Full-screen dimmed sheet for renaming or resetting a chair.
 */
public abstract class SlashChairEditWindowBinding extends ViewDataBinding {
    /**
     * Root of the layout; the implementation fills it from slot 0 and clears its tag.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final AppCompatTextView slashDeleteDevice;

    @NonNull
    public final AppCompatTextView slashRenameDevice;

    @NonNull
    public final AppCompatTextView slashSelectCancel;

    /**
     * The three text-view parameters share one type, so the implementation must pass them in this
     * order: delete, rename, cancel. A swap compiles but wires the wrong views.
     */
    protected SlashChairEditWindowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout layout, LinearLayout selectLayout,
            AppCompatTextView slashDeleteDevice, AppCompatTextView slashRenameDevice,
            AppCompatTextView slashSelectCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.selectLayout = selectLayout;
        this.slashDeleteDevice = slashDeleteDevice;
        this.slashRenameDevice = slashRenameDevice;
        this.slashSelectCancel = slashSelectCancel;
    }

    @NonNull
    public static SlashChairEditWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component, then behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairEditWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // DataBindingUtil creates the binding registered for this layout id, and the result is
        // cast to this type.
        return ViewDataBinding.<SlashChairEditWindowBinding>inflateInternal(inflater, R.layout.slash_chair_edit_window, root, attachToRoot, component);
    }

    @NonNull
    public static SlashChairEditWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SlashChairEditWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result is detached and lacks parent layout params, so the caller adds it to a window
        // or parent.
        return ViewDataBinding.<SlashChairEditWindowBinding>inflateInternal(inflater, R.layout.slash_chair_edit_window, null, false, component);
    }

    public static SlashChairEditWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SlashChairEditWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from this layout, because the binder
        // is chosen by the fixed id.
        return (SlashChairEditWindowBinding)bind(component, view, R.layout.slash_chair_edit_window);
    }
}
