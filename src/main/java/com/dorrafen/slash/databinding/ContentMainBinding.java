/*
 * View binding, without data binding, for the content_main layout, whose root must be a
 * ConstraintLayout. The inflate methods inflate the layout, optionally attach it, and pass the
 * root to bind. bind wraps the root in a new instance that only hands it back through getRoot.
 */
package com.dorrafen.slash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrafen.slash.R;

import java.util.Objects;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMainBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent supplies only layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming rootView. A non-ConstraintLayout root fails at
    // the cast below with a ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ContentMainBinding((ConstraintLayout) rootView);
  }
}
