/*
 * Declares the binding type for the user-message-settings layout. It holds the title view as a
 * public final field and offers static factories that either inflate that layout or wrap an
 * already inflated view. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the ones that take it.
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
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashUserMsgSettingBinding extends ViewDataBinding {
    @NonNull
    public final SlashCustomTitle title;

    /**
     * Called by the concrete binding with the title view it found in the tree. The field count
     * goes straight to ViewDataBinding.
     */
    protected ActivitySlashUserMsgSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SlashCustomTitle title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    @NonNull
    public static ActivitySlashUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it only when attachToRoot is true, and returns
        // the binding built for it.
        return ViewDataBinding.<ActivitySlashUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_slash_user_msg_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlashUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached to
        // anything.
        return ViewDataBinding.<ActivitySlashUserMsgSettingBinding>inflateInternal(inflater, R.layout.activity_slash_user_msg_setting, null, false, component);
    }

    public static ActivitySlashUserMsgSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlashUserMsgSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast expects a view inflated from activity_slash_user_msg_setting.
        return (ActivitySlashUserMsgSettingBinding) bind(component, view, R.layout.activity_slash_user_msg_setting);
    }
}
