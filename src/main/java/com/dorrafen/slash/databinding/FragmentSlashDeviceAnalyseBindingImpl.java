/*
 * Fills the analyse layout binding by finding each view id in the inflated tree, using a fixed
 * table of slots, and passing the cast views up to FragmentSlashDeviceAnalyseBinding. It also
 * keeps a dirty-flag word that drives the rebind cycle of the base class. invalidateAll sets the
 * flag and asks for a rebind, and executeBindings later clears it. The layout binds no
 * expressions, so a rebind changes no views. Every read and write of the flags is synchronized on
 * this object.
 */
package com.dorrafen.slash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dorrafen.slash.R;

public class FragmentSlashDeviceAnalyseBindingImpl extends FragmentSlashDeviceAnalyseBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view resource id to its slot in the array that mapBindings fills. Slot 0 is left for
   * the root, which is why 33 ids use slots 1 to 33.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.slash_time_zero, 1);
    sViewsWithIds.put(R.id.slash_new_pie_chart, 2);
    sViewsWithIds.put(R.id.slash_time_half, 3);
    sViewsWithIds.put(R.id.slash_support_time, 4);
    sViewsWithIds.put(R.id.slash_massage_time, 5);
    sViewsWithIds.put(R.id.slash_sedentary_time, 6);
    sViewsWithIds.put(R.id.slash_sedentary_view, 7);
    sViewsWithIds.put(R.id.tips1title, 8);
    sViewsWithIds.put(R.id.slash_sedentary_reminder, 9);
    sViewsWithIds.put(R.id.tips1Tip, 10);
    sViewsWithIds.put(R.id.tips2Title, 11);
    sViewsWithIds.put(R.id.slash_sedentary_angle, 12);
    sViewsWithIds.put(R.id.tips2Icon, 13);
    sViewsWithIds.put(R.id.slash_support_angle_des, 14);
    sViewsWithIds.put(R.id.slash_group, 15);
    sViewsWithIds.put(R.id.slash_week, 16);
    sViewsWithIds.put(R.id.slash_month, 17);
    sViewsWithIds.put(R.id.slash_used_title, 18);
    sViewsWithIds.put(R.id.slash_used_range, 19);
    sViewsWithIds.put(R.id.slash_used_time, 20);
    sViewsWithIds.put(R.id.slash_barchart_content, 21);
    sViewsWithIds.put(R.id.slash_massage_list, 22);
    sViewsWithIds.put(R.id.slash_support_list, 23);
    sViewsWithIds.put(R.id.slash_health_bmi_icon, 24);
    sViewsWithIds.put(R.id.health_title1, 25);
    sViewsWithIds.put(R.id.health_result1, 26);
    sViewsWithIds.put(R.id.slash_health_sit_icon, 27);
    sViewsWithIds.put(R.id.health_title2, 28);
    sViewsWithIds.put(R.id.health_result2, 29);
    sViewsWithIds.put(R.id.health_result, 30);
    sViewsWithIds.put(R.id.health_tips, 31);
    sViewsWithIds.put(R.id.slash_user_btn, 32);
    sViewsWithIds.put(R.id.slash_month_report, 33);
  }

  public FragmentSlashDeviceAnalyseBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 34 is the 33 listed ids plus the root in slot 0. mapBindings walks the tree under root
    // and stores each view in the slot given by sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private FragmentSlashDeviceAnalyseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable local fields are tracked. Each cast pairs a slot with a superclass
    // parameter. For example, sViewsWithIds puts health_result at 30, so bindings[30] becomes
    // healthResult, and slot 0, the root, becomes scroll.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.RadioGroup) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.RadioButton) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (com.dorrafen.slash.view.SlashNewDataChart) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.dorrafen.slash.view.SlashSedentaryView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (android.widget.RadioButton) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // The field initializer has already set mDirtyFlags to all ones by this point. Clears the
    // plain tag left on the root scroll view.
    this.scroll.setTag(null);
    // Stores this binding on the root, so a later lookup on the same view finds it instead of
    // binding again.
    setRootTag(root);
    // Replaces the all-ones initial flags with just bit 0 and schedules the first executeBindings
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses, and it stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    // requestRebind has the base class run executeBindings later instead of right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings has not yet run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Stores nothing: the variable is ignored, and true is returned for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Returns false, so no observed field change ever marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags, which makes hasPendingBindings false. The views are left as they were,
   * since no expressions read any values.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
