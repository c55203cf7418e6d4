/*
 * Binds a floating-action-style control made of an image, a progress bar and a text view inside a
 * ConstraintLayout. bind checks the three children, reuses the root as fabLayout and builds the
 * object, so callers reach icon, progress and text through one reference. inflate always hands its
 * freshly built tree to bind.
 */
package com.fenrotra.equiemandroid.module.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.module.presentation.R;

public final class CustomFabWithProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fabImageView;

  /**
   * Not looked up; it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout fabLayout;

  @NonNull
  public final ProgressBar fabProgressBar;

  @NonNull
  public final TextView fabTextView;

  private CustomFabWithProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fabImageView, @NonNull ConstraintLayout fabLayout,
      @NonNull ProgressBar fabProgressBar, @NonNull TextView fabTextView) {
    this.rootView = rootView;
    this.fabImageView = fabImageView;
    this.fabLayout = fabLayout;
    this.fabProgressBar = fabProgressBar;
    this.fabTextView = fabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFabWithProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFabWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so only the parent's layout params are used; attaching happens next when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_fab_with_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFabWithProgressBinding bind(@NonNull View rootView) {
    int id;
    // Order is fabImageView, the root cast for fabLayout, fabProgressBar, then fabTextView, and
    // the block exits at the first missing view.
    missingId: {
      id = R.id.fabImageView;
      ImageView fabImageView = ViewBindings.findChildViewById(rootView, id);
      if (fabImageView == null) {
        break missingId;
      }

      // The cast cannot leave id stale, since it sets no id; a root that is not a ConstraintLayout
      // throws ClassCastException here, after the image lookup has already succeeded.
      ConstraintLayout fabLayout = (ConstraintLayout) rootView;

      id = R.id.fabProgressBar;
      ProgressBar fabProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressBar == null) {
        break missingId;
      }

      id = R.id.fabTextView;
      TextView fabTextView = ViewBindings.findChildViewById(rootView, id);
      if (fabTextView == null) {
        break missingId;
      }

      return new CustomFabWithProgressBinding((ConstraintLayout) rootView, fabImageView, fabLayout,
          fabProgressBar, fabTextView);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
