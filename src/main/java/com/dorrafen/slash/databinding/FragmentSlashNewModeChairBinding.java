/*
 * Holds typed, non-null references to the fourteen id-bearing views of
 * fragment_slash_new_mode_chair. These are a RelativeLayout container, a SlashChairNewControlView,
 * a description label, and two groups that each pair a seek bar and its enclosing layout with
 * three text labels. The static inflate methods create the tree from that layout, and bind wraps a
 * tree inflated earlier. Calls without a component fetch DataBindingUtil's default one and pass it
 * on to the component-taking overload. A subclass fills every field exactly once through the
 * protected constructor, and nothing here changes them or links the views to each other.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashChairNewControlView;

public abstract class FragmentSlashNewModeChairBinding extends ViewDataBinding {
  /**
   * The layout's view with this id must be a RelativeLayout, or the cast made when the binding is
   * built fails.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * A custom view from this app's view package. The same type is also bound in
   * fragment_slash_user_device.
   */
  @NonNull
  public final SlashChairNewControlView slashChairControl;

  @NonNull
  public final LinearLayoutCompat slashMassageDurationLayout;

  @NonNull
  public final AppCompatTextView slashMassageDurationMax;

  @NonNull
  public final AppCompatTextView slashMassageDurationMid;

  @NonNull
  public final AppCompatTextView slashMassageDurationMin;

  /**
   * One of two separate seek bars, with slashSeekbar below. This class does not couple them.
   */
  @NonNull
  public final AppCompatSeekBar slashMassageSeek;

  /**
   * The same field name appears in FragmentSlashModeChairBinding, but the two bindings read
   * different layouts.
   */
  @NonNull
  public final AppCompatTextView slashModelDescription;

  @NonNull
  public final AppCompatSeekBar slashSeekbar;

  @NonNull
  public final LinearLayoutCompat slashSeekbarLayout;

  @NonNull
  public final LinearLayoutCompat slashSupportLayout;

  @NonNull
  public final AppCompatTextView slashSupportMiddle;

  @NonNull
  public final AppCompatTextView slashSupportStrong;

  @NonNull
  public final AppCompatTextView slashSupportWeak;

  /**
   * Parameters follow alphabetical order of field name, not order in the layout. Subclasses must
   * pass each view in the matching slot, because several slots share a type and a swap would not
   * fail a cast.
   */
  protected FragmentSlashNewModeChairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout content,
      SlashChairNewControlView slashChairControl,
      LinearLayoutCompat slashMassageDurationLayout,
      AppCompatTextView slashMassageDurationMax, AppCompatTextView slashMassageDurationMid,
      AppCompatTextView slashMassageDurationMin, AppCompatSeekBar slashMassageSeek,
      AppCompatTextView slashModelDescription, AppCompatSeekBar slashSeekbar,
      LinearLayoutCompat slashSeekbarLayout, LinearLayoutCompat slashSupportLayout,
      AppCompatTextView slashSupportMiddle, AppCompatTextView slashSupportStrong,
      AppCompatTextView slashSupportWeak) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.slashChairControl = slashChairControl;
    this.slashMassageDurationLayout = slashMassageDurationLayout;
    this.slashMassageDurationMax = slashMassageDurationMax;
    this.slashMassageDurationMid = slashMassageDurationMid;
    this.slashMassageDurationMin = slashMassageDurationMin;
    this.slashMassageSeek = slashMassageSeek;
    this.slashModelDescription = slashModelDescription;
    this.slashSeekbar = slashSeekbar;
    this.slashSeekbarLayout = slashSeekbarLayout;
    this.slashSupportLayout = slashSupportLayout;
    this.slashSupportMiddle = slashSupportMiddle;
    this.slashSupportStrong = slashSupportStrong;
    this.slashSupportWeak = slashSupportWeak;
  }

  @NonNull
  public static FragmentSlashNewModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashNewModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the root is added to the parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentSlashNewModeChairBinding>inflateInternal(inflater, R.layout.fragment_slash_new_mode_chair, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlashNewModeChairBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less path, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSlashNewModeChairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached anywhere. The caller places it.
    return ViewDataBinding.<FragmentSlashNewModeChairBinding>inflateInternal(inflater, R.layout.fragment_slash_new_mode_chair, null, false, component);
  }

  public static FragmentSlashNewModeChairBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a fragment_slash_new_mode_chair tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlashNewModeChairBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast.
    return (FragmentSlashNewModeChairBinding)bind(component, view, R.layout.fragment_slash_new_mode_chair);
  }
}
