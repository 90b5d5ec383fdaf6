/*
 * Binds the back-light colour picker: a LinearLayout root, the colour strip, the marker View and
 * the glow preview. The three inner views are found by id and handed to the base binding, with the
 * two custom views cast to their own types. No variables are bound, so its state is only the dirty
 * flag that invalidateAll sets and executeBindings clears.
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
 * Back-light colour picker: colour strip with the drop marker, and the glow preview below. No
 * variables, so binding only clears the dirty flag.
 */
public class ViewSlashShaderLayoutBindingImpl extends ViewSlashShaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // slash_shader takes slot 1, color_point 2 and slash_light_view 3; slot 0 is the root.
        sViewsWithIds.put(R.id.slash_shader, 1);
        sViewsWithIds.put(R.id.color_point, 2);
        sViewsWithIds.put(R.id.slash_light_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSlashShaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSlashShaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters come as marker, preview, strip, so the indexes are 2, 3, 1. The
        // casts to SlashLightView and SlashLightShader throw ClassCastException if the layout puts
        // another view type under those ids.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.dorrafen.slash.view.SlashLightView) bindings[3]
            , (com.dorrafen.slash.view.SlashLightShader) bindings[1]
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
