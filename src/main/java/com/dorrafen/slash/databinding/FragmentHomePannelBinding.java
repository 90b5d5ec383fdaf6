/*
 * Exposes the radio group, its two buttons and the content frame of fragment_home_pannel as public
 * final fields, and builds the binding by inflating that layout or wrapping a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * ones that call inflateInternal or bind, so every path ends in one of those two library calls.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Sliding panel with the settings / analysis switch and the container for those pages.
 */
public abstract class FragmentHomePannelBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup group;

    @NonNull
    public final FrameLayout panelContent;

    @NonNull
    public final RadioButton slashAnalyse;

    @NonNull
    public final RadioButton slashSetting;

    /**
     * Views are assigned once and stay fixed; the implementation supplies them cast from its
     * mapped view array and passes 0 observed fields.
     */
    protected FragmentHomePannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup group, FrameLayout panelContent, RadioButton slashAnalyse,
            RadioButton slashSetting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.panelContent = panelContent;
        this.slashAnalyse = slashAnalyse;
        this.slashSetting = slashSetting;
    }

    @NonNull
    public static FragmentHomePannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot adds the view to root only when root is non-null; otherwise root, if given,
        // only shapes layout parameters.
        return ViewDataBinding.<FragmentHomePannelBinding>inflateInternal(inflater, R.layout.fragment_home_pannel, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied until the caller attaches
        // the view.
        return ViewDataBinding.<FragmentHomePannelBinding>inflateInternal(inflater, R.layout.fragment_home_pannel, null, false, component);
    }

    public static FragmentHomePannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePannelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_home_pannel; the cast narrows the generic result.
        return (FragmentHomePannelBinding)bind(component, view, R.layout.fragment_home_pannel);
    }
}
