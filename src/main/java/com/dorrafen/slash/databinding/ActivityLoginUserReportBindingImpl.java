/*
 * Only resolves the views of activity_login_user_report: it has no variables, observes nothing and
 * binds no expressions. The constructor maps 18 slots, passes slots 1–17 to the superclass fields
 * and keeps slot 0 as the root NestedScrollView. invalidateAll then schedules one pass, in which
 * executeBindings only clears the dirty flags so that hasPendingBindings reports false afterwards.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public class ActivityLoginUserReportBindingImpl extends ActivityLoginUserReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1–17 are found by view id; slot 0, the root, is not listed here and has its tag cleared
   * in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.generlayout, 2);
    sViewsWithIds.put(R.id.group, 3);
    sViewsWithIds.put(R.id.male_layout, 4);
    sViewsWithIds.put(R.id.male, 5);
    sViewsWithIds.put(R.id.female_layout, 6);
    sViewsWithIds.put(R.id.female, 7);
    sViewsWithIds.put(R.id.other_layout, 8);
    sViewsWithIds.put(R.id.other, 9);
    sViewsWithIds.put(R.id.slash_age, 10);
    sViewsWithIds.put(R.id.slash_age_text, 11);
    sViewsWithIds.put(R.id.slash_height, 12);
    sViewsWithIds.put(R.id.slash_height_text, 13);
    sViewsWithIds.put(R.id.slash_weight, 14);
    sViewsWithIds.put(R.id.slash_weight_text, 15);
    sViewsWithIds.put(R.id.submit, 16);
    sViewsWithIds.put(R.id.skip, 17);
  }
  /**
   * Starting at -1 keeps hasPendingBindings true until the first executeBindings resets the flags
   * to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivityLoginUserReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the size of the bindings array, covering slots 0 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityLoginUserReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange has no slot to handle.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[16]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the root's tag once it has been located.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this binding uses.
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
    // No variable is declared, so nothing is stored, yet true is returned whatever the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound expressions there are no views to update; the pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
