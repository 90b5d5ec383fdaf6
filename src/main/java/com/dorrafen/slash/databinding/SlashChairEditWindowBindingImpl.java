/*
 * Builds the binding for the slash_chair_edit_window layout: the constructor fills a five-slot
 * array with the root and four id-marked views and passes all five to the parent, including the
 * root as its layout field. No variables or observed fields exist, so binding only toggles a
 * single dirty bit. invalidateAll sets that bit and requests a rebind, and executeBindings clears
 * it, both under the instance lock.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Full-screen dimmed sheet for renaming or resetting a chair. No variables, so binding only clears
 * the dirty flag.
 */
public class SlashChairEditWindowBindingImpl extends SlashChairEditWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_layout, 1);
        // For example, slash_rename_device maps to 2 but is passed fourth, because the parent's
        // parameters run delete, rename, cancel.
        sViewsWithIds.put(R.id.slash_rename_device, 2);
        sViewsWithIds.put(R.id.slash_delete_device, 3);
        sViewsWithIds.put(R.id.slash_select_cancel, 4);
    }

    public SlashChairEditWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot plus one: 4 + 1 = 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SlashChairEditWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields; bindings[3] goes to slashDeleteDevice and
        // bindings[2] goes to slashRenameDevice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the root's tag after mapBindings has used it, so setRootTag can store this
        // binding on the root.
        this.layout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pending-bindings pass runs.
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
            // True from invalidateAll until executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is kept; every id gets true back.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views are left as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
