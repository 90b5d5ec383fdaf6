/*
 * Implements the account-bind binding. It locates the layout's views once and tracks what has
 * changed in a bit mask. On each rebind it shows either the email field or the message layout,
 * depending on the view model's integer bindType. setViewModel sets bit 0x2, and a change in the
 * watched ObservableInt reaches onFieldChange, which sets bit 0x1; either path leads to a rebind.
 * executeBindings takes and clears the mask under the lock, reads bindType again, registers it as
 * watched field 0 and applies both visibilities.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

public class ActivitySlashAccountBindBindingImpl extends ActivitySlashAccountBindBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that has no expression to its slot in the bindings array, so
        // mapBindings can place it; slots 0 to 2 go to the root, the message layout and the email
        // field, which are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.update_comment, 4);
        sViewsWithIds.put(R.id.country_code, 5);
        sViewsWithIds.put(R.id.phoneNumber, 6);
        sViewsWithIds.put(R.id.submit, 7);
        sViewsWithIds.put(R.id.verifyCodeHelper, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySlashAccountBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySlashAccountBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single watched observable, bindType at local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.dorrafen.slash.view.SlashCustomTitle) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the lookup tags on the expression-bound views now that each one is held in a
        // field.
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so visibilities are set even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already passes the 0x7 test in
                // executeBindings, so every binding runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false so the caller can
        // tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrafen.slash.account.viewmodel.SlashAccountBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorrafen.slash.account.viewmodel.SlashAccountBindViewModel ViewModel) {
        // Null is accepted; executeBindings then reads bindType as 0 and hides both views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first and then requests a rebind, so the new model is
        // applied on the next scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bindType registration made in executeBindings; other ids are ignored
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindType(androidx.databinding.ObservableInt ViewModelBindType, int fieldId) {
        // ObservableInt.set notifies with BR._all, which marks bit 0x1; returning true tells the
        // base class to request a rebind.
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBindTypeInt1ViewVISIBLEViewGONE = 0;
        int viewModelBindTypeInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelBindType = null;
        int viewModelBindTypeGetValue = 0;
        com.dorrafen.slash.account.viewmodel.SlashAccountBindViewModel viewModel = mViewModel;
        boolean viewModelBindTypeInt2 = false;
        boolean viewModelBindTypeInt1 = false;

        // 0x7 covers bindType, viewModel and rebind-all, so any change recomputes both
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.bindType
                        viewModelBindType = viewModel.bindType;
                    }
                    // Registers the current ObservableInt as field 0 in place of any earlier one;
                    // passing null drops the old listener.
                    updateRegistration(0, viewModelBindType);


                    if (viewModelBindType != null) {
                        // read viewModel.bindType.get()
                        viewModelBindTypeGetValue = viewModelBindType.get();
                    }


                    // read ViewModel.bindType == 2
                    viewModelBindTypeInt2 = (viewModelBindTypeGetValue) == (2);
                    // read ViewModel.bindType == 1
                    viewModelBindTypeInt1 = (viewModelBindTypeGetValue) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBindTypeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBindTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                        // read ViewModel.bindType == 2 ? View.VISIBLE : View.GONE
                        viewModelBindTypeInt2ViewVISIBLEViewGONE = ((viewModelBindTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.bindType == 1 ? View.VISIBLE : View.GONE
                        viewModelBindTypeInt1ViewVISIBLEViewGONE = ((viewModelBindTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: bindType 2 makes email VISIBLE and messageTextLayout GONE, bindType 1 does the
        // reverse, and any other value, including 0 from a null model, hides both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.email.setVisibility(viewModelBindTypeInt2ViewVISIBLEViewGONE);
            this.messageTextLayout.setVisibility(viewModelBindTypeInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1L viewModel.bindType, 0x2L viewModel, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
