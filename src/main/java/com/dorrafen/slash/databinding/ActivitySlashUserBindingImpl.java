/*
 * Fills the user profile binding from an inflated tree. The public constructor calls mapBindings
 * with a 24-slot table: slot 0 is the root LinearLayoutCompat and slots 1 to 23 are the views with
 * ids, numbered in the order of sViewsWithIds. The private constructor reorders those slots into
 * the base class's alphabetical parameter list, casting each one. It then clears the root tag,
 * tags the root with this binding and schedules a rebind. There are no variables or observed
 * fields, so the lock-guarded dirty flag only marks that a rebind is pending.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrafen.slash.R;

public class ActivitySlashUserBindingImpl extends ActivitySlashUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not field order; for example, slot 14 is slash_user_name
        // and reaches slashUserName as the ninth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.slash_user_avatar_layout, 2);
        sViewsWithIds.put(R.id.slash_user_head_icon, 3);
        sViewsWithIds.put(R.id.slash_user_nick_name_layout, 4);
        sViewsWithIds.put(R.id.slash_user_nick_name_title, 5);
        sViewsWithIds.put(R.id.slash_user_nick_name, 6);
        sViewsWithIds.put(R.id.slash_user_nick_arrow, 7);
        sViewsWithIds.put(R.id.slash_user_signature_layout, 8);
        sViewsWithIds.put(R.id.slash_user_signature_title, 9);
        sViewsWithIds.put(R.id.slash_user_signature, 10);
        sViewsWithIds.put(R.id.slash_user_signature_arrow, 11);
        sViewsWithIds.put(R.id.slash_user_name_layout, 12);
        sViewsWithIds.put(R.id.slash_user_name_title, 13);
        sViewsWithIds.put(R.id.slash_user_name, 14);
        sViewsWithIds.put(R.id.slash_user_name_arrow, 15);
        sViewsWithIds.put(R.id.slash_user_gender_layout, 16);
        sViewsWithIds.put(R.id.slash_user_gender, 17);
        sViewsWithIds.put(R.id.slash_user_birth_layout, 18);
        sViewsWithIds.put(R.id.slash_user_birth, 19);
        sViewsWithIds.put(R.id.slash_user_height_layout, 20);
        sViewsWithIds.put(R.id.slash_user_height, 21);
        sViewsWithIds.put(R.id.slash_user_weight_layout, 22);
        sViewsWithIds.put(R.id.slash_user_weight, 23);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    public ActivitySlashUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 ids above, enough to cover the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySlashUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are paired with parameters by hand. For example, bindings[19] is slash_user_birth
        // and goes to slashUserBirth, while bindings[18], slash_user_birth_layout, goes to
        // slashUserBirthLayout. With ten text-view slots, pairing the wrong one still compiles and
        // runs but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.dorrafen.slash.view.SlashCustomTitle) bindings[1]
            );
        // The root is not listed in sViewsWithIds; mapBindings puts it in slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Runs after all 23 fields are assigned, marking the binding dirty and scheduling its
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used to write it, so the answer reflects the
            // latest invalidation.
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
        // Field count 0 was passed to the base class, so no field is ever observed and this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; the 23 views keep whatever inflation and other callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
