/*
 * Wires the custom edit layout's views into FragmentSlashCustomEditBinding and keeps only a dirty
 * flag as state. Six child ids are given slots 1 to 6, and the root LinearLayout occupies slot 0.
 * mapBindings returns the 7-entry array, and the constructor casts each slot to its superclass
 * parameter. invalidateAll marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public class FragmentSlashCustomEditBindingImpl extends FragmentSlashCustomEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the indexes the constructor reads. Each put here must stay paired
        // with its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.content_input_reminder, 3);
        sViewsWithIds.put(R.id.slash_content_divider, 4);
        sViewsWithIds.put(R.id.cancel_action, 5);
        sViewsWithIds.put(R.id.submit_action, 6);
    }

    public FragmentSlashCustomEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one past the highest slot, 6. The extra entry is slot 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSlashCustomEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout is bindings[0], the root, while title is the last parameter but slot 1. Every
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // layout is the root here, so this clears the root's tag before setRootTag stores the
        // binding.
        this.layout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending. hasPendingBindings returns true until executeBindings resets
        // the flag.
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
        // Returns true for every variableId without storing anything, because there are no
        // variables to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones. The constructor's invalidateAll sets it to 0x1, and executeBindings sets it
     * to 0. Only non-zero is checked.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
