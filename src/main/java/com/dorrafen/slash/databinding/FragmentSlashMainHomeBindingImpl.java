/*
 * Binds a layout whose root is a SlidingUpPanelLayout, with two FrameLayouts under it found as
 * mMain and mPanel, to typed fields. Unlike the other layouts here, it keeps no private root
 * field: slot 0 is passed to the base class and then reached as slidingUpPanel. Construction ends
 * with invalidateAll, and executeBindings only resets the dirty flag.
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
 * Home screen: the device pages above and the settings / analysis panel sliding up over them. No
 * variables, so binding only clears the dirty flag.
 */
public class FragmentSlashMainHomeBindingImpl extends FragmentSlashMainHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMain, 1);
        sViewsWithIds.put(R.id.mPanel, 2);
    }

    public FragmentSlashMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSlashMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root SlidingUpPanelLayout, is the last argument; mMain in slot 1 and mPanel
        // in slot 2 come first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[0]
            );
        // The root tag is cleared through the base field slidingUpPanel because the root has no
        // separate field in this class.
        this.slidingUpPanel.setTag(null);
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
