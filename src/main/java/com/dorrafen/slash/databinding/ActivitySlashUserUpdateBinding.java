/*
 * Declares the typed handle to the user-update layout. It holds twelve public view fields, which
 * are assigned once in the constructor, and static inflate and bind entry points that all use
 * R.layout.activity_slash_user_update. The one- and three-argument inflate overloads and the
 * one-argument bind fill in DataBindingUtil's default component. They then forward to the
 * deprecated overloads that take an explicit component. Those overloads inflate through
 * ViewDataBinding.inflateInternal or attach to an existing tree through ViewDataBinding.bind, and
 * the result is cast to this type. Callers then reach each view directly through the fields.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashUserUpdateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText content;

    @NonNull
    public final AppCompatImageView female;

    @NonNull
    public final LinearLayoutCompat femaleLayout;

    @NonNull
    public final RelativeLayout generlayout;

    @NonNull
    public final LinearLayoutCompat inputLayout;

    @NonNull
    public final AppCompatImageView male;

    @NonNull
    public final LinearLayoutCompat maleLayout;

    @NonNull
    public final AppCompatImageView other;

    @NonNull
    public final LinearLayoutCompat otherLayout;

    @NonNull
    public final AppCompatTextView slashUserBirthDes;

    @NonNull
    public final SlashCustomTitle title;

    @NonNull
    public final AppCompatTextView type;

    /**
     * The view parameters arrive in alphabetical order of the field names, from content to type,
     * not in layout order. The implementation supplies each view from its array slot, so this
     * parameter list and those casts must change together when a view is added or removed.
     * _localFieldCount goes to the base class unchanged.
     */
    protected ActivitySlashUserUpdateBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText content, AppCompatImageView female,
            LinearLayoutCompat femaleLayout, RelativeLayout generlayout,
            LinearLayoutCompat inputLayout, AppCompatImageView male, LinearLayoutCompat maleLayout,
            AppCompatImageView other, LinearLayoutCompat otherLayout,
            AppCompatTextView slashUserBirthDes, SlashCustomTitle title, AppCompatTextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.female = female;
        this.femaleLayout = femaleLayout;
        this.generlayout = generlayout;
        this.inputLayout = inputLayout;
        this.male = male;
        this.maleLayout = maleLayout;
        this.other = other;
        this.otherLayout = otherLayout;
        this.slashUserBirthDes = slashUserBirthDes;
        this.title = title;
        this.type = type;
    }

    @NonNull
    public static ActivitySlashUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds, which can be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. When root is null, nothing
        // is attached.
        return ViewDataBinding.<ActivitySlashUserUpdateBinding>inflateInternal(inflater, R.layout.activity_slash_user_update, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySlashUserUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySlashUserUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned tree has no parent.
        return ViewDataBinding.<ActivitySlashUserUpdateBinding>inflateInternal(inflater, R.layout.activity_slash_user_update, null, false, component);
    }

    public static ActivitySlashUserUpdateBinding bind(@NonNull View view) {
        // Only the component differs from the deprecated overload, and it is taken from
        // DataBindingUtil's default.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySlashUserUpdateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_slash_user_update tree. The
        // cast relies on the binding returned for that layout id being of this type.
        return (ActivitySlashUserUpdateBinding) bind(component, view, R.layout.activity_slash_user_update);
    }
}
