/*
 * Binds the gender picker layout's six views, the root LinearLayout, a done text view, a
 * RadioGroup and three RadioButtons, to the fields declared in SelectGenderWindowBinding.
 * mapBindings collects them into six slots, the private constructor hands slots 1 to 5 to the base
 * constructor, and the root is untagged and linked to this binding. Nothing is bound from data:
 * invalidateAll sets one dirty bit and executeBindings clears it.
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
 * Bottom sheet for picking a gender. No variables, so binding only clears the dirty flag.
 */
public class SelectGenderWindowBindingImpl extends SelectGenderWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The male button is mapped before the female one: slash_gender_male goes to slot 3,
        // slash_gender_female to slot 4 and slash_gender_unknown to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_done, 1);
        sViewsWithIds.put(R.id.gender_select, 2);
        sViewsWithIds.put(R.id.slash_gender_male, 3);
        sViewsWithIds.put(R.id.slash_gender_female, 4);
        sViewsWithIds.put(R.id.slash_gender_unknown, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectGenderWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SelectGenderWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's female, male, unknown order:
        // bindings[4] becomes slashGenderFemale and bindings[3] becomes slashGenderMale.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
