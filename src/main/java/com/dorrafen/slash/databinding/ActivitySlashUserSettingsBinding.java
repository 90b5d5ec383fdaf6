/*
 * Declares the binding type for the user-settings layout. It exposes four views (a clear text
 * view, account-security and messages layouts, and a title) as public final fields. It offers
 * static factories that inflate the layout or wrap an existing view. Overloads without a component
 * use DataBindingUtil's default component and delegate to the overloads that take one.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashUserSettingsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView clearText;

    @NonNull
    public final LinearLayoutCompat slashAccountSecurityLayout;

    @NonNull
    public final LinearLayoutCompat slashMessagesLayout;

    @NonNull
    public final SlashCustomTitle slashTitle;

    /**
     * The concrete binding supplies the four views in this parameter order. The two layouts share
     * a type, so passing them swapped would still compile and assign each to the other field.
     */
    protected ActivitySlashUserSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView clearText,
            LinearLayoutCompat slashAccountSecurityLayout, LinearLayoutCompat slashMessagesLayout,
            SlashCustomTitle slashTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearText = clearText;
        this.slashAccountSecurityLayout = slashAccountSecurityLayout;
        this.slashMessagesLayout = slashMessagesLayout;
        this.slashTitle = slashTitle;
    }

    @NonNull
    public static ActivitySlashUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySlashUserSettingsBinding>inflateInternal(inflater, R.layout.activity_slash_user_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlashUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the root view
        // wherever it belongs.
        return ViewDataBinding.<ActivitySlashUserSettingsBinding>inflateInternal(inflater, R.layout.activity_slash_user_settings, null, false, component);
    }

    public static ActivitySlashUserSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlashUserSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds the view as activity_slash_user_settings and casts the result to this type.
        return (ActivitySlashUserSettingsBinding) bind(component, view, R.layout.activity_slash_user_settings);
    }
}
