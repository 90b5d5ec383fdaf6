/*
 * Abstract binding for the login layout. It exposes the layout's views as final public fields set
 * once in the constructor, and it holds the LoginViewModel, whose setter is left to the concrete
 * subclass. Every static inflate and bind helper resolves to inflateInternal or bind with
 * R.layout.activity_login. When no component is given, the helpers use the default component.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.login.viewmode.LoginViewModel;
import com.dorrafen.slash.view.WindowFitSystemFrameLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * Returned by getViewModel; assigning it is left to the setViewModel implementation.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    @NonNull
    public final AppCompatCheckBox checkPrivacy;

    @NonNull
    public final AppCompatTextView countryCode;

    @NonNull
    public final AppCompatEditText email;

    @NonNull
    public final View emailLine;

    @NonNull
    public final TextView emailTitle;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final NestedScrollView loginCodeLayout;

    @NonNull
    public final LinearLayoutCompat loginEmail;

    @NonNull
    public final WindowFitSystemFrameLayout loginProgressContent;

    @NonNull
    public final AppCompatTextView loginPwd;

    @NonNull
    public final WindowFitSystemFrameLayout loginPwdContent;

    @NonNull
    public final LinearLayoutCompat loginUsername;

    @NonNull
    public final LinearLayoutCompat messageTextLayout;

    @NonNull
    public final AppCompatEditText phoneNumber;

    @NonNull
    public final TextView phoneTitle;

    @NonNull
    public final AppCompatTextView privacyDetail;

    @NonNull
    public final View smsLine;

    @NonNull
    public final AppCompatTextView text;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views arrive
     * in alphabetical order of their field names, and the subclass must pass them in that order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkPrivacy, AppCompatTextView countryCode, AppCompatEditText email,
            View emailLine, TextView emailTitle, AppCompatButton login,
            NestedScrollView loginCodeLayout, LinearLayoutCompat loginEmail,
            WindowFitSystemFrameLayout loginProgressContent, AppCompatTextView loginPwd,
            WindowFitSystemFrameLayout loginPwdContent, LinearLayoutCompat loginUsername,
            LinearLayoutCompat messageTextLayout, AppCompatEditText phoneNumber,
            TextView phoneTitle, AppCompatTextView privacyDetail, View smsLine,
            AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkPrivacy = checkPrivacy;
        this.countryCode = countryCode;
        this.email = email;
        this.emailLine = emailLine;
        this.emailTitle = emailTitle;
        this.login = login;
        this.loginCodeLayout = loginCodeLayout;
        this.loginEmail = loginEmail;
        this.loginProgressContent = loginProgressContent;
        this.loginPwd = loginPwd;
        this.loginPwdContent = loginPwdContent;
        this.loginUsername = loginUsername;
        this.messageTextLayout = messageTextLayout;
        this.phoneNumber = phoneNumber;
        this.phoneTitle = phoneTitle;
        this.privacyDetail = privacyDetail;
        this.smsLine = smsLine;
        this.text = text;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_login under root and returns its binding; root is only attached to
        // when attachToRoot is true.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is left unattached.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds an already inflated activity_login view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
