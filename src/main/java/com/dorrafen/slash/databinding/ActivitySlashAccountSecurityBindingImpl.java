/*
 * Implements the account-security binding. It locates the layout's views once and keeps the text
 * views in slots 1 and 2 showing the view model's slashPhone and slashEmail strings. A bit mask
 * records what changed: 0x1 and 0x2 come from the two ObservableField listeners through
 * onFieldChange, 0x4 from setViewmodel and 0x8 from invalidateAll. executeBindings snapshots and
 * clears the mask. It then uses the masks 0xd and 0xe to refresh only the side that changed,
 * registering each field again as it reads it.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

public class ActivitySlashAccountSecurityBindingImpl extends ActivitySlashAccountSecurityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of the views that have no expression, mapped to their slots; slots 0 to 2 hold the
        // root and the two expression-bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.slash_password_layout, 4);
        sViewsWithIds.put(R.id.slash_pwd_arrow, 5);
        sViewsWithIds.put(R.id.slash_phone_layout, 6);
        sViewsWithIds.put(R.id.slash_phone_arrow, 7);
        sViewsWithIds.put(R.id.slash_email_layout, 8);
        sViewsWithIds.put(R.id.slash_email_arrow, 9);
        sViewsWithIds.put(R.id.slash_logout, 10);
        sViewsWithIds.put(R.id.slash_logoff, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivitySlashAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, covering indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySlashAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: slashPhone at local id 0 and slashEmail at local id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorrafen.slash.view.SlashCustomTitle) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidation refreshes both the
                // phone text and the email text.
                mDirtyFlags = 0x8L;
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
        // Only the variable id BR.viewmodel is recognised; any other id returns false and leaves
        // the model unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.dorrafen.slash.account.viewmodel.SlashAccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorrafen.slash.account.viewmodel.SlashAccountSecurityViewModel Viewmodel) {
        // With a null model both fields read as null, and setText receives null for both text
        // views.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners hear of the change before the rebind request, and bit 0x4 makes the next pass
        // re-read both fields.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is the field registered at id 0 in executeBindings, so the cast to a
                // String field matches it.
                return onChangeViewmodelSlashPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelSlashEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSlashPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelSlashPhone, int fieldId) {
        // ObservableField.set notifies with BR._all, which marks only the phone bit, so the next
        // pass leaves the email text untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSlashEmail(androidx.databinding.ObservableField<java.lang.String> ViewmodelSlashEmail, int fieldId) {
        // Same check for the email field at id 1, marking bit 0x2 only.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps changes that arrive mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSlashPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSlashPhone = null;
        com.dorrafen.slash.account.viewmodel.SlashAccountSecurityViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSlashEmail = null;
        java.lang.String viewmodelSlashEmailGet = null;

        // 0xf is the union of all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is phone, viewmodel and rebind-all. Example: a slashEmail change alone gives
            // 0x2, which fails this test and passes only 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.slashPhone
                            viewmodelSlashPhone = viewmodel.slashPhone;
                        }
                        // Registering field 0 again moves the listener to whatever field the
                        // current model holds, or drops it when that field is null.
                        updateRegistration(0, viewmodelSlashPhone);

                        if (viewmodelSlashPhone != null) {
                            // read viewmodel.slashPhone.get()
                            viewmodelSlashPhoneGet = viewmodelSlashPhone.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.slashEmail
                            viewmodelSlashEmail = viewmodel.slashEmail;
                        }
                        // Id 1 is registered the same way for the email field.
                        updateRegistration(1, viewmodelSlashEmail);

                        if (viewmodelSlashEmail != null) {
                            // read viewmodel.slashEmail.get()
                            viewmodelSlashEmailGet = viewmodelSlashEmail.get();
                        }
            }
        }
        // Uses the same 0xd test, so the phone text is written only when its value was read again
        // above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelSlashPhoneGet);
        }
        // The 0xe test pairs with the email read above; a phone-only change skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSlashEmailGet);
        }
    }
    // dirty flag: 0x1L viewmodel.slashPhone, 0x2L viewmodel.slashEmail, 0x4L viewmodel, 0x8L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
