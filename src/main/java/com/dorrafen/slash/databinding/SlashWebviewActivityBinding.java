/*
 * Typed holder for the slash_webview_activity layout, exposing its loading container, text view,
 * custom title and WebView as final public fields. SlashWebviewActivityBindingImpl, shown below,
 * is the concrete subclass that locates these views and passes them to the protected constructor.
 * The inflate overloads create a new tree from the layout, and the bind overloads wrap an existing
 * one. The overloads without a component use DataBindingUtil's default component, and every path
 * ends in ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class SlashWebviewActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat loading;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final SlashCustomTitle title;

    @NonNull
    public final WebView webview;

    /**
     * The parameter order is loading, text, title, webview; the subclass reorders its scanned
     * views to match it.
     */
    protected SlashWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat loading, AppCompatTextView text, SlashCustomTitle title,
            WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.text = text;
        this.title = title;
        this.webview = webview;
    }

    @NonNull
    public static SlashWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut to the deprecated overload, supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlashWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflated tree is not added to root.
        // Root then only shapes how the tree's top element is laid out.
        return ViewDataBinding.<SlashWebviewActivityBinding>inflateInternal(inflater, R.layout.slash_webview_activity, root, attachToRoot, component);
    }
    @NonNull
    public static SlashWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SlashWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<SlashWebviewActivityBinding>inflateInternal(inflater, R.layout.slash_webview_activity, null, false, component);
    }
    public static SlashWebviewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SlashWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from slash_webview_activity, since that layout id picks the binding
        // class that is created and then cast here.
        return (SlashWebviewActivityBinding)bind(component, view, R.layout.slash_webview_activity);
    }
}
