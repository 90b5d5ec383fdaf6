/*
 * Gives callers typed, non-null handles to the eight id-bearing views of the fragment_slash_mine
 * layout, so they never look views up by id. The static inflate methods build that layout, either
 * under a parent or on its own. The bind methods wrap a tree that was inflated earlier. Every path
 * without a component argument takes DataBindingUtil's default component and passes on to the
 * overload that accepts one. The fields are final and set once in the constructor, so a binding
 * always points at the views of the single tree it was built for.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;

public abstract class FragmentSlashMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountAvatar;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final LinearLayoutCompat slashAbout;

  @NonNull
  public final LinearLayoutCompat slashHelp;

  @NonNull
  public final LinearLayoutCompat slashPrivacyLayout;

  @NonNull
  public final LinearLayoutCompat slashSettings;

  @NonNull
  public final LinearLayoutCompat slashUserInfo;

  @NonNull
  public final TextView slashUserSignature;

  /**
   * Only subclasses call this. They pass views already found in the tree, in alphabetical order of
   * field name, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentSlashMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountAvatar, AppCompatTextView accountName,
      LinearLayoutCompat slashAbout, LinearLayoutCompat slashHelp,
      LinearLayoutCompat slashPrivacyLayout, LinearLayoutCompat slashSettings,
      LinearLayoutCompat slashUserInfo, TextView slashUserSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.accountName = accountName;
    this.slashAbout = slashAbout;
    this.slashHelp = slashHelp;
    this.slashPrivacyLayout = slashPrivacyLayout;
    this.slashSettings = slashSettings;
    this.slashUserInfo = slashUserInfo;
    this.slashUserSignature = slashUserSignature;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentSlashMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. This is the overload the others end in: it inflates
   * R.layout.fragment_slash_mine with the given component instead of the default.
   */
  @NonNull
  @Deprecated
  public static FragmentSlashMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashMineBinding>inflateInternal(inflater, R.layout.fragment_slash_mine, root, attachToRoot, component);
  }

  /**
   * Parent-less form: the root gets no layout parameters from a parent and is attached nowhere.
   */
  @NonNull
  public static FragmentSlashMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSlashMineBinding>inflateInternal(inflater, R.layout.fragment_slash_mine, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component. The view is expected to be
   * the root of a fragment_slash_mine tree.
   */
  public static FragmentSlashMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's type.
    return (FragmentSlashMineBinding)bind(component, view, R.layout.fragment_slash_mine);
  }
}
