/*
 * Implements the password login binding: it shows either the phone form or the email form
 * according to viewModel.loginType, and forwards taps on loginUsername and loginEmail to the view
 * model. Changes arrive through setViewModel or through the observed loginType field. Each sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later takes and clears the bits
 * under the object lock and applies the visibilities. The two click listeners are created once in
 * the constructor and attached on the first pass, and they read mViewModel at tap time, so a
 * replaced view model needs no new listeners.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

/**
 * Implementing Listener lets the two shared click listener objects route taps back into
 * _internalCallbackOnClick together with their numeric source id.
 */
public class ActivitLoginPwdBindingImpl extends ActivitLoginPwdBinding implements com.dorrafen.slash.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 7 to 21 are found by
        // id, and slots 0 to 6 are left for the root and the views that carry bindings or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginVerifyCode, 7);
        sViewsWithIds.put(R.id.phoneTitle, 8);
        sViewsWithIds.put(R.id.emailTitle, 9);
        sViewsWithIds.put(R.id.message_text_layout, 10);
        sViewsWithIds.put(R.id.country_code, 11);
        sViewsWithIds.put(R.id.phoneNumber, 12);
        sViewsWithIds.put(R.id.userPhonePwdLayout, 13);
        sViewsWithIds.put(R.id.userPhonePwd, 14);
        sViewsWithIds.put(R.id.phonePwdStatus, 15);
        sViewsWithIds.put(R.id.userEmailName, 16);
        sViewsWithIds.put(R.id.userEmailPwd, 17);
        sViewsWithIds.put(R.id.login, 18);
        sViewsWithIds.put(R.id.checkPrivacy, 19);
        sViewsWithIds.put(R.id.privacyDetail, 20);
        sViewsWithIds.put(R.id.pwdForget, 21);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * Attached to loginEmail; it reports source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to loginUsername; it reports source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1: viewModel.loginType, 0x2: viewModel, 0x4: initial binding
    private long mDirtyFlags = -1L;

    public ActivitLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, indexes 0 through 21, and it must cover every index used in
        // sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, matching the single registration slot 0 that
        // executeBindings uses for viewModel.loginType.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // These views were located by tag rather than id, and clearing the tags leaves them null
        // for other use.
        this.emailLine.setTag(null);
        this.loginEmail.setTag(null);
        this.loginEmailLayout.setTag(null);
        this.loginPhoneLayout.setTag(null);
        this.loginUsername.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.smsLine.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.dorrafen.slash.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.dorrafen.slash.generated.callback.OnClickListener(this, 1);
        // Marks everything pending, so the first pass sets all visibilities and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial bit; because executeBindings tests 0x7, this bit alone
                // recomputes every visibility and also reattaches the listeners.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. For any other id nothing is stored and false is
        // returned, so the caller can tell the variable does not belong here; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrafen.slash.login.viewmode.LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrafen.slash.login.viewmode.LoginPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the viewModel bit; notifyPropertyChanged then tells observers of BR.viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered for viewModel.loginType; every other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableInt ViewModelLoginType, int fieldId) {
        // ObservableInt signals a new value under BR._all, so only that id marks loginType dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelLoginType = null;
        com.dorrafen.slash.login.viewmode.LoginPwdViewModel viewModel = mViewModel;
        int viewModelLoginTypeInt0 = 0;
        boolean viewModelLoginTypeInt2 = false;
        int loginPhoneLayoutAndroidVisibilityGoneViewVISIBLE = 0;
        int loginEmailLayoutAndroidVisibilityGoneViewVISIBLE = 0;
        int smsLineAndroidVisibilityInvisibleViewVISIBLE = 0;
        int emailLineAndroidVisibilityInvisibleViewVISIBLE = 0;
        boolean viewModelLoginTypeInt1 = false;

        // Any of these causes re-reads loginType: a loginType change, a new view model, or the
        // initial bind.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }
                // Registers loginType in slot 0 so its changes reach onFieldChange; when the model
                // or its field is null, null is passed and any earlier registration is dropped.
                updateRegistration(0, viewModelLoginType);


                // A null model or field leaves the value at 0, which matches neither 1 nor 2.
                if (viewModelLoginType != null) {
                    // read viewModel.loginType.get()
                    viewModelLoginTypeInt0 = viewModelLoginType.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginType.get()) == 2
                viewModelLoginTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeInt0) == 2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginType.get()) == 1
                viewModelLoginTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginTypeInt0) == 1);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoginTypeInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoginTypeInt2) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.loginType.get() == 2 ? android.view.View.VISIBLE : android.view.View.GONE
                loginEmailLayoutAndroidVisibilityGoneViewVISIBLE = ((viewModelLoginTypeInt2) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read viewModel.loginType.get() == 2 ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                emailLineAndroidVisibilityInvisibleViewVISIBLE = ((viewModelLoginTypeInt2) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                // read viewModel.loginType.get() == 1 ? android.view.View.VISIBLE : android.view.View.GONE
                loginPhoneLayoutAndroidVisibilityGoneViewVISIBLE = ((viewModelLoginTypeInt1) ? android.view.View.VISIBLE : android.view.View.GONE);
                // read viewModel.loginType.get() == 1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                smsLineAndroidVisibilityInvisibleViewVISIBLE = ((viewModelLoginTypeInt1) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // Example: loginType 1 makes loginPhoneLayout and smsLine VISIBLE, loginEmailLayout GONE
        // and emailLine INVISIBLE, and 2 gives the reverse. Any other value, including 0 from a
        // null model, sets both layouts to GONE and both lines to INVISIBLE, so the lines still
        // keep their space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emailLine.setVisibility(emailLineAndroidVisibilityInvisibleViewVISIBLE);
            this.loginEmailLayout.setVisibility(loginEmailLayoutAndroidVisibilityGoneViewVISIBLE);
            this.loginPhoneLayout.setVisibility(loginPhoneLayoutAndroidVisibilityGoneViewVISIBLE);
            this.smsLine.setVisibility(smsLineAndroidVisibilityInvisibleViewVISIBLE);
        }
        // The listeners do not depend on the model, so they are attached only when the initial bit
        // is set, not on a plain loginType change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginEmail.setOnClickListener(mCallback2);
            this.loginUsername.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // mViewModel is read once into a local, so the null check and the call use the same model
        // even if setViewModel runs in between.
        com.dorrafen.slash.login.viewmode.LoginPwdViewModel viewModel = mViewModel;



        // Source id 2 comes from loginEmail and id 1 from loginUsername. With a null model the tap
        // is ignored, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModel.selectEmailText();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectMessageText();
                }
                break;
            }
        }
    }
}
