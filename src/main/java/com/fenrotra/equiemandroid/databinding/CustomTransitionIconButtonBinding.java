/*
 * Finds the transition button layout's two icons and label by id and holds them for direct access.
 * bind checks each required child in a fixed order and builds the holder only if all three exist.
 * Both inflate overloads inflate the layout and then pass the root to bind.
 */
package com.fenrotra.equiemandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotra.equiemandroid.R;

/**
 * View binding for custom_transition_icon_button: the two stacked icons and the label.
 * transitionButtonLayout and rootView are the same ConstraintLayout.
 */
public final class CustomTransitionIconButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeImageView;

  @NonNull
  public final TextView iconTextView;

  @NonNull
  public final ImageView inactiveImageView;

  @NonNull
  public final ConstraintLayout transitionButtonLayout;

  private CustomTransitionIconButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeImageView, @NonNull TextView iconTextView,
      @NonNull ImageView inactiveImageView, @NonNull ConstraintLayout transitionButtonLayout) {
    this.rootView = rootView;
    this.activeImageView = activeImageView;
    this.iconTextView = iconTextView;
    this.inactiveImageView = inactiveImageView;
    this.transitionButtonLayout = transitionButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTransitionIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot give the root layout params from a parent, so the
    // caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTransitionIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then adds the view by
    // hand; with attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_transition_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTransitionIconButtonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding that view's id.
    // The single throw below then reports the first child found missing, checked in the order
    // active icon, label, inactive icon.
    missingId: {
      id = R.id.activeImageView;
      ImageView activeImageView = ViewBindings.findChildViewById(rootView, id);
      if (activeImageView == null) {
        break missingId;
      }

      id = R.id.iconTextView;
      TextView iconTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconTextView == null) {
        break missingId;
      }

      id = R.id.inactiveImageView;
      ImageView inactiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (inactiveImageView == null) {
        break missingId;
      }

      // The root itself serves as the layout, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout transitionButtonLayout = (ConstraintLayout) rootView;

      return new CustomTransitionIconButtonBinding((ConstraintLayout) rootView, activeImageView,
          iconTextView, inactiveImageView, transitionButtonLayout);
    }
    // getResourceName gives the resource's full name rather than its number, so the message names
    // the view that must be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
