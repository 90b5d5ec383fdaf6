/*
 * Typed holder for the four views of the slash_sedentary_view layout, built on the androidx data
 * binding base class. The static inflate overloads build a new view tree from that layout, and the
 * bind overloads wrap a tree that already exists. Both routes go through ViewDataBinding, which
 * creates a concrete subclass and fills the public view fields through the protected constructor.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class SlashSedentaryViewBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ProgressBar slashProgress;

    @NonNull
    public final AppCompatTextView slashSedentarySixHours;

    @NonNull
    public final AppCompatTextView slashSedentaryTwelveHours;

    /**
     * Called by the concrete subclass with views it has already found in the inflated tree.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected SlashSedentaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout progressLayout, ProgressBar slashProgress,
            AppCompatTextView slashSedentarySixHours, AppCompatTextView slashSedentaryTwelveHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressLayout = progressLayout;
        this.slashProgress = slashProgress;
        this.slashSedentarySixHours = slashSedentarySixHours;
        this.slashSedentaryTwelveHours = slashSedentaryTwelveHours;
    }

    @NonNull
    public static SlashSedentaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload below, so both non-deprecated and deprecated paths
        // share one inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlashSedentaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed on to the layout inflation unchanged. With attachToRoot
        // true, the new tree is added to root as well as returned through the binding.
        return ViewDataBinding.<SlashSedentaryViewBinding>inflateInternal(inflater, R.layout.slash_sedentary_view, root, attachToRoot, component);
    }
    @NonNull
    public static SlashSedentaryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlashSedentaryViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere; the
        // caller must add binding.getRoot() to a hierarchy.
        return ViewDataBinding.<SlashSedentaryViewBinding>inflateInternal(inflater, R.layout.slash_sedentary_view, null, false, component);
    }
    public static SlashSedentaryViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlashSedentaryViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the base bind builds, so view should be the
        // root of a tree inflated from slash_sedentary_view for this cast to hold.
        return (SlashSedentaryViewBinding)bind(component, view, R.layout.slash_sedentary_view);
    }
}
