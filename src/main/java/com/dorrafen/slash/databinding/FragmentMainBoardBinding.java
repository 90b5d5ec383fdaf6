/*
 * Holds seven typed views of fragment_main_board as public final fields, covering the drag layout,
 * the page content, the tab bar and the device list. Static inflate and bind methods create the
 * binding for that layout; overloads without a component fill in DataBindingUtil's default
 * component and forward to those calling inflateInternal or bind. The fields are set only by the
 * constructor, so a subclass must supply every view, already cast.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashDeviceListFrameLayout;
import com.dorrafen.slash.view.SlashNewUIDragLayout;
import com.dorrafen.slash.view.WindowFitSystemFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Main board: the drag layout holding the page area with its bottom tabs, and the device list
 * menu.
 */
public abstract class FragmentMainBoardBinding extends ViewDataBinding {
    @NonNull
    public final WindowFitSystemFrameLayout content;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final AppCompatImageView shadeOverlayout;

    @NonNull
    public final SlashDeviceListFrameLayout slashDeviceList;

    @NonNull
    public final SlashNewUIDragLayout slashNewDragLayout;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final LinearLayoutCompat tabLayout;

    /**
     * The views must arrive in this parameter order, each already cast to its field type; they are
     * stored once and never reassigned.
     */
    protected FragmentMainBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WindowFitSystemFrameLayout content, RelativeLayout mainView,
            AppCompatImageView shadeOverlayout, SlashDeviceListFrameLayout slashDeviceList,
            SlashNewUIDragLayout slashNewDragLayout, TabLayout tab, LinearLayoutCompat tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.mainView = mainView;
        this.shadeOverlayout = shadeOverlayout;
        this.slashDeviceList = slashDeviceList;
        this.slashNewDragLayout = slashNewDragLayout;
        this.tab = tab;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so the deprecated overload below
        // does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null the view is added to root; otherwise root
        // only supplies layout parameters if given.
        return ViewDataBinding.<FragmentMainBoardBinding>inflateInternal(inflater, R.layout.fragment_main_board, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent: the view is returned detached and its layout_ attributes wait until the
        // caller adds it.
        return ViewDataBinding.<FragmentMainBoardBinding>inflateInternal(inflater, R.layout.fragment_main_board, null, false, component);
    }

    public static FragmentMainBoardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBoardBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_main_board layout; the cast narrows the library's
        // generic binding.
        return (FragmentMainBoardBinding)bind(component, view, R.layout.fragment_main_board);
    }
}
