/*
 * Routes two clicks in the activity_login layout to a LoginViewModel. The constructor wraps itself
 * in two OnClickListener objects with source ids 1 and 2. When the full-invalidation bit 0x2 is
 * set, executeBindings attaches them to mboundView1 and loginEmail. _internalCallbackOnClick then
 * dispatches on the source id to selectMessageTxtView or selectEmailView, on whatever view model
 * is current at click time. No observables are tracked, so only setViewModel and invalidateAll
 * mark work as pending, and the listeners need no reattaching when the view model is replaced.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.dorrafen.slash.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 3–19 are found by view id; slots 0–2 (the root FrameLayout, the LinearLayoutCompat at
   * slot 1 and loginEmail) are not listed here and have their tags cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.loginCodeLayout, 3);
    sViewsWithIds.put(R.id.loginPwd, 4);
    sViewsWithIds.put(R.id.login_username, 5);
    sViewsWithIds.put(R.id.phoneTitle, 6);
    sViewsWithIds.put(R.id.sms_line, 7);
    sViewsWithIds.put(R.id.emailTitle, 8);
    sViewsWithIds.put(R.id.email_line, 9);
    sViewsWithIds.put(R.id.message_text_layout, 10);
    sViewsWithIds.put(R.id.country_code, 11);
    sViewsWithIds.put(R.id.phoneNumber, 12);
    sViewsWithIds.put(R.id.email, 13);
    sViewsWithIds.put(R.id.login, 14);
    sViewsWithIds.put(R.id.checkPrivacy, 15);
    sViewsWithIds.put(R.id.privacyDetail, 16);
    sViewsWithIds.put(R.id.loginPwdContent, 17);
    sViewsWithIds.put(R.id.loginProgressContent, 18);
    sViewsWithIds.put(R.id.text, 19);
  }
  /**
   * Starting at -1 sets every bit, so the binding counts as pending until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the size of the bindings array, covering slots 0 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.dorrafen.slash.view.WindowFitSystemFrameLayout) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.dorrafen.slash.view.WindowFitSystemFrameLayout) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    this.loginEmail.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.dorrafen.slash.generated.callback.OnClickListener(this, 1);
    // Source id 2 leads to case 2, which calls selectEmailView; this listener is attached to
    // loginEmail.
    mCallback6 = new com.dorrafen.slash.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings acts on, so invalidateAll is what attaches the
        // click listeners.
        mDirtyFlags = 0x2L;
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
      // Any other class fails this cast with a ClassCastException.
      setViewModel((com.dorrafen.slash.login.viewmode.LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.dorrafen.slash.login.viewmode.LoginViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 alone does not change any view; executeBindings ignores it, because the listeners
      // read mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so that an invalidation arriving mid-pass schedules another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorrafen.slash.login.viewmode.LoginViewModel viewModel = mViewModel;

    // Listeners are set only on a full invalidation; a view model swap alone (bit 0x1) leaves them
    // in place.
    if ((dirtyFlags & 0x2L) != 0) {

      this.loginEmail.setOnClickListener(mCallback6);
      this.mboundView1.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.dorrafen.slash.login.viewmode.LoginViewModel viewModel = mViewModel;



    switch(sourceId) {
      // Click on loginEmail, through mCallback6.
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {




          viewModel.selectEmailView();
        }
        break;
      }
      // Click on mboundView1, through mCallback5; as in case 2, a null view model makes the click
      // do nothing.
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.selectMessageTxtView();
        }
        break;
      }
    }
  }
}
