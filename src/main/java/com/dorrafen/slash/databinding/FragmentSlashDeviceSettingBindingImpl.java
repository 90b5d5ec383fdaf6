/*
 * Builds the concrete device-setting binding. A static table maps each view id in the layout to a
 * slot in a 24-entry array, mapBindings fills that array by walking the root view, and the private
 * constructor casts each slot to its widget type and passes it to the abstract parent. The other
 * overrides manage one dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. No variables or observable fields
 * are wired, so a rebind changes no view.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.R;

public class FragmentSlashDeviceSettingBindingImpl extends FragmentSlashDeviceSettingBinding {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because mapBindings puts the root view there; the ids take slots 1
        // to 23, so an array of 24 covers every entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.slash_support_alert, 2);
        sViewsWithIds.put(R.id.slash_home_scene, 3);
        sViewsWithIds.put(R.id.home_checked, 4);
        sViewsWithIds.put(R.id.slash_office_scene, 5);
        sViewsWithIds.put(R.id.office_checked, 6);
        sViewsWithIds.put(R.id.slash_other_scene, 7);
        sViewsWithIds.put(R.id.other_checked, 8);
        sViewsWithIds.put(R.id.slash_sedentary_reminder, 9);
        sViewsWithIds.put(R.id.slash_down_seek, 10);
        sViewsWithIds.put(R.id.slash_sedentary_reminder_min, 11);
        sViewsWithIds.put(R.id.slash_sedentary_reminder_mid, 12);
        sViewsWithIds.put(R.id.slash_sedentary_reminder_max, 13);
        sViewsWithIds.put(R.id.slash_sound_alert, 14);
        sViewsWithIds.put(R.id.slash_back_light_state, 15);
        // Example: the view with id slash_color_select_item lands in slot 16, and the constructor
        // reads bindings[16] and casts it to SlashShaderLayout; a slot number changed here needs
        // the same change in that cast list.
        sViewsWithIds.put(R.id.slash_color_select_item, 16);
        sViewsWithIds.put(R.id.slash_light_seek_min, 17);
        sViewsWithIds.put(R.id.slash_light_seek_max, 18);
        sViewsWithIds.put(R.id.slash_light_seek, 19);
        sViewsWithIds.put(R.id.slash_firmware_update_version, 20);
        sViewsWithIds.put(R.id.slash_firmware_update, 21);
        sViewsWithIds.put(R.id.slash_add_device_active_des, 22);
        sViewsWithIds.put(R.id.slash_device_active, 23);
    }

    public FragmentSlashDeviceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor because the super call needs the
        // located views; chaining through this(...) lets the array be built inline as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSlashDeviceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The arguments follow the
        // parent constructor's parameter order, not slot order, so bindings[0], the ScrollView
        // root, arrives near the end.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (com.dorrafen.slash.view.SlashShaderLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            );
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root so a later bind on the same view finds it, and invalidateAll schedules the
        // first pass.
        this.slashSettingScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the instance lock so a thread calling hasPendingBindings or
                // executeBindings sees a consistent value; requestRebind runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. The field starts with all bits set and the
            // constructor narrows it to 1, so a new instance reports true until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports it as handled, but discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there is no observed field whose change could cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
