/*
 * Typed holder for the view_seekbar_text layout, exposing its seek bar and the text view beside it
 * as final public fields. The static inflate overloads create a fresh tree from the layout, and
 * the bind overloads wrap one that is already inflated. In both cases ViewDataBinding creates the
 * concrete subclass, which hands the two views to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class ViewSeekbarTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView seekbarPercent;

    @NonNull
    public final AppCompatSeekBar slashSeekbar;

    /**
     * Subclass-only constructor. The view references are fixed here and _localFieldCount is passed
     * unchanged to the base class.
     */
    protected ViewSeekbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView seekbarPercent, AppCompatSeekBar slashSeekbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbarPercent = seekbarPercent;
        this.slashSeekbar = slashSeekbar;
    }

    @NonNull
    public static ViewSeekbarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSeekbarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added under root; otherwise root only
        // affects the layout params.
        return ViewDataBinding.<ViewSeekbarTextBinding>inflateInternal(inflater, R.layout.view_seekbar_text, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSeekbarTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSeekbarTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller decides where the returned root
        // view goes.
        return ViewDataBinding.<ViewSeekbarTextBinding>inflateInternal(inflater, R.layout.view_seekbar_text, null, false, component);
    }
    public static ViewSeekbarTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSeekbarTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so view must be the root of a view_seekbar_text
        // tree for this cast to succeed.
        return (ViewSeekbarTextBinding)bind(component, view, R.layout.view_seekbar_text);
    }
}
