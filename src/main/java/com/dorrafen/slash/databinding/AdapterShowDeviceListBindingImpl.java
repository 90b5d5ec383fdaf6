/*
 * Concrete binding for adapter_show_device_list. It resolves the root and three child views by id,
 * with no variables and no observed fields. mapBindings fills a four-slot array: the root in slot
 * 0, and the children in the slots given by sViewsWithIds. The private constructor casts those
 * slots into the base-class fields. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public class AdapterShowDeviceListBindingImpl extends AdapterShowDeviceListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slots 1 to 3 must match the casts
   * in the private constructor, for example slash_chair_icon to slot 2 to the AppCompatImageView
   * argument.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.slash_chair_edit, 1);
    sViewsWithIds.put(R.id.slash_chair_icon, 2);
    sViewsWithIds.put(R.id.slash_name, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public AdapterShowDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, because the root takes slot 0 and the mapped ids take slots 1, 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AdapterShowDeviceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each cast must agree with the view
    // type in the layout.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks everything dirty, so hasPendingBindings returns true until executeBindings runs.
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
      // Accepts any variable id and stores nothing, because the layout declares no variables here.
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
      // Only resets the flag. There are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
