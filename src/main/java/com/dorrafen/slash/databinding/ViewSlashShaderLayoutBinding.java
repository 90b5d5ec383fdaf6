/*
 * Typed holder for view_slash_shader_layout, exposing a plain View called colorPoint together with
 * a SlashLightView and a SlashLightShader as final public fields. The inflate overloads build a
 * new tree from that layout, and the bind overloads attach to a tree that already exists.
 * ViewDataBinding creates the concrete subclass in both cases, and that subclass passes the three
 * views to the protected constructor. Overloads without a component supply DataBindingUtil's
 * default component before delegating.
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
import com.dorrafen.slash.view.SlashLightShader;
import com.dorrafen.slash.view.SlashLightView;

public abstract class ViewSlashShaderLayoutBinding extends ViewDataBinding {

    @NonNull
    public final View colorPoint;

    @NonNull
    public final SlashLightView slashLightView;

    @NonNull
    public final SlashLightShader slashShader;

    /**
     * Receives the views from the generated subclass; the fields are assigned once here and never
     * changed.
     */
    protected ViewSlashShaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View colorPoint, SlashLightView slashLightView, SlashLightShader slashShader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPoint = colorPoint;
        this.slashLightView = slashLightView;
        this.slashShader = slashShader;
    }

    @NonNull
    public static ViewSlashShaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlashShaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed through unchanged. A non-null root with attachToRoot
        // false gives layout params without adding the tree to root.
        return ViewDataBinding.<ViewSlashShaderLayoutBinding>inflateInternal(inflater, R.layout.view_slash_shader_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSlashShaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlashShaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a tree with no parent; the caller must add the root view to a hierarchy itself.
        return ViewDataBinding.<ViewSlashShaderLayoutBinding>inflateInternal(inflater, R.layout.view_slash_shader_layout, null, false, component);
    }
    public static ViewSlashShaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSlashShaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding chosen by this layout id, so view must come from
        // view_slash_shader_layout for the cast to hold.
        return (ViewSlashShaderLayoutBinding)bind(component, view, R.layout.view_slash_shader_layout);
    }
}
