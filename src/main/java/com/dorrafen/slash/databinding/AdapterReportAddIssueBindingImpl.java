/*
 * Concrete binding for adapter_report_add_issue, with no bound variables and no observed fields.
 * It tracks a single dirty bit. The constructor sets that bit, invalidateAll also requests a
 * rebind, and executeBindings clears it again without touching any view.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdapterReportAddIssueBindingImpl extends AdapterReportAddIssueBinding {
  /**
   * No included layouts and no id map, so mapBindings records only the root view.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;
  public AdapterReportAddIssueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is requested, and slot 0 receives the root. That matches the single cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AdapterReportAddIssueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because nothing observable is bound. bindings[0] is the root
    // RelativeLayout.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    // Clears the tag the layout carried, so later lookups by tag do not mistake this view for an
    // unbound one.
    this.slashReportAdd.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 marks a full rebind. Any non-zero value makes hasPendingBindings report true.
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

  /**
   * No variable is stored here. Every id is answered with true.
   */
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
      // Clears the flag inside the lock, so a concurrent invalidateAll either lands before this
      // clear or sets the bit again afterwards.
      mDirtyFlags = 0;
    }
  }
}
