/*
 * Typed holder for one tab entry from tab_item_layout: an icon, a text label and a plain View
 * named slashHomeNotification, each a final public field. The inflate overloads create a new tree
 * from the layout, and the bind overloads wrap an existing tree. Either way ViewDataBinding
 * produces the concrete subclass, which supplies the three views through the protected
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component,
 * so every path reaches inflateInternal or bind with this layout's id.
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

public abstract class TabItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View slashHomeNotification;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Only a subclass created by the data binding machinery calls this, passing views it found in
     * the tree; the fields never change afterward.
     */
    protected TabItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, View slashHomeNotification, AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.slashHomeNotification = slashHomeNotification;
        this.text = text;
    }

    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their layout inflation meaning. When attachToRoot is false,
        // root only guides the layout params of the top element.
        return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attaching, so the tab view is returned unattached for the caller to
        // place.
        return ViewDataBinding.<TabItemLayoutBinding>inflateInternal(inflater, R.layout.tab_item_layout, null, false, component);
    }
    public static TabItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from tab_item_layout, because that id
        // selects which binding class the base bind creates.
        return (TabItemLayoutBinding)bind(component, view, R.layout.tab_item_layout);
    }
}
