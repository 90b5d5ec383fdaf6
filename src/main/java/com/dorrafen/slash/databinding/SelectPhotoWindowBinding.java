/*
 * Gives typed access to the five views of R.layout.select_photo_window, two LinearLayouts and
 * three text views, and creates bindings for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, with the
 * layout id fixed. The overloads that take no component pass DataBindingUtil's default component.
 * The view references are handed in once by the subclass constructor and are final, so they stay
 * the same for the life of the binding.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

/**
 * Full-screen dimmed sheet for taking a photo or picking one from the album.
 */
public abstract class SelectPhotoWindowBinding extends ViewDataBinding {
    /**
     * Root of the layout, which the implementation takes from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final AppCompatTextView slashSelectCancel;

    @NonNull
    public final AppCompatTextView slashTakeAlbum;

    @NonNull
    public final AppCompatTextView slashTakePhoto;

    /**
     * Each view is assigned once from references the subclass has already found in the tree. The
     * local field count goes straight to ViewDataBinding, and the implementation passes zero for
     * it.
     */
    protected SelectPhotoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layout, LinearLayout selectLayout, AppCompatTextView slashSelectCancel,
            AppCompatTextView slashTakeAlbum, AppCompatTextView slashTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.selectLayout = selectLayout;
        this.slashSelectCancel = slashSelectCancel;
        this.slashTakeAlbum = slashTakeAlbum;
        this.slashTakePhoto = slashTakePhoto;
    }

    @NonNull
    public static SelectPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the new view is added to root. With
        // attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which creates the binding registered
        // for this layout id and casts it to this type.
        return ViewDataBinding.<SelectPhotoWindowBinding>inflateInternal(inflater, R.layout.select_photo_window, root, attachToRoot, component);
    }

    @NonNull
    public static SelectPhotoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectPhotoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false return the view detached and without parent layout params, so
        // the caller must add it to a hierarchy.
        return ViewDataBinding.<SelectPhotoWindowBinding>inflateInternal(inflater, R.layout.select_photo_window, null, false, component);
    }

    public static SelectPhotoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectPhotoWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The binder is chosen by the fixed layout id and not by the view, so the cast depends on
        // the view having been inflated from this layout.
        return (SelectPhotoWindowBinding)bind(component, view, R.layout.select_photo_window);
    }
}
