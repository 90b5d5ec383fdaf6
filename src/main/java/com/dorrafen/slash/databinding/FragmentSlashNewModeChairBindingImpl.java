/*
 * Builds the binding for fragment_slash_new_mode_chair. It maps each of fourteen view ids to a
 * fixed index, scans the inflated tree once into a 15-slot array, and passes the views to the
 * parent constructor in that class's parameter order. No binding variables or observable fields
 * take part. The update cycle only sets a dirty-flag word in the constructor and in invalidateAll,
 * reports it through hasPendingBindings, and clears it in executeBindings without changing any
 * view.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.R;

public class FragmentSlashNewModeChairBindingImpl extends FragmentSlashNewModeChairBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist to resolve.
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the mapped ids run from 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.slash_model_description, 2);
        sViewsWithIds.put(R.id.slash_seekbar_layout, 3);
        sViewsWithIds.put(R.id.slash_massage_duration_layout, 4);
        sViewsWithIds.put(R.id.slash_massage_seek, 5);
        sViewsWithIds.put(R.id.slash_massage_duration_min, 6);
        sViewsWithIds.put(R.id.slash_massage_duration_mid, 7);
        sViewsWithIds.put(R.id.slash_massage_duration_max, 8);
        sViewsWithIds.put(R.id.slash_support_layout, 9);
        sViewsWithIds.put(R.id.slash_seekbar, 10);
        sViewsWithIds.put(R.id.slash_support_weak, 11);
        sViewsWithIds.put(R.id.slash_support_middle, 12);
        sViewsWithIds.put(R.id.slash_support_strong, 13);
        // The highest index, 14, is why the array below has 15 slots.
        sViewsWithIds.put(R.id.slash_chair_control, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlashNewModeChairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root plus fourteen ids. Changing a mapping above requires changing this
        // size and the reads in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSlashNewModeChairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are picked by index to match the parent's alphabetical parameter order.
        // For example, slashSupportWeak is index 11 but the last argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorrafen.slash.view.SlashChairNewControlView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so one executeBindings pass is pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything", since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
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
        // With a local field count of 0, no observable field is registered, so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. No view is changed from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
