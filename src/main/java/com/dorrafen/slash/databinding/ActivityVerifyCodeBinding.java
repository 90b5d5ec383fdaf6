/*
 * Holds the verify-code layout's seven views as public final fields and provides inflate and bind
 * entry points fixed to R.layout.activity_verify_code. The one- and three-argument inflate
 * overloads and the one-argument bind insert DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which do the work through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. Because the fields are final and set only in the constructor, a binding
 * keeps referring to the same view instances for its whole life.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivityVerifyCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnVerifyCode;

    @NonNull
    public final AppCompatButton nextAction;

    @NonNull
    public final SlashCustomTitle title;

    @NonNull
    public final AppCompatEditText verifyCode;

    @NonNull
    public final AppCompatTextView verifyCodeDes;

    @NonNull
    public final AppCompatTextView verifyCodeHelper;

    @NonNull
    public final LinearLayoutCompat verifyCodeLayout;

    /**
     * The views are taken in alphabetical order of the field names, from btnVerifyCode to
     * verifyCodeLayout. The implementation fills each one from its array slot, so adding a view
     * means changing this list and those casts together.
     */
    protected ActivityVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView btnVerifyCode, AppCompatButton nextAction, SlashCustomTitle title,
            AppCompatEditText verifyCode, AppCompatTextView verifyCodeDes,
            AppCompatTextView verifyCodeHelper, LinearLayoutCompat verifyCodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerifyCode = btnVerifyCode;
        this.nextAction = nextAction;
        this.title = title;
        this.verifyCode = verifyCode;
        this.verifyCodeDes = verifyCodeDes;
        this.verifyCodeHelper = verifyCodeHelper;
        this.verifyCodeLayout = verifyCodeLayout;
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the new tree to root only if attachToRoot is true and root is not null.
        return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller decides where the tree goes.
        return ViewDataBinding.<ActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_verify_code, null, false, component);
    }

    public static ActivityVerifyCodeBinding bind(@NonNull View view) {
        // Same as the deprecated overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated activity_verify_code tree, because the result is cast to
        // this type.
        return (ActivityVerifyCodeBinding) bind(component, view, R.layout.activity_verify_code);
    }
}
