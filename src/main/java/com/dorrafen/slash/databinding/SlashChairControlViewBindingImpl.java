/*
 * Builds the binding for the slash_chair_control_view layout: one walk of the inflated tree fills
 * a nine-slot array with the root and eight id-marked views. The constructor keeps the FrameLayout
 * root privately and hands the other eight to the parent in its parameter order. No variables or
 * observed fields exist, so the rebind cycle is one dirty bit, set by invalidateAll and cleared by
 * executeBindings, both under the instance lock.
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
 * Collapsible panel of massage-mode buttons. No variables, so binding only clears the dirty flag.
 */
public class SlashChairControlViewBindingImpl extends SlashChairControlViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids fill slots 1 to 8. The slot order differs from
        // the parent's parameter order, so the constructor picks slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slash_control_icon1, 1);
        sViewsWithIds.put(R.id.slash_control_layout, 2);
        sViewsWithIds.put(R.id.slash_control_icon, 3);
        sViewsWithIds.put(R.id.slash_text_smart, 4);
        // For example, slash_text_basic maps to 5, and bindings[5] is passed as the fourth view
        // argument, the parent's slashTextBasic.
        sViewsWithIds.put(R.id.slash_text_basic, 5);
        sViewsWithIds.put(R.id.slash_text_soft, 6);
        sViewsWithIds.put(R.id.slash_text_moderate, 7);
        sViewsWithIds.put(R.id.slash_text_strong, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SlashChairControlViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the highest slot plus one: 8 + 1 = 9. A smaller size would overflow when
        // slot 8 is written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SlashChairControlViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero registers no observable local fields; the view arguments follow in the parent's
        // alphabetical order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The parent has no field for the root. The cast requires the layout root to be a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read from the root, so that setRootTag can then attach this
        // binding to the root.
        this.mboundView0.setTag(null);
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
            // Pending only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored for any id; the result is true regardless.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
