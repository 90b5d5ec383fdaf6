/*
 * Abstract data binding for the avatar layout, giving typed access to an image view, a
 * LinearLayoutCompat named actionDone and a SlashCustomTitle. A concrete subclass fills the three
 * fields once through the protected constructor. The static inflate and bind overloads all route
 * to ViewDataBinding with layout id activity_slash_avatar, and they default the component to
 * DataBindingUtil.getDefaultComponent() when none is passed.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrafen.slash.R;
import com.dorrafen.slash.view.SlashCustomTitle;

public abstract class ActivitySlashAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountAvatar;

  @NonNull
  public final LinearLayoutCompat actionDone;

  @NonNull
  public final SlashCustomTitle title;

  /**
   * The fields are final and assigned only here, so the view references cannot change for the life
   * of the binding.
   */
  protected ActivitySlashAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountAvatar, LinearLayoutCompat actionDone, SlashCustomTitle title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountAvatar = accountAvatar;
    this.actionDone = actionDone;
    this.title = title;
  }

  @NonNull
  public static ActivitySlashAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySlashAvatarBinding>inflateInternal(inflater, R.layout.activity_slash_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlashAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlashAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not applied and the caller must attach the returned root.
    return ViewDataBinding.<ActivitySlashAvatarBinding>inflateInternal(inflater, R.layout.activity_slash_avatar, null, false, component);
  }

  public static ActivitySlashAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlashAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one; the component goes first,
    // matching the parameter order of ViewDataBinding.bind.
    return (ActivitySlashAvatarBinding)bind(component, view, R.layout.activity_slash_avatar);
  }
}
