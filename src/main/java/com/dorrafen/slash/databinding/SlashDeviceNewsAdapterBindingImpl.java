/*
 * Builds the binding for the slash_device_news_adapter layout: one walk of the inflated tree fills
 * an eight-slot array with the root and seven id-marked views. All eight go to the parent
 * constructor, including the root as its swipeLayout field. The layout has no variables or
 * observed fields, so the rebind cycle is one dirty bit, set by invalidateAll and cleared by
 * executeBindings under the instance lock.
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
 * Device message row that swipes left to reveal delete. No variables, so binding only clears the
 * dirty flag.
 */
public class SlashDeviceNewsAdapterBindingImpl extends SlashDeviceNewsAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.message_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        // For example, content maps to 5, and bindings[5] is the parent's first view argument. The
        // parent's order is alphabetical, so slots are picked out of sequence.
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.message_unread_status, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    public SlashDeviceNewsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot plus one: 7 + 1 = 8. A smaller size would overflow when
        // slot 7 is written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SlashDeviceNewsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The casts require the root to be a
        // SwipeLayout and slot 1 to be a LinearLayoutCompat.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.dorrafen.slash.view.SwipeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings read from the root, so setRootTag can then store this binding
        // on the root for lookup.
        this.swipeLayout.setTag(null);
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
            // True until executeBindings resets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the result is true whatever the id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the binding does; the row's views are filled elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
