/*
 * Shows either the phone-password layout or the email layout, depending on the view model's
 * ObservableInt loginType. mDirtyFlags records why a rebind is pending: bit 0x1 means loginType
 * changed, 0x2 means the view model was replaced and 0x4 means a full invalidation. setViewModel,
 * the loginType listener and invalidateAll set these bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and applies the visibilities. Its
 * updateRegistration call keeps the listener attached to whichever loginType the current view
 * model holds.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

public class ActivityInputPwdBindingImpl extends ActivityInputPwdBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 0–2 (the root and the two
   * login layouts) are not listed here; the constructor reads them from the array and clears their
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.message_text_layout, 4);
    sViewsWithIds.put(R.id.userPhonePwd, 5);
    sViewsWithIds.put(R.id.userEmailName, 6);
    sViewsWithIds.put(R.id.userEmailPwd, 7);
    sViewsWithIds.put(R.id.submit, 8);
  }
  /**
   * Starting at -1 sets every bit, so the binding counts as pending even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: slot 0, the loginType observable that executeBindings registers.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (com.dorrafen.slash.view.SlashCustomTitle) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        );
    // Tags are cleared once the views have been found, so they no longer carry binding markers.
    this.loginEmailLayout.setTag(null);
    this.loginPhoneLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, so the visibilities are applied even if no view model
    // is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing is enough, because executeBindings treats any bit inside
        // the 0x7 mask the same way.
        mDirtyFlags = 0x4L;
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
    // variable id 1 is viewModel
    if (BR.viewModel == variableId) {
      // A variable of any other class would fail this cast with a ClassCastException.
      setViewModel((com.dorrafen.slash.login.viewmode.LoginPwdInputViewModel) variable);
    }
    else {
      // Ids this layout does not declare are reported back as not set, instead of being ignored
      // silently.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorrafen.slash.login.viewmode.LoginPwdInputViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside the 0x7 mask, so the next pass rereads loginType from the new model and
      // re-registers its listener.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the loginType observable registered by updateRegistration(0, ...); every other
        // slot returns false, so no rebind follows.
        return onChangeViewModelLoginType((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoginType(androidx.databinding.ObservableInt ViewModelLoginType, int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoginTypeGetValue = 0;
    boolean viewModelLoginTypeInt1 = false;
    boolean viewModelLoginTypeInt2 = false;
    androidx.databinding.ObservableInt viewModelLoginType = null;
    int viewModelLoginTypeInt2ViewVISIBLEViewGONE = 0;
    int viewModelLoginTypeInt1ViewVISIBLEViewGONE = 0;
    com.dorrafen.slash.login.viewmode.LoginPwdInputViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {



    if (viewModel != null) {
      // read viewModel.loginType
      viewModelLoginType = viewModel.loginType;
    }
    // Points slot 0 at the current loginType so that its changes reach onFieldChange.
    updateRegistration(0, viewModelLoginType);


    // With a null view model or a null loginType the value stays 0, which matches neither case, so
    // both layouts end up GONE.
    if (viewModelLoginType != null) {
      // read viewModel.loginType.get()
      viewModelLoginTypeGetValue = viewModelLoginType.get();
    }


        // read (viewModel.loginType.get()) == (1)
        viewModelLoginTypeInt1 = (viewModelLoginTypeGetValue) == (1);
        // read (viewModel.loginType.get()) == (2)
        viewModelLoginTypeInt2 = (viewModelLoginTypeGetValue) == (2);
      if((dirtyFlags & 0x7L) != 0) {
        // loginType 1 makes the phone layout VISIBLE; any other value makes it GONE.
        if(viewModelLoginTypeInt1) {
                dirtyFlags |= 0x40L;
            viewModelLoginTypeInt1ViewVISIBLEViewGONE = View.VISIBLE;
        } else {
                dirtyFlags |= 0x20L;
            viewModelLoginTypeInt1ViewVISIBLEViewGONE = View.GONE;
        }
      }
      if((dirtyFlags & 0x7L) != 0) {
        // loginType 2 makes the email layout VISIBLE; any other value makes it GONE.
        if(viewModelLoginTypeInt2) {
                dirtyFlags |= 0x10L;
            viewModelLoginTypeInt2ViewVISIBLEViewGONE = View.VISIBLE;
        } else {
                dirtyFlags |= 0x8L;
            viewModelLoginTypeInt2ViewVISIBLEViewGONE = View.GONE;
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: loginType 2 gives an email layout that is VISIBLE and a phone layout that is
      // GONE; with 3 both are GONE.
      this.loginEmailLayout.setVisibility(viewModelLoginTypeInt2ViewVISIBLEViewGONE);
      this.loginPhoneLayout.setVisibility(viewModelLoginTypeInt1ViewVISIBLEViewGONE);
    }
  }
}
