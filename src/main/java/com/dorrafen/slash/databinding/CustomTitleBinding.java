/*
 * Holds typed references to the back image, the title text and the action text of the custom_title
 * layout, and creates that binding. The inflate overloads without a component fill in
 * DataBindingUtil's default component and forward to the overloads that call inflateInternal with
 * R.layout.custom_title; bind does the same for a view inflated earlier.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class CustomTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView action;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView title;

    /**
     * _localFieldCount is the number of observed fields; CustomTitleBindingImpl passes 0 and
     * supplies the three views already cast.
     */
    protected CustomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView action, AppCompatImageView back, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.back = back;
        this.title = title;
    }

    @NonNull
    public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root the inflated view is added to root; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<CustomTitleBinding>inflateInternal(inflater, R.layout.custom_title, root, attachToRoot, component);
    }

    @NonNull
    public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the layout root's own layout_ attributes are not turned into layout
        // parameters until the caller adds the view.
        return ViewDataBinding.<CustomTitleBinding>inflateInternal(inflater, R.layout.custom_title, null, false, component);
    }

    public static CustomTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a custom_title layout; the cast narrows the general binding the
        // library returns.
        return (CustomTitleBinding) bind(component, view, R.layout.custom_title);
    }
}
