/*
 * Connects the main board layout's views to the typed fields of FragmentMainBoardBinding, with no
 * data variables or expressions to evaluate. The static id table gives each view id a slot in an
 * Object array. mapBindings fills that array while walking the root view. The private constructor
 * then casts each slot into the matching superclass field. A single dirty flag records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public class FragmentMainBoardBindingImpl extends FragmentMainBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root view and is not listed here. The six ids take slots 1 through
        // 6, so the array built below needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainView, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.shade_overlayout, 5);
        sViewsWithIds.put(R.id.slash_device_list, 6);
    }

    public FragmentMainBoardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed to mapBindings must be one more than the highest slot in sViewsWithIds.
        // If it is smaller, a slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, content is slot 2 but comes first, and the drag layout is slot 0, the root. The
        // 0 says the binding observes no local fields.
        super(bindingComponent, root, 0
            , (com.dorrafen.slash.view.WindowFitSystemFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.dorrafen.slash.view.SlashDeviceListFrameLayout) bindings[6]
            , (com.dorrafen.slash.view.SlashNewUIDragLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.slashNewDragLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings returns
        // true until executeBindings has run.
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
        // Returns true for any variableId and stores nothing, because this binding has no variable
        // fields to set.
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
    /**
     * Only zero versus non-zero is ever tested. invalidateAll narrows the initial all-ones value
     * to 0x1, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
