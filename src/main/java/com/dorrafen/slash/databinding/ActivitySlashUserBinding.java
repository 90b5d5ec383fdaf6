/*
 * Declares a typed view holder for the activity_slash_user layout, exposing 23 final view fields.
 * These are a custom title; an avatar layout and a head icon; name, nickname and signature groups,
 * each with a RelativeLayout, a title label, a value label and an arrow image; and gender, birth,
 * height and weight groups, each with a LinearLayoutCompat and a value label. The constructor
 * stores the views a subclass passes, in alphabetical field order. Static inflate and bind
 * overloads add DataBindingUtil's default component and hand the layout id to ViewDataBinding,
 * casting its result to this type.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat slashUserAvatarLayout;

  @NonNull
  public final AppCompatTextView slashUserBirth;

  @NonNull
  public final LinearLayoutCompat slashUserBirthLayout;

  @NonNull
  public final AppCompatTextView slashUserGender;

  @NonNull
  public final LinearLayoutCompat slashUserGenderLayout;

  /**
   * The only image field that is not one of the three arrows.
   */
  @NonNull
  public final AppCompatImageView slashUserHeadIcon;

  @NonNull
  public final AppCompatTextView slashUserHeight;

  @NonNull
  public final LinearLayoutCompat slashUserHeightLayout;

  @NonNull
  public final AppCompatTextView slashUserName;

  @NonNull
  public final AppCompatImageView slashUserNameArrow;

  /**
   * The name, nickname and signature layouts are RelativeLayouts, while the avatar, gender, birth,
   * height and weight layouts are LinearLayoutCompat.
   */
  @NonNull
  public final RelativeLayout slashUserNameLayout;

  @NonNull
  public final AppCompatTextView slashUserNameTitle;

  @NonNull
  public final AppCompatImageView slashUserNickArrow;

  @NonNull
  public final AppCompatTextView slashUserNickName;

  @NonNull
  public final RelativeLayout slashUserNickNameLayout;

  @NonNull
  public final AppCompatTextView slashUserNickNameTitle;

  @NonNull
  public final AppCompatTextView slashUserSignature;

  @NonNull
  public final AppCompatImageView slashUserSignatureArrow;

  @NonNull
  public final RelativeLayout slashUserSignatureLayout;

  @NonNull
  public final AppCompatTextView slashUserSignatureTitle;

  @NonNull
  public final AppCompatTextView slashUserWeight;

  @NonNull
  public final LinearLayoutCompat slashUserWeightLayout;

  /**
   * Declared last because the fields, like the constructor parameters, run in alphabetical order.
   */
  @NonNull
  public final SlashCustomTitle title;

  /**
   * Several parameters share a type: ten AppCompatTextView, four AppCompatImageView, five
   * LinearLayoutCompat and three RelativeLayout. The compiler cannot catch a swapped pair of the
   * same type, so a subclass must pass views in exactly this order or fields will point at the
   * wrong views.
   */
  protected ActivitySlashUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat slashUserAvatarLayout, AppCompatTextView slashUserBirth,
      LinearLayoutCompat slashUserBirthLayout, AppCompatTextView slashUserGender,
      LinearLayoutCompat slashUserGenderLayout, AppCompatImageView slashUserHeadIcon,
      AppCompatTextView slashUserHeight, LinearLayoutCompat slashUserHeightLayout,
      AppCompatTextView slashUserName, AppCompatImageView slashUserNameArrow,
      RelativeLayout slashUserNameLayout, AppCompatTextView slashUserNameTitle,
      AppCompatImageView slashUserNickArrow, AppCompatTextView slashUserNickName,
      RelativeLayout slashUserNickNameLayout, AppCompatTextView slashUserNickNameTitle,
      AppCompatTextView slashUserSignature, AppCompatImageView slashUserSignatureArrow,
      RelativeLayout slashUserSignatureLayout, AppCompatTextView slashUserSignatureTitle,
      AppCompatTextView slashUserWeight, LinearLayoutCompat slashUserWeightLayout,
      SlashCustomTitle title) {
    // The field count goes to ViewDataBinding, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.slashUserAvatarLayout = slashUserAvatarLayout;
    this.slashUserBirth = slashUserBirth;
    this.slashUserBirthLayout = slashUserBirthLayout;
    this.slashUserGender = slashUserGender;
    this.slashUserGenderLayout = slashUserGenderLayout;
    this.slashUserHeadIcon = slashUserHeadIcon;
    this.slashUserHeight = slashUserHeight;
    this.slashUserHeightLayout = slashUserHeightLayout;
    this.slashUserName = slashUserName;
    this.slashUserNameArrow = slashUserNameArrow;
    this.slashUserNameLayout = slashUserNameLayout;
    this.slashUserNameTitle = slashUserNameTitle;
    this.slashUserNickArrow = slashUserNickArrow;
    this.slashUserNickName = slashUserNickName;
    this.slashUserNickNameLayout = slashUserNickNameLayout;
    this.slashUserNickNameTitle = slashUserNickNameTitle;
    this.slashUserSignature = slashUserSignature;
    this.slashUserSignatureArrow = slashUserSignatureArrow;
    this.slashUserSignatureLayout = slashUserSignatureLayout;
    this.slashUserSignatureTitle = slashUserSignatureTitle;
    this.slashUserWeight = slashUserWeight;
    this.slashUserWeightLayout = slashUserWeightLayout;
    // Every field is final, so once the constructor returns, the set of views stays fixed for the
    // binding's life.
    this.title = title;
  }

  @NonNull
  public static ActivitySlashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, which may be null, and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and builds its binding; the cast relies on that
    // binding extending this class.
    return (ActivitySlashUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlashUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not resolved until the caller adds the
    // view to a container.
    return (ActivitySlashUserBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_slash_user, null, false, component);
  }

  public static ActivitySlashUserBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_slash_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts, so a view from another layout does not yield this type.
    return (ActivitySlashUserBinding)bind(component, view, R.layout.activity_slash_user);
  }
}
