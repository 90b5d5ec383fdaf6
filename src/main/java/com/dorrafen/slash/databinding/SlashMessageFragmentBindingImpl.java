/*
 * Concrete message screen binding: it maps views from the layout into the base class fields and
 * keeps one flag bit for the view model and one for a full rebind. It routes the platform and
 * device tabs' clicks into the view model. Each tab gets a listener carrying a source id. Clicks
 * come back to _internalCallbackOnClick, which reads mViewModel at click time and calls
 * setMessageSelect with 0 or 1. Because of that lookup, changing the model needs no new listeners;
 * executeBindings installs them only on a full rebind.
 */
package com.dorrafen.slash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.BR;
import com.dorrafen.slash.R;
import com.dorrafen.slash.generated.callback.OnClickListener;

public class SlashMessageFragmentBindingImpl extends SlashMessageFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id take slots 3 to 10. Slots 1 and 2, the two tabs, are absent because
        // they carry click bindings and are found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slash_read_btn, 3);
        sViewsWithIds.put(R.id.platform_title, 4);
        sViewsWithIds.put(R.id.platform_line, 5);
        sViewsWithIds.put(R.id.device_title, 6);
        sViewsWithIds.put(R.id.device_line, 7);
        sViewsWithIds.put(R.id.platform_list, 8);
        sViewsWithIds.put(R.id.device_list, 9);
        sViewsWithIds.put(R.id.slash_empty_message, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pairs with mCallback1. Both are created once in the constructor and reused for the life of
     * the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SlashMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root, 1 and 2 for the tagged tabs, 3 to 10 for the views listed
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SlashMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot set above; for example slashReadBtn is slot 3 and
        // slashEmptyMessage slot 10. A wrong index compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these three views once mapping is done.
        this.mboundView0.setTag(null);
        this.slashDeviceNews.setTag(null);
        this.slashPlatformNews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 later selects 0 and id 2 selects 1; the ids must match the cases in
        // _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so the first rebind sees finished listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means rebind everything. Assigning instead of ORing drops a pending bit 0,
                // which executeBindings does not act on.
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel ViewModel) {
        // Stores the model before marking it dirty, so a rebind running after the flag is set
        // reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's BR.viewModel property learn of the change, then
        // schedules a rebind.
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
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a flag set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel viewModel = mViewModel;
        // Only the full-rebind bit attaches listeners. For example, after setViewModel the flags
        // are 0x1, 0x1 & 0x2 is 0, and nothing is rebound; the existing listeners will read the
        // new model on the next click.
        if ((dirtyFlags & 0x2L) != 0) {
            // The device tab uses mCallback2 and the platform tab mCallback1, so the device tab
            // maps to 1 and the platform tab to 0.
            this.slashDeviceNews.setOnClickListener(mCallback2);
            this.slashPlatformNews.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // A click before any model is set, or after null is set, is ignored instead of
                // throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMessageSelect(0);
                }
                break;
            }
            // Device tab: same null guard, selecting 1.
            case 2: {
                com.dorrafen.slash.main.viewmodel.SlashMainMessageViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setMessageSelect(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag bit 0 = viewModel
        flag mapping end*/
}
