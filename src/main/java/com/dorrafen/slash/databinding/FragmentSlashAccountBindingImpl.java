/*
 * Fills the account layout binding from an inflated tree. There is no variable or expression state
 * to apply. sViewsWithIds assigns slots 1 to 12 to the child ids. mapBindings walks the root and
 * returns a 13-entry array, with slot 0 holding the root LinearLayout. The private constructor
 * hands the slots to the superclass in parameter order and keeps the root privately. A one-flag
 * dirty mask tracks pending rebinds between invalidateAll and executeBindings.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public class FragmentSlashAccountBindingImpl extends FragmentSlashAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are what the constructor indexes. Changing one entry means changing
        // the matching cast below, or a field will receive the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_avatar, 1);
        sViewsWithIds.put(R.id.account_name, 2);
        sViewsWithIds.put(R.id.slash_user_signature, 3);
        sViewsWithIds.put(R.id.slash_user_info, 4);
        sViewsWithIds.put(R.id.slash_account_security, 5);
        sViewsWithIds.put(R.id.slash_device_list, 6);
        sViewsWithIds.put(R.id.slash_settings, 7);
        sViewsWithIds.put(R.id.slash_report_layout, 8);
        sViewsWithIds.put(R.id.slash_product_layout, 9);
        sViewsWithIds.put(R.id.slash_contact_us, 10);
        sViewsWithIds.put(R.id.slash_privacy_layout, 11);
        sViewsWithIds.put(R.id.slash_about, 12);
    }
    /**
     * The root view. It has no public field on the superclass, so it is held only here for
     * clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlashAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot (12) plus one, for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSlashAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. For example, slashAbout is the third parameter
        // but slot 12, and slashUserSignature is last but slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // bindings[0] is the root, cast to LinearLayout. A different root type fails with
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. executeBindings then only clears the
        // flag, since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variableId without storing anything. The binding has no variables, so true
        // is returned unconditionally.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones. invalidateAll in the constructor sets it to 0x1, and executeBindings zeroes
     * it. Any non-zero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
