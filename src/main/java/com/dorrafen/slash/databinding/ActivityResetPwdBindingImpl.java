/*
 * Finds the views of activity_reset_pwd, passes them to the abstract parent, and keeps the email
 * field's visibility in step with the view model's loginType. Three dirty bits drive rebinding:
 * 0x1 when loginType reports a change, 0x2 when a model is set, and 0x4 from invalidateAll.
 * executeBindings snapshots and clears those bits under the lock, re-reads loginType, registers it
 * as observed slot 0, and shows email only when the value is 2.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 9 must match the indices cast in the private constructor; slot 1, email, is
        // found by its binding tag instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.verifyCodeDes, 3);
        sViewsWithIds.put(R.id.verifyCodeLayout, 4);
        sViewsWithIds.put(R.id.verifyCode, 5);
        sViewsWithIds.put(R.id.btnVerifyCode, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.btnClickVerifyCode, 8);
        sViewsWithIds.put(R.id.verifyCodeHelper, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root, the email field, and the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 local field: the loginType observable tracked under id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.dorrafen.slash.view.SlashCustomTitle) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets email's visibility even before
        // a view model arrives, hiding it then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrafen.slash.login.viewmode.LoginResetPwdViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller can tell the variable does not
            // exist in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrafen.slash.login.viewmode.LoginResetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone passes executeBindings' 0x7 test, so a new model, or null, re-derives
            // email's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableInt ViewModelLoginType, int fieldId) {
        // 0 is the id for a change of the whole object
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.dorrafen.slash.login.viewmode.LoginResetPwdViewModel viewModel = mViewModel;
            int viewModelLoginTypeTwoViewVISIBLEViewGONE = 0;
            androidx.databinding.ObservableInt viewModelLoginType = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    boolean viewModelNotNull = (viewModel) != (null);
                    // read viewModel.loginType
                    viewModelLoginType = viewModelNotNull ? viewModel.loginType : null;

                    // Ties observed slot 0 to the current loginType object, which is how its later
                    // changes reach onFieldChange with id 0.
                    updateRegistration(0, viewModelLoginType);


                    // read ((ViewModel.loginType.get()) == (2))
                    boolean viewModelLoginTypeTwo = ((viewModelLoginType != null) ? viewModelLoginType.get() : 0) == 2;
                if((dirtyFlags & 0x7L) != 0) {
                    // Records the branch taken in the local flags; the update below tests only
                    // 0x7.
                    if(viewModelLoginTypeTwo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read ((ViewModel.loginType.get()) == (2)) ? (View.VISIBLE) : (View.GONE)
                    viewModelLoginTypeTwoViewVISIBLEViewGONE = ((viewModelLoginTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.email.setVisibility(viewModelLoginTypeTwoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
