/*
 * Binds a chair-page layout of thirteen views, the root LinearLayout plus twelve found by id, to
 * typed fields; among them are a SlashBatteryView and a SlashChairNewControlView. mapBindings
 * fills slots 1 to 12 from the table in sViewsWithIds. The private constructor passes those slots
 * to the base class in its own parameter order, then tags the root with this binding. No variables
 * exist, so after invalidateAll requests a rebind, executeBindings only clears the dirty flag.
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
 * One chair page: status row, chair picture with start / pause, and the control panel. No
 * variables, so binding only clears the dirty flag.
 */
public class FragmentSlashUserDeviceBindingImpl extends FragmentSlashUserDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 for slash_chair_name to 12 for slash_chair_control; the root takes slot
        // 0, giving the thirteen slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slash_chair_name, 1);
        sViewsWithIds.put(R.id.slash_connect_status, 2);
        sViewsWithIds.put(R.id.slash_battery_icon, 3);
        sViewsWithIds.put(R.id.slash_sound_alert, 4);
        sViewsWithIds.put(R.id.slash_chair_reminder, 5);
        sViewsWithIds.put(R.id.slash_chair_content, 6);
        sViewsWithIds.put(R.id.ic_inception, 7);
        sViewsWithIds.put(R.id.slash_chair, 8);
        sViewsWithIds.put(R.id.slash_chair_online, 9);
        sViewsWithIds.put(R.id.slash_chair_start, 10);
        sViewsWithIds.put(R.id.slash_chair_pause, 11);
        sViewsWithIds.put(R.id.slash_chair_control, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlashUserDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must stay one more than the number of ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSlashUserDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: ic_inception in slot 7 comes first and
        // slash_sound_alert in slot 4 comes last. Several arguments share the AppCompatImageView
        // type, so swapping two of them still compiles and binds the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.dorrafen.slash.view.SlashBatteryView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dorrafen.slash.view.SlashChairNewControlView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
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
